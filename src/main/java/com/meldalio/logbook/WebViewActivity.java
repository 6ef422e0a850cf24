/*
 * Shows a web page inside the app with a toolbar back arrow, and shows an offline panel instead
 * when there is no connection. onCreate sets up the toolbar and installs a WebViewClient. That
 * client keeps http(s) pages on meldalio hosts inside the WebView and hands mailto:, tel: and all
 * other links to outside apps. onCreate then either loads the page at once or waits until a retry
 * finds a connection. loadWebView builds the address from the EXTRA_URL extra and the device
 * language. The injected connectivityStateProvider is read in onCreate, so injection must have
 * happened by then.
 */
package com.meldalio.logbook;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.base.BaseActivity;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.logbook.ui.component.offlineview.OfflineView;
import com.meldalio.ui.components.toolbar.ToolbarData;
import com.meldalio.ui.components.toolbar.ToolbarView;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

import javax.inject.Inject;

public class WebViewActivity extends BaseActivity {

    /**
     * Optional extra; when it is absent the toolbar gets no title text.
     */
    public static final String EXTRA_ACTIONBAR_TITLE = "EXTRA_ACTIONBAR_TITLE";

    @Override
    protected void satisfyInjections() {
        // Fills the @Inject field connectivityStateProvider from the app's view component.
        Injector.INSTANCE.getViewComponent().inject(this);
    }

    private WebView mWebView;
    @Inject  ConnectivityStateProvider connectivityStateProvider;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);

        final ToolbarView toolbarView = findViewById(com.meldalio.logbook.product.R.id.toolbarView);

        final String title = getIntent().getStringExtra(EXTRA_ACTIONBAR_TITLE);

        // The title is null when the intent has no EXTRA_ACTIONBAR_TITLE extra; the back icon is
        // always set.
        final ToolbarData toolbarData = new ToolbarData(
                title != null ? new ToolbarData.Title.Text(title) : null,
                null,
                null,
                true,
                new ToolbarData.NavigationIcon.Back()
        );
        toolbarView.adjustToolbar(toolbarData);

        setSupportActionBar(toolbarView);

        // getSupportActionBar is non-null here because setSupportActionBar just ran. Enabling
        // home-as-up makes taps arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mWebView = findViewById(R.id.webview);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // A page can finish loading after the activity has started finishing; returning
                // early avoids touching its progress view then.
                if (isFinishing()) return;
                findViewById(R.id.progress).setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try { startActivity(intent); } catch (ActivityNotFoundException ignored) { }
                    return true;
                } else if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try { startActivity(intent); } catch (ActivityNotFoundException ignored) { }
                    return true;
                } else if (isMeldaLioUrl(url)) {
                    return false;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try { startActivity(intent); } catch (ActivityNotFoundException ignored) { }
                    return true;
                }
            }
        });
        mWebView.getSettings().setJavaScriptEnabled(true);

        // Without internet access the WebView is practically blank, so a simple offlineView is shown instead.
        final OfflineView offlineView = findViewById(R.id.offlineView);

        // Connectivity is checked only once, at creation. When offline, nothing loads until a
        // retry sees a connection, and a retry while still offline leaves the offline view
        // showing.
        if (!connectivityStateProvider.getConnectivityState().isConnected()) {
            offlineView.setVisibility(View.VISIBLE);
            offlineView.setOnRetryClick(() -> {
                if (connectivityStateProvider.getConnectivityState().isConnected()) {
                    offlineView.setVisibility(View.INVISIBLE);
                    findViewById(R.id.web_view_framelayout).setVisibility(View.VISIBLE);
                    loadWebView();
                }
                // The retry callback's type needs a return value, and null is given as its result.
                return null;
            });
        } else {
            offlineView.setVisibility(View.INVISIBLE);
            findViewById(R.id.web_view_framelayout).setVisibility(View.VISIBLE);
            loadWebView();
        }
    }

    private static boolean isMeldaLioUrl(String url) {
        final URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            // A string that does not parse counts as an outside link, so the WebViewClient opens
            // it externally.
            return false;
        }
        final String scheme = uri.getScheme();
        final String host = uri.getHost();
        // getHost is null for opaque URIs such as mailto: ones and for URIs without a server part.
        if (scheme == null || host == null) {
            return false;
        }
        if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
            return false;
        }
        // Lower-casing with Locale.ROOT keeps the match independent of the device locale.
        final String[] labels = host.toLowerCase(Locale.ROOT).split("\\.");
        return labels.length >= 2 && "meldalio".equals(labels[labels.length - 2]);
    }

    private void loadWebView() {
        final Bundle arguments = getIntent().getExtras();
        if (arguments != null && arguments.getString("EXTRA_URL") != null) {
            // EXTRA_URL is a format string whose placeholder receives the device language code.
            // With German as the language, ".../%s/help" becomes ".../de/help".
            final String url = String.format(arguments.getString("EXTRA_URL"), getResources().getConfiguration().locale.getLanguage());
            mWebView.loadUrl(url);
        } else {
            // This throws from onCreate or from the retry callback, whichever calls loadWebView
            // first.
            throw new IllegalStateException("WebViewActivity needs an EXTRA_URL");
        }
    }

    @Override
    public void onDestroy() {
        // Stops any page still loading before the base class teardown runs.
        mWebView.stopLoading();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow acts like the system back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
