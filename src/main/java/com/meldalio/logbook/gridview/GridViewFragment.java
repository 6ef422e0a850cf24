/*
 * Shows the logbook home screen: a list of log entries under a header of statistic cards, a graph
 * that scrolls with the list, an estimated HbA1c tile and an overview statistics strip. Injected
 * services are wired into the views in onActivityCreated through initPortraitMode and
 * initListAndGraph. After that, refreshView keeps them current; it runs on resume, on
 * screen-update events, on log-entry DAO changes, after syncs and after the editor or detail
 * screens return. Picking a period in the header swaps the list between the day adapter and a
 * statistic adapter. Listeners and animators started in onStart or onResume are undone in onStop
 * or onPause.
 */
package com.meldalio.logbook.gridview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.statistic.Statistic;
import com.meldalio.android.sync.service.CoachMessagesSyncSubject;
import com.meldalio.android.track.Track;
import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.navigation.destination.DestinationFactoryAndroidKt;
import com.meldalio.architecture.navigation.internal.destination.DestinationProcessor;
import com.meldalio.common.legacy.dao.observer.LegacyDaoObservable;
import com.meldalio.common.legacy.dao.observer.LegacyDaoObserver;
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject;
import com.meldalio.common.legacy.sensormeasurement.SensorMeasurementSyncSubject;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.editentry.navigation.EditEntryNavigator;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1C;
import com.meldalio.logbook.common.estimatedhba1c.android.EstimatedA1CExplanationProvider;
import com.meldalio.logbook.common.glucometer.RocheOrderState;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.common.legacy.eventbus.UpdateScreenEvent;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject;
import com.meldalio.logbook.common.livedataevent.LiveDataEvent;
import com.meldalio.logbook.common.logentry.android.DeprecatedLogEntryExtensionsKt;
import com.meldalio.logbook.common.monster.tile.MonsterBubble;
import com.meldalio.logbook.common.monster.tile.MonsterTile;
import com.meldalio.logbook.common.payoroffering.PayorOfferingSyncSubject;
import com.meldalio.logbook.common.statistics.StatisticsCalculator;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.sync.SyncInfo;
import com.meldalio.logbook.common.sync.SyncListener;
import com.meldalio.logbook.editentry.DeleteLogEntryView;
import com.meldalio.logbook.editentry.DialogParent;
import com.meldalio.logbook.editentry.EditEntryActivity;
import com.meldalio.logbook.editentry.viewmodel.DeleteLogEntryViewModel;
import com.meldalio.logbook.editentry.viewmodel.ModifyLogEntryState;
import com.meldalio.logbook.entrydetail.EntryDetailActivity;
import com.meldalio.logbook.feature.home.businesslogic.track.EntryModificationSource;
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.ModifyLogEntryFeedbackToUserDialogsKt;
import com.meldalio.logbook.feature.statistics.data.LoadOverviewStatsUseCase;
import com.meldalio.logbook.feature.statistics.data.OverviewStats;
import com.meldalio.logbook.gridview.graph.LogBookParentGraphView;
import com.meldalio.logbook.gridview.graph.util.GraphUtil;
import com.meldalio.logbook.gridview.list.LogbookListDayAdapter;
import com.meldalio.logbook.gridview.list.LogbookListStatisticAdapter;
import com.meldalio.logbook.gridview.list.head.LogbookListHeaderView;
import com.meldalio.logbook.gridview.portrait.GeneralStatisticView;
import com.meldalio.logbook.gridview.portrait.GraphDisplaySettingsDialog;
import com.meldalio.logbook.gridview.portrait.ListGraphScrollCoordinator;
import com.meldalio.logbook.gridview.portrait.StickyType1HeadListView;
import com.meldalio.logbook.gridview.swipe.OnTileClickListener;
import com.meldalio.logbook.integration.navigation.legacy.GridViewHomeArgs;
import com.meldalio.logbook.search.SearchActivity;
import com.meldalio.logbook.tilefamily.hba1c.EHbA1cTile;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.monitoring.log.Log;
import com.meldalio.ui.components.dialog.alert.AlertDialogDataShowExtKt;
import com.meldalio.ui.components.snackbar.SnackbarExtensionsKt;

import java.sql.SQLException;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Implements the callbacks of several collaborators: tile swipe clicks from the day adapter,
 * statistics calculation progress, graph settings changes, log-entry DAO changes, the delete flow
 * and sync state. Callbacks that may arrive off the main thread hop to it with runOnUiThread
 * before touching views.
 */
public class GridViewFragment
    extends Fragment
    implements
      OnTileClickListener,
      StatisticsCalculator.OnStatisticCalculateListener,
      GraphDisplaySettingsDialog.OnSettingsChangedListener,
      LegacyDaoObserver,
      DeleteLogEntryView,
      SyncListener {

    /**
     * Static navigation handle that lets the navigation layer resolve this fragment as a
     * destination taking GridViewHomeArgs.
     */
    public static final Companion Companion = new Companion();

    // Injection, Model, Navigation etc
    @Inject
    UserPreferences userPreferences;
    @Inject
    SyncCoordinator syncCoordinator;
    @Inject
    EventBus eventBus;
    @Inject
    StatisticsCalculator statisticsCalculator;
    @Inject
    LegacyDaoObservable logEntryDaoObservable;
    @Inject
    DeleteLogEntryViewModel deleteLogEntryViewModel;
    @Inject
    EstimatedA1CExplanationProvider eA1cExplanationProvider;
    @Inject
    MainNavigator mainNavigator;
    @Inject
    DestinationArgsProvider<GridViewHomeArgs> argsProvider;
    @Inject
    EnabledFeatureProvider enabledFeatureProvider;
    @Inject
    LoadOverviewStatsUseCase loadOverviewStatsUsecase;
    @Inject
    DataService dataService;
    @Inject
    RocheOrderState rocheOrderState;

    // Fields
    private GridViewFragmentExt gridViewFragmentExt;

    /**
     * Starts at DAY and is replaced whenever the header reports a new period; refreshHba1cTile
     * passes it to the tile, so the tile follows the list's period.
     */
    private Statistic.Period currentPeriod = Statistic.Period.DAY;
    // Views and Adapters
    private LogbookListDayAdapter logbookListDayAdapter = null;
    /**
     * Stays null while the DAY period is shown. refreshView and the calculation callbacks use a
     * null value here to tell day mode from statistic mode.
     */
    private LogbookListStatisticAdapter logbookListStatisticAdapter = null;

    // Layout
    private LogbookListHeaderView logbookListHeaderView;
    private StickyType1HeadListView logbookListView;
    private LogBookParentGraphView logBookParentGraphView;
    private FrameLayout gridLayout;
    /**
     * Created at the end of initListAndGraph; it links the list's scroll with the graph and is
     * enabled only for the DAY period.
     */
    private ListGraphScrollCoordinator listGraphScrollCoordinator;

    private GeneralStatisticView generalStatisticView;
    private View generalStatisticViewWrapper;
    private TextView generalStatisticText;
    /**
     * Created lazily by the first monster text and then reused for every later text; onDestroyView
     * drops the reference.
     */
    private MonsterBubble currentMonsterBubble;

    // Progress bars
    private View logEntriesProgressBar;
    private View gridViewStatisticProgressBar;

    private EHbA1cTile eHbA1cTile;

    // Util
    private Subscription eventsSubscription = Subscriptions.unsubscribed();
    /**
     * These three spinner and heart animators are built in initPortraitMode and initListAndGraph,
     * started in onStart, cancelled in onStop and set to null in onDestroyView.
     */
    private ObjectAnimator statisticsProgressBarAnimator = null;
    private ObjectAnimator logEntriesProgressBarAnimator = null;
    private ObjectAnimator heartPumpAnimator = null;
    /**
     * One shared observer instance for every delete confirmation, so its progressDialog field
     * carries over from the Started state to the later Success or Failure state of the same
     * deletion. A state that is already consumed is null here; it matches no instanceof check, so
     * nothing happens.
     */
    private final Observer<LiveDataEvent<ModifyLogEntryState>> logEntryDeleteStatusObserver = new Observer<LiveDataEvent<ModifyLogEntryState>>() {

        // Stays null until a Started state arrives, which is why the dismiss below checks for
        // null.
        ProgressDialog progressDialog = null;

        @Override
        public void onChanged(LiveDataEvent<ModifyLogEntryState> modifyLogEntryState) {
            ModifyLogEntryState state = modifyLogEntryState.getContentIfNotHandled();
            if (state instanceof ModifyLogEntryState.Started) {
                // Non-cancelable and indeterminate, so the user waits until the deletion ends and
                // the observer dismisses it.
                progressDialog = new ProgressDialog(requireActivity());
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
            else if (
                (state instanceof ModifyLogEntryState.Success)
                || (state instanceof ModifyLogEntryState.Failure)
            ) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // After any outcome the screen is refreshed and the feedback observers are
                // released, so the next delete starts with none.
                refreshView();
                removeDeleteLogEntryObservers();
            }

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields; it must run before onCreateView, which reads argsProvider and
        // loadOverviewStatsUsecase.
        GridViewFragmentExtKt.inject(this);
        gridViewFragmentExt = new GridViewFragmentExt();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        //noinspection SwitchStatementWithTooFewBranches
        switch (item.getItemId()) {
            // Only this menu item id is handled; every other item falls through to the default
            // handling.
            case 123789:
                showSearchActivity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The edit-result observer is bound to the view lifecycle, so it stops when the view is
        // destroyed.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        GridViewHomeArgsExtensionsKt.observeLogEntryResult(
            argsProvider.get(), viewLifecycleOwner, this::onEditEntryResult
        );
        // loadOverviewStats, called from refreshView, later delivers its result here to
        // onOverviewStatsLoaded, which fills generalStatisticView.
        gridViewFragmentExt.observeOverviewStats(this, loadOverviewStatsUsecase, this::onOverviewStatsLoaded);
        // The scroll-to-top observer is bound to the fragment's own lifecycle, and its lambda uses
        // logbookListView, which initPortraitMode only assigns once the view exists.
        GridViewHomeArgsExtensionsKt.observeScrollToTop(argsProvider.get(), this, () -> {
            logbookListView.scrollToTop();
            return Unit.INSTANCE;
        });
        return inflater.inflate(R.layout.fragment_gridview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The options menu, which carries the search item, is turned off when the
        // SEARCH_FEATURE_HIDDEN feature is enabled.
        setHasOptionsMenu(!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.SEARCH_FEATURE_HIDDEN));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs here rather than in onCreateView because initPortraitMode looks up views through
        // getView(), which is null until onCreateView has returned.
        initPortraitMode();
    }

    public void showGraphVisibilitySettings(Activity currentActivity) {
        // Passing this as the listener makes the dialog call onSettingsChanged when the user
        // changes graph visibility.
        GraphDisplaySettingsDialog dialog = new GraphDisplaySettingsDialog(currentActivity, this);
        dialog.show();
    }

    @Override
    public void onSettingsChanged() {
        // Redraws only while attached and resumed; if the fragment is not resumed, the next
        // onResume redraws the graph and tile anyway through refreshView.
        if (getActivity() != null) {
            if (isResumed()) {
                logBookParentGraphView.refreshAndDraw();
                refreshHba1cTile();
            }
        }
    }

    /**
     * Looks up every view, sets up the tile and graph gestures and the spinners, then builds the
     * list and graph. The statistics listener is registered last, so its callbacks find all views
     * already in place.
     */
    private void initPortraitMode() {
        gridLayout = getView().findViewById(R.id.grid_layout);
        logbookListView = getView().findViewById(R.id.grid_view_type1_listview);
        logBookParentGraphView = getView().findViewById(R.id.potrait_logbook_graph);
        logEntriesProgressBar = getView().findViewById(R.id.grid_view_progressBar);
        gridViewStatisticProgressBar = getView().findViewById(R.id.grid_view_statistic_progressBar);
        generalStatisticText = getView().findViewById(R.id.grid_view_general_stats_view_text);
        generalStatisticView = getView().findViewById(R.id.grid_view_general_stats_view);
        generalStatisticViewWrapper = getView().findViewById(R.id.grid_view_general_stats_view_wrapper);
        eHbA1cTile = getView().findViewById(R.id.grid_view_hbA1c_tile);
        getView().findViewById(R.id.grid_view_hbA1c_tile).setOnClickListener(v -> {
            // Before the tile has computed anything it has no last result, so the dialog gets an
            // InProgress result with zero progress instead of null.
            EstimatedHbA1C.Result state = eHbA1cTile.getLastCalculationResult() == null ? new EstimatedHbA1C.Result.InProgress(new EstimatedHbA1C.Progress(0, 0)) : eHbA1cTile.getLastCalculationResult();
            eA1cExplanationProvider.showExplanationDialog(this, state);
        });

        logBookParentGraphView.setInternParallaxView();

        // A long press and a double tap on the graph both open the same visibility dialog. Single
        // taps are not consumed and pass on to other handlers.
        logBookParentGraphView.setOnLongClickListener((View view) -> {
            showGraphVisibilitySettings(requireActivity());
            return true;
        });
        logBookParentGraphView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showGraphVisibilitySettings(requireActivity());
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });

        // The log-entries spinner turns 0 to 360 degrees every 3000 ms, linearly and forever.
        // Whether it shows is decided by visibility in onResume, the sync callbacks and
        // onEditEntryResult.
        logEntriesProgressBarAnimator = ObjectAnimator.ofFloat(
                logEntriesProgressBar, View.ROTATION, 0, 360);
        logEntriesProgressBarAnimator.setInterpolator(new LinearInterpolator());
        logEntriesProgressBarAnimator.setRepeatCount(ValueAnimator.INFINITE);
        logEntriesProgressBarAnimator.setRepeatMode(ValueAnimator.RESTART);
        logEntriesProgressBarAnimator.setDuration(3000);
        logEntriesProgressBarAnimator.start();

        // Set up like the entries spinner but not started here. onStartCalculate and onStart start
        // it, and onCalculateFinished and onStop cancel it.
        statisticsProgressBarAnimator = ObjectAnimator.ofFloat(
                gridViewStatisticProgressBar, View.ROTATION, 0, 360);
        statisticsProgressBarAnimator.setInterpolator(new LinearInterpolator());
        statisticsProgressBarAnimator.setRepeatCount(ValueAnimator.INFINITE);
        statisticsProgressBarAnimator.setRepeatMode(ValueAnimator.RESTART);
        statisticsProgressBarAnimator.setDuration(3000);

        // init the graph and the list
        initListAndGraph();

        statisticsCalculator.addOnStatisticCalculateListener(this);
    }

    private void initListAndGraph() {
        // Builds the header, footer, day adapter and scroll coordinator in this order. The
        // header's period callback needs the day adapter and the coordinator, both of which exist
        // once this method returns.
        logbookListHeaderView = new LogbookListHeaderView(requireActivity());
        logbookListHeaderView.setOnStatisticChangedListener(new LogbookListHeaderView.OnStatisticChangedListener() {
            @Override
            public void onScroll(int offset) {
                // Fades the statistics strip in as the header scrolls, measured against the list
                // width. With a width of 1000: an offset up to 200 gives alpha 0, 600 gives
                // (600-200)/800 = 0.5, and 1000 gives 1. Offsets above the width are clamped to 1.
                int listHeaderOffset = logbookListView.getWidth();
                if (offset > listHeaderOffset) {
                    generalStatisticViewWrapper.setAlpha(1f);
                } else if (offset <= 0.2f * listHeaderOffset) {
                    generalStatisticViewWrapper.setAlpha(0f);
                } else {
                    generalStatisticViewWrapper.setAlpha((offset - (listHeaderOffset * 0.2f)) / (listHeaderOffset * 0.8f));
                }
            }

            @Override
            public void onStatisticChanged(Statistic.Period period) {
                currentPeriod = period;
                // Graph and list scroll stay coupled only in DAY mode, because the coordinator was
                // built around the day adapter.
                listGraphScrollCoordinator.setEnabled(period == Statistic.Period.DAY);
                int days = 1;
                logbookListView.getHeader().setCurrentPeriod(period);
                // The old statistic adapter is released before a new one is made, so only one
                // stays live; going back to DAY leaves the field null, which marks day mode.
                if (logbookListStatisticAdapter != null) {
                    logbookListStatisticAdapter.release();
                    logbookListStatisticAdapter = null;
                }

                // Each non-day period gets a new statistic adapter for that period. The aim view
                // is hidden because it belongs to the day list.
                if (period != Statistic.Period.DAY) {
                    logbookListView.getAimView().setVisibility(View.INVISIBLE);
                    logbookListStatisticAdapter = new LogbookListStatisticAdapter(
                            requireActivity(), period, logbookListView, statisticsCalculator, dataService, rocheOrderState);
                    logbookListView.getListView().setAdapter(logbookListStatisticAdapter);
                    logbookListStatisticAdapter.refresh();
                } else {
                    // The coordinator is told about the coming refresh before the day adapter
                    // refreshes, the same order refreshView uses.
                    listGraphScrollCoordinator.listWillRefreshOnce();
                    logbookListView.getListView().setAdapter(logbookListDayAdapter);
                    logbookListDayAdapter.refresh();
                    logBookParentGraphView.refreshAndDraw();
                }

                refreshHba1cTile();
                // Maps the period to a heading and a day count for tracking: WEEK 7, TWO_WEEK 14,
                // MONTH 30, THREE_MONTH 90, and DAY 1 with the heading cleared. Any other period
                // keeps 1 and leaves the heading unchanged.
                switch (period) {
                    case DAY:
                        generalStatisticText.setText(null);
                        days = 1;
                        break;
                    case WEEK:
                        generalStatisticText.setText(getString(R.string.analysisStatsHeading_week));
                        days = 7;
                        break;
                    case TWO_WEEK:
                        generalStatisticText.setText(getString(R.string.analysisStatsHeading_14days));
                        days = 14;
                        break;
                    case MONTH:
                        generalStatisticText.setText(getString(R.string.analysisStatsHeading_month));
                        days = 30;
                        break;
                    case THREE_MONTH:
                        generalStatisticText.setText(getString(R.string.analysisStatsHeading_quarter));
                        days = 90;
                        break;
                }
                Track.Analysis.details(days);
            }
        });
        // When a monster tile posts text, a shared bubble is added once to gridLayout, recoloured
        // and re-texted. It is made visible with alpha 0 so it can be measured without showing;
        // the 250 ms delay lets layout measure it before animateTextBubble reads its size.
        MonsterTile.MonsterTextWatcher textWatcher = (tile, text, color) -> {
            if (currentMonsterBubble == null) {
                currentMonsterBubble = new MonsterBubble(requireActivity());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                gridLayout.addView(currentMonsterBubble, layoutParams);
            }
            currentMonsterBubble.setBubbleColor(color);
            currentMonsterBubble.setText(text);

            currentMonsterBubble.setVisibility(View.VISIBLE);
            currentMonsterBubble.setAlpha(0.0f);
            // Wait for valid layout dimensions
            currentMonsterBubble.postDelayed(() -> animateTextBubble(tile, currentMonsterBubble), 250);
        };
        logbookListHeaderView.setMonsterTextWatcher(textWatcher);

        //footer
        View logbookListFiller = LayoutInflater.from(
              getActivity()).inflate(R.layout.grid_view_logbook_list_footer, logbookListView.getListView(), false);

        // The footer is half the window height; for example, a 1920 px tall window gives a 960 px
        // footer.
        Point screenSize = GuiUtil.getWindowSize(requireActivity());
        logbookListFiller.getLayoutParams().height = screenSize.y / 2;

        //animate the heart
        heartPumpAnimator = ObjectAnimator.ofPropertyValuesHolder(
              logbookListFiller.findViewById(R.id.list_footer_love),
              PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.2f),
              PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.2f)
        ).setDuration(2000);

        heartPumpAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        heartPumpAnimator.setRepeatCount(ValueAnimator.INFINITE);
        heartPumpAnimator.setRepeatMode(ValueAnimator.REVERSE);
        heartPumpAnimator.start();

        // Header and footer are added before setAdapter below; older platform versions reject
        // addHeaderView on a ListView that already has an adapter.
        logbookListView.getListView().addHeaderView(logbookListHeaderView);
        logbookListView.getListView().addFooterView(logbookListFiller);

        logbookListDayAdapter = new LogbookListDayAdapter(getActivity(), logbookListView);
        logbookListDayAdapter.refresh();

        // set adapter
        logbookListView.getListView().setAdapter(logbookListDayAdapter);
        // Tapping a row opens the entry detail with request code 3. onActivityResult treats an OK
        // result with code 3 the same as a saved edit.
        logbookListDayAdapter.setOnItemClickListener(entryId -> {
            Track.Entry.entryClickedInDashboard();
            Intent intent = new Intent(requireActivity(), EntryDetailActivity.class);
            intent.putExtra("EXTRA_LOG_ENTRY_ID", entryId);
            startActivityForResult(intent, 3);
        });
        logbookListDayAdapter.setOnTileClickListener(this);

        //setup the scroll coordinator
        listGraphScrollCoordinator = new ListGraphScrollCoordinator(logbookListView, logbookListDayAdapter, logBookParentGraphView);

        initHbA1cAppearanceBehaviour();
    }

    private void initHbA1cAppearanceBehaviour() {
        // Tile width of 85 dp converted to pixels; it is both the slide distance and the scale of
        // the transition.
        int tileWidth = GuiUtil.getPixelFromDp(requireActivity(), 85);

        logBookParentGraphView.addOnScrollListener(new LogBookParentGraphView.OnScrollListener() {
            @Override
            public void onScroll(long leftEdgeOfGraphCursorTime, long rightEdgeOfGraphCursorTime) {
                // The tile starts sliding once the graph's right edge is more than 43200 before
                // the latest time. Each further 21600 adds one tileWidth to transition; with a 255
                // px tile and a right edge 10800 before the start, transition is 10800/21600*255 =
                // 127.5. The value then goes through smootherstep over 0..tileWidth and is scaled
                // by tileWidth. At or after the start the tile sits at offset 0.
                long transitionStartTime = logBookParentGraphView.getGraphBoundaryHelper()
                    .getMaxRightTime() - 43200L;
                //starting at half day before
                if (rightEdgeOfGraphCursorTime < transitionStartTime) {
                    float transition = (transitionStartTime - rightEdgeOfGraphCursorTime)
                        * 1f / 21600f * tileWidth;
                    eHbA1cTile.setTranslationX(tileWidth * GraphUtil.smootherstep(0, tileWidth, transition));
                } else {
                    eHbA1cTile.setTranslationX(0);
                }
            }

            @Override
            public void onScrollStateChanged(int scrollState) {
            }

        });
    }

    private void showSearchActivity() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        startActivityForResult(intent, 16);
    }

    /**
     * A null entry opens the editor with no id extra. CLEAR_TOP reuses an editor already on the
     * back stack, and request code 5 routes the result back to onEditEntryResult.
     */
    private void showEditOrNewEntry(LogEntry logEntry) {
        Intent intent = new Intent(getActivity(), EditEntryActivity.class);
        if (logEntry != null) {
            intent.putExtra("EXTRA_LOGENTRY_ID", logEntry.getId());
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivityForResult(intent, 5);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 5 || requestCode == 3) {
                onEditEntryResult(EditEntryNavigator.Result.ENTRY_SAVED, data);
            }
        } else if (requestCode == 45742) {
            onUsBundlePurchaseResult();
        }
    }

    /**
     * Also used by the args-driven edit-result observer in onCreateView. For a saved entry it
     * hides the sync spinner, reloads the entry by its returned id to refresh the cards and show
     * the points snackbar, and may add a reminder-cancelled snackbar. Every result, saved or not,
     * ends in refreshView.
     */
    private Unit onEditEntryResult(
        EditEntryNavigator.Result result, Intent data
    ) {
        if (result == EditEntryNavigator.Result.ENTRY_SAVED) {
            // Called before any refresh, so the view model knows a UI update was just caused by a
            // save; onSyncStateChange later reads the view model's allowUiUpdateOnSync flag.
            deleteLogEntryViewModel.triggerUiUpdateDelay();
            logEntriesProgressBar.setVisibility(View.GONE);
            if (data != null) {
                final LogEntry logEntry;
                try {
                    // Reads the same extra key that showEditOrNewEntry writes. A missing entry
                    // skips the feedback, and a database failure is only logged as non-fatal, so
                    // the refresh below still runs.
                    logEntry = dataService.getLogEntriesDao().queryForId(data.getStringExtra("EXTRA_LOGENTRY_ID"));
                    if (logEntry != null) {
                        logbookListHeaderView.refreshCards();
                        visualFeedbackAfterEntry(logEntry);
                    }
                } catch (SQLException e) {
                    Log.INSTANCE.logNonFatalCrash("Failed to retrieve count of log entries");
                }
            }

            // Show reminder cancelled info, if a reminder had been cancelled and the user sent an entry
            if (data != null
              && data.getBooleanExtra("REQUEST_SHOW_REMINDER_CANCELED_NOTIFICATION", false)) {
                QueueableSnackbarKt.longQueueableSnackbar(gridLayout,
                  R.string.bloodGlucoseReminderCancelledAlertBodyText,
                  null
                );
            }
        }
        refreshView();
        return null;
    }

    private void onUsBundlePurchaseResult() {
        // Show the snackbar with a delay
        new Handler().postDelayed(() -> QueueableSnackbarKt.longQueueableSnackbar(gridLayout, R.string.USbundle_successfully_ordered, null), 300);
    }

    private void visualFeedbackAfterEntry(LogEntry logEntry) {
        // Shows the points earned by the entry, with an Edit action that reopens the editor on the
        // same entry.
        QueueableSnackbarKt.longQueueableSnackbar(
          gridLayout,
          String.format(getString(R.string.entriesSavedSnackBarFeedBack), logEntry.getPoints()),
          snackbar -> {
              SnackbarExtensionsKt.action(
                snackbar,
                getString(R.string.entriesItemActionEdit),
                null,
                () -> {
                    showEditOrNewEntry(logEntry);
                    return null;
                }
              );
              return null;
          }
        );
    }

    /**
     * List and graph are reloaded only in day mode, when the statistic adapter is null. The
     * header, overview stats, HbA1c tile and statistics recalculation refresh in every mode; the
     * recalculation reports back through onStartCalculate and onCalculateFinished.
     */
    private void refreshView() {
        if (logbookListStatisticAdapter == null) {
            logBookParentGraphView.refreshAndDraw();
            listGraphScrollCoordinator.listWillRefreshOnce();
            logbookListDayAdapter.refresh();
        }

        logbookListHeaderView.refresh();

        gridViewFragmentExt.loadOverviewStats();
        refreshHba1cTile();

        statisticsCalculator.recalculateAll(false);
    }

    private void refreshHba1cTile() {
        // The tile is enabled only when the ESTIMATED_HBA1C feature is on and the user preference
        // is set. Because && short-circuits, the preference is not read when the feature is off.
        eHbA1cTile.refresh(
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ESTIMATED_HBA1C)
            && (Boolean) userPreferences.getValue(UserPreferenceKey.SHOW_HBA1C_IN_GRAPH),
            currentPeriod
        );
    }

    /**
     * Centres the bubble over the tile in screen coordinates and runs three phases in sequence.
     * First it fades in while rising by its own height, then it wobbles, then it fades out while
     * dropping back. Example: a tile at x=100, width 200, gives a centre of 200; a bubble of width
     * 120 gives startX 140; a tile y of 500 and a bubble height of 80 give endY 420.
     */
    private static void animateTextBubble(final MonsterTile tile, final MonsterBubble bubble) {
        int[] tileLocation = new int[2];
        tile.getLocationOnScreen(tileLocation);

        int tileCenterX = tileLocation[0] + tile.getMeasuredWidth() / 2;
        int startX = tileCenterX - bubble.getMeasuredWidth() / 2;
        int startY = tileLocation[1];
        int endY = tileLocation[1] - bubble.getMeasuredHeight();

        bubble.setTranslationX(startX);
        bubble.setTranslationY(startY);

        AnimatorSet anim1 = new AnimatorSet();
        anim1.playTogether(
            ObjectAnimator.ofFloat(bubble, View.ALPHA, 0.0f, 1.0f),
            ObjectAnimator.ofFloat(bubble, View.TRANSLATION_X, startX, startX),
            ObjectAnimator.ofFloat(bubble, View.TRANSLATION_Y, startY, endY)
        );

        // Wobbles between +3 and -3 degrees; 5 repeats in REVERSE mode make 6 passes of 200 ms,
        // 1200 ms in all.
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(bubble, View.ROTATION, 3.0f, -3.0f);
        anim2.setRepeatCount(5);
        anim2.setRepeatMode(ValueAnimator.REVERSE);
        anim2.setDuration(200);

        AnimatorSet anim3 = new AnimatorSet();
        anim3.playTogether(
            ObjectAnimator.ofFloat(bubble, View.ALPHA, 1.0f, 0.0f),
            ObjectAnimator.ofFloat(bubble, View.TRANSLATION_X, startX, startX),
            ObjectAnimator.ofFloat(bubble, View.TRANSLATION_Y, endY, startY)
        );

        AnimatorSet animSet = new AnimatorSet();
        animSet.playSequentially(anim1, anim2, anim3);
        animSet.start();
    }

    @Override
    public void onStartCalculate(final boolean listRefresh) {
        if (getActivity() != null && getView() != null) {
            getActivity().runOnUiThread(() -> {
                gridViewStatisticProgressBar.setVisibility(View.VISIBLE);
                statisticsProgressBarAnimator.start();
                if (logbookListStatisticAdapter != null && listRefresh) {
                    logbookListStatisticAdapter.refresh();
                }
            });
        }
    }

    @Override
    public void onCalculateFinished(final boolean listRefresh, final boolean cancelled) {
        if (getActivity() != null && getView() != null) {
            getActivity().runOnUiThread(() -> {
                gridViewStatisticProgressBar.setVisibility(View.GONE);
                statisticsProgressBarAnimator.cancel();
                if (listRefresh && logbookListStatisticAdapter != null) {
                    logbookListStatisticAdapter.refresh();
                }
            });
        }
    }

    @Override
    public void onStart() {
        // The sync listener attached here is removed in onStop. The animators restart here because
        // onStop cancels them on every pass.
        super.onStart();
        syncCoordinator.attachListener(this);

        mainNavigator.goToIgnoreBatteryOptimizationScreen(true, false, true);

        statisticsProgressBarAnimator.start();
        logEntriesProgressBarAnimator.start();
        heartPumpAnimator.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        //update the view on screen update events
        eventsSubscription = eventBus.subscribe(UpdateScreenEvent.class, dummy -> {
            refreshView();
            logbookListHeaderView.refreshCards();
        });
        refreshView();
        logbookListHeaderView.refreshCards();

        if (syncCoordinator.isSyncing(LogEntrySyncSubject.class)) {
            logEntriesProgressBar.setVisibility(View.VISIBLE);
        } else {
            logEntriesProgressBar.setVisibility(View.GONE);
        }

        logEntryDaoObservable.addLogEntryObserver(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Removes what onResume added, so events and DAO changes reach this screen only while it
        // is resumed.
        if (!eventsSubscription.isUnsubscribed()) {
            eventsSubscription.unsubscribe();
        }
        logEntryDaoObservable.removeLogEntryObserver(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        syncCoordinator.removeListener(this);
        statisticsProgressBarAnimator.cancel();
        logEntriesProgressBarAnimator.cancel();
        heartPumpAnimator.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        statisticsCalculator.removeOnStatisticCalculateListener(this);
        statisticsProgressBarAnimator = null;

        if (logbookListStatisticAdapter != null) {
            logbookListStatisticAdapter.release();
            logbookListStatisticAdapter = null;
        }
        currentMonsterBubble = null;

        logEntriesProgressBarAnimator = null;
        heartPumpAnimator = null;
        logbookListHeaderView.onDestroyView();
        logbookListDayAdapter.release();
        logBookParentGraphView.releaseGraph();
    }

    @Override
    public void onClickDelete(LogEntry logEntry) {
        observeDeleteLogEntry(logEntry);
        deleteLogEntryViewModel.checkDeletionConstraintFor(logEntry);
    }

    @Override
    public void onClickEdit(LogEntry logEntry) {
        if (DeprecatedLogEntryExtensionsKt.containsExtendedPenData(logEntry)) {
            AlertDialogDataShowExtKt.showIn(ModifyLogEntryFeedbackToUserDialogsKt.buildEditNotAvailableDueToPenRelatedData(), this, false, null);
        } else {
            com.meldalio.logbook.feature.home.businesslogic.track.Track.trackEditEntryOpened(EntryModificationSource.swipe);
            showEditOrNewEntry(logEntry);
        }
    }

    /**
     * Reacts to sync results by subject. Log-entry syncs drive the entries spinner and a refresh
     * gated by the view model; sensor syncs redraw the graph; coach-message, user-settings and
     * payor-offering syncs refresh the header cards. The guard and runOnUiThread handle calls from
     * background threads or after the view is gone.
     */
    @Override public void onSyncStateChange(final SyncInfo syncInfo) {
        if (getActivity() != null && getView() != null) {
            getActivity().runOnUiThread(() -> {
                if (syncInfo.getSyncSubjectClass() == LogEntrySyncSubject.class) {
                    if (syncInfo instanceof SyncInfo.Finished.Success) {
                        logbookListHeaderView.refreshCards();
                        logEntriesProgressBar.setVisibility(View.GONE);
                        // A null flag counts as false, so no refresh happens until the view model
                        // has set it to true.
                        Boolean allowUiUpdateOnSync = deleteLogEntryViewModel.getAllowUiUpdateOnSync().getValue();
                        if (allowUiUpdateOnSync != null && allowUiUpdateOnSync) {
                            refreshView();
                        }
                    } else if (syncInfo instanceof SyncInfo.Started) {
                        logEntriesProgressBar.setVisibility(View.VISIBLE);
                    }
                } else if (syncInfo.getSyncSubjectClass() == SensorMeasurementSyncSubject.class) {
                    if (syncInfo instanceof SyncInfo.Finished.Success) {
                        logBookParentGraphView.refreshAndDraw();
                    }
                } else if (syncInfo.getSyncSubjectClass() == CoachMessagesSyncSubject.class
                           || syncInfo.getSyncSubjectClass() == UserSettingsSyncSubject.class) {
                    if (syncInfo instanceof SyncInfo.Finished.Success) {
                        logbookListHeaderView.refreshCards();
                    }
                } else if (
                    syncInfo.getSyncSubjectClass() == PayorOfferingSyncSubject.class
                    && syncInfo instanceof SyncInfo.Finished.Success
                ) {
                    logbookListHeaderView.refreshCards();
                }
            });
        }
    }

    /**
     * Observes the user feedback of the {@link DeleteLogEntryViewModel} while the given {@link LogEntry} is deleted.
     */
    private void observeDeleteLogEntry(LogEntry logEntry) {
        // LiveData.removeObservers drops every observer on this LiveData owned by the view
        // lifecycle owner, not only the one for the previous entry.
        if (deleteLogEntryViewModel.getFeedbackToUser().hasActiveObservers()) {
            // Another entry is being deleted now, so drop the observers of the previous one.
            removeDeleteLogEntryObservers();
        }
        deleteLogEntryViewModel.getFeedbackToUser().observe(getViewLifecycleOwner(), getDeleteObserver(logEntry));
    }

    private void removeDeleteLogEntryObservers() {
        deleteLogEntryViewModel.getFeedbackToUser().removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onChanged(boolean refresh) {
        if (refresh) {
            requireActivity().runOnUiThread(this::refreshView);
        }
    }

    @Override
    public DialogParent getDialogParent() {
        // Builds a new DialogParent on each call, wrapping this fragment as the host for delete
        // dialogs.
        return new DialogParent(this);
    }

    @Override
    public Function2<UUID, com.meldalio.logbook.common.logentry.core.LogEntry, Unit> onDeleteConfirmed() {
        return (logEntryId, logEntry) -> {
            deleteLogEntryViewModel.deleteConfirmedByUser(logEntryId, logEntry, EntryModificationSource.swipe).observe(this, logEntryDeleteStatusObserver);
            return Unit.INSTANCE;
        };
    }

    private Unit onOverviewStatsLoaded(OverviewStats overviewStats) {
        generalStatisticView.refresh(overviewStats);
        return null;
    }

    /**
     * Delegates to a destination built once from this fragment's Kotlin class, so each call to
     * getProcessor returns the same processor.
     */
    public static final class Companion implements Destination<GridViewHomeArgs> {

        private final Destination<GridViewHomeArgs> destination =
            DestinationFactoryAndroidKt.Destination(Reflection.getOrCreateKotlinClass(GridViewFragment.class), false);

        @Override
        public DestinationProcessor<GridViewHomeArgs> getProcessor() {
            return destination.getProcessor();
        }
    }
}
