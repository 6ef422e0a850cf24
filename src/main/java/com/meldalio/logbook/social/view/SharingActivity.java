/*
 * Hosts the sharing screen. SharingImageFragment builds the image to share and
 * SharingButtonFragment shows the Facebook and Twitter buttons, and both report back here through
 * listener interfaces. The image fragment calls enableSharingButtons once a bitmap is ready or has
 * failed. A button click checks connectivity and then passes that bitmap to FacebookHelper or
 * TwitterHelper. A successful share may show the rating dialog and, for a recommendation, records
 * a tracking event.
 */
package com.meldalio.logbook.social.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.util.ConnectivityUtil;
import com.meldalio.android.util.MLog;
import com.meldalio.android.util.tracking.TrackingUtil;
import com.meldalio.logbook.ActivityLifeCycleHelper;
import com.meldalio.logbook.BaseActivity;
import com.meldalio.logbook.R;
import com.meldalio.logbook.dialog.Dialogs;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.logbook.objectgraph.ViewComponent;
import com.meldalio.logbook.rating.RatingDialog;
import com.meldalio.logbook.rating.RatingHelper;
import com.meldalio.logbook.social.FacebookHelper;
import com.meldalio.logbook.social.TwitterHelper;

import javax.inject.Inject;

public class SharingActivity extends BaseActivity implements SharingButtonFragment.OnFacebookClickedListener,
                                                             SharingButtonFragment.OnTwitterClickedListener,
                                                             SharingImageFragment.OnSharingBitmapGeneratedCallback {

    public static final String TAG = SharingActivity.class.getSimpleName();
    public static final int    REQUEST_TWEET_CODE = 10005;

    public static final int    TYPE_ENTRY     = 1;
    public static final int    TYPE_SUMMARY   = 2;
    public static final int    TYPE_RECOMMEND = 3;

    public static final String EXTRA_SHARING_TYPE = "EXTRA_SHARING_TYPE";
    public static final String EXTRA_LOGENTRY      = "EXTRA_LOGENTRY_FOR_SHARING";

    @Inject
    ConnectivityUtil connectivityUtil;

    private TextView cancelButton;
    private LinearLayout sharingImageContainer;
    private SharingImageFragment sharingImageFragment;
    private SharingButtonFragment sharingButtonFragment;

    /**
     * True only when the intent's EXTRA_SHARING_TYPE equals TYPE_RECOMMEND. It selects the tweet
     * text and whether the tracking event is recorded.
     */
    private boolean isRecommending = false;

    @Override
    protected void satisfyInjections(ViewComponent viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sharing);
        initializeViews();

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing type reads as 0, which matches none of the TYPE constants, so
            // isRecommending stays false.
            isRecommending = getIntent().getExtras().getInt(SharingActivity.EXTRA_SHARING_TYPE, 0) == TYPE_RECOMMEND;
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // On a fresh start the image fragment is created with the intent extras as its arguments.
        // After recreation the FragmentManager has already restored it, so it is looked up in the
        // same container rather than added a second time.
        if (savedInstanceState == null) {
            sharingImageFragment = new SharingImageFragment();
            sharingImageFragment.setArguments(extras);
            getFragmentManager().beginTransaction().add(sharingImageContainer.getId(), sharingImageFragment).commit();
        } else {
            sharingImageFragment = (SharingImageFragment)getFragmentManager().findFragmentById(R.id.fragment_sharing_image_container);
        }
    }

    public void initializeViews() {
        cancelButton = (TextView) findViewById(R.id.text_icon_delete);
        sharingImageContainer = (LinearLayout)findViewById(R.id.fragment_sharing_image_container);
        // The button fragment is taken from the layout, so it is looked up here and never added.
        sharingButtonFragment = (SharingButtonFragment) getFragmentManager().findFragmentById(R.id.fragment_sharing_buttons);
    }

    @Override
    public void onFacebookButtonClicked() {

        // Returns early when offline; checkIfNotOffline has already shown the alert.
        if(checkIfNotOffline()) return;

        FacebookHelper.getFacebookHelper(this).shareOnFacebook(this, sharingImageFragment.getSharingBitmap(), new FacebookCallback() {
            @Override
            public void onSuccess(Object o) {
                // The rating dialog is shown in the Activity that ActivityLifeCycleHelper
                // supplies, not through this activity's own reference.
                final ActivityLifeCycleHelper activityLifeCycleHelper = Injector.INSTANCE.getAppComponent().getActivityLifeCycleHelper();
                activityLifeCycleHelper.postExecuteInCurrentActivity(new ActivityLifeCycleHelper.InCurrentActivityExecutor() {
                    @Override
                    public void executeInActivity(Activity currentActivity) {
                        //  show rating if available
                        if(RatingHelper.shouldShowRating(currentActivity)) {
                            RatingDialog ratingDialog;
                            ratingDialog = new RatingDialog(currentActivity);
                            ratingDialog.show();
                        }
                        if(isRecommending) TrackingUtil.track("Recommend logbook (Social)");
                    }
                });
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException e) {
                MLog.e(TAG, "facebook share error: " + e.getMessage(), e);
                // With no network the user sees a fixed network message; otherwise the exception's
                // message is formatted into the error text.
                if (!connectivityUtil.isConnectedToNetwork())
                    Dialogs.showErrorDialog(SharingActivity.this, getString(R.string.socialSharingErrorFacebookNetworkProblem), true);
                else
                    Dialogs.showErrorDialog(SharingActivity.this, String.format(getString(R.string.socialSharingErrorFacebookWithMessage_ANDROID),
                            e.getMessage()), true);
            }
        });
    }

    @Override
    public void onTwitterButtonClicked() {

        if(checkIfNotOffline()) return;

        // The tweet text stays empty unless this is a recommendation, which uses the invite text
        // resource.
        String shareMessage = "";
        if (isRecommending) shareMessage = getString(R.string.inviteFriendsShareDefaultText);

        TwitterHelper.getInstance(this).shareOnTwitter(this, shareMessage, sharingImageFragment.getSharingBitmap());
    }

    /**
     * Returns true when offline, after showing the alert; false means the caller may go on.
     */
    private boolean checkIfNotOffline() {

        if(!connectivityUtil.isConnectedToNetwork()) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.noInternetConnectionError1)
                    .setMessage(R.string.noInternetConnectionError2)
                    .show();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a composer result with REQUEST_TWEET_CODE and RESULT_OK counts as a posted tweet.
        // It then gets the same rating and tracking steps as a Facebook success.
        if (requestCode == REQUEST_TWEET_CODE && resultCode == RESULT_OK) {
            if (RatingHelper.shouldShowRating(this)) {
                RatingDialog ratingDialog;
                ratingDialog = new RatingDialog(this);
                ratingDialog.show();
            }
            if (isRecommending) TrackingUtil.track("Recommend logbook (Social)");
        }
    }

    @Override
    public void enableSharingButtons(boolean enabled) {
        sharingButtonFragment.setFacebookButtonEnabled(enabled);
        sharingButtonFragment.setTwitterButtonEnabled(enabled);
    }

    /**
     * True when any one of glucose, meal images, carbohydrates or exercise duration is present, so
     * an entry with only carbohydrates is shareable. A null entry, or a null meal image list,
     * throws a NullPointerException.
     */
    public static boolean isEntryShareAble(LogEntry entry) {
        if ((entry.getBloodGlucoseMeasurement() != null ||
                !entry.getMealImages().isEmpty() ||
                entry.getMealCarbohydrates() != null ||
                entry.getExerciseDuration() != null )) {
            return true;
        }
        return false;
    }
}
