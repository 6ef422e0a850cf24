/*
 * Feeds a list view with one row per stored statistic for a fixed period, reading rows lazily from
 * a database iterator. refresh() must run before any rows appear: it closes the previous iterator
 * through release(), opens a new one for the period, refreshes the sticky header and notifies the
 * list. getView then seeks the iterator to each position, binds the section header, colours the
 * graph wrapper and draws a period-specific graph from DAO values. For non-PRO users the row count
 * is capped, and the last visible row is covered by an upgrade overlay that opens the purchase
 * screen.
 */
package com.meldalio.logbook.gridview.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.j256.ormlite.android.AndroidDatabaseResults;
import com.j256.ormlite.dao.CloseableIterator;
import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.statistic.Statistic;
import com.meldalio.android.domain.statistic.StatisticValue;
import com.meldalio.android.track.Track;
import com.meldalio.logbook.LogbookApplication;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.glucometer.RocheOrderState;
import com.meldalio.logbook.common.purchasing.PaymentSource;
import com.meldalio.logbook.common.statistics.StatisticsCalculator;
import com.meldalio.logbook.feature.subscription.subscribe.ui.PurchasingActivity;
import com.meldalio.logbook.gridview.graph.StatisticGraphView;
import com.meldalio.logbook.gridview.list.sectionhead.LogbookSectionHeaderView;
import com.meldalio.logbook.gridview.portrait.StickyType1HeadListView;
import com.meldalio.monitoring.log.Log;
import com.meldalio.resources.styles.button.SpringButton;

import java.sql.SQLException;
import java.util.List;

public class LogbookListStatisticAdapter extends BaseAdapter {

    public static final String TAG = "LogbookListStatisticAdapter";
    public static final int NON_PRO_THRESHOLD = 3; // maximum items to display to non-PRO users

    private final @NonNull
    Activity activity;

    private final @NonNull DataService dataService;
    private final @NonNull StickyType1HeadListView stickyType1HeadListView;
    private @NonNull final Statistic.Period period;
    private @NonNull final StatisticsCalculator statisticsCalculator;
    private final @NonNull RocheOrderState rocheOrderState;

    /**
     * Null until refresh() opens it and again after release(); getCount and getItem treat null as
     * an empty list. The adapter owns this iterator and closes it only through release().
     */
    private CloseableIterator<Statistic> statisticCursor = null;

    public LogbookListStatisticAdapter(
            @NonNull final Activity activity,
            @NonNull final Statistic.Period period,
            @NonNull final StickyType1HeadListView stickyType1HeadListView,
            @NonNull final StatisticsCalculator statisticsCalculator,
            @NonNull final DataService dataService,
            @NonNull final RocheOrderState rocheOrderState
    ) {

        super();
        this.activity = activity;
        this.dataService = dataService;
        this.stickyType1HeadListView = stickyType1HeadListView;
        this.period = period;
        this.statisticsCalculator = statisticsCalculator;
        this.rocheOrderState = rocheOrderState;
    }

    /**
     * Chooses the graph routine by the adapter's period, not the statistic's own period; a period
     * with no case leaves the graph view untouched.
     */
    private void drawGraph(Statistic statistic, StatisticGraphView graphView) {

        switch (period) {
            case WEEK:
                drawWeekGraph(statistic, graphView);
                break;
            case TWO_WEEK:
                drawTwoWeekGraph(statistic, graphView);
                break;
            case MONTH:
                drawMonthGraph(statistic, graphView);
                break;
            case THREE_MONTH:
                drawThreeMonthGraph(statistic, graphView);
                break;
            default:
                break;
        }
    }

    private void drawMonthGraph(Statistic statistic, StatisticGraphView graphView) {

        try {
            long ts = StatisticValue.getDateTimeFromMonthStatistic(statistic.getTime());
            List<StatisticValue> average = dataService.getStatisticDao().getMonthValues(statistic);
            long duration = StatisticValue.getDateMonthTimeIntervalStatistic(statistic.getTime());
            // 86400 is one day in seconds, so the window starts three days before the month and is
            // six days longer, leaving three days of margin on each side. A DAO SQLException is
            // logged as non-fatal and the graph is left undrawn.
            graphView.draw(Statistic.Period.MONTH, ts - 86400 * 3, duration + 86400 * 6, average);
        } catch (SQLException e) {
            Log.INSTANCE.logNonFatalCrash(e, "Failed to get week average values");
        }
    }

    private void drawThreeMonthGraph(Statistic statistic, StatisticGraphView graphView) {

        try {
            long ts = StatisticValue.getDateTimeFromThreeMonthStatistic(statistic.getTime());
            List<StatisticValue> average = dataService.getStatisticDao().getThreeMonthValues(statistic);
            long duration = StatisticValue.getDateThreeMonthTimeIntervalStatistic(statistic.getTime());
            // Uses the same three-day margin on each side as the month graph, applied to the
            // quarter's interval.
            graphView.draw(Statistic.Period.THREE_MONTH, ts - 86400 * 3, duration + 86400 * 6, average);
        } catch (SQLException e) {
            Log.INSTANCE.logNonFatalCrash(e, "Failed to get week average values");
        }
    }

    private void drawTwoWeekGraph(Statistic statistic, StatisticGraphView graphView) {

        try {
            long ts = StatisticValue.getDateTimeFromTwoWeekStatistic(statistic.getTime());
            List<StatisticValue> average = dataService.getStatisticDao().getTwoWeekValues(statistic);
            // The two-week and week graphs use a fixed span with no margin: 86400 * 14 = 1,209,600
            // seconds from the period's start.
            graphView.draw(Statistic.Period.TWO_WEEK, ts, 86400 * 14, average);
        } catch (SQLException e) {
            Log.INSTANCE.logNonFatalCrash(e, "Failed to get week average values");
        }
    }

    private void drawWeekGraph(Statistic statistic, StatisticGraphView graphView) {

        try {
            long ts = StatisticValue.getDateTimeFromWeekStatistic(statistic.getTime());
            List<StatisticValue> average = dataService.getStatisticDao().getWeekValues(statistic);
            // 86400 * 7 = 604,800 seconds, exactly one week from the week's start.
            graphView.draw(Statistic.Period.WEEK, ts, 86400 * 7, average);
        } catch (SQLException e) {
            Log.INSTANCE.logNonFatalCrash(e, "Failed to get week average values");
        }
    }

    private void initProOverlay(@NonNull View rootLayout, int position) {

        // the overlay covers the last item shown to non-PRO users
        if ((position == NON_PRO_THRESHOLD - 1) && !LogbookApplication.isUserPro()) {

            LogbookSectionHeaderView logbookSectionHeaderView = rootLayout
                    .findViewById(R.id.logbook_list_section_header);
            View btnShowDetails = logbookSectionHeaderView.getBtnShowDetails();
            btnShowDetails.setVisibility(View.GONE);
            // Takes the overlay from the tag cached in getView rather than looking it up again.
            View proOverlay = (View) rootLayout.getTag(R.id.pro_overlay);
            SpringButton upgradeNowBtn = rootLayout.findViewById(R.id.upgrade_button);
            View upgradeForFreeSubText = rootLayout.findViewById(R.id.upgradeForFreeSubText);
            // A non-empty list of devices that are ordered but not paired swaps in the
            // free-upgrade label and reveals its subtext.
            boolean rocheOrdered = !rocheOrderState.getDeviceOrderedAndNotPaired().isEmpty();
            if (rocheOrdered) {
                upgradeNowBtn.setText(R.string.upgradeForFreeAccuChekOrdered);
                upgradeForFreeSubText.setVisibility(View.VISIBLE);
            }

            rootLayout.findViewById(R.id.pro_overlay_text).setVisibility(View.GONE);
            proOverlay.setVisibility(View.VISIBLE);
            proOverlay.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.ui_grey_7_transp_85));

            proOverlay.setOnClickListener(view -> startPurchasingActivity());
            upgradeNowBtn.setOnClickListener(view -> startPurchasingActivity());

            // Tracking runs each time this row is bound, so scrolling it back into view records
            // the event again.
            Track.Purchases.pairingHintAndPayment(PaymentSource.Analysis.name(), rocheOrdered);
        }
    }

    private void startPurchasingActivity() {
        // Casts the stored Activity, so the adapter must be built with a FragmentActivity or this
        // click throws ClassCastException.
        PurchasingActivity.startPurchaseProActivityWithHandlingOfflineMode(
                (FragmentActivity) activity, PaymentSource.Analysis);
    }

    @Override
    public int getCount() {
        // While the calculator runs a full scan, the list reports no rows, whatever the cursor
        // holds.
        if (statisticsCalculator.isCalculating() && statisticsCalculator.isTaskFullScan()) {
            return 0;
        }
        if (this.statisticCursor == null) {
            return 0;
        }
        // The count comes from the underlying Android cursor rather than from walking the
        // iterator. Example: 10 stored statistics give 10 for a PRO user and min(3, 10) = 3
        // otherwise.
        int size = ((AndroidDatabaseResults) this.statisticCursor.getRawResults()).getCount();
        if (!LogbookApplication.isUserPro()) {
            size = Math.min(NON_PRO_THRESHOLD, size);
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        if (this.statisticCursor == null) {
            return null;
        }

        try {
            // Seeks by absolute position, so rows can be read in whatever order the list asks for
            // them while scrolling; a failed read is logged and yields null.
            this.statisticCursor.getRawResults().moveAbsolute(position);
            return this.statisticCursor.current();
        } catch (SQLException e) {
            Log.INSTANCE.logNonFatalCrash(e, "Error while getting item");
            return null;
        }
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Statistic item = (Statistic) getItem(position);
        // Only a freshly inflated row looks up its child views; they are cached as tags keyed by
        // their own ids, so recycled rows reuse them without searching.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item_statistic, parent, false);
            convertView.setTag(
                    R.id.logbook_list_section_header,
                    convertView.findViewById(R.id.logbook_list_section_header));
            convertView.setTag(
                    R.id.logbook_list_stastic_graph_view,
                    convertView.findViewById(R.id.logbook_list_stastic_graph_view));
            convertView.setTag(
                    R.id.logbook_list_stastic_graph_view_wrapper,
                    convertView.findViewById(R.id.logbook_list_stastic_graph_view_wrapper));
            convertView.setTag(R.id.pro_overlay, convertView.findViewById(R.id.pro_overlay));

        }

        LogbookSectionHeaderView logbookSectionHeaderView1 = (LogbookSectionHeaderView) convertView
                .getTag(R.id.logbook_list_section_header);
        View btnShowDetails = logbookSectionHeaderView1.getBtnShowDetails();
        // A recycled row may come from the overlaid position, so the details button and the
        // overlay are reset to their defaults before initProOverlay decides again.
        btnShowDetails.setVisibility(View.VISIBLE);
        ((View) convertView.getTag(R.id.pro_overlay)).setVisibility(View.GONE);

        LogbookSectionHeaderView logbookSectionHeaderView = (LogbookSectionHeaderView) convertView
                .getTag(R.id.logbook_list_section_header);

        logbookSectionHeaderView.setCurrentPeriod(period);
        // initView takes a non-null Statistic, so a row whose read failed is left unbound.
        if (item != null) {
            // initView binds the header and returns the colour that the graph wrapper is painted
            // with.
            int color = logbookSectionHeaderView.initView(item);

            View graphWraptagerView = (View) convertView.getTag(R.id.logbook_list_stastic_graph_view_wrapper);
            graphWraptagerView.setBackgroundColor(color);

            StatisticGraphView graphView = (StatisticGraphView) convertView.getTag(R.id.logbook_list_stastic_graph_view);
            drawGraph(item, graphView);
        }

        // Runs last so that the overlay state overrides the defaults set above.
        initProOverlay(convertView, position);

        return convertView;
    }

    /**
     * refresh and release share the adapter's lock, so one cannot close the iterator while the
     * other replaces it.
     */
    public synchronized void refresh() {
        release();
        try {
            this.statisticCursor = this.dataService.getStatisticDao().getStatisticIterator(period);
            // Steps to the first row; later reads seek with moveAbsolute, so this position does
            // not decide which row an index shows. If the query throws, the field stays null and
            // the list shows no rows.
            this.statisticCursor.moveToNext();
        } catch (SQLException e) {
            Log.INSTANCE.logNonFatalCrash(e, "Failed to load week iterator");
        }
        // The header and the list are refreshed even when loading failed.
        this.stickyType1HeadListView.refreshHeader();
        notifyDataSetChanged();
    }

    public synchronized void release() {
        if (this.statisticCursor != null) {
            // Nulling the field after closing makes a second release() a no-op and makes getCount
            // report zero.
            this.statisticCursor.closeQuietly();
            this.statisticCursor = null;
        }
    }
}
