/*
 * Reads a result packet's fixed-width text fields after ConfirmPacket's own parsing, and carries
 * pending, done and cancelled flags for callers to track. parse decodes four MS949 fields in order
 * starting 14 bytes past getLength(): 30 bytes of name, then 10 each of code, date and time, each
 * trimmed of padding. pending starts true and only clearPending lowers it; done starts false and
 * only markDone raises it; cancelled is set both ways through its setter.
 */
package com.cynetix.iap.packet;

import java.io.UnsupportedEncodingException;

public final class ResultResponse extends ConfirmPacket {
    private String name;
    private String code;
    private String date;
    private String time;
    
    private boolean pending   = true;
    private boolean done      = false;
    private boolean cancelled = false;
    
    
    public final void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
    @Override
    protected final void parse(byte[] data) {
        super.parse(data);
        
        // Example: if getLength() returns 20, name spans bytes 34 to 63, code 64 to 73, date 74 to
        // 83, time 84 to 93, so data needs at least 94 bytes or arraycopy throws.
        int pos = getLength() + 14;
        byte[] temp;
        try {
            temp = new byte[30];
            System.arraycopy(data, pos, temp, 0, temp.length);
            pos += temp.length;
            name = (new String(temp, "MS949")).trim();
            
            temp = new byte[10];
            System.arraycopy(data, pos, temp, 0, temp.length);
            pos += temp.length;
            code = (new String(temp, "MS949")).trim();
            
            temp = new byte[10];
            System.arraycopy(data, pos, temp, 0, temp.length);
            pos += temp.length;
            date = (new String(temp, "MS949")).trim();
            
            temp = new byte[10];
            System.arraycopy(data, pos, temp, 0, temp.length);
            time = (new String(temp, "MS949")).trim();
            
        } catch (UnsupportedEncodingException uee) {
            uee.printStackTrace();
        }
    }
    
    public final String getName() {
        return name;
    }
    
    public final String getCode() {
        return code;
    }
    
    public final String getDate() {
        return date;
    }
    
    public final String getTime() {
        return time;
    }
    
    public final void clearPending() {
        pending = false;
    }
    
    public final boolean isPending() {
        return pending;
    }
    
    public final void markDone() {
        done = true;
    }
    
    public final boolean isDone() {
        return done;
    }
    
    public final boolean isCancelled() {
        return cancelled;
    }
}
