/*
 * Hosts the app's main screen: a sliding menu behind a content area that shows one fragment at a
 * time. On creation it sets up push registration, shows the dashboard and checks at most daily for
 * changed terms. It then dispatches flags carried by the launch intent or by later intents.
 * checkAction turns each flag into either another activity or an opened menu with a simulated
 * click on a menu item. switchContent records each replaced fragment's class in mHistory so that
 * onBackPressed can rebuild it. The reminder service is bound in onResume and unbound in onPause.
 */
package com.meldalio.android.companion;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import androidx.fragment.app.Fragment;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.facebook.Session;
import com.google.android.gcm.GCMRegistrar;
import com.meldalio.android.companion.challenges.ChallengeAchievementsActivity;
import com.meldalio.android.companion.challenges.ChallengesFragment;
import com.meldalio.android.companion.dashboard.DashboardFragment;
import com.meldalio.android.companion.entry.EditEntryActivity;
import com.meldalio.android.companion.logbook.LogBookFragment;
import com.meldalio.android.companion.preferences.PreferencesHelper;
import com.meldalio.android.companion.pro.ProFragment;
import com.meldalio.android.companion.recommend.RecommendFragment;
import com.meldalio.android.companion.reports.ReportsFragment;
import com.meldalio.android.companion.search.SearchActivity;
import com.meldalio.android.companion.service.CompanionService;
import com.meldalio.android.companion.settings.SettingsFragment;
import com.meldalio.android.companion.tos.TosChangedActivity;
import com.meldalio.android.companion.tour.Tour;
import com.meldalio.android.companion.tour.TourDialog;
import com.meldalio.android.companion.util.MixpanelHelper;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.domain.Tos;
import com.meldalio.android.domain.wrapper.TosWrapper;
import com.meldalio.android.net.RestTask;
import com.meldalio.android.util.MLog;
import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingFragmentActivity;

import java.util.ArrayList;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

public class MainActivity extends SlidingFragmentActivity {

	private static final String TAG = MainActivity.class.getSimpleName();
	/**
	 * The fragment most recently placed in the content frame; checkAction compares its type to
	 * skip redundant navigation, and onActivityResult forwards results to it.
	 */
	private Fragment contentFragment = null;
	private SlidingMenu mSlidingMenu;
	private MenuFragment mMenuFragment;
	/**
	 * Stack of classes of replaced fragments, newest last; created lazily by the first recorded
	 * switch.
	 */
	private ArrayList<Class<?>> mHistory;
	/**
	 * Set by mConnection when the bound service connects and cleared on disconnect, so it is null
	 * before the first bind completes.
	 */
	private CompanionService service;

	public static final String EXTRA_SHOW_LOGBOOK = "EXTRA_SHOW_LOGBOOK";
	public static final String EXTRA_SHOW_ENTRY = "EXTRA_SHOW_ENTRY";
	public static final String EXTRA_SHOW_HOME = "EXTRA_SHOW_HOME";
	public static final String EXTRA_SHOW_GOPRO = "EXTRA_SHOW_GOPRO";
	public static final String EXTRA_SHOW_SEARCH = "EXTRA_SHOW_SEARCH";
	public static final String EXTRA_SHOW_RECOMMEND = "EXTRA_SHOW_RECOMMEND";
	public static final String EXTRA_SHOW_REPORTS = "EXTRA_SHOW_REPORTS";
	public static final String EXTRA_LOG_ENTRY_ID = "EXTRA_LOG_ENTRY_ID";
	public static final String EXTRA_PICTURE_ARRAY = "EXTRA_PICTURE_ARRAY";
	public static final String EXTRA_PICTURE_POS = "EXTRA_PICTURE_POS";
	public static final String EXTRA_PICTURE_ID = "EXTRA_PICTURE_ID";
	public static final String EXTRA_PICTURE_DELETE_ALLOWED = "EXTRA_PICTURE_DELETE_ALLOWED";
	public static final String EXTRA_EXTRA_RESULT = "EXTRA_EXTRA_RESULT";
	public static final String EXTRA_URL = "EXTRA_URL";
	public static final String EXTRA_SHOW_SETTINGS = "EXTRA_SHOW_SETTINGS";
	/**
	 * The constant's name and its string value differ, so senders must use the constant rather
	 * than its name as a literal.
	 */
	public static final String EXTRA_OPEN_CHALLENGES_WON_OVERVIEW = "EXTRA_SHOW_CHALLENGES_WON_OVERVIEW";
	public static final String EXTRA_SHOW_CHALLENGE_MENU = "EXTRA_SHOW_CHALLENGE_MENU";
	public static final String EXTRA_SHOW_CHALLENGE_MENU_DETAIL = "EXTRA_SHOW_CHALLENGE_MENU_DETAIL";

	public static final int REQUEST_ADD_ENTRY_TO_DASHBOARD = 0x01;
	public static final int REQUEST_ADD_ENTRY_TO_ENTRIES = 0x02;
	public static final int REQUEST_SHOW_ENTRY_DETAILS = 0x03;
	public static final int REQUEST_TAKE_PICTURE = 0x04;
	public static final int REQUEST_EDIT_ENTRY = 0x05;
	public static final int REQUEST_FINISH_ON_OK = 0x06;
	public static final int REQUEST_SHOW_PICTURE = 0x07;
	public static final int REQUEST_SHOW_ANALYSIS_DETAILS = 0x08;

	/**
	 * Custom result codes start at 0x02, which keeps them apart from RESULT_CANCELED (0) and
	 * RESULT_OK (-1).
	 */
	public static final int RESULT_CODE_DELETED = 0x02;
	public static final int RESULT_CODE_DELETE_PICTURE = 0x03;
	public static final int RESULT_CODE_MODIFIED = 0x04;
	public static final String RESULT_TAKE_PICTURE = "RESULT_TAKE_PICTURE";

	/**
	 * Tour dialog currently on screen; checkAction dismisses it before handling a new intent.
	 */
	private TourDialog currentWizzardDialog = null;

	/**
	 * The intent last passed to checkAction, exposed through getCurrentIntent because getIntent()
	 * is not updated in onNewIntent.
	 */
	private Intent mIntent;

	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.move_in_from_right, R.anim.move_out_to_left);
		MLog.i(TAG, "Mainactivity created");

		//set default stream type so it can be changed with the volume keys

		//set the volume control stream to be of type STREAM_MUSIC. This means that the correct volume
		//will be changed when using the volume buttons to control the sound volume
		//instead of changing the ringtone or notification volume
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		//create the sound pool to be used later on
		SoundUtil.getInstance(this);

		// Make sure the device has the proper dependencies.
		GCMRegistrar.checkDevice(this);

		// Make sure the manifest was properly set
		GCMRegistrar.checkManifest(this);



		// Get GCM registration id
		final String regId = GCMRegistrar.getRegistrationId(this);

		// Check if regid already presents
		if (regId != null && regId.equals("")) {
			// Registration is not present, register now with GCM
			GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");
		} else {
			MLog.v(TAG, "Already registered on GCM");
			// The stored flag prevents the registration id from being sent to the server again on
			// every creation.
			boolean isRegisteredOnMeldaLio = PreferencesHelper.isDeviceRegisteredOnMeldaLio(this);

			// Only register if needed
			if (!isRegisteredOnMeldaLio)
				GCMIntentService.registerOnMeldaLio(this, regId, getDataBaseHelper());
		}

		// A fresh activity instance starts with null here, so the dashboard is the default
		// content.
		if (contentFragment == null) {
			contentFragment = new DashboardFragment();
		}

		if (this.getIntent().getBooleanExtra("EXTRA_SHOW_TOUR", false)) {

			Tour.init();
			// Removing the extra means later reads of this intent object don't start the tour
			// again.
			this.getIntent().removeExtra("EXTRA_SHOW_TOUR");
		}

		// set the Above View
		setContentView(R.layout.content_frame);

		// set the Behind View
		setBehindContentView(R.layout.menu_frame);

		// change the behind view to the menu
		mMenuFragment = new MenuFragment();

		getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, mMenuFragment).commit();

		// Both commits run asynchronously, so the fragments are not yet attached when the
		// following lines execute.
		getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, contentFragment).commit();

		// configure the SlidingMenu
		mSlidingMenu = this.getSlidingMenu();
		mSlidingMenu.setShadowWidthRes(R.dimen.slidingmenu_shadow_width);
		mSlidingMenu.setShadowDrawable(R.drawable.shadow);
		mSlidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);

		mSlidingMenu.setFadeDegree(0.35f);
		// Full-screen touch mode lets a swipe anywhere on the content open the menu.
		mSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);

		mSlidingMenu.setOnOpenListener(new SlidingMenu.OnOpenListener() {

			@Override
			public void onOpen() {
				// Each open lets the menu fragment refresh itself.
				mMenuFragment.onOpenMenu();
			}

		});

		TextView tv = (TextView) findViewById(R.id.text_icon_menu_actionbar);
		tv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The keyboard is hidden first so it does not stay over the menu as it slides in.
				setSoftInputVisibility(false, MainActivity.this.getCurrentFocus());
				toggle();
			}

		});

		// check for pending terms of service at most once a day
		long lastLaterPress = PreferencesHelper.getLastTosCheckedDate(this);
		// For example, after a successful check at time T, the request is sent again only once now
		// exceeds T + 86,400,000 ms (24 hours). The date is saved only on NOT_FOUND, so after an
		// OK or a failed request the check repeats on the next creation.
		if ((System.currentTimeMillis() - 86400000L) > lastLaterPress) {
			// Asynchronous GET for the "pending" terms, authenticated with the credentials stored
			// in the database; the listener runs when it finishes.
			new RestTask.Builder(this, TosWrapper.class, HttpMethod.GET).setId("pending").setCredentialsFromDb(getDataBaseHelper())
					.setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {

						@Override
						public void onPostExecute(HttpStatus status, Object result, Exception exception) {
							// OK means new terms await acceptance; they are passed to
							// TosChangedActivity as a parcelable extra.
							if (HttpStatus.OK.equals(status)) {

								Tos tos = ((TosWrapper) result).getTos();

								Intent intent = new Intent(MainActivity.this, TosChangedActivity.class);
								intent.putExtra("EXTRA_TOS", tos);
								startActivity(intent);
							} else if (HttpStatus.NOT_FOUND.equals(status)) {

								// save that check was successful
								PreferencesHelper.setLastTosCheckedDate(MainActivity.this, System.currentTimeMillis());
							}
						}
					}).build().execute();

		}

		// Runs last because animateShowingFragment needs the sliding menu and the inflated menu
		// views.
		checkAction(this.getIntent());
	}


	public TourDialog getCurrentWizzardDialog() {
		return currentWizzardDialog;
	}


	public void setCurrentWizzardDialog(final TourDialog currentWizzardDialog) {
		this.currentWizzardDialog = currentWizzardDialog;
	}


	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Intents delivered to the running activity go through the same dispatch as the launch
		// intent.
		checkAction(intent);
		MLog.i(TAG, "On new Intent");
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The hardware menu key toggles the sliding menu; returning false suppresses the options
		// menu.
		toggle();
		return false;
	}

	@Override
	protected void onResume() {
		// The registration check is repeated here, so a missing registration is retried whenever
		// the screen returns to the foreground.
		super.onResume();

		// Make sure the device has the proper dependencies.
		GCMRegistrar.checkDevice(this);

		// Make sure the manifest was properly set
		GCMRegistrar.checkManifest(this);

		// Get GCM registration id
		final String regId = GCMRegistrar.getRegistrationId(this);

		// Check if regid already presents
		if (regId != null && regId.equals("")) {
			// Registration is not present, register now with GCM
			GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");
		} else {
			MLog.v(TAG, "Already registered on GCM");
			boolean isRegisteredOnMeldaLio = PreferencesHelper.isDeviceRegisteredOnMeldaLio(this);

			// Only register if needed
			if (!isRegisteredOnMeldaLio)
				GCMIntentService.registerOnMeldaLio(this, regId, getDataBaseHelper());
		}
		
		//bind to the reminder service
		bindService(new Intent(this, CompanionService.class), mConnection, Context.BIND_AUTO_CREATE);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The binding must be released in the callback mirroring the one that made it, or the
		// connection leaks.
		unbindService(mConnection);
	}

	public DatabaseHelper getDataBaseHelper() {
		CompanionApplication application = (CompanionApplication) getApplication();
		// The helper is owned by the application object and shared across screens.
		return application.getDataBaseHelper();
	}

	public void switchContent(Fragment fragment) {
		// Public switches always record the outgoing fragment so that back navigation can return
		// to it.
		switchContent(fragment, true);
	}

	private void switchContent(Fragment fragment, boolean addToBackSTack) {
		// Swap the above fragment
		mSlidingMenu.clearIgnoredViews();
		contentFragment = fragment;

		// Back navigation passes false so that returning to a fragment does not push it again.
		// Example: Dashboard, then Logbook, then Reports gives history [Dashboard, Logbook]; back
		// pops Logbook and shows it.
		if (addToBackSTack) {
			Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

			// I keep a reference to the previous class manually
			if (mHistory == null) {
				mHistory = new ArrayList<Class<?>>();
			}

			// Null when nothing is attached to the container yet, in which case nothing is
			// recorded.
			if (currentFragment != null) {
				mHistory.add(currentFragment.getClass());
			}
		}

		// It's a good habit to close keyboard when switching to another fragment
		setSoftInputVisibility(false, getCurrentFocus());

		getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();

		// Closes the menu so the new content is visible.
		mSlidingMenu.showContent();
	}

	@Override
	public void onBackPressed() {
		Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

		// With the dashboard visible, back leaves the app: the task moves to the background, the
		// activity finishes and the history is emptied.
		if ((fragment != null && fragment.isVisible()) && (fragment instanceof DashboardFragment)) {
			// If dashboard is shown we just keep closing the activity
			moveTaskToBack(true);
			finish();

			if (mHistory != null)
				mHistory.clear();
		} else if (mHistory != null && mHistory.size() != 0) {
			Class<?> c = mHistory.get(mHistory.size() - 1);
			mHistory.remove(mHistory.size() - 1);
			try {
				// The previous fragment is rebuilt through its no-argument constructor, so it
				// starts fresh rather than restoring its earlier state.
				Fragment newPreviousFragment = (Fragment) c.newInstance();
				switchContent(newPreviousFragment, false);
				// Keeps the menu's highlighted entry in line with the restored fragment.
				mMenuFragment.setSelectedFragment(newPreviousFragment);
			} catch (InstantiationException | IllegalAccessException e) {
			}
		} else {
			// With no history and no dashboard, back goes to the dashboard; this switch records
			// the current fragment, so one more back returns to it.
			switchContent(new DashboardFragment());
		}
	}

	public boolean isReminderTimerRunning() {
		// Reports false when the service is not bound.
		return service == null ? false : service.isTimerRunning();
	}

	@Override
	protected void onDestroy() {
		// Pending analytics events are sent before the activity goes away.
		MixpanelHelper.flush();
		super.onDestroy();
	}

	//class for interacting with the main interface of the service
	private ServiceConnection mConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName className, IBinder binder) {
			// The cast assumes the service returns its own CompanionBinder, meaning a local
			// binding in the same process.
			service = ((CompanionService.CompanionBinder) binder).getService();
		}

		@Override
		public void onServiceDisconnected(ComponentName className) {
			service = null;
		}
	};

	public Intent getCurrentIntent() {
		return mIntent;
	}

	/**
	 * Only the first matching flag in this else-if chain is handled per call, so the order sets
	 * priority. Handled flags are mostly removed so that re-reading the same intent does not
	 * repeat the action. EXTRA_SHOW_CHALLENGE_MENU_DETAIL stays on the intent, where
	 * getCurrentIntent exposes it.
	 */
	public void checkAction(Intent newIntent) {

		if (currentWizzardDialog != null) {
			// The reference is cleared only when the dialog was showing.
			if (currentWizzardDialog.isShowing()) {
				currentWizzardDialog.dismiss();
				currentWizzardDialog = null;
			}
		}

		mIntent = newIntent;
		if (newIntent.getBooleanExtra(EXTRA_SHOW_CHALLENGE_MENU, false)) {
			newIntent.removeExtra(EXTRA_SHOW_CHALLENGE_MENU);

			// Skips navigation when the challenges screen is already the content.
			if (!(contentFragment instanceof ChallengesFragment)) {
				animateShowingFragment(R.id.menu_challenges);
			}
		} else if (newIntent.hasExtra(EXTRA_SHOW_CHALLENGE_MENU_DETAIL)) {

			if (!(contentFragment instanceof ChallengesFragment)) {
				animateShowingFragment(R.id.menu_challenges);
			}

		} else if (newIntent.getBooleanExtra(EXTRA_OPEN_CHALLENGES_WON_OVERVIEW, false)) {
			newIntent.removeExtra(EXTRA_OPEN_CHALLENGES_WON_OVERVIEW);
			Intent i = new Intent(this, ChallengeAchievementsActivity.class);
			// All remaining extras are forwarded, and SINGLE_TOP reuses an achievements screen
			// already on top.
			i.putExtras(newIntent.getExtras());
			i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(i);
		} else if (newIntent.getBooleanExtra(EXTRA_SHOW_ENTRY, false)) {
			final Intent i = new Intent(this, EditEntryActivity.class);

			// The result returns through onActivityResult under this request code and reaches the
			// dashboard if it is the current content.
			startActivityForResult(i, REQUEST_ADD_ENTRY_TO_DASHBOARD);
			newIntent.removeExtra(EXTRA_SHOW_ENTRY);
			MixpanelHelper.trackReminderClicked(this, getDataBaseHelper(), false);
		} else if (newIntent.getBooleanExtra(EXTRA_SHOW_GOPRO, false)) {
			newIntent.removeExtra(EXTRA_SHOW_GOPRO);
			// Unlike the other menu flags, this one navigates without checking the current
			// fragment type.
			animateShowingFragment(R.id.menu_gopro);
		} else if (newIntent.getBooleanExtra(EXTRA_SHOW_HOME, false)) {
			newIntent.removeExtra(EXTRA_SHOW_HOME);
			if (!(contentFragment instanceof DashboardFragment)) {
				animateShowingFragment(R.id.menu_dashboard);
			}
		} else if (newIntent.getBooleanExtra(EXTRA_SHOW_LOGBOOK, false)) {
			newIntent.removeExtra(EXTRA_SHOW_LOGBOOK);
			if (!(contentFragment instanceof LogBookFragment)) {
				animateShowingFragment(R.id.menu_logbook);
			}
		} else if (newIntent.getBooleanExtra(EXTRA_SHOW_SEARCH, false)) {
			newIntent.removeExtra(EXTRA_SHOW_SEARCH);
			Intent i = new Intent(this, SearchActivity.class);
			startActivity(i);
		} else if (newIntent.getBooleanExtra(EXTRA_SHOW_RECOMMEND, false)) {
			newIntent.removeExtra(EXTRA_SHOW_RECOMMEND);
			if (!(contentFragment instanceof RecommendFragment)) {
				animateShowingFragment(R.id.menu_recommend);
			}
		} else if (newIntent.getBooleanExtra(EXTRA_SHOW_REPORTS, false)) {
			newIntent.removeExtra(EXTRA_SHOW_REPORTS);
			if (!(contentFragment instanceof ReportsFragment)) {
				animateShowingFragment(R.id.menu_reports);
			}
		} else if (newIntent.getBooleanExtra(EXTRA_SHOW_SETTINGS, false)) {
			newIntent.removeExtra(EXTRA_SHOW_SETTINGS);
			if (!(contentFragment instanceof SettingsFragment)) {
				animateShowingFragment(R.id.menu_settings);
			}
		}
	}

	private void animateShowingFragment(final int menuId) {
		// Navigation is done by simulated menu clicks: after 1000 ms the menu opens if closed,
		// then 500 ms later the item with menuId is clicked, so about 1.5 s pass in total. The
		// Handler is created on the calling thread's looper.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				final View view = findViewById(menuId);
				if (!mSlidingMenu.isMenuShowing()) {
					toggle();
				}
				view.postDelayed(new Runnable() {
					@Override
					public void run() {
						view.performClick();
					}
				}, 500);

			}
		}, 1000);
	}

	public void addIgnoredViewBySlidingMenu(View view) {
		// Touches on registered views are not treated as menu swipes; every switchContent clears
		// the registrations.
		mSlidingMenu.addIgnoredView(view);
	}

	public void cleareIgnoredViewBySlidingMenu() {
		mSlidingMenu.clearIgnoredViews();
	}

	public static void setSoftInputVisibility(boolean isVisible, View v) {
		// A null view, such as when nothing has focus, leaves the keyboard unchanged.
		if (v != null) {
			InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				if (isVisible) {
					imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
				} else {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
		}
	}

	public static boolean checkIfInternetExist(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// True only when an active network exists and reports itself connected.
		return ((cm.getActiveNetworkInfo() != null) && (cm.getActiveNetworkInfo().isConnected()));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (Session.getActiveSession() != null) {
			// The active Facebook session gets every result first so that its login flows can
			// complete.
			Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
		}

		// Only the Pro and dashboard fragments receive results here; other content fragments get
		// none from this path.
		if (contentFragment instanceof ProFragment) {
			contentFragment.onActivityResult(requestCode, resultCode, data);
		} else if (contentFragment instanceof DashboardFragment) {

			contentFragment.onActivityResult(requestCode, resultCode, data);
		}

		super.onActivityResult(requestCode, resultCode, data);
	}
}
