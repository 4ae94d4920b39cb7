package com.cynetix.iap.packet;

/**
 * 확장된 패킷
 *
 *
 */
public class ExtendedPacket extends Packet {
    /*== Values =========================================================*/
    /**
     * 플래그
     */
    private byte flag;

    /*== Methods ========================================================*/
    /**
     * 플래그를 반환한다.
     *
     * @return 플래그
     */
    public final byte getFlag() {
	return this.flag;
    }

    /**
     * 플래그를 설정한다.
     *
     * @param flag 플래그
     */
    public final void setFlag(byte flag) {
	this.flag = flag;
    }

    @Override
    protected void parse(byte[] ab) {
	super.parse(ab);
	// The flag is the byte at offset 12, right after the 2-byte header and the 10-byte sequence
	// that super.parse reads.
	this.flag = ab[12];
    }
}
