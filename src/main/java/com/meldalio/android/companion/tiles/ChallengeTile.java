/*
 * Renders a challenge as a tile with an icon plus, depending on a ChallengeTileType, a title, a
 * date, a progress bar with a percentage, or a count. Callers pass data through setChallenge,
 * setChallengeConfigurationAndCounting or setChallengeConfiguration. Each stores the configuration
 * and type, then calls setDataToView. That method loads the icon asynchronously with Universal
 * Image Loader, sets view visibility and click handling per type, and finally writes the text. The
 * click handlers open ChallengeDetailActivity, first switching the main menu to challenges when
 * the tile is hosted in MainActivity.
 */
package com.meldalio.android.companion.tiles;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.challenges.ChallengeDetailActivity;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.domain.Challenge;
import com.meldalio.android.domain.ChallengeConfiguration;
import com.meldalio.android.listeners.AnimatedOnClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.DateFormat;
import java.util.Date;

public class ChallengeTile extends BaseTile {

    public static String TAG = ChallengeTile.class.getSimpleName();
    private ImageView mImage;
    private TextView dateTextView;
    private TextView textCount;
    private TextView mTextView;
    private Challenge challenge;
    private ChallengeConfiguration configuration;
    private ProgressBar mProgressBar;
    private DateFormat mDateFormat;
    private int count;
    /**
     * Stored after the superclass constructor returns, so it is still null while initView runs;
     * initView uses its parameter instead.
     */
    private Context context;
    private ChallengeTileType type;
    private RelativeLayout mChallengeImageLayout;
    /**
     * Written by setDataToView and again by the load-failure callback, which replaces it with the
     * default icon address.
     */
    private String iconUrl;

    public enum ChallengeTileType {
        WITH_PROGRESSBAR,
        WITH_DATE,
        TEXT_ONLY,
        ONLY_IMAGE,
        COUNT_SYMBOL
    }

    public ChallengeTile(Context context) {
        super(context);
        this.context = context;
    }

    public ChallengeTile(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ChallengeTile(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.tile_challenge, this, true);
        mImage = (ImageView) findViewById(com.meldalio.android.companion.R.id.image);
        dateTextView = (TextView) findViewById(R.id.challenge_date);
        mTextView = (TextView) findViewById(R.id.text);
        mProgressBar = (ProgressBar) findViewById(R.id.progressbar_challenge);
        mDateFormat = android.text.format.DateFormat.getDateFormat(context);
        textCount = (TextView) findViewById(R.id.text_count);
        // The count label starts hidden and is shown only for COUNT_SYMBOL.
        textCount.setVisibility(View.GONE);
        mChallengeImageLayout = (RelativeLayout) findViewById(R.id.challenge_image);
    }

    @Override
    public void setDataToView() {
        // Needs a configuration; WITH_DATE and WITH_PROGRESSBAR also read challenge, which only
        // setChallenge assigns.
        final ImageLoader imageLoader = ImageLoader.getInstance();
        Float progress = 0.0f;

        // Icon source in order of preference: the configuration's file identifier, then its full
        // image URL, then the default identifier "1". Empty strings count as absent.
        if (configuration.getImageFileIdentifier() != null && !configuration.getImageFileIdentifier().equals("")) {
          iconUrl = getImageUrl(1, configuration.getImageFileIdentifier());
        } else if (configuration.getImageUrl() != null && !configuration.getImageUrl().equals("")) {
          iconUrl = configuration.getImageUrl();
        } else {
          iconUrl = getImageUrl(1, "1");
        }

        // Loading is asynchronous, so these callbacks can run after setDataToView has returned.
        imageLoader.displayImage(iconUrl, mImage, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // fall back to the default challenge icon
                iconUrl = getImageUrl(1, "1");
                imageLoader.displayImage(iconUrl, mImage, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        // Both the fallback and the primary success paths scale the bitmap to a 70
                        // dp square, ignoring its aspect ratio.
                        int px = GuiUtil.getPixelFromDp(getContext(), 70);
                        mImage.setImageBitmap(Bitmap.createScaledBitmap(loadedImage, px, px, false));
                    }
                });
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                int px = GuiUtil.getPixelFromDp(getContext(), 70);
                mImage.setImageBitmap(Bitmap.createScaledBitmap(loadedImage, px, px, false));
            }
        });

        // A null type throws here, because a switch on an enum dereferences it.
        switch (this.type) {
            case TEXT_ONLY:
                dateTextView.setVisibility(GONE);
                mTextView.setVisibility(VISIBLE);
                mProgressBar.setVisibility(GONE);
                // Tiles of this type pass only the configuration and type code 2, with no
                // Challenge extra.
                this.setOnClickListener(new AnimatedOnClickListener(context) {

                    @Override
                    public void onClickAnimated(View v) {
                        Intent intent = new Intent(ChallengeTile.this.context, ChallengeDetailActivity.class);
                        intent.putExtra("EXTRA_CHALLENGE_CONFIGURATION_PARCEL", configuration);
                        intent.putExtra("EXTRA_CHALLENGE_TYPE", 2);

                                // Inside MainActivity the menu is toggled first. After 500 ms the
                                // challenges menu entry is clicked and the detail opens. Anywhere
                                // else the detail opens at once.
                                if (ChallengeTile.this.context instanceof MainActivity) {
                                    final MainActivity
                                     activity =
                                     (MainActivity) ChallengeTile.this.context;

                                    activity.toggle();

                                    // let the menu toggle before switching to challenges and opening the detail
                                    postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            activity.findViewById(R.id.menu_challenges).performClick();
                                            ChallengeTile.this.context.startActivity(intent);
                                        }
                                    }, 500);
                                } else {
                                    ChallengeTile.this.context.startActivity(intent);
                                }
                    }
                });
                break;
            case ONLY_IMAGE:
                dateTextView.setVisibility(GONE);
                mTextView.setVisibility(GONE);
                mProgressBar.setVisibility(GONE);
                break;
            case WITH_DATE:
                dateTextView.setVisibility(VISIBLE);
                mTextView.setVisibility(VISIBLE);
                mProgressBar.setVisibility(GONE);
                mTextView.setTextColor(Color.BLACK);

                // Finish time takes precedence over start time. Both are read as seconds and
                // multiplied by 1000 for Date, so 1000 becomes 1,000,000 ms. If neither is above
                // zero, the date view keeps its previous text.
                if (challenge.getFinishedAt() > 0) {
                    dateTextView.setText(mDateFormat.format(new Date(challenge.getFinishedAt() * 1000)));
                } else if (challenge.getStartedAt() > 0) {
                    dateTextView.setText(mDateFormat.format(new Date(challenge.getStartedAt() * 1000)));
                }

                break;
            case WITH_PROGRESSBAR:
                dateTextView.setVisibility(GONE);
                mTextView.setVisibility(VISIBLE);
                // Progress is taken as a fraction and scaled to percent; intValue truncates, so
                // 0.425 gives 42.
                progress = challenge.getProgress() * 100;
                mProgressBar.setVisibility(VISIBLE);
                mProgressBar.setProgress(progress.intValue());
                // Unlike TEXT_ONLY, this handler also plays the tile sound and passes the full
                // Challenge with type code 1.
                this.setOnClickListener(new AnimatedOnClickListener(context) {

                    @Override
                    public void onClickPlaySound() {
                     SoundUtil.playSound(ChallengeTile.this.getContext() ,com.meldalio.android.companion.R.raw.tiles);
                    }

                    @Override
                    public void onClickAnimated(View v) {
                        Intent intent = new Intent(ChallengeTile.this.context, ChallengeDetailActivity.class);
                        intent.putExtra("EXTRA_CHALLENGE_CONFIGURATION_PARCEL", configuration);
                        intent.putExtra("EXTRA_CHALLENGE", challenge);
                        intent.putExtra("EXTRA_CHALLENGE_TYPE", 1);
                                if (ChallengeTile.this.context instanceof MainActivity) {
                                    final MainActivity
                                     activity =
                                     (MainActivity) ChallengeTile.this.context;

                                    activity.toggle();
                                    postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            activity.findViewById(R.id.menu_challenges).performClick();
                                            ChallengeTile.this.context.startActivity(intent);
                                        }
                                    }, 500);
                                } else {
                                    ChallengeTile.this.context.startActivity(intent);
                                }

                    }
                });
                break;

            case COUNT_SYMBOL:
                // LayoutParams resolves to FrameLayout.LayoutParams, inherited through BaseTile.
                // The image layout gets wrap-content size with a 2 dp bottom margin in place of
                // its inflated params.
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.bottomMargin = GuiUtil.getPixelFromDp(getContext(), 2);
                mChallengeImageLayout.setLayoutParams(params);
                dateTextView.setVisibility(GONE);
                mTextView.setVisibility(GONE);
                mProgressBar.setVisibility(GONE);
                textCount.setVisibility(VISIBLE);
                // count is 0 unless set through setChallengeConfigurationAndCounting.
                textCount.setText("" + count);
                break;
            default:
                dateTextView.setVisibility(GONE);
                mProgressBar.setVisibility(GONE);
                break;

        }
        // Progress tiles show the truncated percentage, such as "42 %". Every other type shows the
        // configuration title at 12 sp, including types whose text view is hidden.
        if (type == ChallengeTileType.WITH_PROGRESSBAR) {
            mTextView.setText(progress.intValue() + " %");
        } else {
            mTextView.setText(configuration.getTitle());
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
    }

    public ImageView getImageView() {
        return mImage;
    }

    public String getImageUrl(int index, String fileIdentifier) {
        // The array entry at index is a format pattern filled with "2.1" and the file identifier
        // as its two arguments; an index outside the array throws.
        String challengeUrl[] = getResources().getStringArray(com.meldalio.android.companion.R.array.challenge_icon_urls);
        String completeUrl = challengeUrl[index];
        completeUrl = String.format(completeUrl, "2.1", fileIdentifier);
        return completeUrl;
    }

    public void setChallenge(Challenge challenge, ChallengeTileType type) {
        this.challenge = challenge;
        // The configuration always comes from the challenge, replacing any set earlier.
        this.configuration = challenge.getConfiguration();
        this.type = type;
        setDataToView();
    }

    /**
     * challenge keeps its earlier value here, and WITH_DATE and WITH_PROGRESSBAR would read that
     * value.
     */
    public void setChallengeConfigurationAndCounting(ChallengeConfiguration challengeConfiguration, ChallengeTileType type, int count) {
        this.configuration = challengeConfiguration;
        this.type = type;
        this.count = count;
        setDataToView();
    }

    public void setChallengeConfiguration(ChallengeConfiguration configuration) {
        this.configuration = configuration;
        // Forces TEXT_ONLY, whose view path and click handler need only the configuration.
        this.type = ChallengeTileType.TEXT_ONLY;
        setDataToView();
    }

    public Challenge getChallenge() {
        return challenge;
    }

    public ChallengeConfiguration getChallengeConfiguration() {
        return configuration;
    }

    public int getCount() {
        return count;
    }
}
