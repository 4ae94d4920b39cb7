/*
 * Implements X509TrustManager by handing every call to the platform's default X509 trust manager,
 * so chains are accepted or rejected exactly as that manager decides. No state is kept; each call
 * looks the default manager up again.
 */
package com.cynetix.iap.packet;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 인증서 검증을 플랫폼 기본 신뢰 관리자에 위임한다.
 *
 *
 */
public final class TrustAllCertificates implements X509TrustManager {
    /*== Methods ========================================================*/
    // 플랫폼 기본 X509 신뢰 관리자를 찾는다.
    private static X509TrustManager getDefaultTrustManager() throws CertificateException {
        try {
            // Initialising with a null KeyStore makes the factory load the platform's default
            // trust anchors.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // The first X509TrustManager among the factory's managers is used; if there is none, a
            // CertificateException is thrown below.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Lookup failures are wrapped, so callers only see CertificateException, the type the
            // check methods declare.
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }

    /* (non-Javadoc)
     * @see javax.net.ssl.X509TrustManager#checkClientTrusted(java.security.cert.X509Certificate[], java.lang.String)
     */
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        getDefaultTrustManager().checkClientTrusted(chain, authType);
    }

    /* (non-Javadoc)
     * @see javax.net.ssl.X509TrustManager#checkServerTrusted(java.security.cert.X509Certificate[], java.lang.String)
     */
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        getDefaultTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        try {
            return getDefaultTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // getAcceptedIssuers cannot throw a checked exception, so a failed lookup yields an
            // empty array.
            return new X509Certificate[0];
        }
    }
}
