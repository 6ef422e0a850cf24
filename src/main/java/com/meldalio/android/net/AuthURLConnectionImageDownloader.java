package com.meldalio.android.net;

import android.content.Context;
import android.util.Base64;

import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;

import javax.inject.Inject;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Image downloads from the backend: each connection is authorized like RestTask's requests (the
 * stored password with the e-mail address, else the user "x" with the authentication token), takes
 * the headers handed in as the download's extra (a map, e.g. "Accept"), and uses the security
 * graph's SSL socket factory for HTTPS.
 */
public class AuthURLConnectionImageDownloader extends BaseImageDownloader {

    @Inject
    SSLSocketFactory sslSocketFactory;

    public AuthURLConnectionImageDownloader(Context context) {
        super(context);
        CoreInjector.INSTANCE.getSecurityComponent().inject(this);
    }

    @Override
    protected HttpURLConnection createConnection(String url, Object extra) throws IOException {
        HttpURLConnection connection = super.createConnection(url, extra);
        if (connection instanceof HttpsURLConnection && sslSocketFactory != null) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
        }
        UserSettings userSettings = CoreInjector.INSTANCE.getCoreComponent().getUserSettings();
        UserPreferences userPreferences = CoreInjector.INSTANCE.getCoreComponent().getUserPreferences();
        String user;
        String password;
        if (userSettings.getPassword() != null) {
            user = (String) userPreferences.getValue(UserPreferenceKey.EMAIL);
            password = userSettings.getPassword();
        } else {
            user = RestTask.API_AUTH_DEFAULT_TOKEN_AUTH_USER;
            password = userSettings.getAuthenticationToken();
        }
        if (password != null) {
            String credentials = Base64.encodeToString((user + ":" + password).getBytes("UTF-8"), Base64.NO_WRAP);
            connection.setRequestProperty("Authorization", "Basic " + credentials);
        }
        if (extra instanceof Map) {
            for (Map.Entry<?, ?> header : ((Map<?, ?>) extra).entrySet()) {
                connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
        }
        return connection;
    }
}
