package com.cynetix.iap.packet;

/**
 * 기본 프로토콜을 구현한다. 데이터가 전송되기 위한 최소 단위이다.
 *
 *
 */
public class Packet {
    /*== Values =========================================================*/
    /**
     * 헤더의 크기
     */
    public final int headerSize = 12;
    /**
     * 헤더
     */
    private byte[] header = new byte[2];
    /**
     * 시퀀스
     */
    private int sequence;

    /*== Methods ========================================================*/
    protected void parse(byte[] ab) {
	System.arraycopy(ab, 0, this.header, 0, 2);
	byte[] temp = new byte[10];
	System.arraycopy(ab, 2, temp, 0, 10);
	// The sequence is 10 space-padded decimal characters, stored minus one: "         7" gives 6.
	// Non-numeric text throws NumberFormatException.
	this.sequence = (Integer.parseInt((new String(temp)).trim()) - 1);
    }
}
