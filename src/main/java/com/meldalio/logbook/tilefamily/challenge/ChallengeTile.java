/*
 * Frame view that shows a challenge icon inside a ProgressWheel ring inflated from tile_challenge.
 * The constructor injects the image loader before inflating, so both child views exist before any
 * setter runs. Each setChallenge overload resets the wheel, picks an icon URL and loads it. It
 * then sets the ring from elapsed time, or to full for a bare configuration.
 */
package com.meldalio.logbook.tilefamily.challenge;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.meldalio.logbook.R;
import com.meldalio.logbook.common.challenge.Challenge;
import com.meldalio.logbook.common.challenge.ChallengeConfiguration;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;
import com.meldalio.logbook.common.imageloader.ImageLoader;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.android.util.GuiUtil;

import javax.inject.Inject;

public class ChallengeTile extends FrameLayout {

	private final ProgressWheel progressWheel;
	private final ImageView challengeIcon;
	
	@Inject AnonymousImageLoader imageLoader;

	public ChallengeTile(Context context) {
		this(context, null);
	}

	public ChallengeTile(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ChallengeTile(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Injector.INSTANCE.getViewComponent().inject(this);
		
		inflate(getContext(), R.layout.tile_challenge, this);

		progressWheel = findViewById(R.id.challenge_tile_progress);
		challengeIcon = findViewById(R.id.challenge_tile_icon);
	}

	public void hideProgressBar() {
		progressWheel.setVisibility(View.INVISIBLE);
	}

	public void setChallenge(Challenge challenge) {
		reset();

		ChallengeConfiguration c = challenge.getConfiguration();
		
		String uriValue = null;
		
		// Source order: a file identifier formatted into the first URL pattern, then a direct URL,
		// then identifier "1" in that pattern. Empty strings count as missing.
		if(c.getImageFileIdentifier() != null && !c.getImageFileIdentifier().equals("")) {
			uriValue = getImageUrl(getContext(), 0, c.getImageFileIdentifier());
		} else if(c.getImageUrl() != null && !c.getImageUrl().equals("")) {
			uriValue = c.getImageUrl();
		} else {
			uriValue = getImageUrl(getContext(), 0, "1");
		}
		imageLoader.loadInto(
			Uri.parse(uriValue), 
			challengeIcon, 
			new ImageLoader.Configuration()
		);

		long startedAt = challenge.getStartedAt();
		long now = System.currentTimeMillis() / 1000;
		int durationInHours = c.getDurationInHours();

		long diff = now - startedAt;
		// diff/3600 counts whole hours, so with a 24 hour challenge the rim turns red only after
		// 19 full hours, because 18 is not above 18.0.
		if (diff / 3600 > durationInHours * 0.75f) {
			progressWheel.setRimColor(ContextCompat.getColor(getContext(), R.color.hyo_red));
		}

		// Elapsed time is mapped onto 360 degrees, so 12 of 24 hours gives 180; an overdue
		// challenge stops at 359.
		int progress = (int) (diff * 360.0f / (durationInHours * 3600));
		int percentage = Math.min(359, progress);
		progressWheel.setProgress(percentage);

	}

	public void setChallenge(ChallengeConfiguration c) {
		reset();
		
		String uriValue = null;

		if(c.getImageFileIdentifier() != null && !c.getImageFileIdentifier().equals("")) {
			uriValue = getImageUrl(getContext(), 0, c.getImageFileIdentifier());
		} else if(c.getImageUrl() != null && !c.getImageUrl().equals("")) {
			uriValue = c.getImageUrl();
		} else {
			uriValue = getImageUrl(getContext(), 0, "1");
		}
		
		// Clears the old bitmap so a reused tile does not show the previous icon while the new one
		// loads.
		challengeIcon.setImageBitmap(null);
		
		imageLoader.loadInto(
			Uri.parse(uriValue), 
			challengeIcon,
			new ImageLoader.Configuration()
		);

		progressWheel.setProgress(360);
	}
	
	/**
	 * Takes the i-th pattern from challenge_icon_urls and substitutes the identifier with
	 * String.format; an index past the end of the array throws.
	 */
	public static String getImageUrl(Context context, int i, String imageFileIdentifier){
		String[] iconUrls = context.getResources().getStringArray(R.array.challenge_icon_urls);
		return String.format(iconUrls[i], imageFileIdentifier);
	}

	/**
	 * Restores the brand rim, the gray bar and zero progress, so a red rim from an earlier
	 * challenge does not carry over.
	 */
	private void reset() {
		progressWheel.setBarColor(ContextCompat.getColor(getContext(), R.color.mygraytint));
		progressWheel.setRimColor(ContextCompat.getColor(getContext(), R.color.mybrand));
		progressWheel.setProgress(0);
	}
	
	public void setChallengeOverviewRimSize(){
		// A 3dp ring and a 90% icon; reset does not undo these.
		progressWheel.setRimWidth(GuiUtil.getPixelFromDp(getContext(), 3));
		progressWheel.setBarWidth(GuiUtil.getPixelFromDp(getContext(), 3));
		challengeIcon.setScaleX(0.9f);
		challengeIcon.setScaleY(0.9f);
		
	}
}
