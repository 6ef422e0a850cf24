/*
 * Holds one process-wide instance that registers lifecycle callbacks on the application, tracking
 * which activity is resumed and when activities resume and pause. On each resume it may trigger a
 * profile sync, a new-version check and an open-app event, each gated by time thresholds. For
 * BaseActivity and MainActivity it starts a service call and registers two broadcast receivers,
 * and undoes both on pause. Other code reaches the resumed activity through getCurrentActivity or
 * posts work with postExecuteInCurrentActivity. That work runs on the main looper and is retried
 * with a delay while no usable activity is resumed. initInstance must run before any static
 * accessor, or getInstance throws.
 */
package com.meldalio.android.companion;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.meldalio.android.companion.preferences.PreferencesHelper;
import com.meldalio.android.companion.service.CompanionService;
import com.meldalio.android.companion.util.MixpanelHelper;
import com.meldalio.android.domain.Challenge;
import com.meldalio.android.util.MLog;

import java.util.ArrayList;

/**
 * Tracks the currently resumed activity and runs code in it.
 */
public class ActivityLifeCycleHelper {
	
	/**
	 * Defaults used by the static postExecuteInCurrentActivity: 4 retry attempts, 300 ms apart.
	 */
	public final static int DEFAULT_EXECUT_RETRY_ATTEMTS = 4;
	public final static int DEFAULT_EXECUT_DELAY = 300;
	
	private final String TAG = ActivityLifeCycleHelper.class.getSimpleName();
	private static ActivityLifeCycleHelper sInstance;
	private final CompanionApplication mApplication;
	/**
	 * Set on resume and cleared on pause, so it is null whenever no activity is in the foreground,
	 * including the gap between two activities.
	 */
	private Activity mCurrentActivity;
	
	private Handler mHandler;
	
	/**
	 * Pause and resume timestamps in wall-clock milliseconds. Their difference measures how long
	 * the app stayed in the background before the latest resume.
	 */
	private long lastActivityPausedTime = 0;
	private long lastActivityResumedTime = 0;
	private long lastCurrentVersionCheckTime = 0;
	
	/**
	 * Minimum gap for a profile sync or version check (60 000 ms). Time in the background must
	 * exceed 10 000 ms before an open-app event is tracked again.
	 */
	private final long TIME_THERSHOLD = 60 * 1000; // one minute
	private final long TIME_IN_BACK_THERSHOLD = 10 * 1000; // ten seconds
	
	private ActivityLifeCycleHelper (CompanionApplication application) {
		mApplication = application;
		
		mHandler = new Handler(application.getMainLooper());
		
		mApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			
			@Override
			public void onActivityStopped(Activity activity) {
			}
			
			@Override
			public void onActivityStarted(Activity activity) {

			}
			
			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle arg1) {
			}
			
			// Order matters: the resume timestamp is stored before synchUser and mixPanelOpenApp
			// read it against the older pause timestamp.
			@Override
			public void onActivityResumed(Activity activity) {
				mCurrentActivity = activity;
				lastActivityResumedTime = System.currentTimeMillis();
				
				Adjust.onResume();
				
				synchUser();
				
				askIfNewVersionIsRequired(activity);
				
				if(activity instanceof BaseActivity || activity instanceof MainActivity) {
					// Happens always, even during a screen rotation
					registerAll(activity);
				}
				
				mixPanelOpenApp(activity);
				
			}
			
			@Override
			public void onActivityPaused(Activity activity) {
				mCurrentActivity = null;
				lastActivityPausedTime = System.currentTimeMillis();
				
				Adjust.onPause();
				
				// Must match the type check in onActivityResumed, so each receiver registered on
				// resume is unregistered on the following pause of the same activity.
				if(activity instanceof BaseActivity || activity instanceof MainActivity) {
					unregisterAll(activity);
				}
			}
			
			@Override
			public void onActivityDestroyed(Activity activity) {
			}
			
			@Override
			public void onActivityCreated(Activity activity, Bundle arg1) {
				
			}
			
			
		});
	}

	/**
	 * Example: paused at 5 000 and resumed at 17 000 gives a diff of 12 000 > 10 000, so the event
	 * is tracked. Before any pause the pause time is 0, so the first resume always tracks. A
	 * negative diff, from a clock set back, also tracks.
	 */
	private void mixPanelOpenApp(Activity activity) {
		long resumedPausedTimeDiff = lastActivityResumedTime - lastActivityPausedTime;
		if(resumedPausedTimeDiff > TIME_IN_BACK_THERSHOLD || resumedPausedTimeDiff < 0) {
			MixpanelHelper.track(activity, MixpanelHelper.OPEN_APP, mApplication.getDataBaseHelper());
		}
	}

	/**
	 * Skipped when no user name is stored. Otherwise it syncs only if the app was in the
	 * background for more than a minute, or if the timestamps run backwards.
	 */
	private void synchUser() {
		// only if user is logged in
		if(PreferencesHelper.getUserNameCurrentlyLoggedIn(mApplication) != null) {
					
			long resumedPausedTimeDiff = lastActivityResumedTime - lastActivityPausedTime;
			if(resumedPausedTimeDiff > TIME_THERSHOLD || resumedPausedTimeDiff < 0) {
				mApplication.synchUserProfile(false);
			}
		}
	}
	
	/**
	 * Measured from the last check rather than from the last pause. The timestamp only advances
	 * when the check actually runs for a BaseActivity or MainActivity, so resuming another
	 * activity type leaves the next eligible one due.
	 */
	private void askIfNewVersionIsRequired(Activity activity) {
		// only if user is logged in
		if(PreferencesHelper.getUserNameCurrentlyLoggedIn(mApplication) != null) {
					
			long checkTimeDiff = System.currentTimeMillis() - lastCurrentVersionCheckTime;
			if(checkTimeDiff > TIME_THERSHOLD || checkTimeDiff < 0) {
				if(activity instanceof BaseActivity || activity instanceof MainActivity) {
					mApplication.askIfNewVerisonRequested(activity);
					lastCurrentVersionCheckTime = System.currentTimeMillis();
				}
			}
		}
	}
	
	/**
	 * Each register here pairs with an unregister in unregisterAll, both called with the same
	 * activity.
	 */
	private void registerAll(Activity activity) {
		activity.startService(CompanionService.createIntent(CompanionService.Action.ActivityResume, activity));
		activity.registerReceiver(receiver, CompanionService.createReminderReceiveIntentFilter());

		activity.registerReceiver(gcmReceiver, GCMIntentService.createIntentFilter());
	}
	
	private void unregisterAll(Activity activity) {
		activity.startService(CompanionService.createIntent(CompanionService.Action.RemoveReminderPopUp, activity));
		activity.unregisterReceiver(receiver);
		
		activity.unregisterReceiver(gcmReceiver);
	}
	
	/**
	 * On a reminder broadcast it records the click, then opens the entry screen from the resumed
	 * activity. It relies on mCurrentActivity being set, which holds while the receiver is
	 * registered between resume and pause.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			
			MixpanelHelper.trackReminderClicked(context, mApplication.getDataBaseHelper(), true);
			mCurrentActivity.startActivity(CompanionService.createShowEntryIntent(context));
		}
	};	
	
	/**
	 * A BaseActivity is treated as hosted inside MainActivity and reached through getParent(). For
	 * a LOST challenge it opens the menu, then clicks the challenges entry after 500 ms so the
	 * toggle can take effect first. For WON it launches the achievement screen with the ongoing
	 * challenges. A missing challenge or any other status does nothing.
	 */
	private BroadcastReceiver gcmReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(final Context context, Intent intent) {

			MainActivity mainActivity = null;
			
			if (mCurrentActivity instanceof BaseActivity) {
				mainActivity = (MainActivity) mCurrentActivity.getParent();
			} else {
				mainActivity = (MainActivity) mCurrentActivity;
			}

			Challenge challenge = intent.getParcelableExtra("EXTRA_CHALLENGE");
			
			if(challenge != null) {
				if (challenge.getStatus().equals("LOST")) {	
					MixpanelHelper.trackChallenge(mainActivity, mApplication.getDataBaseHelper(), MixpanelHelper.LOST_CHALLENGE, challenge.getConfigurationId());
					mainActivity.toggle();
						
					final View view = mainActivity.findViewById(R.id.menu_challenges);
					view.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							view.performClick();
						}
					}, 500);
						
				} else if (challenge.getStatus().equals("WON")) {
						
					MixpanelHelper.trackChallenge(mainActivity, mApplication.getDataBaseHelper(), MixpanelHelper.WON_CHALLENGE, challenge.getConfigurationId());
						
					ArrayList<Challenge> ongoingChallenges = intent.getParcelableArrayListExtra("EXTRA_CHALLENGES");	
					Intent newIntent = GCMIntentService.createAchievementIntent(context, ongoingChallenges, challenge.getId());
					mCurrentActivity.startActivity(newIntent);
				}
			}
		}
	};
	
	// *****************************************************************************************
	// STATIC HELPER
	
	public static ActivityLifeCycleHelper getInstance() {
		if (sInstance == null) {
			throw new IllegalStateException("Must call initInstance befor getInstance. Usually done in the applications oncreate.");
		}
		return sInstance;
	}
	
	/**
	 * Each call builds a new instance and registers a further set of lifecycle callbacks on the
	 * application.
	 */
	public static void initInstance(CompanionApplication applicaton) {
		sInstance = new ActivityLifeCycleHelper(applicaton);
	}
	
	public static Activity getCurrentActivity() {
		return getInstance().mCurrentActivity;
	}
	
	public static void postExecuteInCurrentActivity(InCurrentActivityExecutor executor) {
		getInstance().postExecuteInCurrentActivity(executor, DEFAULT_EXECUT_RETRY_ATTEMTS, DEFAULT_EXECUT_DELAY);
	}
	
	
	/**
	 * Posting to a handler on the main looper means the executor always runs on the main thread,
	 * even when this is called from a worker.
	 */
	public void postExecuteInCurrentActivity(final InCurrentActivityExecutor executor, final int repeatAttemts, final int delay) {
		mHandler.post(new Runnable() {
			
			@Override
			public void run() {
				executeInCurrentActivity(executor, repeatAttemts, delay);
			}
		});
	}
	
	
	/**
	 * Retries after delay ms while no activity is resumed. While the resumed one is finishing, it
	 * also retries as long as attempts remain above 0. With the defaults, a finishing activity is
	 * polled at most 4 times, 300 ms apart, and is then handed to the executor anyway. A null
	 * activity keeps rescheduling regardless of the count.
	 */
	private void executeInCurrentActivity(final InCurrentActivityExecutor executor, final int repeatAttemts, final int delay) {
		if(mCurrentActivity == null || (mCurrentActivity.isFinishing() && repeatAttemts > 0) ) {
			MLog.d(TAG, "No activity available currently. Trying again in " + delay);
			mHandler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					executeInCurrentActivity(executor, repeatAttemts-1, delay);
					
				}
			}, delay);
		} else {
			executor.executeInActivity(mCurrentActivity);
		}
	}
	
	/**
	 * Callback given the activity that is resumed at the moment it runs.
	 */
	public interface InCurrentActivityExecutor {
		public void executeInActivity(Activity activity);
	}
	
}
