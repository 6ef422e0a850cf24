/*
 * Runs the recommend screen, where the user can spread the app by email, SMS, social media or a
 * store page. onActivityCreated resolves the views, tints the mascot backgrounds and wires one
 * listener per tile plus the share panel. The social tile toggles between the mascot layout and a
 * Facebook/Twitter share panel while disabling the other tiles. Sharing restores those tiles and
 * plays a thank-you animation at once. For email, SMS and the store, the animation runs from
 * onActivityResult instead, and the email and SMS cases are gated by flags that onStop sets and
 * onResume clears.
 */
package com.meldalio.android.companion.recommend;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.facebook.Request;
import com.facebook.Response;
import com.meldalio.android.companion.BaseFragment;
import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.social.SocialHelper;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.companion.util.MixpanelHelper;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.companion.views.social.SocialShareView;
import com.meldalio.android.util.RegulatedToast;
import com.meldalio.android.views.CustomFontTextView;

import java.util.List;

import twitter4j.Status;
import twitter4j.TwitterException;

public class RecommendFragment extends BaseFragment {
    private Activity mActivity;
    private LinearLayout email, sms, socialMedia, appStore;
    private LinearLayout smsLayout, thanksLayout, emailLayout, socialLayout, appstoreLayout;
    private CustomFontTextView monster;
    private CustomFontTextView socialMediaButton;
    private CustomFontTextView happyMonster;
    /**
     * Request codes passed to startActivityForResult so that onActivityResult can tell which tile
     * the user came back from.
     */
    private static final int SMS_REQUEST = 1;
    private static final int EMAIL_REQUEST = 2;
    private static final int APPSTORE_REQUEST = 3;
    private LinearLayout monsterLayout;
    private LinearLayout socialShareLayout;
    private SocialShareView socialShareView;
    /**
     * These become true once the fragment has stopped after a launch, meaning another activity
     * covered it; onResume clears them, so a return without a stop shows no animation.
     */
    private boolean mailClientOpened;
    private boolean smsClientOpened;
    /**
     * Set only when initOnClickSms finds an activity for the SMS intent; while it is false, the
     * SMS tile stays disabled even when the other tiles are re-enabled.
     */
    private boolean smsAvaiable = false;
    /**
     * True while the share panel is shown in place of the mascot layout; each online tap on the
     * social tile flips it.
     */
    private boolean socialMediaActivated;

    private ScrollView scrollView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recommend, container, false);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        // Starts closed on each creation, so the first social-tile tap opens the panel.
        socialMediaActivated = false;
        
        setTitle(R.string.sideMenuItemRecommend);
        setDoneButtonVisibility(View.GONE);
        setAddButtonVisibility(View.GONE);
        setSearchButtonVisibility(View.GONE);
        setLogoVisibility(View.GONE);
        setChallengeButtonVisibility(View.GONE);

        
        monster = (CustomFontTextView) getView().findViewById(R.id.text_icon_monster);
        happyMonster = (CustomFontTextView) getView().findViewById(R.id.thank_you_monster);
        scrollView = (ScrollView) getView().findViewById(R.id.root_scroll_view);
        Resources res = mActivity.getResources();
        // MULTIPLY scales each pixel by the green colour, so light areas turn green and dark areas
        // stay dark.
        monster.getBackground().setColorFilter(res.getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
        happyMonster.getBackground().setColorFilter(res.getColor(R.color.green), PorterDuff.Mode.MULTIPLY);

        // The *Layout fields and the short-named tile fields resolve the same ids, so the views
        // that animate are the same views that take the clicks.
        emailLayout = (LinearLayout) findViewById(R.id.text_icon_email);
        smsLayout = (LinearLayout) findViewById(R.id.text_icon_sms);
        appstoreLayout = (LinearLayout) findViewById(R.id.text_icon_appstore);
        socialLayout = (LinearLayout) findViewById(R.id.text_icon_social);
        thanksLayout = (LinearLayout) findViewById(R.id.monster_layout);
        email = (LinearLayout) findViewById(R.id.text_icon_email);
        sms = (LinearLayout) findViewById(R.id.text_icon_sms);
        socialMedia = (LinearLayout) findViewById(R.id.text_icon_social);
        appStore = (LinearLayout) findViewById(R.id.text_icon_appstore);
        email.setClickable(true);
        sms.setClickable(true);
        socialMedia.setClickable(true);
        appStore.setClickable(true);
        monsterLayout = (LinearLayout) findViewById(R.id.monster_layout);
        // thanksLayout is reassigned here and ends up holding happy_monster, the view that
        // showAnimation shows briefly; monsterLayout keeps monster_layout.
        thanksLayout = (LinearLayout) findViewById(R.id.happy_monster);

        socialShareLayout = (LinearLayout) findViewById(R.id.social_share_layout);
        socialShareView = (SocialShareView) findViewById(R.id.social_share_view);
        socialMediaButton = (CustomFontTextView) findViewById(R.id.button_social_media);
        // initOnClickSms runs after the sms field is set and decides smsAvaiable before any tile
        // can be re-enabled by a click.
        initOnClickEmail();
        initOnClickSms();
        initOnClickSocialMedia();
        initOnClickAppStore();
        
        socialShareView.setOnCheckedListener(new SocialShareView.OnCheckedListener() {

            @Override
            public void onSwitchChecked(int switchType, boolean value) {
                // 0 is the Facebook switch, 1 the Twitter switch
                if(switchType == 0) {
                    // Each switch change is handed to SocialHelper, then the share button is
                    // re-evaluated, so it is enabled only while at least one network is checked.
                    SocialHelper.handleFbSwitch(mActivity, socialShareView.getSwitch(0));
                    changeSocialLayout();
                } else 
                if(switchType == 1) {
                    SocialHelper.handleTwitterSwitch(mActivity, socialShareView.getSwitch(1));
                    changeSocialLayout();
                }
            }
        });
        
        
        socialShareView.setOnEditTextOpened(new SocialShareView.OnEditTextOpened() {

            @Override
            public void onEditTextOpened() {
                // Waits 500 ms, then scrolls the scroll view to the y position of the share
                // button's bottom; the scroll is skipped if isAvailable() no longer holds when the
                // delayed task runs.
                socialShareView.postDelayed(new java.lang.Runnable() {
                    @Override
                    public void run() {
                        if(isAvailable()){
                            scrollView.smoothScrollTo(0, socialMediaButton.getBottom());
                        }
                    }
                }, 500L);
            }
        });
        
        initSocialMediaShareFunctionality();
    }

    private void initSocialMediaShareFunctionality() {
        socialMediaButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String comment = socialShareView.getSocialCommentEditText().getEditableText().toString();
                // An empty comment falls back to the default invite text, so a blank field still
                // posts that text.
                if (comment == null || comment.length() == 0) {
                    comment = getString(R.string.inviteFriendsShareDefaultText);
                }

                if (socialShareView.isFaceBookChecked()) {
                    // Facebook and Twitter are independent checks, so one tap may post to both.
                    // Facebook responses and Twitter errors go to handleSharingResponse; Twitter
                    // success does nothing.
                    SocialHelper.publishEntryFeedToFb(comment, null, new Request.Callback() {

                        @Override
                        public void onCompleted(Response response) {
                            SocialHelper.handleSharingResponse(null, response);
                        }
                    });
                }
                if (socialShareView.isTwitterChecked()) {
                    SocialHelper.updateTwitterStatus(mActivity, comment, null, new SocialHelper.TwitterPublishCallBack() {

                        @Override
                        public void onError(TwitterException e) {
                            SocialHelper.handleSharingResponse(e, null);

                        }

                        @Override
                        public void onCompleted(Status status) {
                        }
                    });
                }
                // The reset below runs right after the publish calls return, without waiting for
                // their callbacks: tiles are re-enabled, switches cleared, the panel swapped back
                // for the mascot, the event tracked and the animation played.
                onShareFinished();
                MainActivity.setSoftInputVisibility(false, getView());
                socialShareView.setSocialSwitchCheckedAuto(false, false);
                socialShareLayout.setVisibility(View.GONE);
                monsterLayout.setVisibility(View.VISIBLE);
                MixpanelHelper.track(getActivity(), MixpanelHelper.RECOMMEND_SOCIAL, getDataBaseHelper());
                showAnimation();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every resume; the next stop sets them again, which marks that another
        // activity covered this screen.
        mailClientOpened = false;
        smsClientOpened = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // On return, onActivityResult arrives before onResume, so it still sees these flags as
        // true after a launched app stopped this fragment.
        mailClientOpened = true;
        smsClientOpened = true;
    }
    
    /**
     * Re-enables the other tiles and marks the share panel closed; the caller handles panel
     * visibility.
     */
    private void onShareFinished(){
            if(isAvailable()){
            // reset ui
            setAllButtonEnabledExpectSocialShare(true);
            socialMediaActivated = false;
        }    
    }

    /**
     * The social tile is left out so it stays usable to close the panel. Example: enabled true
     * with smsAvaiable false keeps SMS disabled, since true && false is false.
     */
    private void setAllButtonEnabledExpectSocialShare(boolean enabled) {
        appStore.setEnabled(enabled);
        sms.setEnabled(smsAvaiable && enabled);
        email.setEnabled(enabled);
        
    }

    /**
     * Plays the thank-you sound, swings the four tiles and shows happy_monster for 2100 ms;
     * nothing happens if isAvailable() fails.
     */
    private void showAnimation() {
        if(isAvailable()){
            SoundUtil.playSound(getActivity(), R.raw.thankful);
            animateLayout();
            thanksLayout.setVisibility(View.VISIBLE);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    thanksLayout.setVisibility(View.GONE);
                }
            }, 2100);
        }
    }

    private void animateLayout() {
        // 110 dp is converted to pixels. The sign pairs send email up-left, SMS up-right, social
        // down-left and the store tile down-right.
        int offsetPos = GuiUtil.getPixelFromDp(mActivity, 110);
        int offsetNeg = GuiUtil.getPixelFromDp(mActivity, -110);
        emailLayout.startAnimation(createSwingAnimatorSet(offsetNeg, offsetNeg));
        smsLayout.startAnimation(createSwingAnimatorSet(offsetPos, offsetNeg));
        socialLayout.startAnimation(createSwingAnimatorSet(offsetNeg, offsetPos));
        appstoreLayout.startAnimation(createSwingAnimatorSet(offsetPos, offsetPos));
    }

    /**
     * With shareInterpolator false, each translation keeps its own interpolator. The forward shift
     * runs from 300 to 1000 ms and the reverse shift by the negated offsets from 1500 to 2200 ms,
     * so the set lasts 2200 ms, just past the 2100 ms hide of happy_monster.
     */
    private AnimationSet createSwingAnimatorSet(float toX, float toY) {
        AnimationSet animEmailSet = new AnimationSet(false);
        TranslateAnimation translateForward = new TranslateAnimation(0f, toX, 0f, toY);
        translateForward.setStartOffset(300);
        translateForward.setDuration(700);
        translateForward.setInterpolator(new AccelerateDecelerateInterpolator());
        animEmailSet.addAnimation(translateForward);

        TranslateAnimation translateBack = new TranslateAnimation(0f, -toX, 0f, -toY);
        translateBack.setDuration(700);
        translateBack.setStartOffset(1500);
        translateBack.setInterpolator(new DecelerateInterpolator());
        animEmailSet.addAnimation(translateBack);

        return animEmailSet;
    }

    private void changeSocialLayout() {
        if(isAvailable()){
        // With neither network checked, the share button is disabled. Otherwise the comment is
        // reset to the default text, replacing anything typed, and the button is enabled.
        if (!socialShareView.isFaceBookChecked() && !socialShareView.isTwitterChecked()) {
            socialMediaButton.setEnabled(false);
        } else {
            socialShareView.getSocialCommentEditText().setText(getString(R.string.inviteFriendsShareDefaultText));
            socialMediaButton.setEnabled(true);
        }
        }
    }

    private void initOnClickAppStore() {
        appStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundUtil.playSound(getActivity(), R.raw.default_sound);
                // The event is tracked before the connectivity check, so offline taps are tracked
                // too. The store URI uses a fixed package id rather than the running package name.
                MixpanelHelper.track(getActivity(), MixpanelHelper.RECOMMEND_PLAY_STORE, getDataBaseHelper());
                if (MainActivity.checkIfInternetExist(mActivity)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.meldalio.android.companion"));
                    // Results for APPSTORE_REQUEST trigger showAnimation with no opened-flag
                    // check.
                    startActivityForResult(intent, APPSTORE_REQUEST);
                } else {
                    RegulatedToast.makeText(getActivity(), getString(R.string.noInternetConnectionError1), getString(R.string.noInternetConnectionError2));
                }
            }
        });

    }

    private void initOnClickSocialMedia() {
        socialMedia.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SoundUtil.playSound(getActivity(), R.raw.default_sound);
                if (MainActivity.checkIfInternetExist(mActivity)) {
                    // Online taps toggle between two states: the share panel with the other tiles
                    // disabled, and the mascot layout with switches cleared and tiles re-enabled.
                    if (!socialMediaActivated) {
                        setAllButtonEnabledExpectSocialShare(false);
                        monsterLayout.setVisibility(View.GONE);
                        socialShareLayout.setVisibility(View.VISIBLE);
                        socialMediaActivated = true;
                    } else {
                        monsterLayout.setVisibility(View.VISIBLE);
                        socialShareLayout.setVisibility(View.GONE);
                        socialShareView.setSocialSwitchCheckedAuto(false, false);
                        setAllButtonEnabledExpectSocialShare(true);
                        socialMediaActivated = false;
                    }
                    
                    
                } else {
                    // Offline taps show a toast and force the closed state, whatever the panel
                    // showed before.
                    RegulatedToast.makeText(getActivity(), getString(R.string.noInternetConnectionError1), getString(R.string.noInternetConnectionError2));
                    monsterLayout.setVisibility(View.VISIBLE);
                    socialShareLayout.setVisibility(View.GONE);
                    setAllButtonEnabledExpectSocialShare(true);
                    socialMediaActivated = false;
                }
            }
        });
    }

    private void initOnClickSms() {
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");

        // Check send "SMS" intent is safe
        PackageManager packageManager = mActivity.getPackageManager();
        // Try to find an activity to hand the intent to
        List<ResolveInfo> activities = packageManager.queryIntentActivities(smsIntent, 0);

        boolean isIntentSafe = activities.size() > 0;
        if (!isIntentSafe) {
            sms.setEnabled(false);
        } else {
            smsAvaiable = true;
            sms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundUtil.playSound(getActivity(), R.raw.default_sound);
                    MixpanelHelper.track(getActivity(), MixpanelHelper.RECOMMEND_SMS, getDataBaseHelper());
                    Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                    smsIntent.setType("vnd.android-dir/mms-sms");
                    smsIntent.putExtra("sms_body", getResources().getString(R.string.inviteFriendsSMSBody));
                    try {
                        // A missing handler at tap time is swallowed, so no result and no
                        // animation follow.
                        startActivityForResult(smsIntent, SMS_REQUEST);
                    } catch (ActivityNotFoundException e) {
                    }

                }
            });
        }
    }

    private void initOnClickEmail() {
        email.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SoundUtil.playSound(getActivity(), R.raw.default_sound);
                MixpanelHelper.track(getActivity(), MixpanelHelper.RECOMMEND_EMAIL, getDataBaseHelper());
                // ACTION_SEND with type message/rfc822 targets mail apps; exit_on_sent is an extra
                // the receiving app may read.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.inviteFriendsEmailSubject));
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.inviteFriendsEmailBody));
                intent.setType("message/rfc822");
                intent.putExtra("exit_on_sent", true);
                try {
                    startActivityForResult(intent, EMAIL_REQUEST);
                } catch (ActivityNotFoundException e) {
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // resultCode is ignored. Example: tapping email launches a mail app, onStop sets
        // mailClientOpened, and on return this call sees EMAIL_REQUEST with the flag true and
        // animates. If the launched app never stopped this fragment, the flag stays false and
        // nothing plays.
        if ((requestCode == EMAIL_REQUEST && mailClientOpened) || (requestCode == SMS_REQUEST && smsClientOpened) || requestCode == APPSTORE_REQUEST) {
            showAnimation();
        }
    }
}
