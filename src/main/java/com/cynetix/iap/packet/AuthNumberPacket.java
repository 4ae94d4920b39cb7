package com.cynetix.iap.packet;

import android.util.Log;

/**
 * 인증번호를 담고있는 응답 패킷
 *
 *
 */
public final class AuthNumberPacket extends ConfirmPacket {
    // 인증번호의 길이
    private int length = 0;
    // 인증번호
    private String text;

    /*== Methods ========================================================*/
    @Override
    protected final void parse(byte[] ab) {
        super.parse(ab);
        // The length byte follows the confirm data and is read unsigned, from 0 to 255. The digits
        // come right after it.
        int i = getLength() + 14;
        // 인증번호 길이
        this.length = ab[i] & 0xff;
        // 인증번호 내용 추출
        byte[] temp = new byte[this.length];
        System.arraycopy(ab, i + 1, temp, 0, temp.length);

        try {
            // If decoding fails, the text stays null.
            this.text = new String(temp, "MS949").trim();
        } catch (Exception e) {
            Log.i("IAPNet", "[LGUSmsAuthNumberConfirm] :" + e.toString());
        }
    }

    /**
     * 인증번호를 반환한다.
     *
     * @return 인증번호
     */
    public final String getText() {
        return this.text;
    }
}
