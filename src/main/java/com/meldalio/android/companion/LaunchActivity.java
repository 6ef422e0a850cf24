package com.meldalio.android.companion;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meldalio.android.companion.intro.IntroActivity;
import com.meldalio.android.companion.preferences.PreferencesHelper;
import com.meldalio.android.companion.profile.ChangePasswordActivity;
import com.meldalio.android.companion.util.BackendSelectionHelper;
import com.meldalio.android.companion.util.MixpanelHelper;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.domain.User;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.util.MLog;

import java.sql.SQLException;
import java.util.List;

/**
 * Launch screen that forwards to {@link MainActivity} or, without a logged-in user, to the intro.
 */
public class LaunchActivity extends Activity {

	public static final String TAG = LaunchActivity.class.getSimpleName();

	public static final String INAPP_LINK_HOME = "home";

	public static final String INAPP_LINK_ENTRY = "entries";

	public static final String INAPP_LINK_REPORTS = "reports";

	public static final String INAPP_LINK_SETTINGS = "settings";

	public static final String INAPP_LINK_CHALLENGES = "challenges";

	public static final String INAPP_LINK_RECOMMEND = "recommend";

	public static final String INAPP_LINK_GOPRO = "proabo";
	
	private User user = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_launch);

		// A launcher tap while the app's task already exists finishes here, so the existing
		// screens stay on top instead of restarting the launch flow.
		if (!this.isTaskRoot()) { // another activity of the app is already in this task
			Intent intent = getIntent(); // get intent that just launched
			String action = intent.getAction(); // check if the launched intent
												// was just "start app icon on
												// Launcher"
			if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
				// finish instead of starting a second instance
				MLog.w(LaunchActivity.class.getSimpleName(), "Main Activity is not the root.  Finishing Main Activity instead of launching.");
				finish();
				return;
			}
		}
		
		if(PreferencesHelperCore.isFirstTimer(this)){
			MixpanelHelper.track(this, MixpanelHelper.FIRST_TIMER, getDataBaseHelper());
		}
		
		// The returned instance is unused. The call is made only to create it early.
		SoundUtil.getInstance(this);
		String currentUserName = PreferencesHelperCore.getUserNameCurrentlyLoggedIn(this);
		if(currentUserName != null) {
			try {
				user = getDataBaseHelper().getUserDao().getUser(currentUserName);
			} catch (SQLException e) {
				MLog.e(LaunchActivity.class.getSimpleName(), "Error getting user from db.", e);
			}
		}
		Class<? extends Activity> nextActivityClass = MainActivity.class;
		// A stored user name with no matching database row is treated as logged out.
		if(currentUserName == null || user == null) {
			nextActivityClass = IntroActivity.class; // if no user is logged in, go to IntroActivity
		} else {
			if (PreferencesHelper.getBackendBaseUrlWithoutDefault(this) == null) { // if user is logged in but no backend is set, save default backend 
				BackendSelectionHelper backendSelectionHelper = new BackendSelectionHelper(this);
				backendSelectionHelper.saveDefaultBackendUrlToPreferencesIfNotSet(); // save default backend to shared preferences
			}
		}
		TextView tv = (TextView) findViewById(R.id.text_launch);
		tv.setText(getString(R.string.splashScreenWelcomeLine1) + "\n" + getString(R.string.splashScreenWelcomeLine2));

		// Non-expired users get the pro background and the monster image.
		if(user != null && !user.getHasExpired()) {
			View container = findViewById(R.id.container_intro);
			container.setBackgroundResource(R.drawable.background_intro_lvl_1);
			View monster = findViewById(R.id.image_monster_pro);
			monster.setVisibility(View.VISIBLE);
		}
		
		final Intent intent = new Intent(this, nextActivityClass);

		// The sponsor extra is only added when forwarding to MainActivity.
		if(user != null && user.getCurrentSponsorLogoUrl() != null && nextActivityClass == MainActivity.class) { // get the sponsor image, if available
			String imageName = user.getCurrentSponsorLogoUrl();
			// Takes the file name between the last '/' and the last '.', e.g.
			// ".../sponsors/abc.png" gives "abc". Without a '.' after the last '/', the whole
			// last segment is used.
			int identifierStart = imageName.lastIndexOf("/") + 1;
			int identifierEnd = imageName.lastIndexOf(".");
			String imageFileIdentifier = imageName.substring(identifierStart, identifierEnd >= identifierStart ? identifierEnd : imageName.length());
			imageName = String.format("http://assets.app.example/app/ios/%1$s/sponsors/%2$s@2x.png", "2.1", imageFileIdentifier);
			intent.putExtra("SHOW_SPONSOR_EXTRA", imageName);
		}

		// The reset-password link takes precedence. When it matches, that method has already
		// started ChangePasswordActivity and finished this one, so the delayed start is skipped.
		if(!checkIfResetPasswordFromLink(getIntent())) {
			if (nextActivityClass == MainActivity.class) { // do this only when not login etc. screen is started
				checkInAppLinkAndSetIntent(getIntent(), intent);
			}
			// The 500 ms delay keeps the splash screen visible before forwarding.
			tv.postDelayed(new Runnable() {

				@Override
				public void run() {
	
					startActivity(intent);
					overridePendingTransition(R.anim.move_in_from_right, R.anim.move_out_to_left);
					finish();
				}
	
			}, 500);
		}
	}

	/**
	 * Checks if the launchIntent gets opened from an url (e.g. for resetting
	 * the password from within a web browser)
	 * 
	 * @param launchIntent
	 *            The intent which was used to start the application, comming
	 *            from a browser or not.
	 * @return True if we should open the password change window instead of the
	 *         main screen.
	 */
	private boolean checkIfResetPasswordFromLink(final Intent launchIntent) {
		// Expects resetpassword/TOKEN/EMAIL. Email and token are read from the last two segments,
		// so with more than three segments the middle ones are ignored.
		boolean didCheckIntent = false;
		Uri data = launchIntent.getData();
		if (data != null) {
			List<String> segments = data.getPathSegments();
			// segment0 : /resetpassword
			// segment1: usertoken
			// segment2: useremail
			if (segments.size() >= 3 && segments.size() > 0 && segments.get(0).equals("resetpassword")) {
				final Intent resetPasswordIntent = new Intent(this, ChangePasswordActivity.class);
				resetPasswordIntent.putExtra("EXTRA_SET_CURRENT_USERS_EMAIL", segments.get(segments.size() - 1));
				resetPasswordIntent.putExtra("EXTRA_SET_CURRENT_USERS_TOKEN", segments.get(segments.size() - 2));
				startActivity(resetPasswordIntent);
				finish();
				didCheckIntent = true;
			}
		}
		return didCheckIntent;
	}

	/**
	 * Called only when the target is MainActivity, so user is non-null here. At most one section
	 * extra is set, chosen by the first path segment. Unknown segments add nothing.
	 */
	private void checkInAppLinkAndSetIntent(Intent inIntent, Intent outIntent) {
		// entries: go to logbook
		// entries/search: go to logbook and present search view
		// entries/new: go to logbook and show the entries
		// settings, reports, proabo, recommend, home: open that screen
		// challenges: open challenge menu
		// challenges/[ID]: open challenge detail

		Uri data = inIntent.getData();
		if (data != null) {
			MLog.i(TAG, data.toString());
			List<String> segments = data.getPathSegments();
			if (segments != null && segments.size() != 0) {
				if (segments.get(0).equals(INAPP_LINK_ENTRY)) {
					// An unknown second segment falls through to the plain logbook.
					if (segments.size() > 1) {
						if (segments.get(1).equals("new")) {
							outIntent.putExtra("EXTRA_SHOW_ENTRY", true);
							return;
						} else if (segments.get(1).equals("search")) {
							outIntent.putExtra("EXTRA_SHOW_SEARCH", true);
							return;
						}
					}
					outIntent.putExtra("EXTRA_SHOW_LOGBOOK", true);
				} else if (segments.get(0).equals(INAPP_LINK_SETTINGS)) {
					outIntent.putExtra("EXTRA_SHOW_SETTINGS", true);
				} else if (segments.get(0).equals(INAPP_LINK_REPORTS)) {
					outIntent.putExtra("EXTRA_SHOW_REPORTS", true);
				} else if (segments.get(0).equals(INAPP_LINK_GOPRO)) {
					// Pro screen only for users with an expiration date. Otherwise the link adds
					// nothing.
					if(user.getExpirationDate() != null) {
						outIntent.putExtra("EXTRA_SHOW_GOPRO", true);
					}
				} else if (segments.get(0).equals(INAPP_LINK_RECOMMEND)) {
					outIntent.putExtra("EXTRA_SHOW_RECOMMEND", true);
				} else if (segments.get(0).equals(INAPP_LINK_HOME)) {
					outIntent.putExtra("EXTRA_SHOW_HOME", true);
				} else if (segments.get(0).equals(INAPP_LINK_CHALLENGES)) {
					if (segments.size() > 1) {
						try {
							// Non-numeric ids, and ids outside the int range, are only logged, and
							// no challenge extra is set.
							int challengeId = Integer.valueOf(segments.get(1));
							outIntent.putExtra("EXTRA_SHOW_CHALLENGE_MENU_DETAIL", challengeId);
						} catch (NumberFormatException e) {
							MLog.e(TAG, e.getMessage());
						}
					} else {
						outIntent.putExtra("EXTRA_SHOW_CHALLENGE_MENU", true);
					}
				}
			}
		}
	}

	/**
	 * The application owns this helper, so this activity never releases it.
	 */
	DatabaseHelper getDataBaseHelper() {
		CompanionApplication application = (CompanionApplication) getApplication();
		return application.getDataBaseHelper();
	}
}
