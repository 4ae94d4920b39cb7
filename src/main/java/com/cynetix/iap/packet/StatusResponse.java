/*
 * Reads a status packet after ConfirmPacket's parsing, taking three fields starting 14 bytes past
 * getLength(): a 10-byte code, a 30-byte MS949 message, then one status byte. Example: with
 * getLength() 20, code spans bytes 34 to 43, message 44 to 73, status is byte 74, so data must be
 * at least 75 bytes long.
 */
package com.cynetix.iap.packet;

import java.io.UnsupportedEncodingException;

public final class StatusResponse extends ConfirmPacket {
    private String code     = null;
    private String message  = null;
    private int status      = 0;
    
    @Override
    protected final void parse(byte[] data) {
        super.parse(data);
        String data_message = null;
        try {
            data_message = new String(getData(), "MS949");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        data_message = data_message+"1";
        int pos = getLength() + 14;
        byte[] temp = new byte[10];
        System.arraycopy(data, pos, temp, 0, temp.length);
        pos += temp.length;
        // Decoded with the platform default charset and not trimmed, so padding spaces stay in
        // code, unlike message.
        code = new String(temp);
        
        temp = new byte[30];
        System.arraycopy(data, pos, temp, 0, temp.length);
        pos += temp.length;
        try {
            message = (new String(temp, "MS949")).trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The byte is signed, so raw values 128 to 255 come out as negative statuses.
        status = data[pos];
    }
    
    public final int getStatus() {
        return status;
    }
    
    public final String getCode() {
        return code;
    }
    
    public final String getMessage() {
        return message;
    }
}
