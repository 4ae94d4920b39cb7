package com.cynetix.iap.packet;

import android.util.Log;

/**
 * 확인 패킷
 *
 *
 */
public class ConfirmPacket extends ExtendedPacket {
    // 데이터
    private byte[] data;
    // 길이
    private int length = 0;
    // 유저 아이디
    private String userId = null;
    // IMEI
    private String imei = null;

    /*== Methods ========================================================*/
    /**
     * 유저 아이디를 설정한다.
     *
     * @param userId 유저 아이디
     */
    public final void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected void parse(byte[] ab) {
        super.parse(ab);
        // Offset 13 holds the data length and the data starts at 14, so a length of 5 covers bytes
        // 14 to 18. Subclasses read their own fields after it.
        this.length = ab[13] & 0xFF;
        this.data = new byte[this.length];

        try {
            // If the packet is shorter than its length byte says, the failure is only logged and
            // data stays zero-filled at full length.
            System.arraycopy(ab, 14, this.data, 0, this.length);
        } catch (Exception e) {
            Log.i("IAPNet", "[MsgConfirm] :" + e.toString());
        }
    }

    /**
     * IMEI를 설정한다.
     *
     * @param imei IMEI
     */
    public final void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * 데이터를 반환한다.
     *
     * @return 데이터
     */
    public final byte[] getData() {
        return this.data;
    }

    /**
     * 길이를 반환한다.
     *
     * @return 길이
     */
    public final int getLength() {
        return this.length;
    }

    /**
     * 유저 아이디를 반환한다.
     *
     * @return 유저 아이디
     */
    public final String getUserId() {
        return this.userId;
    }

    /**
     * IMEI를 반환한다.
     *
     * @return IMEI
     */
    public final String getImei() {
        return this.imei;
    }
}
