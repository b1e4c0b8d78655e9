/*
 * Builds an SSLSocketFactory for two-way TLS from two keystores shipped as app assets. A PKCS12
 * client keystore supplies the key managers and a BKS store supplies the trust managers.
 * getSSLSocketFactory loads both stores, initialises the factories and a TLS context, and returns
 * that context's socket factory, turning most checked failures into IllegalStateException. The
 * nested X509TrustManager checks a server chain against the platform default trust store, then
 * checks each certificate's dates and self-signature, mostly logging failures. getSSLSocketFactory
 * does not use that nested class.
 */
package com.telvovio.libcommon.https;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import timber.log.Timber;

public class TwoWaysAuthenticationSSLSocketFactory {

    /**
     * Password for the BKS trust store; it becomes a char array when that store is loaded.
     */
    private final static String trustStorePassword = "<TRUST_STORE_PASSWORD>";
    // HTTPS客户端证书
    private final static String keyStoreFileName = "sw.p12";
    /**
     * Password for the PKCS12 client keystore, used twice: once to load the store and once in
     * keyManager.init to recover its private key, so the store and the key entry must share it.
     */
    private final static String keyStorePassword = "<KEY_STORE_PASSWORD>";
    private final static String alias = null;
    // For KeyStore "PKCS12"
    private final static String KEY_STORE_TYPE_P12 = "PKCS12";
    // "BKS"
    private final static String KEY_STORE_TYPE_BKS = "bks";
    // HTTPS服务器端证书
    private final static String trustStoreFileName = "client1.bks";
    /**
     * Holds the context from the latest getSSLSocketFactory call; each call overwrites it, and no
     * other code in this class reads it.
     */
    private static Context pContext;

    /**
     * 双向SSL认证
     *
     * @param pContext context used to open the keystore assets
     * @return socket factory of the initialised TLS context
     * @throws NoSuchAlgorithmException if TLS is not available
     */
    public static SSLSocketFactory getSSLSocketFactory(Context pContext)
            throws NoSuchAlgorithmException {
        Timber.e("开始加载证书");
        TwoWaysAuthenticationSSLSocketFactory.pContext = pContext;

        // The TLS context is created before the try, so a missing TLS algorithm escapes as the
        // declared NoSuchAlgorithmException.
        SSLContext sslContext = SSLContext.getInstance("TLS");
        try {
            Timber.e("create key and trust managers");
            KeyManagerFactory keyManager = KeyManagerFactory.getInstance(KeyManagerFactory
                    .getDefaultAlgorithm());
            Timber.e("keyManager finish");
            TrustManagerFactory trustManager = TrustManagerFactory.getInstance
                    (TrustManagerFactory
                            .getDefaultAlgorithm());
            Timber.e("trustManager finish");
            KeyStore kks = KeyStore
                    .getInstance(KEY_STORE_TYPE_P12);
            Timber.e("kks finish");
            KeyStore tks = KeyStore.getInstance(KEY_STORE_TYPE_BKS);
            Timber.e("tks finish");
            // Each asset stream is closed in a finally block, so a wrong password or a corrupt
            // file still releases the stream before the IOException or CertificateException is
            // wrapped below.
            InputStream kksStream = pContext.getResources().getAssets().open
                            (keyStoreFileName);
            try {
                kks.load(kksStream, keyStorePassword.toCharArray());
            } finally {
                kksStream.close();
            }
            Timber.e("load kks finish");
            InputStream tksStream = pContext.getResources().getAssets().open
                    (trustStoreFileName);
            try {
                tks.load(tksStream, trustStorePassword.toCharArray());
            } finally {
                tksStream.close();
            }
            Timber.e("load tks finish");
            // The key manager takes the client certificate and private key from the PKCS12 store;
            // this is what the client presents when the server asks for client authentication.
            keyManager.init(kks, keyStorePassword.toCharArray());
            Timber.e("keyManager.init finish");
            // Trust comes only from the bundled BKS store, so the server's chain must lead to a
            // certificate held in it, not to the system CAs.
            trustManager.init(tks);
            Timber.e("初始化SSLContext");
            // A null SecureRandom lets the provider pick its default source of randomness.
            sslContext.init(keyManager.getKeyManagers(), trustManager
                    .getTrustManagers(), null);
            Timber.e("初始化SSLContext finish");
        } catch (KeyStoreException e) {
            // Keystore, certificate, IO and key failures become unchecked IllegalStateException
            // with the cause kept; only NoSuchAlgorithmException is rethrown unchanged, as the
            // signature declares.
            throw new IllegalStateException(e);
        } catch (NoSuchAlgorithmException e) {
            throw e;
        } catch (CertificateException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } catch (UnrecoverableKeyException e) {
            throw new IllegalStateException(e);
        } catch (KeyManagementException e) {
            throw new IllegalStateException(e);
        }
        SSLSocketFactory ssf = sslContext.getSocketFactory();
        Timber.e("证书加载完成");
        return ssf;
    }

    /**
     * Server checks run in three steps: reject a null or empty chain, delegate to the platform
     * default trust manager, then inspect every certificate in the chain.
     */
    public static class _FakeX509TrustManager implements X509TrustManager {
        private static final X509Certificate[] _AcceptedIssuers = new X509Certificate[]{};
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws
                CertificateException {

        }
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            if ((chain == null) || (chain.length == 0))
                throw new CertificateException("empty certificate chain");
            // The platform check throws if the chain does not lead to a system-trusted CA, so the
            // loop below only runs for chains the platform has already accepted.
            platformTrustManager().checkServerTrusted(chain, authType);
            // Date failures in this loop are only logged; an expired or not-yet-valid certificate
            // does not end the check here.
            for (X509Certificate cert : chain) {
                try {
                    // Make sure that it hasn't expired
                    cert.checkValidity();
                } catch (CertificateExpiredException e) {
                    Timber.e("checkServerTrusted: CertificateExpiredException:" + e.getLocalizedMessage());
                } catch (CertificateNotYetValidException e) {
                    Timber.e("checkServerTrusted: CertificateNotYetValidException:" + e.getLocalizedMessage());
                }
                try {
                    // Checks each certificate's signature against its own public key, which
                    // succeeds only for a self-signed certificate; a mismatch surfaces as
                    // SignatureException and is only logged, so among these catches only a plain
                    // CertificateException leaves the method.
                    cert.verify(cert.getPublicKey());
                } catch (CertificateExpiredException e) {
                    Timber.e("checkServerTrusted: CertificateExpiredException:" + e.getLocalizedMessage());
                } catch (CertificateNotYetValidException e) {
                    Timber.e("checkServerTrusted: CertificateNotYetValidException:" + e.getLocalizedMessage());
                } catch (CertificateException e) {
                    // The subclass catches come first, as Java requires, so this branch gets only
                    // other certificate errors, and rethrowing them fails the check.
                    Timber.e("Throw checkClientTrusted: " + e.getLocalizedMessage());
                    throw e;
                } catch (NoSuchAlgorithmException e) {
                    Timber.e("checkServerTrusted: NoSuchAlgorithmException:" + e.getLocalizedMessage());
                } catch (InvalidKeyException e) {
                    Timber.e("checkServerTrusted: InvalidKeyException:" + e.getLocalizedMessage());
                } catch (NoSuchProviderException e) {
                    Timber.e("checkServerTrusted: NoSuchProviderException:" + e.getLocalizedMessage());
                } catch (SignatureException e) {
                    Timber.e("checkServerTrusted: SignatureException:" + e.getLocalizedMessage());
                }
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Returns the same shared empty array on every call, so no accepted issuers are
            // advertised.
            return _AcceptedIssuers;
        }

        /**
         * Built fresh on every call: init with a null KeyStore loads the platform's default CA
         * store, and the first manager is cast to X509TrustManager. Setup failures are wrapped as
         * CertificateException to fit checkServerTrusted's throws clause.
         */
        private static X509TrustManager platformTrustManager() throws CertificateException {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                return (X509TrustManager) factory.getTrustManagers()[0];
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                throw new CertificateException(e);
            }
        }
    }
}
