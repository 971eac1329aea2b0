/*
 * Stand-in for com.melvitra.android.library.sslsocketfactory.SslFactoryHelper of the maker's
 * library (not served by any registry), written from its caller helper/ApiHelper.java: the Builder
 * gives OkHttp a TLS socket factory and its X509 trust manager, both with the system's default
 * trust (on a JVM, javax.net.ssl.trustStore where set).
 */
package com.melvitra.android.library.sslsocketfactory;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SslFactoryHelper {

    private SslFactoryHelper() {
    }

    public static class Builder {

        public Builder() {
        }

        public SSLSocketFactory build() {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[] {trustManager()}, null);
                return sslContext.getSocketFactory();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("No TLS socket factory", e);
            }
        }

        public X509TrustManager trustManager() {
            try {
                TrustManagerFactory factory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager trustManager : factory.getTrustManagers()) {
                    if (trustManager instanceof X509TrustManager) {
                        return (X509TrustManager) trustManager;
                    }
                }
                throw new IllegalStateException("No X509TrustManager among the default trust managers");
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("No default trust manager", e);
            }
        }
    }
}
