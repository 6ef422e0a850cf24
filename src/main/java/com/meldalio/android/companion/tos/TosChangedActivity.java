/*
 * Shows a blocking notice that the terms of service have changed, with the effective date and
 * actions to read them, accept them, log out or postpone. The Tos comes from the launching intent,
 * or from saved state when the intent has none, and is written back on save so it survives
 * recreation. Whether the user may leave is decided once in onCreate by showLaterButton and then
 * read by onBackPressed. Leaving through back or Later stores the current time as the last TOS
 * check date, while pressing back otherwise only sends the task to the background.
 */
package com.meldalio.android.companion.tos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meldalio.android.companion.BaseActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.WebViewActivity;
import com.meldalio.android.companion.login.LogoutHelper;
import com.meldalio.android.companion.preferences.PreferencesHelper;
import com.meldalio.android.companion.util.BackendSelectionHelper;
import com.meldalio.android.domain.Tos;
import com.meldalio.android.domain.wrapper.TosAcceptanceWrapper;
import com.meldalio.android.listeners.AnimatedOnClickListener;
import com.meldalio.android.net.RestTask;

import java.text.DateFormat;
import java.util.Date;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

public class TosChangedActivity extends BaseActivity{

	/**
	 * Intent extra key under which the launcher passes a parcelable Tos.
	 */
	public static final String EXTRA_TOS = "EXTRA_TOS";
	private Tos mTos;
	
	/**
	 * Set only when the terms are not yet in effect, and read by onBackPressed.
	 */
	private boolean isBackAllowed = false;
			
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_tos_changed);
		super.onCreate(savedInstanceState);
		
		// Restore first, so that an intent extra, when present, takes precedence over the saved
		// copy.
		if(savedInstanceState != null) {
			mTos = savedInstanceState.getParcelable("mTos");
		}
		
		Bundle extras = getIntent().getExtras();
			
		if(extras != null && extras.containsKey(EXTRA_TOS)) {
			mTos = extras.getParcelable(EXTRA_TOS);
		}

		// mTos must be non-null by here, from saved state or the extra, as showLaterButton and the
		// date line below dereference it.
		showLaterButton(mTos);

		TextView textChangeDate = (TextView) findViewById(R.id.text_change_date);
		// getEffectiveFrom is in seconds and Date wants milliseconds, e.g. 1700000000 becomes
		// 1700000000000.
		Date date = new Date(mTos.getEffectiveFrom() * 1000);
		// Uses the device's locale and date settings rather than a fixed pattern.
		DateFormat df = android.text.format.DateFormat.getDateFormat(this);
		textChangeDate.setText(String.format(getString(R.string.tosNagscreenEffectiveDateInfo_ANDROID), df.format(date)));

		TextView textReadTos = (TextView) findViewById(R.id.text_read_tos);
		textReadTos.setOnClickListener(new AnimatedOnClickListener(this) {

			@Override
			public void onClickAnimated(View v) {
				Intent intent = new Intent(TosChangedActivity.this, WebViewActivity.class);
				String tosUrl = BackendSelectionHelper.getTosUrl(TosChangedActivity.this, true);
				intent.putExtra("EXTRA_URL", tosUrl);
				startActivity(intent);
			}
		});

		TextView textAcceptTos = (TextView) findViewById(R.id.text_accept_tos);
		textAcceptTos.setOnClickListener(new AnimatedOnClickListener(this) {
			
			@Override
			public void onClickAnimated(View v) {
				// Sends a PUT for this Tos id with credentials read from the database and runs
				// asynchronously.
				new RestTask.Builder(TosChangedActivity.this, TosAcceptanceWrapper.class, HttpMethod.PUT)
				.setCredentialsFromDb(getDataBaseHelper())
				.setId(String.valueOf(mTos.getId()))
				.setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {
					
					@Override
					public void onPostExecute(HttpStatus httpStatus, Object object, Exception e) {
						if (HttpStatus.OK.equals(httpStatus)) {
						}
					}
				}).build().execute();
				// Runs right after the request starts, so the screen closes without waiting for
				// the server's reply.
				finish();
			}
		});

		TextView textLogout = (TextView) findViewById(R.id.text_logout);
		textLogout.setOnClickListener(new AnimatedOnClickListener(this) {
			@Override
			public void onClickAnimated(View v) {
				new LogoutHelper(TosChangedActivity.this).logout(true);
			}
		});
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Pairs with the restore in onCreate under the same "mTos" key.
		outState.putParcelable("mTos", mTos);
	}
	
	@Override
	protected void onDestroy() {
		mTos = null;
		super.onDestroy();
	}

	/**
	 * Shows Later only when the effective date is still in the future, comparing seconds with
	 * seconds; with effectiveFrom 1000 and a current time of 999500 ms (999 s), 1000 > 999, so
	 * Later appears. A null date keeps it hidden.
	 */
	private void showLaterButton(Tos tos) {
		Long effectiveFrom = tos.getEffectiveFrom();
		if(effectiveFrom != null && effectiveFrom > System.currentTimeMillis()/1000){
			isBackAllowed = true;
			TextView textLater = (TextView) findViewById(R.id.text_later);
			textLater.setVisibility(View.VISIBLE);
			textLater.setOnClickListener(new AnimatedOnClickListener(this) {
				@Override
				public void onClickAnimated(View v) {
					// Routes through onBackPressed so that Later also records the check date.
					onBackPressed();
				}
			});
		}
	}

	@Override
	public void onBackPressed() {
		if (isBackAllowed) {
			// Stores milliseconds, unlike the seconds used for effectiveFrom.
			PreferencesHelper.setLastTosCheckedDate(this, System.currentTimeMillis());
			super.onBackPressed();
		} else {
			// Keeps this screen on top of the task instead of closing it, so terms already in
			// effect cannot be skipped.
			moveTaskToBack(true);
		}
	}
}
