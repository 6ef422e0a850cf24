/*
 * Shares a bitmap as a single-photo Facebook post, logging in first when there is no unexpired
 * access token. One process-wide instance owns a CallbackManager that both the login and the share
 * dialog register with, so results arrive only if the hosting activity forwards its
 * onActivityResult calls here. shareOnFacebook chooses between logging in and publishing directly.
 * publishToFacebook builds the content, opens the dialog and reports the share outcome to the
 * caller's callback.
 */
package com.meldalio.logbook.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.meldalio.android.util.MLog;

import java.util.ArrayList;
import java.util.List;

public final class FacebookHelper {
    public static final String TAG = FacebookHelper.class.getSimpleName();
    /**
     * Created lazily by getFacebookHelper. The SDK is initialized with the Context of that first
     * call, and contexts passed later are ignored.
     */
    private static FacebookHelper uniqueInstance;
    private final List<String> permissions;
    private final CallbackManager callbackManager;

    private static final String FACEBOOK_ID_PRODUCTIVE = "YOUR_FACEBOOK_APP_ID";
    private static final String FACEBOOK_ID_ALPHA = "YOUR_FACEBOOK_APP_ID_ALPHA";

    private FacebookHelper(Context context) {
        FacebookSdk.setApplicationId(FACEBOOK_ID_PRODUCTIVE);
        FacebookSdk.sdkInitialize(context);
        callbackManager = CallbackManager.Factory.create();
        permissions = new ArrayList<>();
    }

    /**
     * True only when a token exists and has not expired; a missing or expired token sends
     * shareOnFacebook through login.
     */
    private static boolean hasCurrentValidSession() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return !(accessToken == null || accessToken.isExpired());
    }

    public static FacebookHelper getFacebookHelper(Context context) {
        if (uniqueInstance == null) {
            uniqueInstance = new FacebookHelper(context);
        }
        return uniqueInstance;
    }


    /**
     * Must be called from the activity's own onActivityResult, otherwise neither the login
     * callback nor the share callback registered on callbackManager fires.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void shareOnFacebook(final Activity activity, final Bitmap bitmap, final FacebookCallback facebookCallback) {
        if (!hasCurrentValidSession()) {
            LoginManager.getInstance().logInWithPublishPermissions(activity, permissions);
            // Only a successful login continues to the share dialog. Cancel and error are logged
            // and passed on to facebookCallback.
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    MLog.i(TAG, "On login result " + loginResult);

                    // Once login succeeds, the bitmap and caller callback captured from
                    // shareOnFacebook are reused here.
                    publishToFacebook(activity, bitmap, facebookCallback);
                }

                @Override
                public void onCancel() {
                    MLog.i(TAG, "On login canceled");
                    facebookCallback.onCancel();
                }

                @Override
                public void onError(FacebookException e) {
                    MLog.e(TAG, "On login error " + e.getMessage(), e);
                    facebookCallback.onError(e);
                }
            });
        } else {
            publishToFacebook(activity, bitmap, facebookCallback);
        }
    }

    public void publishToFacebook(Activity activity, Bitmap bitmap, FacebookCallback facebookCallback) {
        SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(bitmap)
                .build();

        SharePhotoContent content = new SharePhotoContent.Builder()
                .addPhoto(photo)
                .build();

        ShareDialog shareDialog = new ShareDialog(activity);
        // The share result reaches facebookCallback through the same callbackManager, so it also
        // depends on onActivityResult being forwarded.
        shareDialog.registerCallback(callbackManager, facebookCallback);
        // AUTOMATIC lets the SDK choose how the dialog is presented.
        shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
    }
}
