/*
 * Header of the logbook list: a horizontally snapping scroller with five statistics pages (today
 * through three months), a page indicator, a tile that moves with the page, an optional pulsing
 * hint, and a cards container placed above everything. Scroll callbacks move the tile and the
 * indicator while scrolling. When scrolling stops, the settled page is mapped to a
 * Statistic.Period for the listener, and that page plus its neighbours are refreshed. Item views
 * calculate lazily, so refresh() first clears every page's isCalculated flag, and onDestroyView
 * stops the endlessly repeating hint animation.
 */
package com.meldalio.logbook.gridview.list.head;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.meldalio.android.domain.statistic.Statistic;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.view.custom.HorizontalScreenWidthSnapScrollView;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.monster.tile.MonsterPointCircle;
import com.meldalio.logbook.common.monster.tile.MonsterTile;
import com.meldalio.logbook.feature.home.ui.logentrylist.card.CardsContainer;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.android.util.GuiUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LogbookListHeaderView extends LinearLayout {

    /**
     * To receive update events when the user scrolls between the five possible overview statistics
     */
    public interface OnStatisticChangedListener {
        void onStatisticChanged(Statistic.Period period);

        void onScroll(int scrollX);
    }

    public static final String TAG = "LogbookListHeaderView";

    /**
     * Five item views in page order; each list index equals the page's TYPE_ constant, which the
     * idle handler relies on when it maps a page to a period.
     */
    private final List<LogbookListHeadItemView> itemViews;

    private final HorizontalScreenWidthSnapScrollView snapScrollView;
    private final SnapScrollViewIndicator snapScrollViewIndicator;

    /**
     * Each page is exactly one screen wide, so page indexes and scroll offsets convert through
     * this value.
     */
    private final int screenWidth;
    /**
     * Left offset that centres a 130dp span on the screen; on page n the tile is moved to this
     * offset plus n screen widths.
     */
    private final int startMonsterPositionX;

    private final MonsterTile monsterTile;
    private final View analyseHintView;

    /**
     * currentPage is the settled page used for refreshes and listener events; currentRunningPage
     * is the page nearest the scroll position while moving, and only drives the tile animation.
     */
    private int currentPage = 0;
    private int currentRunningPage = 0;
    private OnStatisticChangedListener onStatisticChangedListener;
    private ObjectAnimator analysisHintAnimator = null;

    @Inject
    CardsContainer cardsContainer;

    public LogbookListHeaderView(Context context) {
        this(context, null);
    }

    public LogbookListHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogbookListHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.VERTICAL);

        // Must run before setUpCards, which adds the injected cardsContainer at the end of the
        // constructor.
        Injector.INSTANCE.getViewComponent().inject(this);
        inflate(context, R.layout.gridview_list_head, this);

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        snapScrollView = findViewById(R.id.logbook_list_head_snapview);
        snapScrollViewIndicator = findViewById(R.id.grid_view_list_header_indicator);
        snapScrollViewIndicator.setCircleColors(
                ContextCompat.getColor(context, R.color.mybolusdark),
                ContextCompat.getColor(context, R.color.mybolustint)
        );
        // Five pages with a maximum scroll of four screen widths, matching the page layout; the
        // same count and maximum are passed on every scroll.
        snapScrollViewIndicator.updateIndicator(5, 0, screenWidth * 4);

        LinearLayout statisticSlideContainer = findViewById(R.id.logbook_list_head_statistic_container);
        analyseHintView = findViewById(R.id.logbook_list_head_analyse_arrow_hint);

        snapScrollView.setOnScrollListener(new HorizontalScreenWidthSnapScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollX) {
                if (onStatisticChangedListener != null) {
                    onStatisticChangedListener.onScroll(scrollX);
                }

                snapScrollViewIndicator.updateIndicator(5, scrollX, screenWidth * 4);

                // Adding half a screen before dividing rounds the offset to the nearest page: with
                // screenWidth 1080, scrollX 600 gives 1140 / 1080 = 1, while 500 gives 1040 / 1080
                // = 0.
                int newPage = (int) ((scrollX + screenWidth * 0.5) / screenWidth);
                if (newPage != currentRunningPage) {

                    // Over 1.3s the tile moves to the new page's centred slot; run gets true when
                    // moving to a lower page.
                    monsterTile.animate().translationX((startMonsterPositionX + screenWidth * newPage)).setDuration(1300);
                    monsterTile.run(newPage < currentRunningPage);

                    currentRunningPage = newPage;
                }
            }

            @Override
            public void onScrollStateIDLE(int newPage) {
                // The argument is a scroll offset in pixels despite its name, and dividing by
                // screenWidth turns it into a page index, e.g. 2160 / 1080 = page 2.
                int tmp = newPage / screenWidth;
                if (tmp != currentPage) {
                    // The first real page change turns the hint off for good by clearing the
                    // preference.
                    if (PreferencesHelperCore.getAnalyseShakeHint(getContext())) {
                        PreferencesHelperCore.setAnalyseShakeHint(getContext(), false);
                        analyseHintView.setVisibility(View.GONE);
                    }

                    if (onStatisticChangedListener != null) {
                        Statistic.Period period;
                        switch (tmp) {
                            case LogbookListHeadItemView.TYPE_DAY:
                                period = Statistic.Period.DAY;
                                break;
                            case LogbookListHeadItemView.TYPE_WEEK:
                                period = Statistic.Period.WEEK;
                                break;
                            case LogbookListHeadItemView.TYPE_TWO_WEEK:
                                period = Statistic.Period.TWO_WEEK;
                                break;
                            case LogbookListHeadItemView.TYPE_MONTH:
                                period = Statistic.Period.MONTH;
                                break;
                            case LogbookListHeadItemView.TYPE_THREE_MONTH:
                                period = Statistic.Period.THREE_MONTH;
                                break;
                            // Keeps period assigned for any index outside 0 to 4, falling back to
                            // DAY.
                            default:
                                period = Statistic.Period.DAY;
                                break;
                        }
                        onStatisticChangedListener.onStatisticChanged(period);
                    }
                }
                currentPage = tmp;
                // Refreshes the settled page and its neighbours, clamped to 0 to 4. At an edge the
                // clamped index is the current page again, and its isCalculated flag makes that
                // extra call return at once.
                itemViews.get(currentPage).refresh();
                itemViews.get(Math.min(4, currentPage + 1)).refresh();
                itemViews.get(Math.max(0, currentPage - 1)).refresh();

            }
        });

        // Pages are added in TYPE_ order so that list index, page index and type all agree.
        itemViews = new ArrayList<LogbookListHeadItemView>();
        LogbookListHeadItemView dayLogbookListHeadItem = new LogbookListHeadItemView(context);
        itemViews.add(dayLogbookListHeadItem);
        dayLogbookListHeadItem.setCurrentType(LogbookListHeadItemView.TYPE_DAY);

        LogbookListHeadItemView weekLogbookListHeadItem = new LogbookListHeadItemView(context);
        itemViews.add(weekLogbookListHeadItem);
        weekLogbookListHeadItem.setCurrentType(LogbookListHeadItemView.TYPE_WEEK);

        LogbookListHeadItemView twiceWeekLogbookListHeadItem = new LogbookListHeadItemView(context);
        itemViews.add(twiceWeekLogbookListHeadItem);
        twiceWeekLogbookListHeadItem.setCurrentType(LogbookListHeadItemView.TYPE_TWO_WEEK);

        LogbookListHeadItemView monthLogbookListHeadItem = new LogbookListHeadItemView(context);
        itemViews.add(monthLogbookListHeadItem);
        monthLogbookListHeadItem.setCurrentType(LogbookListHeadItemView.TYPE_MONTH);

        LogbookListHeadItemView threeMonthLogbookListHeadItem = new LogbookListHeadItemView(context);
        itemViews.add(threeMonthLogbookListHeadItem);
        threeMonthLogbookListHeadItem.setCurrentType(LogbookListHeadItemView.TYPE_THREE_MONTH);

        for (LogbookListHeadItemView itemView : itemViews) {
            // Every page gets the full screen width, which the page arithmetic in the scroll
            // listener assumes.
            statisticSlideContainer.addView(itemView, new ViewGroup.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        monsterTile = findViewById(R.id.logbook_list_head_monstertile);
        MonsterPointCircle monsterPointCircle = findViewById(R.id.logbook_list_head_monster_point_circle);
        monsterTile.setMonsterPointCircle(monsterPointCircle);

        startMonsterPositionX = (screenWidth - GuiUtil.getPixelFromDp(getContext(), 130)) / 2;
        monsterTile.setTranslationX(startMonsterPositionX);

        // Places the hint 50dp from the right edge of the screen.
        analyseHintView.setTranslationX(screenWidth - GuiUtil.getPixelFromDp(getContext(), 50));
        monsterPointCircle.setTranslationX((screenWidth - GuiUtil.getPixelFromDp(getContext(), 130)) / 2);

        // Uses itemViews and monsterTile, so this call must stay after both are assigned.
        refresh();

        if (PreferencesHelperCore.getAnalyseShakeHint(getContext())) {
            analyseHintView.setVisibility(View.VISIBLE);

            // Pulses the hint between 1x and 1.5x scale, 2s each way, repeating until
            // onDestroyView cancels it.
            PropertyValuesHolder holderScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.5f);
            PropertyValuesHolder holderScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.5f);

            analysisHintAnimator = ObjectAnimator.ofPropertyValuesHolder(analyseHintView, holderScaleX, holderScaleY);
            analysisHintAnimator.setDuration(2000);
            analysisHintAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            analysisHintAnimator.setRepeatMode(ValueAnimator.REVERSE);
            analysisHintAnimator.setRepeatCount(Animation.INFINITE);
            analysisHintAnimator.start();

            // Tapping the hint scrolls to the next page.
            analyseHintView.setOnClickListener(view -> snapScrollView.showNext());
        } else {
            analyseHintView.setVisibility(View.GONE);
        }

        setUpCards();
    }

    private void setUpCards() {
        // Index 0 places the cards above the inflated header content.
        addView(cardsContainer, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void onDestroyView() {
        cardsContainer.onDestroyView();
        // The animator repeats forever, so it is cancelled here; setting it to null makes a second
        // call do nothing.
        if (analysisHintAnimator != null) {
            analysisHintAnimator.cancel();
            analysisHintAnimator = null;
        }
    }

    /**
     * Recalculates the current page and its neighbours now; the other pages, whose flags are also
     * cleared, recalculate when a scroll stops next to them.
     */
    public void refresh() {
        for (LogbookListHeadItemView itemView : itemViews) {
            itemView.setIsCalculated(false);
        }
        itemViews.get(currentPage).refresh();
        itemViews.get(Math.min(4, currentPage + 1)).refresh();
        itemViews.get(Math.max(0, currentPage - 1)).refresh();
        monsterTile.refresh();
    }

    public void refreshCards() {
        cardsContainer.refresh();
    }

    public void setMonsterTextWatcher(MonsterTile.MonsterTextWatcher monsterTextWatcher) {
        monsterTile.setMonsterTextWatcher(monsterTextWatcher);
    }

    public void setOnStatisticChangedListener(OnStatisticChangedListener onStatisticChangedListener) {
        this.onStatisticChangedListener = onStatisticChangedListener;
    }
}
