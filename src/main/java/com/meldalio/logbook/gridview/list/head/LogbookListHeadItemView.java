/*
 * Builds one page of the logbook header: a label plus tiles that show averaged log values for one
 * period (today, 7, 14, 30 or 90 days). The constructor inflates the first tile row, creates four
 * second-row tiles and hands them to TilesSecondRow, which centres them in equal slots. refresh()
 * works out the period's start and length, loads data through LogEntriesMath, feeds one
 * AverageLogEntry to all seven tiles and rebuilds the second row. The isCalculated flag lets
 * refresh run once until setIsCalculated(false) clears it, and currentType defaults to 0
 * (TYPE_DAY), so the type should be set before the first calculation.
 */
package com.meldalio.logbook.gridview.list.head;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.android.domain.math.AverageLogEntry;
import com.meldalio.android.domain.math.LogEntriesMath;
import com.meldalio.android.domain.statistic.Statistic;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo;
import com.meldalio.logbook.formatterfamily.ActivityFormatter;
import com.meldalio.logbook.formatterfamily.BloodGlucoseDeviationFormatter;
import com.meldalio.logbook.formatterfamily.BloodGlucoseFormatter;
import com.meldalio.logbook.formatterfamily.BolusSumFormatter;
import com.meldalio.logbook.formatterfamily.CarbsFormatter;
import com.meldalio.logbook.formatterfamily.HyperHypoFormatter;
import com.meldalio.logbook.formatterfamily.StepsFormatter;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.logbook.tilefamily.presentationtile.LogEntryTile;
import com.meldalio.logbook.tilefamily.presentationtile.PresentationTileFactory;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.logbook.util.LogbookOrderHelper;
import com.meldalio.monitoring.log.Log;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class LogbookListHeadItemView extends LinearLayout {

    public static final String TAG = "LogbookListHeadItemView";

    /**
     * LogbookListHeaderView adds pages in this order, so each value is also that page's index in
     * the header's scroller.
     */
    public static final int TYPE_DAY = 0;
    public static final int TYPE_WEEK = 1;
    public static final int TYPE_TWO_WEEK = 2;
    public static final int TYPE_MONTH = 3;
    public static final int TYPE_THREE_MONTH = 4;

    /**
     * Passed to LogEntriesMath in refresh(); filled by the inject call at the start of the
     * constructor.
     */
    @Inject
    StepRepo stepRepo;

    /**
     * Second tile row that positions its children itself instead of relying on FrameLayout
     * gravity; the constructor gives it a fixed 75dp height.
     */
    private static class TilesSecondRow extends FrameLayout {

        public TilesSecondRow(Context context) {
            super(context);
        }

        // Centers each square tile (side = row height) within its equal share of the row width.
        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int tileCount = getChildCount();
            int width = getWidth();
            for (int i = 0; i < getChildCount(); i++) {
                View childView = getChildAt(i);
                int childWidth = getHeight();
                switch (tileCount) {
                    case 1:
                        l = (width - childWidth) / 2 ;
                        childView.layout(l, 0, l + childWidth, getHeight());
                        break;
                    case 2:
                        // Each tile's centre sits in the middle of slot i of N equal slots, and
                        // each term is truncated by integer division. Example with width 1000 and
                        // height 200 for two tiles: i=0 gives 0 - 100 + 250 = 150 (spanning 150 to
                        // 350), and i=1 gives 500 - 100 + 250 = 650.
                        l = width * i / 2 - childWidth / 2 + width / 4;
                        childView.layout(l, 0, l + childWidth, getHeight());
                        break;
                    case 3:
                        l = width * i / 3 - childWidth / 2 + width / 6;
                        childView.layout(l, 0, l + childWidth, getHeight());
                        break;
                    case 4:
                        l = width * i / 4 - childWidth / 2 + width / 8;
                        childView.layout(l, 0, l + childWidth, getHeight());
                        break;
                }
            }

        }
    }

    @Inject
    LogbookOrderHelper logbookOrderHelper;

    /**
     * Blood glucose row from the layout; it is shown or hidden as a whole.
     */
    private final View bgLayout;

    private LogEntryTile averageTile;
    private LogEntryTile deviationTile;
    private LogEntryTile hyperHypoTile;
    private LogEntryTile avgCarbsTile;
    private LogEntryTile avgBolusTile;
    private LogEntryTile avgActivityTile;
    private LogEntryTile avgStepsTile;

    /**
     * Guards refresh(). It becomes true once values are calculated and is reset by the header view
     * before it forces a recalculation.
     */
    private boolean isCalculated = false;

    /**
     * One of the TYPE_ constants; it selects the window length and the heading in refresh().
     */
    private int currentType;
    private TextView dayView;

    private TilesSecondRow tilesSecondRow;

    public LogbookListHeadItemView(Context context) {
        super(context);
        // Injection has to come first because refreshViewHierachy, at the end of the constructor,
        // reads logbookOrderHelper.
        Injector.INSTANCE.getViewComponent().inject(this);
        inflate(getContext(), R.layout.gridview_list_head_item, this);

        dayView = findViewById(R.id.grid_view_list_head_day_textview);

        averageTile = findViewById(R.id.grid_view_7day_averagebgTile);
        deviationTile = findViewById(R.id.grid_view_7day_deviationTile);
        hyperHypoTile = findViewById(R.id.grid_view_7day_hyperhypoTile);

        // The second-row tiles are built in code rather than taken from the layout, so
        // refreshViewHierachy can add and remove them in the user's chosen order.
        avgCarbsTile = PresentationTileFactory.createCarbsTile(getContext(), true, true);
        avgBolusTile = PresentationTileFactory.createBolusTile(getContext(), true, true, PresentationTileFactory.BolusType.BOLUS_SUM);
        avgActivityTile = PresentationTileFactory.createActivityTile(getContext(), true, true);
        avgStepsTile = PresentationTileFactory.createStepsTile(getContext(), true, true);
        // Height follows the 75dp row and width is left to the tile; TilesSecondRow then places
        // each tile with a width equal to the row height.
        avgCarbsTile.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        avgCarbsTile.setViewSquareWidthFollowHeight();
        avgBolusTile.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        avgBolusTile.setViewSquareWidthFollowHeight();
        avgActivityTile.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        avgActivityTile.setViewSquareWidthFollowHeight();
        avgStepsTile.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        avgStepsTile.setViewSquareWidthFollowHeight();

        averageTile.setFormatter(new BloodGlucoseFormatter(getContext()));
        deviationTile.setFormatter(new BloodGlucoseDeviationFormatter(getContext()));
        hyperHypoTile.setFormatter(new HyperHypoFormatter(getContext()));
        avgCarbsTile.setFormatter(new CarbsFormatter(getContext()));
        avgBolusTile.setFormatter(new BolusSumFormatter(getContext()));
        avgActivityTile.setFormatter(new ActivityFormatter(getContext()));
        avgStepsTile.setFormatter(new StepsFormatter(getContext()));

        bgLayout = findViewById(R.id.grid_view_list_head_tile_row1);

        tilesSecondRow = new TilesSecondRow(getContext());

        // The row is 75dp high, with 10dp above and below, and the tile size derives from this
        // height.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, GuiUtil.getPixelFromDp(getContext(), 75));
        linearLayoutParams.setMargins(0, GuiUtil.getPixelFromDp(getContext(), 10), 0, GuiUtil.getPixelFromDp(getContext(), 10));
        addView(tilesSecondRow, linearLayoutParams);

        setOrientation(LinearLayout.VERTICAL);

        // This first pass runs before any log entry is set; refresh() repeats it after values are
        // set so the bolus tile's visibility can follow the data.
        refreshViewHierachy();
        setMinimumHeight(GuiUtil.getPixelFromDp(getContext(), 100));
    }

    /**
     * True when no insulin type is stored, or when the type is NO_INSULIN and the bolus tile shows
     * no value; the bolus tile is then left out. A stored NO_INSULIN with bolus data still shows
     * the tile.
     */
    private boolean noInsulinValuesAndNoInsulinTherapy() {
        UserPreferences.InsulinType insulinType = ((UserPreferences.InsulinType) CoreInjector.INSTANCE.getApiCoreComponent().getUserPreferences().getValue(UserPreferenceKey.INSULIN_TYPE));
        return insulinType == null || (insulinType.equals(UserPreferences.InsulinType.NO_INSULIN) && avgBolusTile.hasNoValue());
    }

    /**
     * Applies the user's tile order and hidden list; tile ids not named in the switch are ignored.
     */
    private void refreshViewHierachy() {
        List<String> hiddenTiles = logbookOrderHelper.getHiddenTiles();

        if (hiddenTiles.contains("kMSBoodGlucoseTile")) {
            bgLayout.setVisibility(View.GONE);
        } else {
            bgLayout.setVisibility(View.VISIBLE);
        }

        // Clearing first stops repeated calls from re-adding tiles that already have this parent,
        // which Android's addView rejects with an exception.
        tilesSecondRow.removeAllViews();

        List<String> listOfOrders = logbookOrderHelper.getLogbookTilesOrderList();
        for (String tile : listOfOrders) {
            switch (tile) {
                case "kMSCarbohydratesTile":
                    if (!hiddenTiles.contains("kMSCarbohydratesTile")) {
                        tilesSecondRow.addView(avgCarbsTile);
                    }
                    break;
                case "kMSBolusFoodTile":
                    if (!hiddenTiles.contains("kMSBolusFoodTile")) {
                        if (!noInsulinValuesAndNoInsulinTherapy()) {
                            tilesSecondRow.addView(avgBolusTile);
                        }
                    }
                    break;
                case "kMSActivityTile":
                    if (!hiddenTiles.contains("kMSActivityTile")) {
                        tilesSecondRow.addView(avgActivityTile);
                    }
                    break;
                case "kMSStepsTile":
                    if (!hiddenTiles.contains("kMSStepsTile")) {
                        tilesSecondRow.addView(avgStepsTile);
                    }
                    break;
            }
        }

        // An empty row is set to GONE so its 75dp and margins take no space.
        if (tilesSecondRow.getChildCount() == 0) {
            tilesSecondRow.setVisibility(View.GONE);
        } else {
            tilesSecondRow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The header calls this for the current page and both neighbours on every scroll stop, so the
     * flag keeps an already calculated page from loading and averaging its entries again.
     */
    public void refresh() {
        if (isCalculated) {
            return;
        }
        isCalculated = true;

        LogEntriesMath logEntriesMath = new LogEntriesMath(stepRepo);
        int seconds;
        // Picks the window length in seconds and the matching Statistic period. Months count as 30
        // days, so TYPE_THREE_MONTH spans 7,776,000 seconds (90 days). An unknown type gives 0
        // seconds and sets no period.
        switch (currentType) {
            case TYPE_WEEK:
                seconds = 7 * 24 * 3600;
                logEntriesMath.setPeriod(Statistic.Period.WEEK);
                break;
            case TYPE_TWO_WEEK:
                seconds = (7 * 24 * 3600) * 2;
                logEntriesMath.setPeriod(Statistic.Period.TWO_WEEK);
                break;
            case TYPE_MONTH:
                seconds = 30 * 24 * 60 * 60;
                logEntriesMath.setPeriod(Statistic.Period.MONTH);
                break;
            case TYPE_THREE_MONTH:
                seconds = 3 * 30 * 24 * 60 * 60;
                logEntriesMath.setPeriod(Statistic.Period.THREE_MONTH);
                break;
            case TYPE_DAY:
                seconds = 24 * 60 * 60;
                logEntriesMath.setPeriod(Statistic.Period.DAY);
                break;
            default:
                seconds = 0;
                break;
        }

        // Whole days in the window, e.g. 14 for TYPE_TWO_WEEK; used both for the heading and to
        // step the start date back.
        int days = seconds / (24 * 3600);

        if (currentType != TYPE_DAY) {
            dayView.setText(String.format(getContext().getString(R.string.dashboardHeading), days));
        } else {
            dayView.setText(getContext().getString(R.string.logbookSectionHeaderToday));
        }

        // The start is midnight tomorrow minus days, so the window ends at the end of today. For
        // TYPE_WEEK, tomorrow 00:00 minus 7 days is 00:00 six days ago, covering today and the six
        // days before it; for TYPE_DAY it is today's midnight.
        Calendar calendarStartDay = Calendar.getInstance();
        calendarStartDay.set(Calendar.HOUR_OF_DAY, 0);
        calendarStartDay.set(Calendar.MINUTE, 0);
        calendarStartDay.set(Calendar.SECOND, 0);
        calendarStartDay.set(Calendar.MILLISECOND, 0);
        calendarStartDay.add(Calendar.DAY_OF_YEAR, 1);
        calendarStartDay.add(Calendar.DAY_OF_YEAR, -days);

        // Converts the start from milliseconds to whole seconds before passing it to
        // LogEntriesMath.
        long timestampOfStart = calendarStartDay.getTimeInMillis() / 1000l;
        try {
            logEntriesMath.setUp(timestampOfStart, seconds);
        } catch (SQLException e) {
            Log.INSTANCE.logNonFatalCrash(e, "Failed to fetch weekly entries");
        }
        // Only multi-day pages enable this, before the averaged entry is built below; the day page
        // leaves it off.
        if (currentType != TYPE_DAY) {
            logEntriesMath.setCalculateAverageBolusCarbs(true);
        }

        // One averaged entry feeds every tile, and each tile shows it through the formatter set in
        // the constructor.
        AverageLogEntry entry = AverageLogEntry.getAverageEntryFromMath(logEntriesMath);
        averageTile.setLogEntry(entry);
        averageTile.requestLayout();
        deviationTile.setLogEntry(entry);
        deviationTile.requestLayout();
        hyperHypoTile.setLogEntry(entry);
        hyperHypoTile.requestLayout();
        avgActivityTile.setLogEntry(entry);
        avgBolusTile.setLogEntry(entry);
        avgCarbsTile.setLogEntry(entry);
        avgStepsTile.setLogEntry(entry);

        // Rebuilt after the entries are set so noInsulinValuesAndNoInsulinTherapy sees the bolus
        // tile's new value.
        refreshViewHierachy();
    }

    public void setCurrentType(int type) {
        currentType = type;
    }

    /**
     * Passing false makes the next refresh() recalculate.
     */
    public void setIsCalculated(boolean v) {
        isCalculated = v;
    }
}
