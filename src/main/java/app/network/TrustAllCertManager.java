/*
 * An X509TrustManager that checks client and server chains by delegating to the platform's default
 * trust manager, looked up fresh for each check. The mode field is stored, but both branches in
 * getAcceptedIssuers return an empty array.
 */
package app.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertManager implements X509TrustManager {
    public final int mode;

    public TrustAllCertManager(int mode) {
        this.mode = mode;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Any CertificateException, whether from the platform manager or from looking it up,
        // propagates to the TLS handshake, which then fails.
        systemTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        switch (this.mode) {
            case 0:
                return new X509Certificate[0];
            default:
                return new X509Certificate[0];
        }
    }

    // Certificates are checked against the platform's trusted CAs
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted CAs.
            factory.init((KeyStore) null);
            // Returns the first X509TrustManager found. Factory errors are rethrown as
            // CertificateException, so callers see a single exception type.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }
}
