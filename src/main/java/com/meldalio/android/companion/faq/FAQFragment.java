/*
 * Shows a support web page in a full-screen web view, with a support button that slides into view
 * when the page is scrolled to its end. The page URL is built from the languageISO string
 * resource. A background task downloads its HTML, which is then loaded with the URL as base, or
 * the URL itself is loaded when the download fails. When loading finishes while the fragment is
 * visible, a script hides the site's top navigation and footer, and half a second later the
 * progress indicator is hidden and the web view shown. The support button opens SupportFragment
 * through the hosting MainActivity.
 */
package com.meldalio.android.companion.faq;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.meldalio.android.companion.BaseFragment;
import com.meldalio.android.companion.CompanionApplication;
import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.support.SupportFragment;
import com.meldalio.android.companion.views.ObservableWebView;
import com.meldalio.android.util.MLog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;

public class FAQFragment extends BaseFragment {

    public static final String TAG = FAQFragment.class.getSimpleName();

    private ObservableWebView mWebView;
	private TextView supportButton;

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fullscreen_webview, null);
    }

	@SuppressLint("SetJavaScriptEnabled") 
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	super.onActivityCreated(savedInstanceState);
    	
    	// Every toolbar control of the host is hidden for this screen, and only the title is set.
    	setDoneButtonVisibility(View.GONE);
    	setAddButtonVisibility(View.GONE);
    	setSearchButtonVisibility(View.GONE);
    	setLogoVisibility(View.GONE);
    	setChallengeButtonVisibility(View.GONE);
    	setTitle(R.string.sideMenuItemFAQ);

        // The cast requires the host to be a MainActivity, which is used for the language string
        // and for switchContent.
        final MainActivity activity = (MainActivity) getActivity();

        String faqURL = String.format(
        	"https://vendor.example/%1$s/support",
        	activity.getString(R.string.languageISO));

        supportButton = (TextView) findViewById(R.id.support_button); 
        // When isUserPro returns true the button shows the priority support label; both labels
        // lead to the same SupportFragment.
        if (((CompanionApplication)activity.getApplication()).isUserPro()) {
        	supportButton.setText(R.string.sideMenuItemPrioritySupport);
        } else {
        	supportButton.setText(R.string.sideMenuItemSupport);
        }
        supportButton.setOnClickListener(new View.OnClickListener() {

        	@Override
			public void onClick(View view) {
        		activity.switchContent(new SupportFragment());
			}
        });

        // The web view is looked up in the activity's view hierarchy, not through the fragment's
        // own findViewById.
        mWebView = (ObservableWebView) activity.findViewById(R.id.observeableWebview);
        // JavaScript must be on for the javascript: URL injected in onPageFinished to run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());

        mWebView.getSettings().setDefaultTextEncodingName("utf-8");


        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                MLog.i(TAG, "Scale: " + newScale);
                super.onScaleChanged(view, oldScale, newScale);
            }

			@Override
			public void onPageFinished(final WebView view, String url) {

				// When the fragment is not visible, this callback neither hides the progress
				// indicator nor shows the web view.
				if (isVisible()) {
					mWebView.loadUrl("javascript:jQuery('.sitecontainer .container.top-nav, #footer').hide()");

					// The reveal runs 500 ms later on the view's thread, and isAvailable is
					// checked again then because the fragment may have gone in the meantime.
					view.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							if (isAvailable()) {
								findViewById(R.id.progress).setVisibility(View.GONE);
								view.setVisibility(View.VISIBLE);
							}
						}
					}, 500);
				}
			}
        });


        new DownloadHtmlSourceTask().execute(faqURL);

        initSupportViewApperance();
    }

	private void initSupportViewApperance() {
		// TranslateAnimation offsets are in pixels: entering moves from 200 below its place up to
		// 0, leaving moves from 0 down to 200, each over 500 ms.
		mWebView.setOnReachListener(new ObservableWebView.OnReachListener() {

        	@Override
        	public void onEndReached() {
        		TranslateAnimation anim = new TranslateAnimation(0, 0, 200, 0);
        		supportButton.setVisibility(View.VISIBLE);

        		anim.setDuration(500);
        		supportButton.startAnimation(anim);
        	}

        	@Override
        	public void onEndLeft() {
        		TranslateAnimation anim = new TranslateAnimation(0, 0, 0, 200);
        		supportButton.setVisibility(View.INVISIBLE);

        		anim.setDuration(500);
        		supportButton.startAnimation(anim);
        	}
        });
	}

    @Override
    public void onDestroy() {
        // Stops any page load still running when the fragment is destroyed.
        mWebView.stopLoading();
        super.onDestroy();
    }

    /**
     * Takes the URL as input, has an unused progress type, and yields the page source, or null on
     * failure.
     */
    private class DownloadHtmlSourceTask extends AsyncTask<String, String, String> {

        private String mBaseUrl;

        protected String doInBackground(String... faqURL) {

            // The URL is kept in a field so onPostExecute can use it as base or fallback;
            // AsyncTask makes values written in doInBackground visible there.
            mBaseUrl = faqURL[0];
            StringBuilder httpSource = new StringBuilder();
            try {
                DefaultHttpClient httpClient = new DefaultHttpClient();
                HttpGet httpPost = new HttpGet(faqURL[0]);

                HttpResponse response = httpClient.execute(httpPost);
                HttpEntity ht = response.getEntity();
                // BufferedHttpEntity reads the whole response body into memory before it is read
                // line by line.
                BufferedHttpEntity buf = new BufferedHttpEntity(ht);
                InputStream is = buf.getContent();
                // No charset is passed, so bytes are decoded with the platform default, which is
                // UTF-8 on Android.
                BufferedReader r = new BufferedReader(new InputStreamReader(is));

                String line;
                while ((line = r.readLine()) != null) {
                    // readLine drops each line terminator and one "\n" is appended per line, so
                    // "\r\n" endings become "\n" and the result ends with a newline whenever any
                    // line was read.
                    httpSource.append(line + "\n");
                }
            } catch (Exception e) {
                // On any failure, null is returned and the WebView loads the URL itself.
                MLog.e("FAQFragment", "stuff happened while reading HTML " + e);
                return null;
            }

            return httpSource.toString();
        }

        protected void onPostExecute(String htmlSource) {

            if (htmlSource == null) {
                mWebView.loadUrl(mBaseUrl);
                return;
            }
            // The FAQ URL is the base URL, so relative references in the fetched HTML resolve
            // against the site.
            mWebView.loadDataWithBaseURL(mBaseUrl, htmlSource, "text/html", "utf-8", null);
        }


    }

}
