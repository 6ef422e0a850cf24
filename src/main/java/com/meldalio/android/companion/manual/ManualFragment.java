/*
 * Shows the app's online manual in a WebView. When the host activity is created, it hides the
 * toolbar buttons and logo, sets the title, and builds a URL from the app's major.minor version
 * and a language string resource, then loads it. A WebViewClient checks each page as it finishes
 * loading. If the page title contains "404", MainActivity swaps in an OfflineFragment for the
 * manual; otherwise the WebView is shown and the progress spinner is hidden.
 */
package com.meldalio.android.companion.manual;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meldalio.android.companion.BaseFragment;
import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.OfflineFragment;
import com.meldalio.android.companion.R;

public class ManualFragment extends BaseFragment {

    public static final String TAG = ManualFragment.class.getSimpleName();

    private String appVersion;
    private String url;

    private WebView mWebView;
    private View mProgressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manuel, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setDoneButtonVisibility(View.GONE);
        setAddButtonVisibility(View.GONE);
        setSearchButtonVisibility(View.GONE);
        setLogoVisibility(View.GONE);
        setChallengeButtonVisibility(View.GONE);
        setTitle(R.string.sideMenuItemManual);

        // Reset before the lookup so a failed lookup cannot leave a value from an earlier call in
        // place.
        appVersion = null;
        try {
            // Keeps the major and minor parts of versionName, so "2.4.1" becomes "2.4". If the
            // lookup fails, appVersion stays null and String.format puts "null" into the URL path.
            appVersion = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName.replaceFirst("^(\\d+\\.\\d+).*$", "$1");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        mWebView = (WebView) findViewById(R.id.manualWebView);
        mProgressBar = findViewById(R.id.manualProgressBar);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        // Set before loadUrl so the very first page load already goes through onPageFinished.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Does nothing unless isAvailable() returns true, so a page finishing late cannot
                // switch content or touch views.
                if(isAvailable()){
                    // The not-found check only looks at the page title text. Any page whose title
                    // contains "404", even as part of a longer word or number, leads to the
                    // offline screen.
                    if (mWebView.getTitle().contains("404")) {
                        // page not found -> show offline
                        ((MainActivity) mActivity).switchContent(new OfflineFragment(OfflineFragment.MANUAL));
                    } else {
                        // Both checks only change something on the first good load. Later loads,
                        // such as links followed inside the manual, find the WebView already
                        // visible and the spinner already gone.
                        if (view.getVisibility() == View.INVISIBLE) {
                            view.setVisibility(View.VISIBLE);
                        }
                        if (mProgressBar.getVisibility() == View.VISIBLE) {
                            mProgressBar.setVisibility(View.GONE);
                        }
                    }
                }
           }
        });

        url = String.format("https://assets.vendor.example/app/android/%1$s/manual/%2$s/index.html", appVersion, getActivity().getString(R.string.languageISO));
        mWebView.loadUrl(url);
    }

}
