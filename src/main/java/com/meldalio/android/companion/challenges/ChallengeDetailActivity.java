/*
 * Shows one challenge's details and lets the user join it and share it to Facebook or Twitter.
 * onCreate reads the challenge and its configuration from the intent and wires the sharing
 * controls. initView then picks a layout from an integer challenge type and binds the start/share
 * button. Starting a challenge POSTs the configuration id through RestTask; a 200 OK reply
 * replaces the challenge, sets the type to 1 and runs initView again. Sharing posts a snapshot of
 * the challenge image with the comment text, and its callbacks restore the share controls and may
 * show a rating dialog that closes the screen when dismissed. Type 3, and pro-only challenges for
 * non-pro users, are covered by a blurred overlay.
 */
package com.meldalio.android.companion.challenges;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.meldalio.android.companion.BaseActivity;
import com.meldalio.android.companion.CompanionApplication;
import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.WebViewActivity;
import com.meldalio.android.companion.pro.ProInterface;
import com.meldalio.android.companion.rating.RatingDialog;
import com.meldalio.android.companion.rating.RatingHelper;
import com.meldalio.android.companion.social.SocialHelper;
import com.meldalio.android.companion.social.SocialImageUtil;
import com.meldalio.android.companion.util.Blur;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.companion.util.MixpanelHelper;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.companion.views.BlurOverlayView;
import com.meldalio.android.companion.views.social.SocialShareView;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.domain.Challenge;
import com.meldalio.android.domain.ChallengeConfiguration;
import com.meldalio.android.domain.ChallengeInput;
import com.meldalio.android.domain.wrapper.ChallengeInputWrapper;
import com.meldalio.android.domain.wrapper.ChallengeWrapper;
import com.meldalio.android.net.RestTask;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.util.MLog;
import com.meldalio.android.util.RegulatedToast;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.Calendar;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

import twitter4j.Status;
import twitter4j.TwitterException;

/**
 * Implements ProInterface so that handleProOrNotProUI can lay the pro overlay over this screen;
 * the deprecated Resources getDrawable and getColor calls are used throughout.
 */
@SuppressWarnings("deprecation")
public class ChallengeDetailActivity extends BaseActivity implements ProInterface {

    /**
     * Intent extra keys. A configuration inside the EXTRA_CHALLENGE parcel wins over the separate
     * configuration parcel. EXTRA_CHALLENGE_TYPE selects the initView layout and defaults to 0,
     * which matches no case.
     */
    public static final String EXTRA_CHALLENGE_CONFIGURATION = "EXTRA_CHALLENGE_CONFIGURATION_PARCEL";
    public static final String EXTRA_CHALLENGE = "EXTRA_CHALLENGE";
    public static final String EXTRA_CHALLENGE_TYPE = "EXTRA_CHALLENGE_TYPE";

    /**
     * Request body of the latest save, rebuilt on each saveChallengeToBackend call.
     */
    private ChallengeInput mChallengeInput;

    private LinearLayout rewardView;
    private LinearLayout challengeTimeLayout;
    private LinearLayout challengeDescriptionView;
    private LinearLayout challengeLostView;
    private ImageView challengeIcon;
    private ImageView sponsorImage;
    private TextView challengeStartButton;
    private TextView textViewDuration2;
    private TextView textProReward;
    private TextView tvStartChallenge;
    private RelativeLayout challengeBackground;
    private RelativeLayout challengeProgressLayout;
    private ProgressBar challengeProgress;
    private TextView rewardDetailDescription;
    /**
     * URL of the icon being loaded; if loading fails it is replaced by the URL for identifier "1".
     */
    private String iconUrl;
    private String sponsorUrl;
    private ImageLoader imageLoader;
    private TextView progressText;
    private ChallengeConfiguration challengeConfiguration;
    private TextView challengeTos;
    private TextView challengeTosRead;

    /**
     * Layout selector read by initView and changeSocialLayout; it becomes 1 after a successful
     * save.
     */
    private int currentChallengeType;
    private View challengeImage;
    /**
     * Set to true when the logged-in user's record has no expiration date, which hides the reward
     * texts. Only ever assigned true.
     */
    private boolean isUnlimitedPro;
    private SocialShareView socialShareView;
    /**
     * True from the moment shareChallenge starts posting until a publish callback reaches
     * onSocialShareFinished; while it is true, changeSocialLayout leaves the share progress layout
     * untouched.
     */
    private boolean isSharing = false;
    private View shareprogressLayout;

    private TextView sharingButton;
    /**
     * Null when the screen opens with only a configuration extra; progress and remaining time then
     * read as zero.
     */
    private Challenge challenge;
    private ProgressBar shareProgressBar;
    /**
     * Receives the POST reply from saveChallengeToBackend.
     */
    private RestTask.OnPostExecuteListener onPostSaveChallenges;

    /**
     * Click Listener for starting and joining the challenges
     */
    private OnClickListener onStartChallenges;

    /**
     * Base for the terms pages; the full address appends the image file identifier, an underscore,
     * the languageISO string and .html.
     */
    public static final String TOS_URL = "http://assets.example/app/android/2.0/challenges/tos/";

    /**
     * One of the two extras must give a non-null configuration, because its id is tracked straight
     * away and initView reads it without checks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_challenge_detail);
        super.onCreate(savedInstanceState);
        setTitle(R.string.sideMenuItemChallenges);
        Intent intent = getIntent();
        currentChallengeType = intent.getIntExtra(EXTRA_CHALLENGE_TYPE, 0);

        challenge = intent.getParcelableExtra(EXTRA_CHALLENGE);

        if (challenge != null && challenge.getConfiguration() != null) {
            challengeConfiguration = challenge.getConfiguration();
        } else {
            challengeConfiguration = intent
                    .getParcelableExtra(EXTRA_CHALLENGE_CONFIGURATION);
        }

        MixpanelHelper.trackChallenge(this, getDataBaseHelper(),
                MixpanelHelper.VIEW_CHALLENGE, challengeConfiguration.getId());

        // Social views are bound before initView so that the start and share listeners can read
        // the switches through socialShareView.
        initSocialLayout();
        initView(currentChallengeType);
    }

    /**
     * Can run more than once: the save callback calls it again with type 1, which rebinds the
     * listeners and visibilities for the new state.
     */
    private void initView(int challengeType) {
        CompanionApplication application = (CompanionApplication) getApplication();

        try {
            String email = PreferencesHelperCore
                    .getUserNameCurrentlyLoggedIn(this);

            if (application.getDataBaseHelper().getUserDao().getUser(email).getExpirationDate() == null) {
                isUnlimitedPro = true;
            }

        } catch (SQLException e) {
            // On a database error the method returns before any view is bound, so the screen's
            // content stays unset.
            MLog.e(TAG, e.getMessage());
            return;
        }

        challengeBackground = (RelativeLayout) findViewById(R.id.challenge_detail_background);
        TextView title = (TextView) findViewById(R.id.challenge_title);
        title.setText(challengeConfiguration.getTitle());

        challengeIcon = (ImageView) findViewById(R.id.challenge_icon);
        sponsorImage = (ImageView) findViewById(R.id.sponsor_image);
        challengeStartButton = (TextView) findViewById(R.id.challenge_start);
        tvStartChallenge = (TextView) findViewById(R.id.text_icon_edit);
        rewardView = (LinearLayout) findViewById(R.id.reward_view);
        textProReward = (TextView) findViewById(R.id.challenge_pro_reward);

        challengeTimeLayout = (LinearLayout) findViewById(R.id.challenge_time_layout);
        textViewDuration2 = (TextView) findViewById(R.id.challenge_duration_2);

        challengeProgressLayout = (RelativeLayout) findViewById(R.id.challenge_progress_layout);
        challengeProgress = (ProgressBar) findViewById(R.id.challenge_progress);
        progressText = (TextView) findViewById(R.id.progress_text_percent);

        challengeDescriptionView = (LinearLayout) findViewById(R.id.description_view);
        challengeLostView = (LinearLayout) findViewById(R.id.lost_view);

        TextView description = (TextView) findViewById(R.id.challenge_description);
        description.setText(challengeConfiguration.getDescription());

        challengeTos = (TextView) findViewById(R.id.challenge_tos);
        challengeTosRead = (TextView) findViewById(R.id.challenge_tos_read);

        rewardDetailDescription = (TextView) findViewById(R.id.challenge_reward_text);
        imageLoader = ImageLoader.getInstance();
        challengeImage = findViewById(R.id.challengeImage);

        // The reward row needs a reward description and a user who is not unlimited pro. The
        // pro-days line appears only for a positive day count: 1 uses the singular string, and 30
        // uses the plural one.
        if (challengeConfiguration.getRewardDescription() != null
                && !isUnlimitedPro) {
            Integer challengeRewardDays = challengeConfiguration.getRewardDays();
            if (challengeRewardDays != null && challengeRewardDays > 0) {
                if (challengeRewardDays == 1) {
                    textProReward.setText(String
                            .format(getResources().getString(
                                    R.string.challengesRewardProAboDaysSingular),
                                    challengeRewardDays));
                } else {
                    textProReward
                            .setText(String.format(getResources().getString(
                                    R.string.challengesRewardProAboDays),
                                    challengeRewardDays));
                }

                findViewById(R.id.challenge_reward_text_pro).setVisibility(
                        View.VISIBLE);
            }
        } else {
            rewardView.setVisibility(View.GONE);
        }

        if (challengeConfiguration.getRewardDetailDescription() != null
                && !isUnlimitedPro) {
            rewardDetailDescription.setText(challengeConfiguration.getRewardDetailDescription());
            rewardDetailDescription.setVisibility(View.VISIBLE);
        } else {
            rewardDetailDescription.setVisibility(View.GONE);
        }

        // The link is shown only for a non-empty external URL; tapping it opens that URL in
        // WebViewActivity.
        if (challengeConfiguration.getExternalDescriptionUrl() != null && !challengeConfiguration.getExternalDescriptionUrl().equals("")) {
            TextView challengeLink = (TextView) findViewById(R.id.challenge_link);
            final String url = challengeConfiguration.getExternalDescriptionUrl();
            challengeLink.setText(url);

            challengeLink.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ChallengeDetailActivity.this,
                            WebViewActivity.class);
                    if(url != null){
                        intent.putExtra("EXTRA_URL",url);
                    }
                    startActivity(intent);
                }
            });

            findViewById(R.id.challenge_link).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.challenge_link).setVisibility(View.GONE);
        }


        // The scroll view is shown for every type, including those later covered by the blur
        // overlay.
        findViewById(R.id.settings_scroll_view).setVisibility(View.VISIBLE);

        // Replies that arrive after the activity began finishing are ignored. On 200 OK the
        // returned challenge replaces the current one and the screen is rebuilt as type 1, with
        // progress and a share button. Any other status is only logged.
        onPostSaveChallenges = new RestTask.OnPostExecuteListener() {
            @Override
            public void onPostExecute(HttpStatus status, Object result,
                    Exception e) {
                if (!isFinishing()) {
                    if (HttpStatus.OK.equals(status)) {
                        ChallengeWrapper challengeWrapper = (ChallengeWrapper) result;
                        challenge = challengeWrapper.getChallenge();

                        currentChallengeType = 1;
                        initView(currentChallengeType);

                    } else {
                        MLog.d(TAG, "Failed to save the challenge to the backend. Status: " + status + " Exception: " + e);
                    }
                }

            }
        };

        // Used by the start button in types 2, 5 and 6 and by the icon in types 2 and 6. It plays
        // a sound, refuses to go on without internet, then saves and shares. The terms dialog
        // appears only when initPrivacyPolicyVisibility made challengeTos visible.
        onStartChallenges = new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundUtil.playSound(ChallengeDetailActivity.this, R.raw.default_sound);
                if (!MainActivity.checkIfInternetExist(getApplicationContext())) {
                    RegulatedToast.makeText(getApplicationContext(), getString(R.string.noInternetConnectionError1), getString(R.string.noInternetConnectionError2));
                } else {
                    if (challengeTos.getVisibility() == View.VISIBLE) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(ChallengeDetailActivity.this);
                        dialog.setTitle(R.string.challengeDetailPrivacyPolicyAlertTitle)
                                .setCancelable(true)
                                .setMessage(R.string.challengeDetailPrivacyPolicyAlertMessage)
                                .setPositiveButton(R.string.challengeDetailPrivacyPolicyAccept, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // shareChallenge posts only when a network switch is
                                        // checked, so the challenge can be joined without sharing
                                        // anything.
                                        saveChallengeToBackend(getApplicationContext(), getDataBaseHelper());
                                        shareChallenge();
                                    }
                                }).setNeutralButton(R.string.challengeDetailPrivacyPolicyAlertShowTOSButton, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (challengeConfiguration.getPrivacyPolicyUrl() != null
                                        && !challengeConfiguration.getPrivacyPolicyUrl().equals("")
                                        && challengeConfiguration.getImageFileIdentifier() != null) {
                                    String url = TOS_URL + challengeConfiguration.getImageFileIdentifier() + "_" + getResources().getString(R.string.languageISO) + ".html";
                                    Intent intent = new Intent(ChallengeDetailActivity.this,
                                            WebViewActivity.class);
                                    if (url != null){
                                        intent.putExtra("EXTRA_URL",url);
                                    }
                                    startActivity(intent);
                                }
                            }
                        })
                                .setNegativeButton(R.string.Cancel, null);
                        dialog.create();
                        dialog.show();

                    } else {
                        saveChallengeToBackend(getApplicationContext(), getDataBaseHelper());
                        shareChallenge();
                    }
                }
            }
        };

        // Each case sets the visible sections, background, button text and listener for one type.
        // Values without a case, such as the intent default 0, leave the views as inflated.
        switch (challengeType) {
            // Progress and remaining time are shown. The button shares progress and starts
            // disabled; changeSocialLayout enables it once a network is checked.
            case 1:
                rewardView.setVisibility(View.GONE);
                challengeTimeLayout.setVisibility(View.VISIBLE);
                challengeProgressLayout.setVisibility(View.VISIBLE);
                challengeDescriptionView.setVisibility(View.VISIBLE);
                challengeLostView.setVisibility(View.GONE);
                rewardDetailDescription.setVisibility(View.GONE);
                tvStartChallenge.setVisibility(View.GONE);
                challengeBackground.setBackgroundResource(R.drawable.background_intro_lvl_2);

                challengeStartButton.setText(getResources().getText(R.string.challengeDetailShareProgress));
                findViewById(R.id.challenge_start).setEnabled(false);
                findViewById(R.id.challenge_start).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareChallenge();
                    }
                });
                setChallengeProgress(1);
                loadChallengeImages(1, 4);

                initPrivacyPolicyVisibility(false);

                break;
            // The reward row is shown unless the user is unlimited pro. The start button and icon
            // are enabled only when the configuration is available, and the terms row is allowed.
            case 2: case 6:
                challengeTimeLayout.setVisibility(View.GONE);
                challengeProgressLayout.setVisibility(View.GONE);
                challengeDescriptionView.setVisibility(View.VISIBLE);
                challengeLostView.setVisibility(View.GONE);

                if (!isUnlimitedPro) {
                    rewardView.setVisibility(View.VISIBLE);
                } else {
                    rewardView.setVisibility(View.GONE);
                }
                challengeBackground.setBackgroundResource(R.drawable.background_intro_lvl_1);
                challengeStartButton.setText(getResources().getText(R.string.challengesDetailStartButton));
                tvStartChallenge.setText(getResources().getText(R.string.icon_gaming));
                tvStartChallenge.setTextColor(getResources().getColor(R.color.green));
                tvStartChallenge.setVisibility(View.VISIBLE);
                tvStartChallenge.setOnClickListener(onStartChallenges);

                challengeStartButton.setOnClickListener(onStartChallenges);

                if (challengeConfiguration != null) {
                    if (challengeConfiguration.getAvailable()) {
                        challengeStartButton.setEnabled(true);
                        tvStartChallenge.setEnabled(true);
                        challengeStartButton.setOnClickListener(onStartChallenges);
                    } else {
                        challengeStartButton.setEnabled(false);
                        tvStartChallenge.setEnabled(false);
                    }
                } else {
                    challengeStartButton.setEnabled(false);
                    tvStartChallenge.setEnabled(false);
                }
                initPrivacyPolicyVisibility(true);
                loadChallengeImages(1, 4);

                break;
            // All sections are hidden. When the posted runnable runs, the screen is blurred and
            // the availability reason is shown over it.
            case 3:
                challengeBackground
                        .setBackgroundResource(R.drawable.background_intro_lvl_1);
                rewardView.setVisibility(View.GONE);
                challengeTimeLayout.setVisibility(View.GONE);
                challengeProgressLayout.setVisibility(View.GONE);
                challengeDescriptionView.setVisibility(View.GONE);
                challengeLostView.setVisibility(View.GONE);
                tvStartChallenge.setText(getResources().getText(
                        R.string.icon_gaming));
                tvStartChallenge.setVisibility(View.VISIBLE);
                tvStartChallenge.setEnabled(false);
                tvStartChallenge.setTextColor(getResources().getColor(
                        R.color.white));

                // Posted to the button's message queue so that it runs after this method returns
                // and the views are attached.
                challengeStartButton.post(new Runnable() {
                    @Override
                    public void run() {
                        blurOverlay((BlurOverlayView) findViewById(R.id.blur_overlay));
                        findViewById(R.id.show_locked_layout).setVisibility(
                                View.VISIBLE);
                        if (challengeConfiguration != null) {
                            // The reason text is set only when the title is non-null, although it
                            // is the availability reason that gets shown.
                            if (challengeConfiguration.getTitle() != null) {
                                TextView tv = (TextView) findViewById(R.id.challenge_blur_description);
                                tv.setText(challengeConfiguration
                                        .getAvailabilityReason());
                                tv.setVisibility(View.VISIBLE);
                            }

                            MLog.d(
                                    TAG,
                                    "availability: "
                                            + challengeConfiguration
                                            .getAvailabilityReason());
                        }

                    }
                });

                break;
            // Progress is shown in red with the time-over text and the lost section. The start
            // button is enabled when the configuration is available, so the challenge can be
            // started again.
            case 5:
                rewardView.setVisibility(View.GONE);
                challengeTimeLayout.setVisibility(View.VISIBLE);
                challengeProgressLayout.setVisibility(View.VISIBLE);
                challengeDescriptionView.setVisibility(View.GONE);
                challengeLostView.setVisibility(View.VISIBLE);
                challengeBackground
                        .setBackgroundResource(R.drawable.background_intro_lvl_1);
                tvStartChallenge.setVisibility(View.GONE);
                challengeStartButton.setText(getResources().getText(
                        R.string.challengesDetailStartButton));

                if (challengeConfiguration != null) {
                    if (challengeConfiguration.getAvailable()) {
                        challengeStartButton.setEnabled(true);
                        challengeStartButton.setOnClickListener(onStartChallenges);
                    } else {
                        challengeStartButton.setEnabled(false);
                    }
                } else {
                    challengeStartButton.setEnabled(false);
                }

                setChallengeProgress(5);
                loadChallengeImages(1, 4);
                initPrivacyPolicyVisibility(true);
                break;
            // The challengeWonStatusLine text replaces the progress bar, with its top padding
            // pulled up by 9 dp. The share button starts disabled until a network is checked.
            case 4:
                rewardView.setVisibility(View.GONE);
                challengeTimeLayout.setVisibility(View.GONE);
                challengeProgressLayout.setVisibility(View.VISIBLE);
                challengeDescriptionView.setVisibility(View.GONE);
                challengeLostView.setVisibility(View.GONE);
                challengeBackground
                        .setBackgroundResource(R.drawable.background_intro_lvl_1);
                tvStartChallenge.setVisibility(View.GONE);
                progressText.setText(R.string.challengeWonStatusLine);
                progressText.setTextSize(20);
                progressText.setPadding(0,GuiUtil.getPixelFromDp(this, -9),0,GuiUtil.getPixelFromDp(this, 15));
                progressText.setVisibility(View.VISIBLE);
                challengeProgress.setVisibility(View.GONE);
                challengeStartButton.setVisibility(View.VISIBLE);
                challengeStartButton.setText(getResources().getText(R.string.entriesItemActionShare));
                challengeStartButton.setEnabled(false);
                challengeStartButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareChallenge();
                    }
                });

                loadChallengeImages(1, 4);
                initPrivacyPolicyVisibility(true);

                break;
        }

        // Outside type 4, a non-pro user viewing a pro-only challenge gets the pro overlay once
        // the button's queue runs.
        if (challengeType != 4) {
            if (!((CompanionApplication) getApplication()).isUserPro() && challengeConfiguration.getIsProOnly()) {
                tvStartChallenge.setVisibility(View.GONE);
                challengeStartButton.post(new Runnable() {
                    @Override
                    public void run() {
                        handleProOrNotProUI();
                    }
                });
            }
        }
    }

    private void initAvailableChallenge() {
    }

    /**
     * Every caller passes 1 and 4, which index challenge_icon_urls. The icon falls back to
     * identifier "1" both when none is set and when loading the configured one fails. loadImage is
     * used instead of displayImage so the bitmap can be rescaled to the view.
     */
    private void loadChallengeImages(final int iconSizeType, int sponsorSizeType) {
        // Icon
        String id = "1";
        if (challengeConfiguration.getImageFileIdentifier() != null && !challengeConfiguration.getImageFileIdentifier().equals("")) {
            iconUrl = getImageUrl(iconSizeType, "2.1", challengeConfiguration.getImageFileIdentifier());
        } else {
            // No identifier: use the default icon "1"
            iconUrl = getImageUrl(iconSizeType, "2.1", id);
        }

        // Sponsor
        if (challengeConfiguration.getSponsorIdentifier() != null
                && !challengeConfiguration.getSponsorIdentifier().equals("")) {
            // The sponsor URL is built only when an identifier is set; the image then goes
            // straight into sponsorImage through displayImage.
            sponsorUrl = getImageUrl(sponsorSizeType, "2.1", challengeConfiguration.getSponsorIdentifier());
            sponsorImage.setVisibility(View.VISIBLE);
        } else {
            sponsorImage.setVisibility(View.GONE);
        }

        if (iconUrl != null) {
            imageLoader.loadImage(iconUrl, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    scaleAndShowChallengeIconBitmap(loadedImage);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    // Icon not available, fall back to the default icon "1"
                    iconUrl = getImageUrl(iconSizeType, "2.1", "1");
                    // The fallback load has no failure handler, so if it also fails the icon is
                    // left as it was.
                    imageLoader.loadImage(iconUrl, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            scaleAndShowChallengeIconBitmap(loadedImage);
                        }
                    });
                }
            });
        }

        if (sponsorUrl != null) {
            imageLoader.displayImage(sponsorUrl, sponsorImage);
        }
    }

    /**
     * Posted to the icon view so its size is read on the UI thread after layout. A zero width or
     * height clears the image, since createScaledBitmap rejects zero dimensions.
     */
    private void scaleAndShowChallengeIconBitmap(final Bitmap unscaledBitmap) {
        challengeIcon.post(new Runnable() {
                @Override
                public void run() {
                    if (challengeIcon.getWidth() > 0 && challengeIcon.getHeight() > 0) {
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(unscaledBitmap, challengeIcon.getWidth(), challengeIcon.getHeight(), true);
                        challengeIcon.setImageBitmap(scaledBitmap);
                    } else {
                        challengeIcon.setImageBitmap(null);
                    }
                }
        });
    }

    /**
     * intention 5 paints the bar and text red and replaces the remaining-time text with the
     * time-over string; any other value paints them blue.
     */
    private void setChallengeProgress(int intention) {
        Float progress = 0f;
        Long elapsedHours = 0L;
        Long totalHours = 0L;
        if (challenge != null && challenge.getProgress() != null) {
            // Progress is stored as a fraction: 0.375 becomes 37.5, and intValue shows it as 37 %.
            progress = challenge.getProgress() * 100;
        }

        if (challenge != null && challenge.getStartedAt() != null) {

            Calendar time = Calendar.getInstance();
            Long timestampInSeconds = time.getTimeInMillis() / 1000;

            // startedAt is subtracted from the clock in seconds, so it is read as epoch seconds.
            // Integer division floors the result: 9000 seconds elapsed gives 2 hours.
            elapsedHours = (timestampInSeconds - challenge.getStartedAt())
                    / 3600;

            totalHours = challengeConfiguration.getDurationInHours().longValue();

        }

        // Remaining hours go negative after the end, and getDurationString shows that as zero
        // hours. For example, 48 total minus 2 elapsed gives 46, shown as 1 day.
        textViewDuration2.setText(getDurationString(totalHours - elapsedHours));
        challengeProgress.setProgress(progress.intValue());
        progressText.setText(progress.intValue() + " %");

        challengeProgress.setProgress(progress.intValue());
        progressText.setText(progress.intValue() + " %");
        challengeProgress.setVisibility(View.VISIBLE);

        if (intention == 5) {
            challengeProgress.setProgressDrawable(getResources().getDrawable(
                    R.drawable.progressbar_red));
            textViewDuration2.setTextColor(getResources().getColor(
                    R.color.red));
            textViewDuration2.setText(getResources().getText(R.string.challengesInfoTimeIsOver));
        } else {
            challengeProgress.setProgressDrawable(getResources().getDrawable(
                    R.drawable.progressbar_blue));
            textViewDuration2.setTextColor(getResources().getColor(
                    R.color.bluet));
        }

    }

    /**
     * Terms controls are shown only when the caller allows them, the privacy policy URL is
     * non-empty and an image identifier exists. The page opened is built from TOS_URL and the
     * image identifier, not from the policy URL. challengeTos visibility later decides whether
     * starting asks for consent first.
     */
    private void initPrivacyPolicyVisibility(boolean visible) {
        if (!visible) {
            challengeTos.setVisibility(View.GONE);
            challengeTosRead.setVisibility(View.GONE);
        } else if (challengeConfiguration.getPrivacyPolicyUrl() != null
                && !challengeConfiguration.getPrivacyPolicyUrl().equals("")
                && challengeConfiguration.getImageFileIdentifier() != null) {
            challengeTos.setVisibility(View.VISIBLE);
            challengeTosRead.setVisibility(View.VISIBLE);
            final String url = TOS_URL + challengeConfiguration.getImageFileIdentifier() + "_" + getResources().getString(R.string.languageISO) + ".html";
            Log.i(TAG, url);
            challengeTosRead.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ChallengeDetailActivity.this,
                            WebViewActivity.class);
                    if (url != null){
                        intent.putExtra("EXTRA_URL",url);
                    }
                    startActivity(intent);
                }
            });
        } else {
            challengeTos.setVisibility(View.GONE);
            challengeTosRead.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing unless Facebook or Twitter is checked. An empty comment is replaced by a
     * default for the current type, and the via-app suffix is always appended.
     */
    private void shareChallenge() {
        MainActivity.setSoftInputVisibility(false, getCurrentFocus());
        if (socialShareView.isFaceBookChecked() || socialShareView.isTwitterChecked()) {
            String text = socialShareView.getSocialCommentEditText().getText().toString();
            MixpanelHelper.trackSharingChallenge(this, getDataBaseHelper(), socialShareView.isFaceBookChecked(),
                    socialShareView.isTwitterChecked(), text == null || text.length() == 0);
            if(text == null || text.length() == 0){
                text = SocialHelper.getDefaultCommentFromChallengeType(this, currentChallengeType);
            }
            text = text + " " + getString(R.string.entrySharingViaCompanion);
            // The shared picture is a snapshot of the challengeImage view as it is drawn now,
            // resized and stamped.
            Bitmap bitmap = SocialImageUtil.adjustImageSizeAndDrawCompanyStamp(this, GuiUtil.getBitmapFromView(challengeImage));
            if (socialShareView.isFaceBookChecked()) {
                SocialHelper.publishEntryFeedToFb(text, bitmap, new FbPublishListener());
            }
            if (socialShareView.isTwitterChecked()) {
                SocialHelper.updateTwitterStatus(this, text, bitmap, new SocialHelper.TwitterPublishCallBack() {
                    @Override
                    public void onCompleted(Status result) {
                        onSocialShareFinished();
                        showRatingDialog();
                    }

                    @Override
                    public void onError(TwitterException exception) {
                        SocialHelper.handleSharingResponse(exception, null);
                        onSocialShareFinished();
                    }
                });
            }
            // The progress layout takes the start button's place, and the switches are unchecked
            // and disabled until onSocialShareFinished enables them again.
            shareprogressLayout.setVisibility(View.VISIBLE);
            isSharing = true;
            challengeStartButton.setVisibility(View.INVISIBLE);
            socialShareView.setSocialSwitchCheckedAuto(false, false);
            socialShareView.setSocialSwitchEnabled(false, false);
        }
    }

    /**
     * Puts the share controls back: spinner shown, start button visible, progress layout hidden,
     * check icon cleared.
     */
    private void resetShareProgressLayout() {
        shareProgressBar.setVisibility(View.VISIBLE);
        challengeStartButton.setVisibility(View.VISIBLE);
        shareprogressLayout.setVisibility(View.INVISIBLE);
        sharingButton.setText(null);
    }


    /**
     * Runs once for each network's callback, so with both checked the first reply already enables
     * the switches and shows the ok icon. The start button stays hidden until a switch change
     * calls resetShareProgressLayout.
     */
    private void onSocialShareFinished() {
        if(!isFinishing()) {
            isSharing = false;
            socialShareView.setSocialSwitchEnabled(true, true);
            shareProgressBar.setVisibility(View.INVISIBLE);
            sharingButton.setText(R.string.icon_ok);
        }
    }

    /**
     * Facebook publish callback; the rating prompt follows only a response without an error.
     */
    private class FbPublishListener implements Request.Callback {
        @Override
        public void onCompleted(Response response) {

            SocialHelper.handleSharingResponse(null, response);
            onSocialShareFinished();

            if (response.getError() == null) {
                showRatingDialog();
            }
        }
    };

    /**
     * RatingHelper decides whether the prompt is due.
     */
    private void showRatingDialog () {
        if (RatingHelper.shouldShowRating(this)) {
            showRatingPopup();
        }
    }

    /**
     * Dismissing the rating dialog finishes this activity.
     */
    private void showRatingPopup() {
        RatingDialog ratingDialog = new RatingDialog(this);
        ratingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                ChallengeDetailActivity.this.finish();
            }
        });
        ratingDialog.show();
    }



    /**
     * Binds the share controls and listeners. Each switch change runs the network's helper and
     * then changeSocialLayout.
     */
    private void initSocialLayout() {
        final ScrollView scrollView = (ScrollView) findViewById(R.id.settings_scroll_view);
        shareprogressLayout = findViewById(R.id.shareprogressLayout);
        sharingButton = (TextView) findViewById(R.id.onsharedButton);
        shareProgressBar = (ProgressBar) findViewById(R.id.shareprogressBar);
        socialShareView = (SocialShareView) findViewById(R.id.social_share_view);
        socialShareView.setOnCheckedListener(new SocialShareView.OnCheckedListener() {
            @Override
            public void onSwitchChecked(int switchIdentifier, boolean isAutoMode) {
                // Switch 0 is handled as Facebook and 1 as Twitter; other identifiers are ignored.
                if (switchIdentifier == 0) {
                    SocialHelper.handleFbSwitch(ChallengeDetailActivity.this, socialShareView.getSwitch(0));
                    changeSocialLayout();
                } else if (switchIdentifier == 1) {
                    SocialHelper.handleTwitterSwitch(ChallengeDetailActivity.this, socialShareView.getSwitch(1));
                    changeSocialLayout();
                }
            }
        });
        socialShareView.setOnEditTextOpened(new SocialShareView.OnEditTextOpened() {
            @Override
            public void onEditTextOpened() {
                // After 1000 ms, scrolls to the bottom of the scroll view's first child, unless
                // the activity is finishing by then.
                socialShareView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()){
                            scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getBottom());
                        }
                    }
                }, 1000L);
            }
        });
    }

    /**
     * The format string at index imageType takes the version and the identifier in that order.
     * Callers use indexes 1 and 4, so the array needs at least five entries.
     */
    public String getImageUrl(int imageType, String challengeApiVersion,
            String internationalIdentifier) {
    	
        String[] challengeIconUrlArray = getResources().getStringArray(
                R.array.challenge_icon_urls);
        String url = challengeIconUrlArray[imageType];
        return String.format(url, challengeApiVersion, internationalIdentifier);

    }

    /**
     * duration must be non-null. A negative value gives zero hours, 1 gives the singular hour, and
     * 0 or 2 to 24 give plural hours. Above 24 it counts whole days by long division: 47 gives 1
     * day (singular) and 50 gives 2 days. Math.round runs after the division, so it never changes
     * the count.
     */
    public String getDurationString(Long duration) {
        String time;
        
        if (duration < 0) {
            time = "0 "+ getResources().getString(R.string.Stunden);
        } else {
            DecimalFormat df = new DecimalFormat();
            df.setDecimalSeparatorAlwaysShown(false);

            if (duration.intValue() <= 24) {
                if (duration == 1) {
                    time = df.format(duration) +" "+ getResources().getString(R.string.Stunde);
                } else {
                    time = df.format(duration) +" "+ getResources().getString(R.string.Stunden);
                }   
            } else {
                Integer days = Math.round(duration / 24);
                if (days == 1) {
                    time = String
                            .format(getResources()
                                    .getString(
                                            R.string.challengesRewardProAboDaysSingular),
                                    days);
                } else {
                    time = String.format(getResources().getString(
                            R.string.challengesRewardProAboDays),
                            days);
                }
            }
        }

        return time;
    }

    /**
     * Runs after a network switch toggles and keeps the start button's enabled state in line with
     * the switches.
     */
    private void changeSocialLayout() {
        if (!socialShareView.isFaceBookChecked() && !socialShareView.isTwitterChecked()) {
            // With no network checked, the button is disabled in every state except 2 and 6, where it
            // still starts the challenge without sharing.
            switch (currentChallengeType) {
                case 2: case 6:
                    break;
                    default:
                        challengeStartButton.setEnabled(false);
            }
        } else {
            // Unless a share is in progress, the check icon and progress layout are reset so the
            // start button shows again.
            if (!isSharing) {
                resetShareProgressLayout();
            }
            switch (currentChallengeType) {
                case 2: case 6:
                    // Types 2 and 6 still need an available configuration; every other type can
                    // share as soon as a network is checked.
                    challengeStartButton.setEnabled(isChallengeStartable());
                    break;
                default:
                    challengeStartButton.setEnabled(true);
            }
            setSocialImagePreview();
        }
    }

    private boolean isChallengeStartable() {
        return challengeConfiguration != null && challengeConfiguration.getAvailable();
    }

    /**
     * Shows a 50 dp square copy of challengeImage at the right end of the comment field. If the
     * view has no width yet, a rerun is posted for after layout.
     */
    private void setSocialImagePreview() {

        if (socialShareView.isFaceBookChecked() || socialShareView.isTwitterChecked()) {
            if (challengeImage.getWidth() == 0) {
                challengeImage.post(new Runnable() {
                    @Override
                    public void run() {
                        setSocialImagePreview();
                    }
                });
            }

            int size = GuiUtil.getPixelFromDp(this, 50);
            Drawable d = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(GuiUtil
                    .getBitmapFromView(challengeImage), size, size, true));
            socialShareView.getSocialCommentEditText()
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
        }
    }

    /**
     * Save the joined challenges on the backend
     */
    public void saveChallengeToBackend(Context context, DatabaseHelper dbhelper) {
        // Tracks the acceptance, then sends only the configuration id. The reply is parsed as a
        // ChallengeWrapper and handed to onPostSaveChallenges.
        MixpanelHelper.trackChallenge(this,getDataBaseHelper(),MixpanelHelper.ACCEPT_CHALLENGE,challengeConfiguration.getId());
        this.mChallengeInput = new ChallengeInput();
        mChallengeInput.setConfigurationId(challengeConfiguration.getId());

        ChallengeInputWrapper challengeInputWrapper = new ChallengeInputWrapper(mChallengeInput);

        // RestTask takes its credentials from the database helper passed in.
        new RestTask.Builder(context, ChallengeWrapper.class, HttpMethod.POST)
                .setCredentialsFromDb(dbhelper)
                .setSendObject(challengeInputWrapper)
                .setOnPostExecuteListener(onPostSaveChallenges).execute();
    }

    /**
     * ProInterface callback: shows the pro panel inside the overlay, disables the start button and
     * blurs the screen beneath.
     */
    @Override
    public void handleProOrNotProUI() {
        BlurOverlayView blurOverlayView = ((BlurOverlayView) findViewById(R.id.blur_overlay));
        blurOverlayView.findViewById(R.id.show_pro_layout).setVisibility(View.VISIBLE);

        challengeStartButton.setEnabled(false);
        blurOverlay(blurOverlayView);
    }

    /**
     * Blurs the settings scroll view into the overlay with 25 as the blur argument. In its
     * callback the overlay fades in and the scroll view fades out, unless the activity is
     * finishing.
     */
    private void blurOverlay(final BlurOverlayView blurOverlayView) {
        View blurView = findViewById(R.id.settings_scroll_view);
        Blur.makeBlurViewAsync(blurView, blurOverlayView,
                this, 25, new Blur.BlurCallBack() {
                    @Override
                    public void onFinishedBluring() {
                        if (!isFinishing()) {
                            blurOverlayView
                                    .fadeViewInAndOtherOut((ViewGroup) findViewById(R.id.settings_scroll_view));
                        }
                    }
                }
        );
    }

    /**
     * Forwards results to the active Facebook session, if there is one, so a Facebook sign-in or
     * permission flow started from this screen can complete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Session.getActiveSession() != null) {
            Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
