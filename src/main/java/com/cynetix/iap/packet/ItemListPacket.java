/*
 * Parses an item-list reply. After the ConfirmPacket fields comes a count byte, then that many
 * fixed 40-byte records. Each record is a 10-byte code and a 30-byte MS949 name, collected into a
 * KeyValuePair array.
 */
package com.cynetix.iap.packet;

import java.io.UnsupportedEncodingException;

/**
 * 아이템 리스트 패킷
 *
 *
 */
public final class ItemListPacket extends ConfirmPacket {
    // 결재가 가능한 아이템코드와 이름리스트를 담는다.
    private KeyValuePair[] items = null;
    // 아이템의 총 갯수
    private int count = 0;

    /*== Methods ========================================================*/
    @Override
    protected final void parse(byte[] ab) {
        super.parse(ab);
        // The list starts after the 14-byte prefix plus the variable data. For example, a data
        // length of 5 puts the count at index 19 and the first record at 20.
        int i = getLength() + 14;
        this.count = ab[i];
        this.items = new KeyValuePair[this.count];
        i++;

        for (int j = 0; j < this.count; j++) {
            this.items[j] = new KeyValuePair();

            byte[] temp = new byte[10];
            System.arraycopy(ab, i, temp, 0, 10);
            this.items[j].key = new String(temp);
            i += 10;

            byte[] nameBytes = new byte[30];
            System.arraycopy(ab, i, nameBytes, 0, 30);

            try {
                // If MS949 is unavailable the name stays null, but the offset still advances by
                // 30, so later records stay aligned.
                this.items[j].value = new String(nameBytes, "MS949").trim();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            i += 30;
        }
    }

    /**
     * 아이템 목록을 반환한다.
     *
     * @return 아이템 목록
     */
    public final KeyValuePair[] getItems() {
        return this.items;
    }
}
