/*
 * Screen that lets the user recommend the app by email, SMS, the in-app sharing screen or the
 * store page. onActivityCreated finds the tiles and wires one click handler per channel. The
 * email, SMS and store tiles are disabled instead when no installed activity can handle their
 * intent. Each channel starts with startActivityForResult under its own request code. Any result
 * for those codes, whatever its result code, plays a sound, swings the four tiles out and back and
 * briefly shows the thank-you layout.
 */
package com.meldalio.logbook.recommend;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.android.listeners.AnimatedOnClickListener;
import com.meldalio.android.util.ConnectivityUtil;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.util.RegulatedToast;
import com.meldalio.android.util.SoundUtil;
import com.meldalio.android.util.tracking.TrackingUtil;
import com.meldalio.android.views.CustomFontTextView;
import com.meldalio.logbook.BaseFragment;
import com.meldalio.logbook.R;
import com.meldalio.logbook.objectgraph.ViewComponent;
import com.meldalio.logbook.social.view.SharingActivity;
import com.meldalio.logbook.util.app.AppHelper;

import javax.inject.Inject;

public class RecommendFragment extends BaseFragment {
    public static final String TAG = RecommendFragment.class.getSimpleName();

    /**
     * Click targets for the four channels, looked up with the same ids as the matching layout
     * fields used for the swing animation.
     */
    private LinearLayout email;
    private LinearLayout sms;
    private LinearLayout socialMedia;
    private LinearLayout playStore;

    private LinearLayout emailLayout;
    private LinearLayout smsLayout;
    private LinearLayout appstoreLayout;
    private LinearLayout socialLayout;
    private LinearLayout thanksLayout;

    @Inject
    ConnectivityUtil connectivityUtil;

    /**
     * Request codes for startActivityForResult; onActivityResult reacts only to these four.
     */
    private static final int SMS_REQUEST = 1;
    private static final int EMAIL_REQUEST = 2;
    private static final int APPSTORE_REQUEST = 3;
    private static final int SHARE_REQUEST = 4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recommend, container, false);
    }

    @Override
    protected void satisfyInjections(ViewComponent viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(activity.getString(R.string.sideMenuItemRecommend));

        View monster = (View) findViewById(R.id.text_icon_monster);
        TextView happyMonster = (CustomFontTextView) findViewById(R.id.thank_you_monster);

        activity.getResources();
        // Both monster backgrounds are tinted green by multiplying the drawable colours with the
        // resource colour.
        monster.getBackground().setColorFilter(ContextCompat.getColor(getActivity(), R.color.bgc_green),
                PorterDuff.Mode.MULTIPLY);
        happyMonster.getBackground().setColorFilter(ContextCompat.getColor(getActivity(), R.color.bgc_green),
                PorterDuff.Mode.MULTIPLY);

        emailLayout = (LinearLayout) findViewById(R.id.text_icon_email);
        smsLayout = (LinearLayout) findViewById(R.id.text_icon_sms);
        appstoreLayout = (LinearLayout) findViewById(R.id.text_icon_appstore);
        socialLayout = (LinearLayout) findViewById(R.id.text_icon_social);
        thanksLayout = (LinearLayout) findViewById(R.id.monster_layout);

        email = (LinearLayout) findViewById(R.id.text_icon_email);
        sms = (LinearLayout) findViewById(R.id.text_icon_sms);
        socialMedia = (LinearLayout) findViewById(R.id.text_icon_social);
        playStore = (LinearLayout) findViewById(R.id.text_icon_appstore);
        thanksLayout = (LinearLayout) findViewById(R.id.happy_monster);

        // Each init method needs the tile fields assigned above. The email, SMS and store methods
        // query the package manager once, at this point. An app that can handle them and is
        // installed later is noticed only the next time this runs.
        initOnClickEmail();
        initOnClickSms();
        initOnClickSocialMedia();
        initOnClickAppStore();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    private void showAnimation() {
        if (isAvailable()) {
            SoundUtil.playSound(getActivity(), R.raw.thankful);
            animateLayout();
            thanksLayout.setVisibility(View.VISIBLE);
            // The thank-you layout hides again 2100 ms after it appears, which is 100 ms before
            // the tile swing ends at 2200 ms (a 1500 ms offset plus 700 ms).
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    thanksLayout.setVisibility(View.INVISIBLE);
                }
            }, 2100);
        }
    }

    private void animateLayout() {
        // Each tile moves 110 dp on both axes. A negative x moves it left and a negative y moves
        // it up in view coordinates.
        int offsetPos = GuiUtil.getPixelFromDp(activity, 110);
        int offsetNeg = GuiUtil.getPixelFromDp(activity, -110);

        // Email moves up and left, SMS up and right, social down and left, and the store tile down
        // and right.
        emailLayout.startAnimation(createSwingAnimatorSet(offsetNeg, offsetNeg));
        smsLayout.startAnimation(createSwingAnimatorSet(offsetPos, offsetNeg));
        socialLayout.startAnimation(createSwingAnimatorSet(offsetNeg, offsetPos));
        appstoreLayout.startAnimation(createSwingAnimatorSet(offsetPos, offsetPos));
    }

    private static AnimationSet createSwingAnimatorSet(float toX, float toY) {
        // Passing false lets each translation keep its own interpolator, instead of the set
        // imposing one on both.
        AnimationSet animEmailSet = new AnimationSet(false);
        // The outward move runs from 300 ms to 1000 ms after the animation starts.
        TranslateAnimation firstTranslation = new TranslateAnimation(0, toX, 0, toY);
        firstTranslation.setStartOffset(300);
        firstTranslation.setDuration(700);
        firstTranslation.setInterpolator(new AccelerateDecelerateInterpolator());
        animEmailSet.addAnimation(firstTranslation);
        // The opposite vector runs from 1500 ms to 2200 ms and brings the tile back toward its
        // starting place; for example, toX = 110 dp pairs with -110 dp.
        TranslateAnimation secondTranslation = new TranslateAnimation(0, -toX, 0, -toY);
        secondTranslation.setDuration(700);
        secondTranslation.setStartOffset(1500);
        secondTranslation.setInterpolator(new DecelerateInterpolator());

        animEmailSet.addAnimation(secondTranslation);

        return animEmailSet;
    }

    // ----- activities --------------------------------------------------------------------------

    private void initOnClickAppStore() {
        // This intent is built only to ask whether any activity can open the store URI; the click
        // handler builds its own copy.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(AppHelper.getLogbookPlayStoreUri());

        boolean isIntentSafe = !activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
        // With no activity that can open it, the tile is only disabled and gets no listener.
        if (!isIntentSafe) {
            playStore.setEnabled(false);
        } else {
            playStore.setOnClickListener(new AnimatedOnClickListener(activity) {

                @Override
                public void onClickAnimated(View v) {
                    TrackingUtil.track("Recommend logbook (Play Store)");
                    // Only the store link checks connectivity. Offline, a toast is shown and no
                    // request is started, so no thank-you animation follows.
                    if (connectivityUtil.isConnectedToNetwork()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(AppHelper.getLogbookPlayStoreUri());
                        startActivityForResult(intent, APPSTORE_REQUEST);
                    } else {
                        RegulatedToast.makeText(getActivity(), getString(R.string.noInternetConnectionError1),
                                getString(R.string.noInternetConnectionError2));
                    }
                }
            });
        }
    }

    private void initOnClickSocialMedia() {
        socialMedia.setOnClickListener(new AnimatedOnClickListener(activity) {

            @Override
            public void onClickAnimated(View v) {
                TrackingUtil.track("Recommend logbook (Social)");
                final Intent i = new Intent(activity.getApplicationContext(), SharingActivity.class);
                // The sharing type is passed as an extra for SharingActivity to read; its value is
                // not interpreted here.
                i.putExtra("EXTRA_SHARING_TYPE", 3);
                startActivityForResult(i, SHARE_REQUEST);
            }
        });
    }

    private void initOnClickSms() {
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");

        // Only the MIME type is set on the query intent, so availability depends on an activity
        // that is registered for this SMS type.
        boolean isIntentSafe = !activity.getPackageManager().queryIntentActivities(smsIntent, 0).isEmpty();
        if (!isIntentSafe) {
            sms.setEnabled(false);
        } else {
            sms.setOnClickListener(new AnimatedOnClickListener(activity) {

                @Override
                public void onClickAnimated(View v) {
                    TrackingUtil.track("Recommend logbook (SMS)");
                    Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                    smsIntent.setType("vnd.android-dir/mms-sms");
                    smsIntent.putExtra("sms_body", getResources().getString(R.string.inviteFriendsSMSBody));
                    try {
                        // A launch failure is ignored and the tile stays enabled. No result
                        // arrives for SMS_REQUEST, so no animation runs.
                        startActivityForResult(smsIntent, SMS_REQUEST);
                    } catch (ActivityNotFoundException e) {
                    }
                }

            });
        }
    }

    private void initOnClickEmail() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        // The query intent has the same type and exit_on_sent extra as the one sent on click, but
        // not its subject and body.
        intent.putExtra("exit_on_sent", true);

        boolean isIntentSafe = !activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
        if (!isIntentSafe) {
            email.setEnabled(false);
        } else {
            email.setOnClickListener(new AnimatedOnClickListener(activity) {

                @Override
                public void onClickAnimated(View v) {
                    TrackingUtil.track("Recommend logbook (E-Mail)");

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.inviteFriendsEmailSubject));
                    intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.inviteFriendsEmailBody));
                    intent.setType("message/rfc822");

                    intent.putExtra("exit_on_sent", true);

                    startActivityForResult(intent, EMAIL_REQUEST);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The result code is not checked, so the animation plays after a cancel as well as after a
        // send. For example, backing out of the mail app with EMAIL_REQUEST still shows it.
        if ((requestCode == EMAIL_REQUEST) || (requestCode == SMS_REQUEST) || (requestCode == APPSTORE_REQUEST)
                || (requestCode == SHARE_REQUEST)) {
            showAnimation();
        }
    }
}
