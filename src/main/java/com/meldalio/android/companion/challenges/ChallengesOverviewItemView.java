/*
 * Builds one challenge row. After construction, initView inflates either the active or the other
 * layout into the row and fills in title, progress, remaining time, teaser and bonus text
 * according to the type. loadChallengeImages then fetches the challenge icon and an optional
 * sponsor image through the shared image loader on the UI thread. Both image URLs come from
 * templates in a string-array resource, picked by an index chosen per type. Each call to initView
 * inflates another layout into this row.
 */
package com.meldalio.android.companion.challenges;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldalio.android.companion.CompanionApplication;
import com.meldalio.android.companion.R;
import com.meldalio.android.domain.Challenge;
import com.meldalio.android.domain.ChallengeConfiguration;
import com.meldalio.android.domain.User;
import com.meldalio.android.views.PercentView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;

public class ChallengesOverviewItemView extends LinearLayout{
	
	/**
	 * Type values for initView. BIG and ChallengesFragment.PRO_AVAILABLE (6) share one branch.
	 * INACTIVE and SPONSOR_ACTIVE match no case, so only the reward check after the switch applies
	 * to them.
	 */
	public static final int CHALLENGE_ACTIVE = 1;
	public static final int CHALLENGE_BIG = 2;
	public static final int CHALLENGE_INACTIVE = 0;
	public static final int SPONSOR_INACTIVE = 3;
	public static final int SPONSOR_ACTIVE = 4;
	
	/**
	 * Kept in fields so the UI-thread runnable and the load-failure listener can read them after
	 * loadChallengeImages returns.
	 */
	private String iconUrl;
	private String sponsorUrl;
	private Bitmap bitmap;
	
	private List<Challenge> challenges;
	private int mType;
	private User mUser;
	private Activity activity;
	private ImageLoader imageLoader;
	
	private View background;
	private ImageView challengeIcon, sponsorImage;

    /**
     * Set only by the two-argument constructor and false otherwise; when true, BIG and
     * pro-available rows hide the bonus line and give the teaser three lines.
     */
    private boolean isUnlimitedPro;

    public ChallengesOverviewItemView(Context context, boolean isUnlimitedPro) {
        // Chains to the attribute constructor first, so layout params and the background selector
        // are applied before the flag is stored.
        this(context, null);
        this.isUnlimitedPro = isUnlimitedPro;
    }
	
	public ChallengesOverviewItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutParams llp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(llp);
		setBackgroundResource(R.drawable.selector_button_transparent);
	}
	
	public void initView(int type, ChallengeConfiguration challengeConfiguration, Challenge challenge) {
		// The context must be an Activity, because the cast here fails otherwise and images are
		// posted through runOnUiThread.
		activity = (Activity) getContext();
		
		if (type == CHALLENGE_ACTIVE) {
			View.inflate(activity, R.layout.view_challenges_overview_item_active, this);
			background = findViewById(R.id.challenge_background_active);
		} else {
			View.inflate(activity, R.layout.view_challenges_overview_item_other, this);
			background = findViewById(R.id.challenge_background_other);
		}
		
		challengeIcon = (ImageView) findViewById(R.id.challenge_icon_active);
		sponsorImage = (ImageView) findViewById(R.id.sponsor_image);
		
		TextView challengeTitle = (TextView) findViewById(R.id.challenge_title);
		TextView challengeTextDuration = (TextView) findViewById(R.id.challenge_text_duration);
		ProgressBar challengeProgress = (ProgressBar) findViewById(R.id.challenge_progress);
		PercentView challengeProgressPercent = (PercentView) findViewById(R.id.progress_percent);
		TextView challengeTextPercent = (TextView) findViewById(R.id.progress_text_percent);
		TextView challengeTeaser = (TextView) findViewById(R.id.challenge_teaser);
		TextView challengeBonus = (TextView) findViewById(R.id.challenge_bonus);
		
		String teaser = challengeConfiguration.getDescription();
		// Newlines are flattened so the teaser runs as one paragraph within its limited lines.
		teaser = teaser.replace('\n', ' ');
		
		imageLoader = ImageLoader.getInstance();
		
		switch (type) {
		case CHALLENGE_ACTIVE:
			
			challengeTextDuration.setVisibility(VISIBLE);
			challengeTitle.setText(challengeConfiguration.getTitle());
			
			challengeProgress.setVisibility(VISIBLE);
			// The progress is scaled by 100 and truncated by intValue, so 0.375 shows 37 %.
			Float progress = challenge.getProgress()*100;
			
			challengeProgress.setProgress(progress.intValue());
			challengeTextPercent.setText(progress.intValue() + " %");

			Calendar timestamp = Calendar.getInstance();
			// startedAt is subtracted from epoch seconds, and integer division yields whole hours.
			// A start 7,500 seconds ago gives 2 hours elapsed, and with a 48-hour duration the
			// time ring shows about 4.2 %.
			Long elapsedTime = ((timestamp.getTimeInMillis()/1000) - challenge.getStartedAt() ) / 3600;
			Long duration = challengeConfiguration.getDurationInHours().longValue();
			float timeProgress = elapsedTime.floatValue() / duration.floatValue() * 100;
			
			challengeProgressPercent.setVisibility(View.VISIBLE);
			challengeProgressPercent.setPercentage(timeProgress);
			
			// If elapsed time exceeds the duration, the negative remainder shows as zero hours
			// through getDurationString.
			challengeTextDuration.setText(getDurationString(duration -elapsedTime));
			
			loadChallengeImages(challengeConfiguration, 1, 4);
			
			break;
			
		case CHALLENGE_BIG:
		case ChallengesFragment.PRO_AVAILABLE:
			if (background != null) {
				// The pro background is used only when a user without pro views a pro-only
				// configuration.
				if (!((CompanionApplication) activity.getApplication()).isUserPro() && challengeConfiguration.getIsProOnly()) {
					background.setBackgroundResource(R.drawable.bg_challengelist_pro);
				}else{
					background.setBackgroundResource(R.drawable.bg_challengelist);
				}
			}
			
			challengeTeaser.setVisibility(VISIBLE);
			if(!isUnlimitedPro){
				challengeBonus.setVisibility(VISIBLE);
			}else{
				challengeBonus.setVisibility(GONE);
				challengeTeaser.setLines(3);
			}
			
			challengeTitle.setText(challengeConfiguration.getTitle());
			challengeTeaser.setText(teaser);
			challengeBonus.setText(String.format(getResources().getString(R.string.challengesBonusInfo_ANDROID), challengeConfiguration.getRewardDescription()));
			
			loadChallengeImages(challengeConfiguration, 1, 4);
			
			break;
		
		case SPONSOR_INACTIVE:
			
			challengeTeaser.setVisibility(VISIBLE);
			
			// Here the bonus line depends on the user's pro status, not on isUnlimitedPro.
			if (!((CompanionApplication) activity.getApplication()).isUserPro()) {
				challengeBonus.setVisibility(VISIBLE);
			}else{
				challengeBonus.setVisibility(GONE);
			}

			challengeTitle.setTextColor(getResources().getColor(R.color.grey));
			challengeTeaser.setTextColor(getResources().getColor(R.color.grey));
			challengeTeaser.setText(teaser);
			challengeBonus.setText(String.format(getResources().getString(R.string.challengesBonusInfo_ANDROID), challengeConfiguration.getRewardDescription()));
			// Inactive sponsor rows use template indexes 0 and 3, while the other branches use 1
			// and 4.
			loadChallengeImages(challengeConfiguration, 0, 3);
			
			challengeTitle.setText(challengeConfiguration.getTitle());
			
			break;

		}
		
		// Runs after the switch and overrides its bonus visibility: for every type except active,
		// a null or zero reward hides the bonus and gives the teaser three lines.
		if((challengeConfiguration.getRewardDays() == null || challengeConfiguration.getRewardDays() == 0) && type != CHALLENGE_ACTIVE){
			challengeBonus.setVisibility(View.GONE);
			challengeTeaser.setLines(3);
		}

	}
	
	/**
	 * A null or empty image identifier falls back to the parameter "1", and a failed icon load
	 * retries once with that same fallback. The sponsor image is shown only for a non-empty
	 * sponsor identifier.
	 */
	private void loadChallengeImages(final ChallengeConfiguration challengeConfiguration, final int iconType, final int sponsorType){
		if(challengeConfiguration.getImageFileIdentifier() != null && !challengeConfiguration.getImageFileIdentifier().equals("")){
			iconUrl = getImageUrl(iconType, challengeConfiguration.getImageFileIdentifier());
		}else {
			iconUrl = getImageUrl(iconType, "1");
		}
		
		if (challengeConfiguration.getSponsorIdentifier() != null && !challengeConfiguration.getSponsorIdentifier().equals("")) {
			sponsorUrl = getImageUrl(sponsorType, challengeConfiguration.getSponsorIdentifier());
			sponsorImage.setVisibility(View.VISIBLE);
		} else {
			sponsorImage.setVisibility(View.GONE);
		}
		
		if(activity != null){
			activity.runOnUiThread(new Runnable() {
			
				@Override
				public void run() {
					if(iconUrl != null){
						imageLoader.displayImage(iconUrl, challengeIcon, new SimpleImageLoadingListener(){
							@Override
							public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
								iconUrl = getImageUrl(iconType, "1");
								imageLoader.displayImage(iconUrl, challengeIcon);
							}
						});
					}
					
					if(sponsorUrl != null){
						imageLoader.displayImage(sponsorUrl, sponsorImage);
					}
				}
			
			});
		}
		
	}
	
	/**
	 * A negative value returns zero hours. 0 or 1 gives "< n" with the singular hour word, and 2
	 * to 24 give plain hours. Above 24, the value is divided into whole days with truncation
	 * before rounding, so 46 hours gives 1 day (singular) and 49 gives 2 days.
	 */
	public String getDurationString(Long durationInHours) {
		if (durationInHours < 0) {
			return "0 " + getResources().getString(R.string.Stunden);
		}
		
		String rewardDaysText = "";
		
		DecimalFormat df = new DecimalFormat();
		df.setDecimalSeparatorAlwaysShown(false);
		
		if (durationInHours.intValue() <= 24) {
			
			if (durationInHours <= 1) {
				rewardDaysText = " < " + df.format(durationInHours) + " " + getResources().getString(R.string.Stunde);
			} else {
				rewardDaysText = df.format(durationInHours) + " " + getResources().getString(R.string.Stunden);
			}
			
		} else {
			Integer durationInDays = Math.round(durationInHours / 24);
			if (durationInDays == 1) {
				rewardDaysText = String.format(getResources().getString(R.string.challengesRewardProAboDaysSingular), durationInDays);
			} else {
				rewardDaysText = String.format(getResources().getString(R.string.challengesRewardProAboDays), durationInDays);
			}
		}
		
		return rewardDaysText;
	}
	
	/**
	 * Picks a URL template by index from the resource array; an index past its end throws. The
	 * template is filled with the fixed "2.1" followed by the parameter.
	 */
	public String getImageUrl(int index, String urlParameter) {
		
		String[] challengeUrls = getResources().getStringArray(R.array.challenge_icon_urls);
		String challengeImageUrl = challengeUrls[index];
		return String.format(challengeImageUrl, "2.1", urlParameter);
	}

}
