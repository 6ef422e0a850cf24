package com.meldalio.android.companion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meldalio.android.companion.util.BackendSelectionHelper;
import com.meldalio.android.domain.Tos;
import com.meldalio.android.domain.wrapper.TosWrapper;
import com.meldalio.android.net.RestTask;

import java.util.Locale;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

/**Activity showing a web page, by default the current Terms of Service. */
public class WebViewActivity extends BaseActivity {

	private WebView mWebView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_webview);
		super.onCreate(savedInstanceState);

		// create webview, hide the progress once the page is loaded
		mWebView = (WebView) findViewById(R.id.webview);
		
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
			  // The page can finish loading after the activity has started finishing, so the
			  // layout is left alone in that case.
			  if(!isFinishing()) {
			    findViewById(R.id.progress).setVisibility(View.GONE);
			  }
			}
	   }); 
		
		// enable JavaScript
		mWebView.getSettings().setJavaScriptEnabled(true);

		// check if internet is available, if not keep the offline view and
		// retry when the retry button is pressed
		if (!MainActivity.checkIfInternetExist(getBaseContext())) {
	     // When offline, the offline view stays up and nothing loads until a retry press finds a
	     // connection. A failed retry changes nothing.
	     findViewById(R.id.button_retry).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (MainActivity.checkIfInternetExist(getBaseContext())) {
              findViewById(R.id.fragment_offline_view).setVisibility(View.INVISIBLE);
              findViewById(R.id.web_view_framelayout).setVisibility(View.VISIBLE);
              loadWebView();
            }
          }
        });
		} else {
			findViewById(R.id.fragment_offline_view).setVisibility(View.INVISIBLE);
			findViewById(R.id.web_view_framelayout).setVisibility(View.VISIBLE);
			loadWebView();
		}
	}

	/** Load a specific URL or the current ToS depending on the passed arguments. */
	private void loadWebView() {
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if(extras != null) {
			String url = extras.getString("EXTRA_URL");
      // EXTRA_URL is a format pattern whose first placeholder gets the device language code. For
      // example, a pattern ending in "/%s" gets "/de" on a German device. Any extras bundle takes
      // this branch.
      url = String.format(url, Locale.getDefault().getLanguage());
			mWebView.loadUrl(url);
		} else {
			loadCurrentTos();
		}
	}
	
	@Override
	public void onDestroy() {
		// Stops any page still loading before the activity is torn down.
		mWebView.stopLoading();
		super.onDestroy();
	}
	
	/** Loads the current TOS from the webserver. */
	private void loadCurrentTos() {
		new RestTask.Builder(this, TosWrapper.class, HttpMethod.GET).setId("current")
		.setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {
			@Override
			public void onPostExecute(HttpStatus status, Object result, Exception exception) {
			  if(!isFinishing()) {
  				// Any status other than OK loads nothing and shows the offline view, whose
  				// retry button requests the terms again.
  				if(HttpStatus.OK.equals(status)) {
  					Tos tos = ((TosWrapper) result).getTos();
  					String tosUrl = BackendSelectionHelper.getTosUrl(WebViewActivity.this, true);
  					// The ToS URL pattern takes the ToS id first, then the language code.
  					String url = String.format(tosUrl, tos.getId(), Locale.getDefault().getLanguage());
  					mWebView.loadUrl(url);
  				} else {
  					findViewById(R.id.progress).setVisibility(View.GONE);
  					findViewById(R.id.web_view_framelayout).setVisibility(View.INVISIBLE);
  					findViewById(R.id.fragment_offline_view).setVisibility(View.VISIBLE);
  					findViewById(R.id.button_retry).setOnClickListener(new View.OnClickListener() {
  						@Override
  						public void onClick(View v) {
  							findViewById(R.id.fragment_offline_view).setVisibility(View.INVISIBLE);
  							findViewById(R.id.web_view_framelayout).setVisibility(View.VISIBLE);
  							findViewById(R.id.progress).setVisibility(View.VISIBLE);
  							loadCurrentTos();
  						}
  					});
  				}
  		  }
			}
		}).build().execute();
	}
}
