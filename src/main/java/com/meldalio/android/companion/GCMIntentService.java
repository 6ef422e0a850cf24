/*
 * Registers this device for GCM push messages, passes the token to the backend, and turns each
 * challenge-result push into a notification or an in-app pop-up. onMessage reads the challenge
 * fields from the push extras and calls getChallenges. That loads challenge configurations first
 * and the challenges second, saves each challenge to the database and attaches its configuration.
 * The challenge whose id matches the push is kept in a field. Instance fields carry this state
 * between the nested network callbacks, and a static database helper is created on demand and
 * released in onDestroy.
 */
package com.meldalio.android.companion;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gcm.GCMBaseIntentService;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.meldalio.android.companion.challenges.ChallengeAchievementsActivity;
import com.meldalio.android.companion.challenges.ChallengeDetailActivity;
import com.meldalio.android.companion.challenges.ChallengeSynchHelper;
import com.meldalio.android.companion.service.CompanionService;
import com.meldalio.android.companion.service.PopUpViewHelper;
import com.meldalio.android.companion.service.popUpViews.PopUpView;
import com.meldalio.android.companion.util.MixpanelHelper;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.domain.Challenge;
import com.meldalio.android.domain.ChallengeConfiguration;
import com.meldalio.android.domain.DeviceTokenInput;
import com.meldalio.android.domain.wrapper.ApnsDeviceTokenWrapper;
import com.meldalio.android.domain.wrapper.ChallengeArrayWrapper;
import com.meldalio.android.domain.wrapper.ChallengeConfigurationWrapper;
import com.meldalio.android.domain.wrapper.DeviceTokenInputWrapper;
import com.meldalio.android.net.RestTask;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.util.MLog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.sql.SQLException;
import java.util.ArrayList;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

public class GCMIntentService extends GCMBaseIntentService {

	private static final String TAG = "GCMIntentService";
	public static final String GO_PRO_PUSH_NOTIFICATION = "goProPushNotificationAlert";
	public static final String CHALLENGE_TITLE = "localizedChallengeTitle";
	public static final String CHALLENGE_STATUS = "challengeStatus";
	public static final String CHALLENGE_CONFIGURATION_ID = "challengeConfigurationId";
	public static final String CHALLENGE_ID = "challengeId";
	public static final String LOCALIZED_WON_MESSAGE = "localizedWonMessage";
	public static final String LOCALIZED_LOST_MESSAGE = "localizedLostMessage";
	public static final String WON = "WON";
	public static final String LOST = "LOST";
	public static final String CHALLENGE_RECEIVER = "CHALLENGE_RECEIVER";

	/**
	 * Passed to the base service in the constructor; GCM registration uses it as the sender.
	 */
	public final static String SENDER_ID = "YOUR_GCM_SENDER_ID";

	/**
	 * Set by the challenge-list callback when a loaded challenge's id equals the pushed id. The
	 * notification builder, the pop-up builder and the tap handler all read it.
	 */
	private Challenge challenge = null;
	/**
	 * Static, so every instance uses the same helper. getDataBaseHelper creates it on first use
	 * and onDestroy releases it and sets it back to null.
	 */
	private static DatabaseHelper mDbHelper = null;
	/**
	 * The full list from the most recent successful challenge load. It is sent as a parcelable
	 * extra by both the notification intent and the pop-up tap broadcast.
	 */
	protected ArrayList<Challenge> challenges;
	/**
	 * Filled by the configuration callback before the challenge load starts, so the challenge
	 * callback can match configurations against it.
	 */
	private ArrayList<ChallengeConfiguration> challengeConfigurations;
	private String notificationTitle;
	private String notificationMessage;
	private String iconUrl;

	public GCMIntentService() {
		super(SENDER_ID);
	}

	/**
	 * Matches the action that the pop-up's onTap broadcasts, so a receiver registered with this
	 * filter gets the tapped challenge and the list.
	 */
	public static IntentFilter createIntentFilter() {
		return new IntentFilter(CHALLENGE_RECEIVER);
	}

	public static Intent createChallengeDetailIntent(Context context, Challenge challenge) {
		Intent intent = new Intent(context, ChallengeDetailActivity.class);
		intent.putExtra("EXTRA_CHALLENGE", challenge);
		intent.putExtra("EXTRA_CHALLENGE_TYPE", 2);
		return intent;
	}

	/**
	 * The won challenge travels only as its id; the receiving activity has to find it in the
	 * parcelable list.
	 */
	public static Intent createAchievementIntent(Context context, ArrayList<Challenge> challenges, Long challengeId) {
		Intent intent = new Intent(context, ChallengeAchievementsActivity.class);
		intent.putParcelableArrayListExtra("EXTRA_CHALLENGES", challenges);
		intent.putExtra("EXTRA_WON_CHALLENGE", challengeId);
		return intent;
	}

	@Override
	protected void onRegistered(Context context, final String registrationId) {
		MLog.i(TAG, "Device registered on GCM: regId = " + registrationId);
		// The token is forwarded to the backend on each GCM registration callback.
		registerOnMeldaLio(context, registrationId, getDataBaseHelper(context));
	}

	/**
	 * Trigger's task to store GCM registered token on backend
	 * 
	 * @param context
	 * @param registrationId
	 */
	public static void registerOnMeldaLio(final Context context, final String registrationId, DatabaseHelper dbHelper) {
		// Kept when the package info lookup throws, so the backend still gets a version
		// identifier.
		String versionIdentifier = "V1";
		try {
			versionIdentifier = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		DeviceTokenInput dti = new DeviceTokenInput();
		dti.setApnsToken(registrationId);
		dti.setAppPlatform("ANDROID");
		dti.setTokenType("PROD");
		dti.setAppIdentifier(context.getPackageName());
		// Fixed at "V2", while the package versionName goes into the separate version identifier
		// field.
		dti.setAppVersion("V2");
		dti.setAppVersionIdentifier(versionIdentifier);

		DeviceTokenInputWrapper dtiw = new DeviceTokenInputWrapper();
		dtiw.setDeviceTokenInput(dti);

		RestTask.Builder builder = new RestTask.Builder(context, ApnsDeviceTokenWrapper.class, HttpMethod.POST);
		builder.setCredentialsFromDb(dbHelper).setSendObject(dtiw).setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {
			@Override
			public void onPostExecute(HttpStatus httpStatus, Object result, Exception exception) {
				// Only a 200 response sets the registered preference. Any other status, or an
				// exception, is only logged and leaves the flag as it was.
				if (httpStatus == HttpStatus.OK) {
					MLog.i(TAG, "Device registered on MeldaLio: regId = " + registrationId);
					PreferencesHelperCore.setIsDeviceRegisteredOnMeldaLio(context, true);

				} else {
					MLog.e(TAG, "Device registration on MeldaLio failed: HTTP_STATUS: " + httpStatus + " Exception: "
							+ exception, exception);
				}
			}
		}).build().execute();
	}

	/**
	 * Returns DataBaseHelper (initializes it if not already).
	 * 
	 * @param context
	 */
	protected static DatabaseHelper getDataBaseHelper(Context context) {
		// Lazy creation. OpenHelperManager counts references, so this single getHelper is paired
		// with the single releaseHelper in onDestroy.
		if (mDbHelper == null) {
			mDbHelper = OpenHelperManager.getHelper(context, DatabaseHelper.class);
		}
		return mDbHelper;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null check makes sure releaseHelper runs only when a helper was actually acquired,
		// and it runs once per acquisition.
		if (mDbHelper != null) {
			OpenHelperManager.releaseHelper();
			mDbHelper = null;
		}
	}

	@Override
	protected void onUnregistered(Context context, String registrationId) {
		MLog.i(TAG, "Device unregistered from GCM");
	}

	/**
	 * Trigger's task to remove GCM token from the backend.
	 * 
	 * @param context
	 * @param registrationId
	 */
	public static void unregisterFromMeldalio(Context context, final String registrationId, DatabaseHelper dbHelper) {
		// Sends a DELETE with the token as the resource id. Success is expected as 204 NO_CONTENT,
		// not 200.
		RestTask.Builder builer = new RestTask.Builder(context, ApnsDeviceTokenWrapper.class, HttpMethod.DELETE);
		builer.setCredentialsFromDb(dbHelper).setId(registrationId)
				.setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {
					@Override
					public void onPostExecute(HttpStatus httpStatus, Object result, Exception exception) {
						if (httpStatus == HttpStatus.NO_CONTENT) {
							MLog.i(TAG, "Device unregistered from MeldaLio: regId = " + registrationId);
						} else {
							MLog.e(TAG, "Device unregistration on MeldaLio failed: HTTP_STATUS: " + httpStatus, exception);
						}
					}
				}).build().execute();
	}

	@Override
	protected void onMessage(final Context context, final Intent intent) {
		Bundle extras = intent.getExtras();
		MLog.i(TAG, "Received message. Extras: " + extras);

		// A push without extras is ignored.
		if (extras != null) {

			// Go-pro pushes carry no challenge data
			if (extras.getString(GO_PRO_PUSH_NOTIFICATION) == null) {
				String challengeTitle = extras.getString(CHALLENGE_TITLE);
				// Both ids must be present as decimal strings. Long.valueOf throws
				// NumberFormatException for null or non-numeric text.
				Long challengeConfigurationId = Long.valueOf(extras.getString(CHALLENGE_CONFIGURATION_ID));
				Long challengeId = Long.valueOf(extras.getString(CHALLENGE_ID));
				String challengeStatus = extras.getString(CHALLENGE_STATUS);
				String wonMessage = extras.getString(LOCALIZED_WON_MESSAGE);
				String lostMessage = extras.getString(LOCALIZED_LOST_MESSAGE);
				// Only the exact status "WON" selects the won text; every other status gets the
				// lost text. For example, status "WON" with won message "Well done" gives
				// localizedMessage "Well done".
				String localizedMessage = challengeStatus.equals(WON) ? wonMessage : lostMessage;
				getChallenges(context, challengeId, challengeConfigurationId, challengeTitle, localizedMessage);
			}
		}
	}

	@Override
	protected void onDeletedMessages(Context context, int total) {
		MLog.i(TAG, "Received deleted messages notification");
	}

	@Override
	public void onError(Context context, String errorId) {
		MLog.i(TAG, "Received error: " + errorId);
	}

	@Override
	protected boolean onRecoverableError(Context context, String errorId) {
		// log message
		MLog.i(TAG, "Received recoverable error: " + errorId);
		return super.onRecoverableError(context, errorId);
	}

	/**
	 * Runs two requests in a chain: configurations first, then challenges from the configuration
	 * callback. The result is shown only after both have completed.
	 */
	public void getChallenges(final Context context, final Long challengeId, final long challengeConfigurationId,
			final String challengeTitle, final String message) {

		final RestTask.OnPostExecuteListener onPostExecuteListener = new RestTask.OnPostExecuteListener() {
			@Override
			public void onPostExecute(HttpStatus httpStatus, Object object, Exception exception) {
				if (HttpStatus.OK.equals(httpStatus)) {
					// The cast assumes a 200 response always carries a ChallengeArrayWrapper.
					challenges = ((ChallengeArrayWrapper) object).getChallenges();
					for (Challenge c : challenges) {

						try {
							// A failed save is logged, and the loop goes on with the same
							// challenge, so it can still be shown.
							getDataBaseHelper(getApplicationContext()).getChallengeDao().saveChallenge(c);
						} catch (SQLException e) {
							MLog.e(TAG, "Failed to save challenge " + c.getId() + " to the database", e);
						}

						// Linear search; the first configuration with an equal id is attached. A
						// challenge with no matching configuration keeps whatever configuration it
						// already had.
						for (ChallengeConfiguration config : challengeConfigurations) {

							if (c.getConfigurationId().equals(config.getId())) {
								c.setConfiguration(config);
								break;
							}
						}

						if (challengeId.equals(c.getId())) { // found the
																// challenge we
																// searched for
							challenge = c;
						}
					}
				} else {
					MLog.d(TAG, "Failed to load the challenges from the backend. Status: " + httpStatus
							+ " Exception: " + exception);
				}

				// Checked after both branches, so this also runs when the challenge request
				// failed.
				if (challenge != null) {

					// if App is in background --> notification else --> show in
					// app infoview
					if (!CompanionService.isAppInForeground(getBaseContext())) {
						generateChallengeNotification(context, challengeTitle, message);
					} else {
						PopUpViewHelper popUpViewHelper = PopUpViewHelper.getInstance(context);
						PopUpView challengeView = createChallengeView(message);
						// Shows the pop-up for 5000 ms.
						popUpViewHelper.showView(challengeView, 5000L, false);
					}
				} else {
					MLog.d(TAG, "Failed to load challenge!");
				}
			}
		};

		// Get the challenge configurations from the backend
		RestTask.OnPostExecuteListener getChallengeConfigurationsListener = new RestTask.OnPostExecuteListener() {
			@Override
			public void onPostExecute(HttpStatus httpStatus, Object result, Exception exception) {
				if (HttpStatus.OK.equals(httpStatus)) {

					challengeConfigurations = ((ChallengeConfigurationWrapper) result).getChallengeConfigurations();
					// Starting the challenge load only here makes sure challengeConfigurations is
					// set before the challenge callback loops over it. If the configurations fail,
					// no challenges are loaded and nothing is shown.
					ChallengeSynchHelper.loadChallengesFromBackend(context, getDataBaseHelper(context),
							onPostExecuteListener);
				} else {
					MLog.d(TAG, "Failed to load the challenge configurations from the backend. Status: " + httpStatus
							+ " Exception: " + exception);
				}
			}
		};

		// Sync challenge configurations and then challenges
		ChallengeSynchHelper.loadChallengeConfigurationsFromBackend(context, getDataBaseHelper(context),
				getChallengeConfigurationsListener);
	}

	/**
	 * Picks the branch from the loaded challenge's own status, not the pushed status. A null title
	 * or message falls back to a string resource for that status.
	 */
	private void generateChallengeNotification(Context context, String challengeTitle, String localizedMessage) {

		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = null;
		if (challenge.getStatus().equals(WON)) {
			if (challengeTitle == null) {
				notificationTitle = context.getResources().getString(R.string.challengeWonNotificationTitle);
			} else {
				notificationTitle = challengeTitle;
			}
			if (localizedMessage == null) {
				notificationMessage = context.getResources().getString(R.string.challengeWonStatusLine);
			} else {
				notificationMessage = localizedMessage;
			}

			Intent notificationIntent = new Intent(context, MainActivity.class);
			notificationIntent.putParcelableArrayListExtra("EXTRA_CHALLENGES", challenges);
			notificationIntent.putExtra("EXTRA_WON_CHALLENGE", challenge.getId());
			notificationIntent.putExtra("EXTRA_SHOW_CHALLENGES_WON_OVERVIEW", true);
			// SINGLE_TOP delivers the intent to an existing MainActivity at the top of the task
			// instead of stacking a new one.
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent for
			// MainActivity. An older notification's tap then carries the newest extras.
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent,
					PendingIntent.FLAG_CANCEL_CURRENT);
			// In the vibration pattern the first value is an initial delay, so this gives delay
			// 300, buzz 300, pause 300, buzz 300 ms.
			notification = new NotificationCompat.Builder(context)
					.setSmallIcon(R.drawable.ic_launcher)
					.setContentIntent(pendingIntent)
					.setContentTitle(notificationTitle)
					.setContentText(notificationMessage)
					.setAutoCancel(true)
					.setVibrate(new long[] { 300, 300, 300, 300 })
					.setOngoing(false).setOnlyAlertOnce(true)
					.build();
			SoundUtil.playSound(context, R.raw.won_mp3);
		} else if (challenge.getStatus().equals(LOST)) {
			if (challengeTitle == null) {
				notificationTitle = context.getResources().getString(R.string.challengeLostNotificationTitle);
			} else {
				notificationTitle = challengeTitle;
			}
			if (localizedMessage == null) {
				notificationMessage = context.getResources().getString(R.string.challengeLostStatusLine);
			} else {
				notificationMessage = localizedMessage;
			}
			Intent notificationIntent = new Intent(context, MainActivity.class);
			// A lost challenge only opens the challenge menu; no challenge data is attached.
			notificationIntent.putExtra("EXTRA_SHOW_CHALLENGE_MENU", true);
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent,
					PendingIntent.FLAG_CANCEL_CURRENT);
			notification = new NotificationCompat.Builder(context)
					.setSmallIcon(R.drawable.ic_launcher)
					.setContentIntent(pendingIntent)
					.setContentTitle(notificationTitle)
					.setContentText(notificationMessage)
					.setAutoCancel(true)
					.setVibrate(new long[] { 300, 300, 300, 300 })
					.setOngoing(false).setOnlyAlertOnce(true)
					.build();
			SoundUtil.playSound(context, R.raw.lost_mp3);
		}

		// The notification stays null when the status is neither WON nor LOST, and then nothing is
		// posted or tracked.
		if (notification != null) {
			// The notification id is the challenge id narrowed to int, so a new push for the same
			// challenge replaces its earlier notification. Ids above the int range wrap; for
			// example, 4294967297 becomes 1.
			notificationManager.notify((int) (long) challenge.getId(), notification);
			MixpanelHelper.track(context, MixpanelHelper.NOTIFICATION_RECEIVED, getDataBaseHelper(context));
		}
	}

	private void setDataToChallengeView(View view, final Context context, final String localizedMessage) {

		final ImageView challengeIconView = (ImageView) view.findViewById(R.id.challenge_icon);
		TextView challengeMessage = (TextView) view.findViewById(R.id.challenge_text);

		// Without an attached configuration, getConfiguration() yields nothing to read the
		// identifier from, so no icon is loaded.
		if (challenge.getConfiguration() != null && challenge.getConfiguration().getImageFileIdentifier() != null) {

			final ImageLoader imageLoader = ImageLoader.getInstance();
			// Index 1 picks the second template in challenge_icon_urls.
			iconUrl = getImageUrl(1, "2.1", challenge.getConfiguration().getImageFileIdentifier());
			if (iconUrl != null) {

				// If the load fails, it tries once more with identifier "1". That second call has
				// no listener, so a failure there leaves the view as it is.
				imageLoader.displayImage(iconUrl, challengeIconView, new SimpleImageLoadingListener() {

					@Override
					public void onLoadingFailed(String imageUri, View loadedView, FailReason failReason) {
						// fall back to the default icon
						iconUrl = getImageUrl(1, "2.1", "1");
						imageLoader.displayImage(iconUrl, challengeIconView);
					}
				});
			}
		}

		// A status other than WON or LOST leaves the text view untouched.
		if (challenge.getStatus().equals(WON)) {
			challengeMessage.setText(localizedMessage == null ? context.getResources().getString(
					R.string.challengeWonStatusLine) : localizedMessage);
		} else if (challenge.getStatus().equals(LOST)) {
			challengeMessage.setText(localizedMessage == null ? context.getResources().getString(
					R.string.challengeLostStatusLine) : localizedMessage);
		}
	}

	/**
	 * Creates the challenge InfoView, with the data of the current challenge
	 * 
	 * @return PopUpView the InfoView
	 */
	private PopUpView createChallengeView(final String localizedMessage) {

		// Anonymous subclass. Fling only dismisses the view, while tap dismisses it, plays a sound
		// and broadcasts CHALLENGE_RECEIVER with the list and the current challenge.
		PopUpView challengeView = new PopUpView(this) {

			@Override
			public int onInflateLayoutId() {
				return R.layout.popup_challenge;
			}

			@Override
			public void onFlingSwipe() {
				PopUpViewHelper.getInstance(getContext()).removeCurrentView();

			}

			@Override
			public void onTap() {
				PopUpViewHelper.getInstance(getContext()).removeCurrentView();
				SoundUtil.playSound(getBaseContext(), R.raw.confirm);
				Intent intent = new Intent(CHALLENGE_RECEIVER);
				intent.putParcelableArrayListExtra("EXTRA_CHALLENGES", challenges);
				intent.putExtra("EXTRA_CHALLENGE", challenge);
				sendBroadcast(intent);

			}

			@Override
			public String setPopUpViewTag() {
				return "challengeview";
			}
		};

		// The sound plays as soon as the view is built, before the helper displays it.
		if (challenge.getStatus().equals(WON)) {
			SoundUtil.playSound(getBaseContext(), R.raw.won_mp3);
		} else if (challenge.getStatus().equals(LOST)) {
			SoundUtil.playSound(getBaseContext(), R.raw.lost_mp3);
		}

		setDataToChallengeView(challengeView, getBaseContext(), localizedMessage);
		return challengeView;
	}

	/**
	 * Picks a template by array index and fills it, with appVersion first and the identifier
	 * second. For example, index 1 with "2.1" and "7" fills the template's two %s in that order.
	 * An index past the array's end throws ArrayIndexOutOfBoundsException.
	 */
	public String getImageUrl(int imageType, String appVersion, String imageID) {
		String[] challengeUrls = getResources().getStringArray(R.array.challenge_icon_urls);
		// Also overwrites the iconUrl field, which the image-failure callback relies on when it
		// rebuilds the fallback URL.
		iconUrl = challengeUrls[imageType];
		// 0 %s versionString
		// 1 %s image_file_identifier
		iconUrl = String.format(iconUrl, appVersion, imageID);
		return iconUrl;

	}

}
