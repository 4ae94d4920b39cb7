/*
 * Parses the server's reply to an init request, reading a status byte, a 14-byte session key and
 * optional extra data that follow the base packet's fields.
 */
package com.cynetix.iap.packet;

import android.util.Log;

public final class InitConfirmResponse extends ConfirmPacket {
    private byte[] sessionKey;
    private byte[] extraData;
    private int statusCode = 0;
    private int extraLength = 0;
    
    //byte[]를 받아서 해석
    @Override
    protected final void parse(byte[] data) {
        super.parse(data);

        // The reply body starts 14 bytes past the base length; for example, a getLength of 10 puts
        // the status at index 24, the key at 25 to 38, the length byte at 39 and extra data from
        // 40.
        int start = this.getLength() + 14;

        try {
            Log.i("InitConfirm", "InitConfirm result code : " + this.getFlag() );
            int offset = start + 1;
            this.statusCode = data[start];
            this.sessionKey = new byte[14];
            System.arraycopy(data, offset, this.sessionKey, 0, 14);
            start = offset + 14 + 1;
            // The length byte is unsigned. Extra data is kept only when longer than 4 bytes.
            this.extraLength = data[offset + 14] & 0xFF;
            if (this.extraLength > 4) {
                this.extraData = new byte[this.extraLength];
                System.arraycopy(data, start, this.extraData, 0, this.extraLength);
            }
        } catch (Exception e) {
        	//실패면 -10 판단
            this.setFlag((byte) -10);
        }
    }

    public final byte[] getSessionKey() {
        return this.sessionKey;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final byte[] getExtraData() {
        return this.extraData;
    }
}
