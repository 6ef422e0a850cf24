/*
 * Shares posts to Facebook and Twitter and keeps each network's login state in sync with
 * preference flags and the settings switches. For Facebook, the SDK's active Session is opened,
 * checked for the publish permission and used to post a status or a photo. For Twitter,
 * loginToTwitter builds a client and fetches a request token in the background, then shows a
 * TwitterDialog; the URL it returns is handed to onTwitterCallBackScheme, which trades the
 * verifier for an access token kept in preferences for later updateTwitterStatus calls. The static
 * twitter, requestToken and progressDialog fields are shared across these steps, so the callback
 * only works after loginToTwitter has run in the same process.
 */
package com.meldalio.android.companion.social;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphLocation;
import com.facebook.model.GraphObject;
import com.facebook.model.GraphPlace;
import com.meldalio.android.companion.ActivityLifeCycleHelper;
import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.logbook.dialog.Dialogs;
import com.meldalio.android.companion.preferences.PreferencesHelper;
import com.meldalio.android.companion.views.SimpleSwitch;
import com.meldalio.android.companion.views.social.SocialShareSwitch;
import com.meldalio.android.util.GeoUtil;
import com.meldalio.android.util.MLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import twitter4j.StatusUpdate;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

/**
 * Holds only static members; state lives in the static fields below, in the SDK's active Session
 * and in preferences.
 */
public class SocialHelper
{

	// ------------------------------------------------------
	// Statics
	// ------------------------------------------------------

	public static final String TAG									= SocialHelper.class
																			.getSimpleName();

	/**
	 * Facebook permission both requested and checked by isSubsetOf before marking Facebook as
	 * logged in.
	 */
	public static final String FB_PUBLISH_ACTION					= "publish_actions";

	/**
	 * Passed when fetching the request token; the redirect to this URL carries the oauth_verifier
	 * query parameter that onTwitterCallBackScheme reads.
	 */
	public static final String TWITTER_CALLBACK_URL					= "meldalio-companion-oauth-twitter://callback";

	static final String URL_TWITTER_OAUTH_VERIFIER					= "oauth_verifier";

	/**
	 * Replaced by every loginToTwitter call and created lazily by updateTwitterStatus;
	 * onTwitterCallBackScheme uses it without a null check.
	 */
	private static Twitter twitter									= null;

	private static String TWITTER_CONSUMER_KEY						= "TWITTER_CONSUMER_KEY_PLACEHOLDER";

	private static String TWITTER_CONSUMER_SECRET					= "TWITTER_CONSUMER_SECRET_PLACEHOLDER";

	public static final String TWITTER_CALLBACK_SCHEME				= "meldalio-companion-oauth-twitter";

	/**
	 * A single slot, so showing a second dialog overwrites the reference to the first.
	 */
	private static ProgressDialog progressDialog					= null;

	/**
	 * Set by the last loginToTwitter; must still be present when the verifier is exchanged.
	 */
	private static RequestToken requestToken;


	// ------------------------------------------------------
	// Inner Types
	// ------------------------------------------------------

	public interface TwitterPublishCallBack
	{

		/**
		 * Called on the UI thread from onPostExecute with the posted status.
		 */
		public void onCompleted(twitter4j.Status status);

		public void onError(TwitterException e);
	}

	public interface TwitterLoginCallBack
	{

		/**
		 * Receives null on success, otherwise the failure.
		 */
		public void onFinished(Exception e);
	}


	/**
	 * True only when a Facebook session is open and the device has network.
	 */
	private static boolean isFbSessionValid(Context context)
	{
		return isThereFbSessionAndOpened()
				&& MainActivity.checkIfInternetExist(context);
	}

	public static boolean isThereFbSessionAndOpened()
	{
		return Session.getActiveSession() != null
				&& Session.getActiveSession().isOpened();
	}

	/**
	 * Returns true when a permission request was sent, in which case only the callback learns the
	 * result later; returns false when publish_actions is already granted and the caller must act
	 * itself. Expects a non-null active session.
	 */
	public static boolean requestFbPublisPermissions(Activity activity,
			Session.StatusCallback callBack)
	{

		boolean caughtPermissionsNew = true;
		List<String> permissions = Session.getActiveSession().getPermissions();
		// For example, granted permissions of only "public_profile" fail this check and trigger
		// the request.
		if (!isSubsetOf(Arrays.asList(FB_PUBLISH_ACTION), permissions))
		{
			Session.NewPermissionsRequest requestPublisPermission = new Session.NewPermissionsRequest(
					activity, Arrays.asList(FB_PUBLISH_ACTION));
			requestPublisPermission.setCallback(callBack);
			Session.getActiveSession().requestNewPublishPermissions(
					requestPublisPermission);
		}
		else
		{
			caughtPermissionsNew = false;
		}
		return caughtPermissionsNew;

	}

	/**
	 * Posts without a location.
	 */
	public static void publishEntryFeedToFb(String comment, Bitmap bitmap,
			Request.Callback requestCallBack)
	{
		publishEntryFeedToFb(comment, null, bitmap, requestCallBack);
	}

	/**
	 * A place is built only when a location is given, and it is used only on the status-update
	 * path; with a screenshot the photo upload ignores it and the message travels as the "name"
	 * parameter.
	 */
	public static void publishEntryFeedToFb(String postMessage,
			GeoUtil.ReverseGeoCodedLocation gpsLocation, Bitmap screenShot,
			Request.Callback requestCallBack)
	{
		GraphPlace graphPlace = null;
		if (gpsLocation != null)
		{
			GraphLocation location = GraphObject.Factory
					.create(GraphLocation.class);

			location.setLatitude(gpsLocation.getLatitude());
			location.setLongitude(gpsLocation.getLongitude());

			String address = gpsLocation.getPlaceName();

			graphPlace = GraphObject.Factory.create(GraphPlace.class);
			graphPlace.setLocation(location);

			// A non-null place name is expected; an empty one leaves the place unnamed with only
			// coordinates.
			if (!address.equals(""))
			{
				graphPlace.setName(address);
			}
		}

		Request request;
		if (screenShot == null)
		{
			request = Request
					.newStatusUpdateRequest(Session.getActiveSession(),
							postMessage, graphPlace, null, requestCallBack);
		}
		else
		{
			request = Request
					.newUploadPhotoRequest(Session.getActiveSession(),
							screenShot, requestCallBack);

			// Attach the message
			Bundle params = request.getParameters();
			params.putString("name", postMessage);
		}

		// Runs asynchronously; the result reaches requestCallBack.
		Request.executeBatchAsync(request);
	}

	/**
	 * An empty subset returns true.
	 */
	private static boolean isSubsetOf(Collection<String> subset,
			Collection<String> superset)
	{
		for (String string : subset)
		{
			if (!superset.contains(string))
			{
				return false;
			}
		}
		return true;
	}


	/**
	 * Always builds a fresh client and so discards any earlier one. If fetching the request token
	 * fails, the error is only logged and no dialog is shown.
	 */
	public static void loginToTwitter(final Activity activity,
			final SocialShareSwitch switcher)
	{
		// Create a Twitter instance with the app's consumer credentials
		ConfigurationBuilder builder = new ConfigurationBuilder();
		builder.setOAuthConsumerKey(TWITTER_CONSUMER_KEY);
		builder.setOAuthConsumerSecret(TWITTER_CONSUMER_SECRET);
		Configuration configuration = builder.build();
		TwitterFactory f = new TwitterFactory(configuration);
		twitter = f.getInstance();

		// Result 0 means the request token was received, 1 means a TwitterException occurred.
		new AsyncTask<Void, Void, Integer>()
		{

			@Override
			protected void onPreExecute()
			{
				showIndeterminedProgressDialog(activity);
			}

			@Override
			protected Integer doInBackground(Void... param)
			{
				try
				{
					requestToken = twitter
							.getOAuthRequestToken(TWITTER_CALLBACK_URL);
					return 0;
				}
				catch (TwitterException e)
				{
					MLog.e(TAG, e.getMessage());
					return 1;
				}
			}

			@Override
			protected void onPostExecute(Integer status)
			{
				dismissProgressDialog();

				if (status == 0)
				{
					TwitterDialog dialog = new TwitterDialog(activity, Uri
							.parse(requestToken
									.getAuthenticationURL()).toString(),
							new TwitterDialog.TwDialogListener()
							{

								@Override
								public void onLoginFinished(String url)
								{

									// Stored login state is written inside
									// onTwitterCallBackScheme; here only a failure needs handling,
									// by resetting the switch.
									onTwitterCallBackScheme(activity,
											Uri.parse(url),
											new TwitterLoginCallBack()
											{

												@Override
												public void onFinished(
														Exception e)
												{

													if (e != null)
													{
														MLog.e(TAG,
																e.getMessage());
														switcher.setAnimatedCheckedAuto(false);
													}
												}
											});
								}

								@Override
								public void onError(String errorMessage)
								{
									MLog.e(TAG,
											"Error during twitter login: "
													+ errorMessage);
									switcher.setAnimatedCheckedAuto(false);
								}
							});
					dialog.show();
				}
			}
		}.execute();
	}

	/**
	 * Reads the preference flag only; the stored tokens are not checked.
	 */
	public static boolean isTwitterLoogedIn(Context context)
	{
		return PreferencesHelper.getPrefIsTwitterLoogedIn(context);
	}

	/**
	 * isFacebookLoogedIn already opens the session from cache, so it is opened a second time when
	 * logged in.
	 */
	public static void tryToRestoreFacebookSession(Context context)
	{
		if (isFacebookLoogedIn(context))
		{
			Session.openActiveSessionFromCache(context);
		}
	}

	/**
	 * Has side effects: it opens the cached session and clears the preference whenever the check
	 * fails. With the flag set but no network, for example, the flag is reset to false.
	 */
	public static boolean isFacebookLoogedIn(Context context)
	{
		boolean isLoggedIn = false;
		Session.openActiveSessionFromCache(context);
		if (PreferencesHelper.getPrefIsFacebookLoogedIn(context)
				&& isFbSessionValid(context))
		{
			isLoggedIn = true;
		}
		else
		{
			PreferencesHelper.setPrefIsFacebookLoogedIn(context, false);
		}
		return isLoggedIn;
	}

	/**
	 * A checked switch without a stored login starts the login flow; an unchecked switch logs out
	 * only in manual check mode, so switches unchecked by code keep the credentials.
	 */
	public static void handleTwitterSwitch(final Activity activity,
			final SocialShareSwitch switcher)
	{

		if (switcher.isChecked())
		{
			if (!isTwitterLoogedIn(activity))
			{
				loginToTwitter(activity, switcher);
			}

		}
		else
		{
			// Check mode 3: switch shown in the settings
			if (switcher.getCheckMode() == SimpleSwitch.IS_MANUEL_CHECKED)
			{
				logoutFromTwitter(activity);
			}
		}
	}

	/**
	 * Same pattern as the Twitter switch: login only when checked with no open session, logout
	 * only on manual uncheck.
	 */
	public static void handleFbSwitch(final Activity activity,
			final SocialShareSwitch switcher)
	{
		if (switcher.isChecked() && !isThereFbSessionAndOpened())
		{

			// No open session yet
			Session.StatusCallback callBack = new Session.StatusCallback()
			{

				@Override
				public void call(Session session, SessionState state,
						Exception exception)
				{

					if (exception != null)
					{
						MLog.e(TAG, exception.getMessage());
						switcher.setAnimatedCheckedAuto(false);
					}
					else if (state.isOpened())
					{

						// If a request was sent, the inner callback sets the preference once the
						// grant is confirmed; otherwise the permission already exists and the flag
						// is set below.
						boolean caughtPermissionsNew = requestFbPublisPermissions(
								activity, new Session.StatusCallback()
								{

									@Override
									public void call(Session session,
											SessionState state,
											Exception exception)
									{
										// Denying the permission or losing the session both turn
										// the switch off.
										if (!session.isOpened()
												|| !isSubsetOf(
														Arrays.asList(FB_PUBLISH_ACTION),
														session.getPermissions()))
										{
											switcher.setAnimatedCheckedAuto(false);
										}
										else
										{
											PreferencesHelper
													.setPrefIsFacebookLoogedIn(
															activity, true);
										}
									}
								});

						if (!caughtPermissionsNew)
						{
							PreferencesHelper.setPrefIsFacebookLoogedIn(
									activity, true);
						}
					}
				}
			};

			// The true argument lets the SDK show its login UI.
			Session.openActiveSession(activity, true, callBack);

		}
		else if (!switcher.isChecked()
				&& switcher.getCheckMode() == SimpleSwitch.IS_MANUEL_CHECKED)
		{
			logoutFromFacebook(activity);
		}
	}

	/**
	 * A missing verifier fails immediately without any network call; otherwise the access token is
	 * fetched with the requestToken and twitter client from loginToTwitter.
	 */
	public static void onTwitterCallBackScheme(final Activity activity,
			Uri uri, final TwitterLoginCallBack callBack)
	{

		final String verifier = uri
				.getQueryParameter(URL_TWITTER_OAUTH_VERIFIER);

		if (verifier == null)
		{
			callBack.onFinished(new NullPointerException("Twitterverifier null!"));

		}

		else
		{
			new AsyncTask<Void, Void, TwitterException>()
			{

				@Override
				protected void onPreExecute()
				{
					MLog.i(TAG, "receiving accesstoken started...");
					showIndeterminedProgressDialog(activity);
				}

				protected TwitterException doInBackground(Void... param)
				{
					try
					{
						// Blocking network call on the background thread; the flag and both token
						// parts are stored only after it succeeds.
						AccessToken accessToken = twitter.getOAuthAccessToken(
								requestToken, verifier);

						PreferencesHelper.setPrefIsTwitterkLoogedIn(activity,
								true);
						PreferencesHelper.setPrefTwitterOauthToken(activity,
								accessToken.getToken());
						PreferencesHelper.setPrefTwitterOauthSecret(activity,
								accessToken.getTokenSecret());
						return null;
					}
					catch (TwitterException e)
					{
						return e;
					}
				}

				protected void onPostExecute(TwitterException exception)
				{

					MLog.i(TAG, "receiving accesstoken finished...");
					dismissProgressDialog();
					if (exception == null)
					{
						callBack.onFinished(null);
					}
					else
					{
						callBack.onFinished(exception);
					}
				}
			}.execute();
		}

	}

	/**
	 * Clears only the stored credentials; the static twitter client keeps its state.
	 */
	private static void logoutFromTwitter(Context context)
	{
		PreferencesHelper.setPrefIsTwitterkLoogedIn(context, false);
		PreferencesHelper.setPrefTwitterOauthToken(context, null);
		PreferencesHelper.setPrefTwitterOauthSecret(context, null);
	}

	private static void logoutFromFacebook(Context context)
	{

		Session sess = Session.getActiveSession();
		if (sess != null)
		{
			sess.closeAndClearTokenInformation();
		}
		PreferencesHelper.setPrefIsFacebookLoogedIn(context, false);

	}

	/**
	 * Creates the client if needed and sets the access token rebuilt from preferences on every
	 * call, so posts use whatever credentials were last stored.
	 */
	public static void updateTwitterStatus(final Context context,
			final String comment, final Bitmap picture,
			final TwitterPublishCallBack callBack)
	{

		if (twitter == null)
		{
			ConfigurationBuilder builder = new ConfigurationBuilder();
			builder.setOAuthConsumerKey(TWITTER_CONSUMER_KEY);
			builder.setOAuthConsumerSecret(TWITTER_CONSUMER_SECRET);
			Configuration configuration = builder.build();
			TwitterFactory f = new TwitterFactory(configuration);

			twitter = f.getInstance();

		}

		AccessToken aToken = new AccessToken(
				PreferencesHelper.getPrefTwitterOauthToken(context),
				PreferencesHelper.getPrefTwitterOauthSecret(context));
		twitter.setOAuthAccessToken(aToken);

		new AsyncTask<Void, Void, Void>()
		{

			// Written in doInBackground and read in onPostExecute; AsyncTask makes them visible on
			// the UI thread.
			private twitter4j.Status response;

			private TwitterException exception;


			protected Void doInBackground(Void... params)
			{
				StatusUpdate sStatus = new StatusUpdate(comment);

				if (picture != null)
				{

					ByteArrayOutputStream stream = new ByteArrayOutputStream();
					// Quality 100 JPEG, held fully in memory before being attached.
					picture.compress(Bitmap.CompressFormat.JPEG, 100, stream);
					byte[] byteArray = stream.toByteArray();

					ByteArrayInputStream bis = new ByteArrayInputStream(
							byteArray);

					// The stream is attached under this file name.
					sStatus.setMedia("meldalio", bis);

				}

				try
				{
					// Update status
					response = twitter.updateStatus(sStatus);

					MLog.i(TAG, response.getText());

				}
				catch (TwitterException e)
				{

					MLog.e(TAG, e.getMessage());
					exception = e;
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void param)
			{

				if (exception != null)
				{
					callBack.onError(exception);
				}
				else
				{
					callBack.onCompleted(response);
				}
			}
		}.execute();
	}

	/**
	 * Maps challenge codes 2, 1 and 4 to the start, progress and won string resources; any other
	 * value gives an empty comment.
	 */
	public static String getDefaultCommentFromChallengeType(Context context,
			int challenge)
	{
		String comment;
		switch (challenge)
		{

			case 2:
				comment = context
						.getString(R.string.socialSharingChallengeStartDefaultComment);
				break;
			case 1:
				comment = context
						.getString(R.string.socialSharingChallengeProgressDefaultComment);
				break;
			case 4:
				comment = context
						.getString(R.string.socialSharingChallengeWonDefaultComment);
				break;

			default:
				comment = "";
				break;
		}
		return comment;
	}

	/**
	 * A non-null Facebook response takes precedence, so a Twitter exception passed with it is
	 * ignored, and a Facebook response without an error shows nothing.
	 */
	private static void handleResponse(Activity currentActivity,
			TwitterException twException, Response fbResponse)
	{

		// True when there is no network, which selects the network-problem message instead of the
		// service's own error text.
		boolean checkIfInternetExist = !MainActivity
				.checkIfInternetExist(currentActivity);
		if (fbResponse != null)
		{
			if (fbResponse.getError() != null)
			{
				Log.e(TAG, "facebook share error: "
						+ fbResponse.getError().getErrorMessage()
						+ fbResponse.getError(), fbResponse
						.getError().getException());
				if (checkIfInternetExist)
				{
					showErrorOnShareDialog(
							currentActivity,
							currentActivity
									.getString(R.string.socialSharingErrorFacebookNetworkProblem));
				}
				else
				{
					showErrorOnShareDialog(
							currentActivity,
							String.format(
									currentActivity
											.getString(R.string.socialSharingErrorFacebookWithMessage_ANDROID),
									fbResponse.getError().getErrorMessage()));
				}
			}
		}
		else if (twException != null)
		{
			Log.e(TAG, "twitter share error: "
					+ twException.getErrorMessage(), twException);
			if (checkIfInternetExist)
			{
				showErrorOnShareDialog(
						currentActivity,
						currentActivity
								.getString(R.string.socialSharingErrorTwitterNetworkProblem));
			}
			else
			{
				showErrorOnShareDialog(
						currentActivity,
						String.format(
								currentActivity
										.getString(R.string.socialSharingErrorTwitterWithMessage_ANDROID),
								twException.getErrorMessage()));
			}
		}
	}

	/**
	 * Defers the dialog to whichever activity is current when the helper runs it.
	 */
	public static void handleSharingResponse(
			final TwitterException twitterException, final Response fbResponse)
	{

		ActivityLifeCycleHelper.postExecuteInCurrentActivity(new ActivityLifeCycleHelper.InCurrentActivityExecutor()
		{

			@Override
			public void executeInActivity(Activity currentActivity)
			{

				handleResponse(currentActivity, twitterException, fbResponse);

			}
		});
	}

	/**
	 * Indeterminate and cancelable by the user.
	 */
	private static void showIndeterminedProgressDialog(Activity activity)
	{
		progressDialog = ProgressDialog
				.show(activity, activity
						.getString(R.string.inviteFriendsButtonSocialMedia),
						activity.getString(R.string.generalLoadingText), true);
		progressDialog.setCancelable(true);
		progressDialog.show();
	}


	/**
	 * Expects showIndeterminedProgressDialog to have run first.
	 */
	private static void dismissProgressDialog()
	{
		progressDialog.dismiss();
	}


	/**
	 * Forwards the message to the shared error dialog with the flag set to true.
	 */
	public static void showErrorOnShareDialog(Activity currentActivity,
			String errorMessage)
	{
		Dialogs.showErrorDialog(
				currentActivity,
				errorMessage,
				true);
	}
}
