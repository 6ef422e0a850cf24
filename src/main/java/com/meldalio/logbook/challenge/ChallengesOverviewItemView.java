/*
 * A list row that shows one challenge: a tile, a title, an optional sponsor logo, and then either
 * a progress bar with a percentage for active challenges or a teaser text for available and locked
 * ones. The constructor injects the image loader, inflates the row layout into this view and
 * caches the child views. initView must then be called for each bind with the row's state, its
 * configuration and, for active rows, the Challenge that carries the progress. initView clears the
 * sponsor image and the lock icon before applying state-specific content, so a second call does
 * not keep those from the first.
 */
package com.meldalio.logbook.challenge;

import android.content.Context;
import android.net.Uri;
import android.text.BidiFormatter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meldalio.logbook.R;
import com.meldalio.logbook.common.challenge.Challenge;
import com.meldalio.logbook.common.challenge.ChallengeConfiguration;
import com.meldalio.logbook.common.formatrtl.PercentFormatFactory;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;
import com.meldalio.logbook.common.imageloader.ImageLoader;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.logbook.tilefamily.challenge.ChallengeTile;
import com.meldalio.android.util.GuiUtil;

import java.util.Locale;

import javax.inject.Inject;

public class ChallengesOverviewItemView extends RelativeLayout {

    /**
     * Image-kind codes passed as the second argument of ChallengeTile.getImageUrl; initView uses
     * SPONSOR to get the sponsor logo URL.
     */
    public static final int CHALLENGE = 0;
    public static final int SPONSOR = 1;
    /**
     * Set by the inject call in the two-argument constructor, and read only when initView loads a
     * sponsor logo.
     */
    @Inject
    AnonymousImageLoader imageLoader;

    private final View runningView;
    private final ChallengeTile challengeTile;
    private final ImageView sponsorImage;
    private final TextView challengeTitle;
    private final ProgressBar challengeProgress;
    private final TextView challengeTextPercent;
    private final TextView challengeTeaser;
    private final View challengeLocked;


    public ChallengesOverviewItemView(Context context) {
        this(context, null);
    }

    public ChallengesOverviewItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Fills imageLoader before any initView call can use it.
        Injector.INSTANCE.getViewComponent().inject(this);

        // Inflates with this view as the parent, so the layout's views become children of this
        // RelativeLayout and the findViewById calls below resolve against them.
        View.inflate(context, R.layout.challenges_overview_item, this);

        runningView = findViewById(R.id.challenge_listitem_running_view);

        challengeTile = findViewById(R.id.challenge_icon_active);
        // The rim size is set once here; initView only changes which challenge the tile shows.
        challengeTile.setChallengeOverviewRimSize();

        sponsorImage = findViewById(R.id.sponsor_image);
        challengeTitle = findViewById(R.id.challenge_title);
        challengeProgress = findViewById(R.id.challenge_progress);
        challengeTextPercent = findViewById(R.id.progress_text_percent);
        challengeTeaser = findViewById(R.id.challenge_teaser);
        challengeLocked = findViewById(R.id.challenge_icon_locked);

        // Top and bottom padding come from 5 dp through GuiUtil, while left and right padding stay
        // zero.
        int padding = GuiUtil.getPixelFromDp(getContext(), 5);
        setPadding(0, padding, 0, padding);
    }

    public ChallengeTile getChallengeTile() {

        return challengeTile;
    }

    public ImageView getSponsorImage() {
        return sponsorImage;
    }

    public TextView getChallengeTitle() {
        return challengeTitle;
    }

    /**
     * challengeConfiguration is read for every state and must not be null. challengeState must not
     * be null either, because the switch throws on null. challenge is read only in the ACTIVE
     * case, for progress and the tile.
     */
    public void initView(ChallengesFragment.ChallengeState challengeState, ChallengeConfiguration challengeConfiguration, Challenge challenge) {

        // Active rows show the running block and hide the teaser; every other state shows the
        // teaser instead.
        if (challengeState == ChallengesFragment.ChallengeState.ACTIVE) {
            runningView.setVisibility(View.VISIBLE);
            challengeTeaser.setVisibility(View.GONE);
        } else {
            runningView.setVisibility(View.GONE);
            challengeTeaser.setVisibility(View.VISIBLE);
        }

        String description = challengeConfiguration.getDescription();

        // Newlines become spaces, so "Run", a newline and "5 km" show as "Run 5 km". A null
        // description stays null and is passed to the teaser unchanged.
        if (description != null) {
            description = description.replace('\n', ' ');
        }

        // Clears any logo from an earlier bind first, so a row without a sponsor shows no image.
        sponsorImage.setImageBitmap(null);
        // A load starts only for a non-null, non-empty identifier. The URL is built from the
        // SPONSOR kind and the identifier, then loaded with a default configuration.
        if (challengeConfiguration.getSponsorIdentifier() != null
                && !challengeConfiguration.getSponsorIdentifier().isEmpty()) {
            String url = ChallengeTile.getImageUrl(getContext(), SPONSOR, challengeConfiguration.getSponsorIdentifier());
            Uri logoUrl = Uri.parse(url);
            imageLoader.loadInto(logoUrl, sponsorImage, new ImageLoader.Configuration());
        }

        // The lock icon is hidden by default and shown again only in the LOCKED case.
        challengeLocked.setVisibility(GONE);

        switch (challengeState) {
            case ACTIVE:
                challengeTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.mytwilight));
                challengeTitle.setText(challengeConfiguration.getTitle());
                // A progress of 0.456 becomes 45.6, and intValue truncates that to 45 for both the
                // bar and the label.
                Float progress = challenge.getProgress() * 100;
                challengeProgress.setProgress(progress.intValue());
                challengeTextPercent.setText(PercentFormatFactory.INSTANCE.createPercentFormat(Locale.getDefault(), "", BidiFormatter.getInstance()).format(progress.intValue()));
                // Active rows give the tile the Challenge itself, while available and locked rows
                // give it the configuration.
                challengeTile.setChallenge(challenge);
                break;
            case AVAILABLE:
                challengeTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.mybranddark));
                challengeTitle.setText(challengeConfiguration.getTitle());
                challengeTeaser.setText(description);
                challengeTile.setChallenge(challengeConfiguration);
                break;
            case LOCKED:
                // Same content as AVAILABLE plus the lock icon; the title and teaser calls come in
                // a different order here, but that has no effect.
                challengeLocked.setVisibility(View.VISIBLE);
                challengeTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.mybranddark));
                challengeTeaser.setText(description);
                challengeTitle.setText(challengeConfiguration.getTitle());
                challengeTile.setChallenge(challengeConfiguration);
                break;
            // Any other state keeps the title, tile and texts from the previous bind, and only the
            // visibility changes above apply.
            default:
                break;
        }

    }

}
