/*
 * Shares a status text and a bitmap through the Twitter SDK's tweet composer, and logs the user in
 * first when no session is active. A single lazily created instance registers the Twitter and
 * TweetComposer kits with Fabric and keeps one TwitterAuthClient. The hosting activity must pass
 * its onActivityResult calls to this instance so that the auth client can finish a login. The
 * composer is started for result with SharingActivity.REQUEST_TWEET_CODE, which SharingActivity
 * checks to react to a posted tweet.
 */
package com.meldalio.logbook.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.meldalio.android.util.MLog;
import com.meldalio.logbook.social.view.SharingActivity;
import com.meldalio.logbook.util.CommonUtil;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import io.fabric.sdk.android.Fabric;

public final class TwitterHelper {

    /**
     * Set by the first getInstance call, so the Context given to later calls is ignored.
     */
    private static TwitterHelper instance;

    private static final String TWITTER_CONSUMER_KEY = "YOUR_TWITTER_CONSUMER_KEY";
    private static final String TWITTER_CONSUMER_SECRET = "YOUR_TWITTER_CONSUMER_SECRET";

    public static final String TAG = TwitterHelper.class.getSimpleName();

    private final TwitterAuthClient twitterAuthClient;

    private TwitterHelper(Context context) {

        TwitterAuthConfig authConfig = new TwitterAuthConfig(TWITTER_CONSUMER_KEY, TWITTER_CONSUMER_SECRET);

        // The kits are registered in the only constructor, before Twitter.getSessionManager or the
        // composer can be reached through this class.
        Fabric.with(context, new Twitter(authConfig));
        Fabric.with(context, new TweetComposer());

        twitterAuthClient = new TwitterAuthClient();
    }

    public static TwitterHelper getInstance(Context context) {
        if (instance == null) {
            instance = new TwitterHelper(context);
        }
        return instance;
    }

    /**
     * The auth client needs these results to complete authorize() and call back into the Callback
     * created in shareOnTwitter.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        twitterAuthClient.onActivityResult(requestCode, resultCode, data);
    }

    private static boolean hasCurrentValidSession() {
        return Twitter.getSessionManager().getActiveSession() != null;
    }

    public void shareOnTwitter(final Activity activity, final String status, final Bitmap bitmap) {

        // With an active session the composer opens at once. Otherwise a login runs first, and the
        // tweet follows only on success; a login failure is only logged.
        if (hasCurrentValidSession())
            tweet(activity, status, bitmap);
        else {
            twitterAuthClient.authorize(activity, new Callback<TwitterSession>() {
                @Override
                public void success(Result<TwitterSession> result) {
                    MLog.i(TAG, "On Twitter login success " + result);
                    tweet(activity, status, bitmap);
                }

                @Override
                public void failure(TwitterException e) {
                    MLog.e(TAG, "Failed to login in " + e.getMessage(), e);
                }
            });
        }
    }

    private static void tweet(Activity activity, String status, Bitmap image) {
        Intent intent = new TweetComposer.Builder(activity)
                .image(CommonUtil.Companion.getImageUri(activity, image))
                .text(status)
                .createIntent();
        // Starting for result with this code is what lets SharingActivity.onActivityResult show
        // the rating dialog after a tweet.
        activity.startActivityForResult(intent, SharingActivity.REQUEST_TWEET_CODE);
    }
}
