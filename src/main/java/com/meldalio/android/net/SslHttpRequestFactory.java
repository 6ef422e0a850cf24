package com.meldalio.android.net;

import org.springframework.http.client.SimpleClientHttpRequestFactory;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * The request factory of RestTask's RestTemplate: plain URL connections, whose HTTPS connections
 * use the given SSL socket factory (the one the security graph provides).
 */
public class SslHttpRequestFactory extends SimpleClientHttpRequestFactory {

    private final SSLSocketFactory sslSocketFactory;

    public SslHttpRequestFactory(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    @Override
    protected void prepareConnection(HttpURLConnection connection, String httpMethod) throws IOException {
        if (connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
        }
        super.prepareConnection(connection, httpMethod);
    }
}
