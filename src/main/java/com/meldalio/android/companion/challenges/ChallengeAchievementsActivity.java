/*
 * Shows the user's won challenges as a grid of tiles, newest first, and each tile opens a detail
 * screen when tapped. initView reads the challenge list and an optional just-won challenge id from
 * the launching Intent, then sorts and filters the list. It builds one tile per shown challenge
 * into mTiles and gives the grid an adapter that returns those same views. When the just-won
 * challenge is among them, its grid tile is hidden and an image-only copy is added to the root
 * layout. Half a second later startAchievmentAnimation flies that copy onto the hidden tile's
 * spot, then reveals the tile and removes the copy.
 */
package com.meldalio.android.companion.challenges;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.meldalio.android.companion.BaseActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.tiles.ChallengeTile;
import com.meldalio.android.companion.tiles.TileFactory;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.domain.Challenge;
import com.meldalio.android.listeners.AnimatedOnClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChallengeAchievementsActivity extends BaseActivity {

    public static final String EXTRA_CHALLENGES = "EXTRA_CHALLENGES";
    public static final String EXTRA_WON_CHALLENGE = "EXTRA_WON_CHALLENGE";
    public static final String EXTRA_ICON_POSITION_ON_SCREEN = "EXTRA_ICON_POSITION_ON_SCREEN";
    /**
     * Default for EXTRA_WON_CHALLENGE when the caller passes none; with it, no tile is singled out
     * unless some challenge id is itself -1.
     */
    public static final Long NO_WON_CHALLENGE = -1L;

    private GridView grid;
    /**
     * Last tile built in the loop; it is only a working variable while tiles are being created.
     */
    private ChallengeTile challengeTile;
    /**
     * Grid tile of the just-won challenge, kept invisible until the flight animation ends.
     */
    private ChallengeTile tileTmp;
    /**
     * Image-only copy that flies across the screen; it is non-null only when the just-won
     * challenge was found among the shown tiles.
     */
    private ChallengeTile tileCopy;
    private List<Challenge> challenges;
    private Long wonChallengeId;
    private FrameLayout rootView;
    /**
     * Tiles built once in initView; the adapter hands these exact views back by position.
     */
    private ArrayList<View> mTiles = new ArrayList<View>();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        setContentView(R.layout.activity_challenge_achievements);
        super.onCreate(savedInstanceState);
        setTitle(R.string.challangeAchievementsTitle);

        rootView = (FrameLayout) findViewById(R.id.challenge_achievment_root);

        initView();
    }

    public void initView(){

        grid = (GridView) findViewById(R.id.achievement_gridView);

        Intent intent = getIntent();
        // Yields null when the extra is absent, and the guard below then skips building, so the
        // grid gets no adapter.
        challenges = intent.<Challenge>getParcelableArrayListExtra(EXTRA_CHALLENGES);
        wonChallengeId = intent.getLongExtra(EXTRA_WON_CHALLENGE, NO_WON_CHALLENGE);

        if(challenges != null && challenges.size() > 0) {
            // newest first, by finish date or else start date
            Collections.sort(challenges, new Comparator<Challenge>() {
                public int compare(Challenge c1, Challenge c2) {
                    int ret = 0;
                    Long date1 = c1.getFinishedAt();
                    Long date2 = c2.getFinishedAt();

                    // A null or zero finish date falls back to the start date, and a missing start
                    // date counts as 0 so it sorts last. Example: A finished at 200 and B
                    // unfinished but started at 300 give 200 vs 300, compare returns 1, and B
                    // comes before A.
                    if(date1 == null || date1 == 0) {
                        date1 = c1.getStartedAt();
                        date1 = (date1 != null) ? date1 : 0;
                    }
                    if(date2 == null || date2 == 0) {
                        date2 = c2.getStartedAt();
                        date2 = (date2 != null) ? date2 : 0;
                    }

                    if(date1 != null && date2 != null) {
                        if(date1 < date2) {
                            ret = 1;
                        } else if (date1 > date2) {
                            ret = -1;
                        }
                    }

                    // Equal dates return 0, and Collections.sort is stable, so such challenges
                    // keep their incoming order.
                    return ret;
                }
            });

            for (final Challenge chall : challenges) {
                // Only challenges with status WON are shown, and one whose configuration
                // description is exactly "Always win" is left out; configuration, description and
                // status are expected to be non-null.
                if (!chall.getConfiguration().getDescription().equals("Always win") && chall.getStatus().equals("WON")) {

                    challengeTile = new ChallengeTile(this);
                    TileFactory.initChallengeTile(challengeTile, chall, ChallengeTile.ChallengeTileType.WITH_DATE);
                    challengeTile.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    // wonChallengeId is non-null because getLongExtra returns the default when the
                    // extra is missing. The matching tile is hidden so the flying copy lands on an
                    // empty slot.
                    if(wonChallengeId.longValue() == chall.getId().longValue()) {
                        tileTmp = challengeTile;
                        tileTmp.setVisibility(View.INVISIBLE);
                        tileCopy = new ChallengeTile(this);
                        // The copy is built with ONLY_IMAGE, so only the icon travels, not the
                        // date text.
                        TileFactory.initChallengeTile(tileCopy, chall, ChallengeTile.ChallengeTileType.ONLY_IMAGE);
                    }

                    // Each iteration captures its own chall, so every tile opens its own
                    // challenge; the detail screen gets the fixed type value 4 here, whereas the
                    // list adapter passes its group key.
                    challengeTile.setOnClickListener(new AnimatedOnClickListener(this, AnimatedOnClickListener.POP) {
                        public void onClickAnimated(View v) {
                            Intent intent = new Intent(ChallengeAchievementsActivity.this, ChallengeDetailActivity.class);
                            intent.putExtra("EXTRA_CHALLENGE", chall);
                            intent.putExtra("EXTRA_CHALLENGE_CONFIGURATION_PARCEL", chall.getConfiguration());
                            intent.putExtra("EXTRA_CHALLENGE_TYPE", 4);
                            startActivity(intent);
                        }
                    });
                    mTiles.add(challengeTile);
                }
            }
            BaseAdapter adapter = new BaseAdapter() {
                @Override
                public int getCount() {
                    return mTiles.size();
                }

                @Override
                public Object getItem(int i) {
                    return mTiles.get(i);
                }

                @Override
                public long getItemId(int i) {
                    return 0;
                }

                @Override
                public View getView(final int i, View view, ViewGroup viewGroup) {
                    // Ignores convertView and returns the pre-built tile, so each cell keeps its
                    // own view and state, including the hidden won tile.
                    View tile = mTiles.get(i);
                    // Only positions 0 to 2 get 16dp of top padding.
                    if(i == 0 || i == 1 || i == 2){
                        tile.setPadding(0, GuiUtil.getPixelFromDp(getApplicationContext(), 16), 0, 0);
                    }
                    tile.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    return tile;
                }
            };

            grid.setAdapter(adapter);

            // The copy is pinned at the root's top-left with zero margins, so the translation
            // deltas used later act as coordinates inside rootView.
            if(tileCopy != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
                params.leftMargin = 0;
                params.topMargin = 0;
                tileCopy.setVisibility(View.INVISIBLE);
                rootView.addView(tileCopy, params);
                // The 500 ms delay gives the grid time to lay out its tiles, because the animation
                // reads the hidden tile's on-screen position.
                grid.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startAchievmentAnimation();
                    }
                }, 500);
            }
        }
    }

    // ANIMATIONS
    private void startAchievmentAnimation(){
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // topOffset is the display height not covered by rootView; subtracting it turns a window y
        // into a y inside rootView. Example: heightPixels 1920 and root height 1650 give offset
        // 270, so an icon at window y 800 gives ToY 530.
        int topOffset = dm.heightPixels - rootView.getMeasuredHeight();

        int[] toPos = new int[2];
        tileTmp.getImageView().getLocationInWindow(toPos);

        // Window x is used unchanged, which matches root coordinates when rootView starts at the
        // left edge.
        int ToX = toPos[0];
        int ToY = toPos[1] - topOffset;


        // translate
        AnimationSet animSet = new AnimationSet(false);
        // Moves from 50dp up and left of the copy's slot to the target icon over 3000 ms, slow at
        // start and end.
        Animation tan = new TranslateAnimation(GuiUtil.getPixelFromDp(this, -50),ToX,GuiUtil.getPixelFromDp(this, -50),ToY);
        tan.setDuration(3000);
        tan.setInterpolator(new AccelerateDecelerateInterpolator());

        // rotate 360°
        Animation rotate = new RotateAnimation(0, 360f * 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1500);
        // One repeat gives two full turns across 3000 ms, the same length as the translation.
        rotate.setRepeatCount(1);
        rotate.setInterpolator(new LinearInterpolator());

        // scale up
        Animation sizeUp = new ScaleAnimation(1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sizeUp.setDuration(1500);

        // scale down
        Animation sizeDown = new ScaleAnimation(1f, 0.66666f, 1f, 0.66666f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sizeDown.setDuration(1500);
        sizeDown.setStartOffset(1500);

        // scale up
        Animation sizeUp2 = new ScaleAnimation(1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sizeUp2.setDuration(500);
        sizeUp2.setStartOffset(3000);

        // scale down
        Animation sizeDown2 = new ScaleAnimation(1f, 0.66666f, 1f, 0.66666f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The overshoot gives the final shrink a small bounce as the icon lands.
        sizeDown2.setInterpolator(new AnticipateOvershootInterpolator());
        sizeDown2.setDuration(1000);
        sizeDown2.setStartOffset(3500);
        // This listener sits on the last child to finish, at 4500 ms, so it marks the end of the
        // whole sequence.
        sizeDown2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Swaps the copy for the real grid tile, leaving the icon in place in the grid.
                tileTmp.setVisibility(View.VISIBLE);
                rootView.removeView(tileCopy);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // The set was created with false, so each child keeps its own interpolator instead of
        // sharing one.
        animSet.addAnimation(rotate);
        animSet.addAnimation(sizeUp);
        animSet.addAnimation(sizeDown);
        animSet.addAnimation(sizeUp2);
        animSet.addAnimation(sizeDown2);
        animSet.addAnimation(tan);
        // Holds the last frame until onAnimationEnd removes the copy.
        animSet.setFillAfter(true);

        // Play it
        tileCopy.startAnimation(animSet);
    }

}
