package com.cynetix.iap.packet;

/**
 * 끝 점을 나타낸다.
 *
 *
 */
public final class Endpoint {
    /*== Values =========================================================*/
    /**
     * 호스트명
     */
    private String host = null;
    /**
     * 포트
     */
    private int port = -1;
    /**
     * 응답 시간제한
     */
    private final int timeout = -1;

    /*== Constructors ===================================================*/

    /**
     * 초기화 한다.
     *
     * @param host    호스트명
     * @param port    포트
     */
    public Endpoint(String host, int port) {
        super();
        this.host = host;
        // The port is stored as given, with no range check. The field default of -1 is always
        // replaced here.
        this.port = port;
    }

    /*== Methods ========================================================*/
    /**
     * 호스트명을 반환한다.
     *
     * @return 호스트명
     */
    public final String getHost() {
        return host;
    }

    /**
     * 포트를 반환한다.
     *
     * @return 포트
     */
    public final int getPort() {
        return this.port;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        // For port 443 this ends in "Port: 443". A null host prints as "null".
        return "Host: " + this.host + ", Port: " + this.port;
    }
}
