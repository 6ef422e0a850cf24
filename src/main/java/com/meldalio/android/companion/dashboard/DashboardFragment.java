/*
 * Builds the home dashboard: two big action icons (search and new entry), a daily points bar
 * against a goal of 50, a day graph, and a grid of tiles computed from today's and the last seven
 * days' log entries, with cached and backend challenges merged into the grid. loadDashboard does
 * the database reads and tile building; it runs when the activity is created, after each log entry
 * sync finishes, and when a new entry returns, where it also animates that entry's points.
 * onResume starts settings and log entry sync and challenge loading when online, or registers a
 * connectivity receiver otherwise. onPause unregisters that receiver and stops the arrow hint
 * animation, flagging it to restart on the next resume.
 */
package com.meldalio.android.companion.dashboard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldalio.android.companion.BaseFragment;
import com.meldalio.android.companion.CompanionApplication;
import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.challenges.ChallengeCacheHelper;
import com.meldalio.android.companion.challenges.ChallengeSynchHelper;
import com.meldalio.android.companion.dialog.InfoDialog;
import com.meldalio.android.companion.entry.EditEntryActivity;
import com.meldalio.android.companion.picturegrid.PictureGridActivity;
import com.meldalio.android.companion.search.SearchActivity;
import com.meldalio.android.companion.service.ConnectivityChangeReceiver;
import com.meldalio.android.companion.settings.SettingsSynchHelper;
import com.meldalio.android.companion.tiles.ChallengeTile;
import com.meldalio.android.companion.tiles.FlagTile;
import com.meldalio.android.companion.tiles.GoProTile;
import com.meldalio.android.companion.tiles.HypoHyperFlagTile;
import com.meldalio.android.companion.tiles.ImageTile;
import com.meldalio.android.companion.tiles.TileFactory;
import com.meldalio.android.companion.tiles.monster.MonsterTile;
import com.meldalio.android.companion.tour.Tour;
import com.meldalio.android.companion.tour.TourDialog;
import com.meldalio.android.companion.util.Blur;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.companion.views.BlurOverlayView;
import com.meldalio.android.companion.views.graph.ColorHelper;
import com.meldalio.android.companion.views.graph.GraphView;
import com.meldalio.android.companion.views.reminder.CustomSeekBar;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.domain.Challenge;
import com.meldalio.android.domain.ChallengeConfiguration;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.domain.wrapper.ChallengeArrayWrapper;
import com.meldalio.android.domain.wrapper.ChallengeConfigurationWrapper;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceWrapper;
import com.meldalio.android.listeners.AnimatedOnClickListener;
import com.meldalio.android.net.LogEntrySyncTask;
import com.meldalio.android.net.RestTask;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.util.CalendarUtil;
import com.meldalio.android.util.LogEntriesMath;
import com.meldalio.android.util.MLog;
import com.meldalio.android.views.CustomFontTextView;
import com.meldalio.android.view.custom.InterceptWrapperView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.springframework.http.HttpStatus;

public class DashboardFragment extends BaseFragment {

    /**
     * Intent extra on the hosting activity whose string value is an image URI; showSponsorOverlay
     * reads it and then removes it, so later calls with the same intent skip the overlay.
     */
    public static final String SHOW_SPONSOR_EXTRA = "SHOW_SPONSOR_EXTRA";

    /**
     * Daily points goal: the progress bar's max, the goal label's text, and the divisor that turns
     * bar width into pixels per point in animatePoints. playProgressSound uses its own literal
     * thresholds up to 50.
     */
    private static final int MAX_POINTS = 50;
    /**
     * Length in ms of the flying points badge; the same value delays the badge's removal and the
     * final bar update, so they happen as the movement ends.
     */
    private static final long POINTS_ANIMATION_DURATION = 1000;
    private static final String TAG = DashboardFragment.class.getSimpleName();

    /**
     * Main-thread handler that schedules each next animateArrows call and the removal of finished
     * arrows; cancelArrowAnimation drops all of its pending callbacks in one call.
     */
    private Handler mArrowAnimationHandler;
    private TextView mProgressPointsText;
    private CustomSeekBar mProgressBar;
    /**
     * True from the first animateArrows call until cancelArrowAnimation; loadDashboard checks it
     * so repeated reloads without entries don't start a second arrow chain.
     */
    private boolean mIsArrowAnimating = false;
    /**
     * Set by onPause only when it cancelled a running arrow chain, so onResume knows to restart
     * it; cancelArrowAnimation clears it.
     */
    private boolean mContinueArrowAnmating = false;
    /**
     * True from the return of a new entry until the next sync's hide callback. While set, onResume
     * skips loadChallenges and hide skips the dashboard reload, because onActivityResult has
     * already reloaded with the new entry's animation.
     */
    private boolean onActivityResult = false;

    /**
     * Arrow views now in the animation frame, oldest first; each finished animation removes index
     * 0, and the list size picks the delay before the next arrow.
     */
    private List<CustomFontTextView> mRunningArrows = new ArrayList<CustomFontTextView>();

    /**
     * Tile list handed to the grid view; replaced with a fresh list in initChallenges, so
     * references to an older list go stale.
     */
    private ArrayList<View> mTiles = new ArrayList<View>();
    /**
     * Snapshot of the base tiles without challenges, taken at the end of loadDashboard;
     * initChallenges rebuilds from it each time, so challenge tiles are never added twice.
     */
    private ArrayList<View> mTilesAtStart = new ArrayList<View>();

    private DashboardTilesView mTilesView;
    /**
     * Sum of the points of all today's entries, including a just-added one; animatePoints
     * therefore first shows this total minus the new points and then the full total.
     */
    private Integer mTotalPointsToday;

    /**
     * Registered only while resumed without internet; stays null when onResume found a connection,
     * which tells onPause there is nothing to unregister.
     */
    private ConnectivityChangeReceiver mConnectivityChangedReceiver;

    private TourDialog tourDialog;
    /* challenges */
    private ArrayList<ChallengeConfiguration> challengeConfigurations;
    private ArrayList<Challenge> challenges;
    private TextView pointsTextView;

    /**
     * 1 by default, 1.5 when the isTooBig resource is true; scales the top overscroll area, the
     * big icons and every overscroll threshold in setOverScrollListener.
     */
    private float overScrollFactor = 1;
    private View scrollerTopView;
    private View wrapper1;
    private View wrapper2;
    /**
     * Measured height of the first big button wrapper, recorded once layout settles; base value
     * for the dash line height while the user pulls down.
     */
    private int originalBigIconWrapperHeight;
    private View dashLine;
    private View dashboardContainer;
    private View spacerView;
    private MadeWithLove loveView;
    private MadeWithLoveAndPassionOverScrollerView overscrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout attributes are not resolved
        // against the container.
        return inflater.inflate(R.layout.fragment_dashboard, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MLog.v(TAG, "Dashboard onActivityCreated");

        // Created before loadDashboard runs below, since loadDashboard may call
        // cancelArrowAnimation, which uses this handler.
        mArrowAnimationHandler = new Handler();
        // Dashboard header shows only the logo; the other header buttons and the title are
        // cleared.
        setLogoVisibility(View.VISIBLE);
        setAddButtonVisibility(View.GONE);
        setSearchButtonVisibility(View.GONE);
        setDoneButtonVisibility(View.GONE);
        setChallengeButtonVisibility(View.GONE);
        setTitle(null);

        final TextView searchIcon = (TextView) findViewById(R.id.text_icon_search_big);
        final TextView addIcon = (TextView) findViewById(R.id.text_icon_add_big);

        // Plays the search sound, then opens search with CLEAR_TOP so an existing search activity
        // above in the stack is reused instead of stacked again.
        searchIcon.setOnClickListener(new AnimatedOnClickListener(mActivity) {
            @Override
            public void onClickPlaySound() {
                SoundUtil.playSound(mActivity, R.raw.searchfieldclick);
            }

            @Override
            public void onClickAnimated(View v) {
                Intent intent = new Intent(mActivity, SearchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        addIcon.setOnClickListener(new AnimatedOnClickListener(mActivity)  {
            @Override
            public void onClickPlaySound() {
                SoundUtil.playSound(mActivity, R.raw.plus);
            }

            @Override
            public void onClickAnimated(View v) {
                // The result of this request comes back in onActivityResult, which reloads the
                // dashboard with the new entry's id and animates its points.
                Intent intent = new Intent(mActivity, EditEntryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // request code for a new entry
                startActivityForResult(intent, MainActivity.REQUEST_ADD_ENTRY_TO_DASHBOARD);
            }
        });

        // Display-only bar: disabled so it can't be dragged, with padding and thumb offset zeroed
        // because setProgressPointsText places the points label from the thumb's bounds.
        mProgressBar = (CustomSeekBar) findViewById(R.id.progress_points);
        mProgressBar.setMax(MAX_POINTS);
        mProgressBar.setEnabled(false);
        mProgressBar.setPadding(0, 0, 0, 0);
        mProgressBar.setThumbOffset(0);

        // Looked up in the activity, not in the fragment view: the header text that shows the
        // points earned by a new entry.
        pointsTextView = (TextView)mActivity.findViewById(R.id.text_header_points);

        // The bar is disabled and takes no clicks, so this wrapper intercepts taps over its area
        // and opens the progress info dialog.
        InterceptWrapperView progressWrapperView = (InterceptWrapperView)findViewById(R.id.progressbar_layout);
        progressWrapperView.setOnInterceptOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundUtil.playSound(mActivity, R.raw.tiles);
                new InfoDialog(mActivity, InfoDialog.PROGRESS).show();
            }
        });

        TextView goalPointsText = (TextView) findViewById(R.id.text_goal_points);
        goalPointsText.setText(String.valueOf(MAX_POINTS));

        overscrollView = (MadeWithLoveAndPassionOverScrollerView) findViewById(R.id.dashboard_overscroll);
        scrollerTopView = findViewById(R.id.top_overscroll_view);
        wrapper1 = findViewById(R.id.big_button_wrapper1);
        wrapper2 = findViewById(R.id.big_button_wrapper2);
        dashLine = findViewById(R.id.big_icon_dashline);
        dashboardContainer = findViewById(R.id.dashboard_container);
        spacerView = findViewById(R.id.spacerView);
        loveView = (MadeWithLove)findViewById(R.id.madeWithLove);

        if(getResources().getBoolean(R.bool.isTooBig)){
            overScrollFactor = 1.5f;

           scrollerTopView.getLayoutParams().height = (int)GuiUtil.getPixelFromDp(mActivity,260 * overScrollFactor);

            //calculate the line height
            dashLine.getLayoutParams().height = (int) GuiUtil.getPixelFromDp(mActivity, 32 + overScrollFactor * 114);
            //init the big icons height
            searchIcon.getLayoutParams().height = (int) GuiUtil.getPixelFromDp(mActivity, overScrollFactor * 114);
            addIcon.getLayoutParams().height = (int) GuiUtil.getPixelFromDp(mActivity, overScrollFactor * 114);

            //set the big icon text size
            searchIcon.setTextSize(TypedValue.COMPLEX_UNIT_SP, overScrollFactor * 64);
            addIcon.setTextSize(TypedValue.COMPLEX_UNIT_SP, overScrollFactor * 64);
        }

        // Overscroll setup waits for measured views by posting; loadDashboard(null) builds the
        // tiles and shows today's total on the bar without any entry animation.
        configOverScrollViews();
        loadDashboard(null);

        // Show sponsor if any
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isAvailable()){
                    showSponsorOverlay();
                }
            }
        }, 1000);

        showTourIfShould();
    }

    /**
     * When a Tour instance exists, shows at most one tour step: the therapy settings step wins
     * over the new entry step. The dialog is registered with MainActivity as its current wizard
     * dialog before it is shown, and the dismiss listener decides the next action from the
     * dialog's result.
     */
    private void showTourIfShould() {
        if(Tour.hasInstance()){
            final MainActivity activity = (MainActivity)mActivity;

            if(Tour.getInstance().shouldShowSettings()){
                tourDialog = new TourDialog(mActivity, TourDialog.THERAPY_SETTINGS);
                // MainActivity keeps this reference until a CANCEL result clears it.
                activity.setCurrentWizzardDialog(tourDialog);
                tourDialog.show();

                tourDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // THERAPY_SETTINGS opens the side menu, then clicks the settings item 500 ms
                        // later, skipping the click if the activity or the item is gone. CANCEL
                        // clears the current wizard dialog. Any other result does nothing.
                        switch(tourDialog.getResult()){
                            case TourDialog.THERAPY_SETTINGS:

                                //opens the menu
                                MainActivity mainActivity = (MainActivity)mActivity;
                                mainActivity.toggle();

                                //click on the settings item
                                getView().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mActivity != null) {
                                            final View view = mActivity.findViewById(R.id.menu_settings);
                                            if (view != null) {
                                                view.performClick();
                                            }
                                        }
                                    }
                                }, 500);
                                break;

                            case TourDialog.CANCEL:
                                //no dialog
                                activity.setCurrentWizzardDialog(null);
                                break;
                        }
                    }
                });


            } else if(Tour.getInstance().shouldShowEntry()){
                tourDialog = new TourDialog(mActivity, TourDialog.ENTRY);
                activity.setCurrentWizzardDialog(tourDialog);
                tourDialog.show();
                tourDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // ENTRY starts a new entry through the big add icon's own click
                        // handler, sound and animation included.
                        switch(tourDialog.getResult()){
                            case TourDialog.ENTRY:

                                //click on the new entry icon
                                final View v = findViewById(R.id.text_icon_add_big);
                                // Goes through the add icon's listener, so the tour reaches
                                // onActivityResult the same way a manual tap does.
                                v.performClick();
                                break;

                            case TourDialog.CANCEL:
                                activity.setCurrentWizzardDialog(null);
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * Runs once per intent extra. If the sponsor image is neither in the memory cache nor loadable
     * because there is no internet, it only brings the tiles to the front; otherwise it blurs the
     * tiles into the overlay, then shows the image and fades the overlay in over the tiles.
     * Without the extra the tiles are just brought to the front.
     */
    private void showSponsorOverlay() {
        if(mActivity.getIntent().hasExtra(SHOW_SPONSOR_EXTRA)){
            final String sponsorUri = mActivity.getIntent().getStringExtra(SHOW_SPONSOR_EXTRA);
            // Removing the extra makes the overlay one-shot for this intent, even if the fragment
            // is recreated.
            mActivity.getIntent().removeExtra(SHOW_SPONSOR_EXTRA);
            // Both must hold to skip: a cached bitmap lets the image show offline, and with
            // internet the loader can fetch it.
            if (MemoryCacheUtils.findCachedBitmapsForImageUri(sponsorUri, ImageLoader.getInstance().getMemoryCache()).size() == 0
                    && MainActivity.checkIfInternetExist(mActivity) == false) {
                mTilesView.bringToFront();
            } else {
                // show sponsor
                final BlurOverlayView overlay = (BlurOverlayView) findViewById(R.id.sponsorLayout);
                final ImageView sponsorImage = (ImageView) findViewById(R.id.image_sponsor);

                // Posted to the view queue, so it runs after pending work; isAvailable() is
                // checked again because the fragment may be gone when it runs.
                overscrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        if(isAvailable()){
                            Blur.makeBlurViewAsync(mTilesView, overlay, mActivity, 25, new Blur.BlurCallBack() {
                                @Override
                                public void onFinishedBluring() {
                                    // The sponsor image is requested only after the blur has
                                    // finished, so the overlay content and the blurred background
                                    // appear together.
                                    overlay.findViewById(R.id.show_sponsor_layout).setVisibility(View.VISIBLE);
                                    ImageLoader.getInstance().displayImage(sponsorUri, sponsorImage);
                                    overlay.fadeViewInAndOtherOut(mTilesView);
                                    overlay.registerBlurOutTimer(2500, mTilesView, null);
                                }
                            });
                        }
                    }
                });

            }
        } else {
            mTilesView.bringToFront();
        }
    }

    /**
     * Sets the start position of the overscroll container. diff is the top area height minus the
     * wrapper height; while it is 0 (both still unmeasured) the runnable reposts itself. With a
     * nonzero diff it records the wrapper height, scrolls the container down by diff so that part
     * of the top area starts out of view, passes diff as the top view height, and only then
     * installs the overscroll listener, which needs originalBigIconWrapperHeight.
     */
    private void configOverScrollViews() {

        scrollerTopView.post(new Runnable() {
            @Override
            public void run() {
                //initialize the big button wrappers' position: diff
                final int diff = scrollerTopView.getMeasuredHeight() - wrapper1.getMeasuredHeight();
                if(diff == 0){
                    // Reposting this same runnable retries on the next queue pass until both views
                    // have real heights.
                    scrollerTopView.post(this);
                } else {
                    originalBigIconWrapperHeight = wrapper1.getMeasuredHeight();
                    //init scrollTo()
                    overscrollView.scrollTo(0, diff);
                    overscrollView.setOverScrollTopViewHeight(diff);
                    setOverScrollListener();
                }
            }
        });
    }

    /**
     * Installs the pull handlers. The top handler moves the big button wrappers and stretches the
     * dash line, the bottom handler lifts the wrappers and forwards the offset to the love view.
     * border is 48dp and tolerance 25dp, both scaled by overScrollFactor.
     */
    private void setOverScrollListener() {

          /*set bottom view params*/
        overscrollView.setOverScrollBottomViewHeight(GuiUtil.getPixelFromDp(mActivity, 150));
        final int border = (int)GuiUtil.getPixelFromDp(mActivity, 48 * overScrollFactor);
        final int tolerance = (int)GuiUtil.getPixelFromDp(mActivity, 25 * overScrollFactor);
        overscrollView.setOnOverScrollListener(new MadeWithLoveAndPassionOverScrollerView.OnOverScrollListener() {
            @Override
            public void onOverScrollTop(int pixel) {
                // Pulled past the border: between border and border + tolerance the wrappers hold
                // at border/2; past that they rise by twice the extra distance, capped at 65 *
                // factor raw pixels (not converted from dp). Example, factor 1, 2px per dp: border
                // 96, tolerance 50; pixel -200 gives d 54 and translation 48 - 108 = -60; pixel
                // -300 caps d at 65, giving -82.
                if(pixel < -border){
                    if(pixel <= -border - tolerance){
                        int d = Math.abs(pixel) - border - tolerance;
                        int dd = (int)(65 * overScrollFactor);
                        if (d > dd) {
                            d = dd;
                        }
                        wrapper1.setTranslationY(border * 0.5f - d * 2);
                        wrapper2.setTranslationY(border * 0.5f - d * 2);
                    } else {
                        wrapper1.setTranslationY(border * 0.5f);
                        wrapper2.setTranslationY(border * 0.5f);
                    }

                } else {
                    wrapper1.setTranslationY(pixel * -0.5f);
                    wrapper2.setTranslationY(pixel * -0.5f);

                    //extend the dash line's height
                    dashLine.getLayoutParams().height = originalBigIconWrapperHeight + pixel;
                    dashLine.requestLayout();
                }
            }

            @Override
            public void onOverScrollBottom(int pixel) {
                // Past 75dp the wrappers jump to the same fully raised position the top handler
                // reaches at its cap (border/2 - 130 * factor).
                if(pixel > GuiUtil.getPixelFromDp(mActivity, 75)){
                    wrapper1.setTranslationY(border * 0.5f - (65 * overScrollFactor) * 2);
                    wrapper2.setTranslationY(border * 0.5f - (65 * overScrollFactor) * 2);
                }

                // The love view gets every bottom offset, not only those past 75dp.
                if(loveView != null){
                    loveView.onScroll(pixel);
                }
            }
        });
        overscrollView.setOverScrollToleranceForListener((int)GuiUtil.getPixelFromDp(mActivity, 120 * overScrollFactor), 0);
    }

    /**
     * isVisible() is checked when the posted runnable runs, not when it is posted; nothing is
     * posted if the view is already gone.
     */
    private void postLoadDashboardIfVisible(final String latestLogEntryId) {
        if(getView()  != null){
            getView().post(new Runnable() {
                @Override
                public void run() {
                    if (isVisible()) {
                        loadDashboard(latestLogEntryId);
                    }
                }
            });
        }
    }

    /**
     * Rebuilds the whole dashboard from the database. It reads today's entries, sums their points,
     * sets up the graph and the no-entries hint, reads the last seven days, then builds tiles in
     * grid order: monster, average, deviation, bolus (pen or pump only), carbs, latest picture (if
     * any), hypo/hyper, weekly activity, go-pro (non-pro only). Cached challenges are then merged
     * in. A non-null latestLogEntryId shows that entry on the monster and animates its points. A
     * failed query of today's or the week's entries returns early and leaves the previous screen.
     */
    private void loadDashboard(final String latestLogEntryId) {
        MLog.v(TAG, "load dashboard. latest log entry id: "+latestLogEntryId);
        final TherapySettings settings = TherapySettings.getInstance(mActivity);
        final DatabaseHelper db = getDataBaseHelper();
        List<LogEntry> todaysLogEntrys = null;
        try {
            todaysLogEntrys = db.getLogEntriesDao().getTodaysLogEntrys();
        } catch (SQLException e) {
            MLog.e(TAG, "Exception querying log entries:", e);
            return;
        }

        final List<LogEntry> logEntriesToday = todaysLogEntrys;
        // Only today's entries decide whether the no-entries hint and arrows are shown.
        boolean mHasData = false;

        if (logEntriesToday.size() > 0) {
            mHasData = true;
        }

        //calculate the points
        mTotalPointsToday = 0;

        mProgressPointsText = (TextView) findViewById(R.id.text_progress_points);

        for (LogEntry entry : logEntriesToday) {
            if (entry.getPoints() != null) {
                mTotalPointsToday += entry.getPoints();
            }
        }

        //Graph
        GraphView mGraphView = (GraphView) findViewById(R.id.graph);
        mGraphView.initDayGraph(getDataBaseHelper(), Calendar.getInstance(), false);

        // Replaces the previous listener on each reload; opens the side menu and clicks its
        // logbook item 500 ms later if the activity and item still exist.
        mGraphView.setOnClickListener(new AnimatedOnClickListener(mActivity) {
            @Override
            public void onClickAnimated(View v) {
                //opens the menu
                MainActivity mainActivity = (MainActivity)mActivity;
                mainActivity.toggle();

                //click on the logbook item
                mProgressPointsText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mActivity != null) {
                            final View v = mActivity.findViewById(R.id.menu_logbook);
                            if (v != null) {
                                v.performClick();
                            }
                        }
                    }
                }, 500);
            }
        });

        //arrows animation
        if (mHasData) {
            // With entries, any running arrow chain and its arrow views are removed.
            cancelArrowAnimation();
            findViewById(R.id.view_no_entries_today).setVisibility(View.GONE);
        } else {
            //start the animation
            findViewById(R.id.view_no_entries_today).setVisibility(View.VISIBLE);
            // Posted so animateArrows can read the hint text's laid-out position; the flag check
            // keeps one chain per screen when loadDashboard runs again.
            findViewById(R.id.view_no_entries_today).post(new Runnable() {
                @Override
                public void run() {
                    if(!mIsArrowAnimating){
                        animateArrows();
                    }
                }
            });
        }

        //set parameters for logbook statistics
        Calendar cal = Calendar.getInstance();
        // Seven-day window: from 00:00:00 six days ago to 23:59:59 today; if today is the 10th, it
        // spans the 4th through the 10th.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        long to = CalendarUtil.getEpochSecondInTimeZone(cal);

        cal.add(Calendar.DAY_OF_YEAR, -6); // Today + 6 days past = 7 days total
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        long from = CalendarUtil.getEpochSecondInTimeZone(cal);

        List<LogEntry> logEntriesLast7Days = null;
        try {
            logEntriesLast7Days = db.getLogEntriesDao().getLogEntriesBetween(from, to, true, false);
        } catch (SQLException e) {
            MLog.e(TAG, "Exception querying log entries:", e);
            return;
        }


        // Week and day statistics are each shared by several tiles below instead of being
        // recomputed per tile.
        LogEntriesMath math7Days = new LogEntriesMath(logEntriesLast7Days, settings);
        LogEntriesMath mathToday = new LogEntriesMath(logEntriesToday, settings);

        // Cleared and refilled on each reload; initChallenges later replaces the list from the
        // snapshot.
        mTiles.clear();

        // Create Monster Tile
        int monsterColor = ColorHelper.getBackgroundColor(mActivity, GraphView.Type.DAY_DASHBOARD, mathToday.getBloodGlucoseAverage());
        final MonsterTile monsterTile = new MonsterTile(mActivity);

        // Set monster color
        monsterTile.setMonsterColor(monsterColor);

        if(latestLogEntryId != null){
            //show the latest created entry:
            try {
                // Another query; a failure here only skips the entry display and animation, and
                // the rest of the dashboard is still built.
                final LogEntry entry = getDataBaseHelper().getLogEntriesDao().getLogEntry(latestLogEntryId);

                monsterTile.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        monsterTile.setLogEntry(entry);
                    }
                }, 200);

                // Today's local midnight, used to decide whether the new entry counts toward
                // today's bar.
                Calendar date = Calendar.getInstance();
                date.set(Calendar.HOUR_OF_DAY, 0);
                date.set(Calendar.MINUTE, 0);
                date.set(Calendar.SECOND, 0);
                final Integer newPoints = entry.getPoints();
                // Entries with null or zero points show no header text and no animation.
                if (newPoints != null && newPoints != 0) {
                    pointsTextView.setVisibility(View.VISIBLE);
                    pointsTextView.setText(String.format(getString(R.string.statusbarOverlayPoints), newPoints));

                    // Comparison with today's midnight: an entry stamped at or after 00:00:00
                    // counts as today. Earlier entries get the overlay countdown instead of the
                    // bar animation.
                    if (entry.getDateOfEntryLocal() >= CalendarUtil.getEpochSecondInTimeZone(date)) {
                        //Today's entry
                        monsterTile.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                animatePoints(newPoints);
                            }
                        }, 100);
                    } else {
                        //entry of an earlier day
                        animatePointsOverlay(newPoints);
                    }
                }
            } catch (SQLException e) {
                MLog.e(TAG, "Error while loading latest log entry.", e);
            }
        } else {
            // Without a new entry the bar is set straight to today's total.
            setProgressPointsText(mTotalPointsToday);
        }

        mTiles.add(monsterTile);

        // Create Tiles
        FlagTile tile = new FlagTile(mActivity);
        tile.setIsDashboardTile();
        tile.setOnClickListener(new AnimatedOnClickListener(mActivity) {
            @Override
            public void onClickPlaySound() {
                SoundUtil.playSound(mActivity, R.raw.tiles);
            }

            @Override
            public void onClickAnimated(View v) {
                new InfoDialog(mActivity, InfoDialog.AVERAGE).show();
            }
        });

        TileFactory.initAverageTile(tile, logEntriesLast7Days, math7Days, true, R.string.dashboardTileSugarAverage);
        mTiles.add(tile);

        tile = new FlagTile(mActivity);
        tile.setIsDashboardTile();
        tile.setOnClickListener(new AnimatedOnClickListener(mActivity) {
            @Override
            public void onClickPlaySound() {
                SoundUtil.playSound(mActivity, R.raw.tiles);
            }

            @Override
            public void onClickAnimated(View v) {
                new InfoDialog(mActivity, InfoDialog.DEVIATION).show();
            }
        });
        TileFactory.initDeviationTile(tile, logEntriesLast7Days, math7Days, true, R.string.dashboardTileSugarDeviation);
        mTiles.add(tile);

        // The bolus tile exists only for pen or pump users and comes from the factory instead of a
        // constructor.
        if (settings.isInsulineTypePen() || settings.isInsulineTypePump()) {
            tile = TileFactory.createBolusSumTile(mActivity, logEntriesToday, mathToday, true, R.string.dashboardTileBolusInsuline);
            tile.setIsDashboardTile();
            tile.setOnClickListener(new AnimatedOnClickListener(mActivity) {
                @Override
                public void onClickPlaySound() {
                    SoundUtil.playSound(mActivity, R.raw.tiles);
                }

                @Override
                public void onClickAnimated(View v) {
                    new InfoDialog(mActivity, InfoDialog.INSULIN).show();
                }
            });
            mTiles.add(tile);
        }

        tile = new FlagTile(mActivity);
        tile.setIsDashboardTile();
        TileFactory.initCarbSumTile(tile, logEntriesToday, mathToday, true, R.string.dashboardTileMealsToday);
        tile.setOnClickListener(new AnimatedOnClickListener(mActivity) {
            @Override
            public void onClickPlaySound() {
                SoundUtil.playSound(mActivity, R.raw.tiles);
            }

            @Override
            public void onClickAnimated(View v) {
                new InfoDialog(mActivity, InfoDialog.CARBS).show();
            }
        });

        LogEntry logEntryWithLatestPicture = null;

        // A failed picture query is only logged; the dashboard continues without the image tile.
        try {
            logEntryWithLatestPicture = db.getLogEntriesDao().getLogEntryWithLatestPicture();
        } catch (SQLException e) {
            MLog.e(TAG, "Exception while querying for the log entry with the latest picture taken:", e);
        }

        // Added after the picture query, but still right before the image tile, so the grid order
        // stays carbs then image.
        mTiles.add(tile);

        //add the image tile if logEntryWithLatestPicture is not null
        if (logEntryWithLatestPicture != null) {
            ImageTile imageTile = new ImageTile(mActivity);
            TileFactory.initImageTile(imageTile, logEntryWithLatestPicture);
            imageTile.setOnClickListener(new AnimatedOnClickListener(mActivity) {
                @Override
                public void onClickPlaySound() {
                    SoundUtil.playSound(mActivity, R.raw.tiles);
                }

                @Override
                public void onClickAnimated(View v) {

                    Intent intent = new Intent(mActivity, PictureGridActivity.class);
                    startActivity(intent);
                }
            });

            mTiles.add(imageTile);
        }

        HypoHyperFlagTile hypoHyperFlagTile = new HypoHyperFlagTile(mActivity);
        TileFactory.initHypoHyperFlagTile(hypoHyperFlagTile, logEntriesLast7Days, math7Days, R.string.dashboardTileHypoHyper);
        hypoHyperFlagTile.setOnClickListener(new AnimatedOnClickListener(mActivity) {
            @Override
            public void onClickPlaySound() {
                SoundUtil.playSound(mActivity, R.raw.tiles);
            }

            @Override
            public void onClickAnimated(View v) {
                new InfoDialog(mActivity, InfoDialog.HYPER).show();
            }
        });

        hypoHyperFlagTile.setIsDashboardTile();

        mTiles.add(hypoHyperFlagTile);

        tile = new FlagTile(mActivity);
        tile.setIsDashboardTile();
        tile.setOnClickListener(new AnimatedOnClickListener(mActivity) {
            @Override
            public void onClickPlaySound() {
                SoundUtil.playSound(mActivity, R.raw.tiles);
            }

            @Override
            public void onClickAnimated(View v) {
                new InfoDialog(mActivity, InfoDialog.ACTIVITY).show();
            }
        });
        TileFactory.initActivitySumTile(tile, logEntriesLast7Days, math7Days, true, R.string.dashboardTileActivityThisWeek);

        mTiles.add(tile);

        // Non-pro users get the go-pro tile last; its tap opens the side menu and clicks the
        // go-pro item 500 ms later.
        if (!((CompanionApplication) mActivity.getApplication()).isUserPro()) {
            GoProTile goProTile = new GoProTile(mActivity);
            goProTile.setOnClickListener(new AnimatedOnClickListener(mActivity) {
                @Override
                public void onClickPlaySound() {
                    SoundUtil.playSound(mActivity, R.raw.tiles);
                }

                @Override
                public void onClickAnimated(View v) {
                    //opens the menu
                    MainActivity mainActivity = (MainActivity)mActivity;
                    mainActivity.toggle();

                    //click on the go pro item
                    mProgressPointsText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mActivity != null) {
                                final View v = mActivity.findViewById(R.id.menu_gopro);
                                if (v != null) {
                                    v.performClick();
                                }
                            }
                        }
                    }, 500);
                }
            });
            mTiles.add(goProTile);
        }

        // Snapshot of the base tiles for initChallenges to rebuild from.
        mTilesAtStart = new ArrayList(mTiles);
        mTilesView = (DashboardTilesView) findViewById(R.id.dashboard_gridView);

        //load the challanges
        challengeConfigurations = ChallengeCacheHelper.loadChallengeConfigurationsFromCache(mActivity);

        if (challengeConfigurations != null) {
            challenges = ChallengeCacheHelper.loadChallengesFromCache(mActivity);
            initChallenges();

        } else {
            mTilesView.setTiles(mTiles);
        }

        // Runs after the new tiles are laid out, so the heights used for the spacer are current.
        findViewById(R.id.animation_frame_dashboard).post(new Runnable() {
            @Override
            public void run() {
                adjustSpacerViewBottomForOverscroll();
            }
        });
    }

    /**
     * Sizes the spacer so the content can fill the fragment. h1 is the container height without
     * spacer and love view, h2 is the part of the top area hidden by the initial scroll, and
     * wholeh what remains. Example: view 1800, container 2000, spacer 100, love 200 give h1 1700;
     * top 780 and wrapper 342 give h2 438; wholeh 1262 and spacer 538. When content already fills
     * the height the spacer becomes 0.
     */
    private void adjustSpacerViewBottomForOverscroll() {

        if(getView() != null) {
            final int height = getView().getHeight();
            final int h1 = dashboardContainer.getHeight() - spacerView.getHeight() - loveView.getHeight();
            final int h2 = scrollerTopView.getHeight() - wrapper1.getHeight();
            final int wholeh = h1 - h2;

            if (height - wholeh > 0) {
                spacerView.getLayoutParams().height = Math.abs(height - wholeh);
                spacerView.requestLayout();
            } else {
                spacerView.getLayoutParams().height = 0;
                spacerView.requestLayout();
            }
        }
    }

    /**
     * Merges challenges into the grid. Each RUNNING challenge is matched to its configuration by
     * id and gets a progress tile, at most one per configuration. Then each featured, available
     * and visible configuration without a tile gets a plain tile. The count of running-challenge
     * tiles goes to preferences, and the grid list is rebuilt from the base snapshot. Needs
     * challengeConfigurations to be non-null.
     */
    private void initChallenges() {
        ArrayList<View> challangeTiles = new ArrayList<View>(5);
        //prevent from displaying challenge configurations twice -
        //i.e. a user participates in a challenge
        //and the challenge configuration will appear in the getFeatured flagged list yet
        ArrayList<ChallengeConfiguration> displayedChallenges = new ArrayList<ChallengeConfiguration>();

        int numberActiveChallenges = 0;
        //At first add all the running challenges
        if (challenges != null && challenges.size() > 0) {
            for (Challenge challenge : challenges) {
                //only running challenges
                if (challenge.getStatus().equals("RUNNING")) {
                    for (Iterator<ChallengeConfiguration> it = challengeConfigurations.iterator(); it.hasNext(); ) {
                        final ChallengeConfiguration configuration = it.next();

                        //pro users don't get the non-pro-only challenges
                        if(((CompanionApplication)mActivity.getApplication()).isUserPro() && configuration.getIsNonProOnly()){
                            // For pro users this removes non-pro-only configurations from
                            // challengeConfigurations itself, so they are also absent from the
                            // featured pass below and from later calls.
                            it.remove();
                            continue;
                        }

                        // After the first tile for a matched configuration, the scan stops; a
                        // second running challenge with the same configuration gets no tile and is
                        // not counted.
                        if (configuration.getId() == challenge.getConfigurationId()) {
                            challenge.setConfiguration(configuration);
                            //only if it does not exist yet
                            if (!displayedChallenges.contains(challenge.getConfiguration())) {
                                displayedChallenges.add(challenge.getConfiguration());
                                numberActiveChallenges++;

                                ChallengeTile challengeTile = new ChallengeTile(mActivity);
                                TileFactory.initChallengeTile(challengeTile, challenge, ChallengeTile.ChallengeTileType.WITH_PROGRESSBAR);
                                challangeTiles.add(challengeTile);
                                break;
                            }
                        }
                    }
                }
            }
        }

        //Add the featured flagged not running challenges (configurations)
        for (ChallengeConfiguration configuration : challengeConfigurations) {
            if (configuration.getIsFeatured() && configuration.getAvailable() && configuration.getVisible() && !displayedChallenges.contains(configuration)) {
                ChallengeTile challengeTile = new ChallengeTile(mActivity);
                TileFactory.initChallengeTile(challengeTile, configuration);
                challangeTiles.add(challengeTile);
            }
        }

        // Counts distinct configurations shown with a running challenge, not all running
        // challenges.
        PreferencesHelperCore.setActiveChallenges(mActivity, numberActiveChallenges);

        // Starting from the snapshot drops the challenge tiles of the previous call.
        mTiles = new ArrayList<>(mTilesAtStart);

        //non-pro users: insert the challenges before the last tile (go pro)
        //pro users: append them at the end
        if(!((CompanionApplication)mActivity.getApplication()).isUserPro() && mTiles.size() > 2){
            mTiles.addAll(mTiles.size() - 1, challangeTiles);
        } else {
            mTiles.addAll(challangeTiles);
        }

        mTilesView.setTiles(mTiles);
        mTilesView.post(new Runnable() {
            @Override
            public void run() {
                adjustSpacerViewBottomForOverscroll();
            }
        });
    }

    /*
    loads the available challenges
 */
    private void loadChallenges() {
        final RestTask.OnPostExecuteListener onPostExecuteListener = new RestTask.OnPostExecuteListener() {
            @Override
            public void onPostExecute(HttpStatus status, Object result, Exception exception) {

                if(isAvailable()){
                    if (HttpStatus.OK.equals(status) && exception == null) {
                        challenges = ((ChallengeArrayWrapper) result).getChallenges();
                        initChallenges();
                        ChallengeCacheHelper.saveChallengesToCache(mActivity, challenges);
                    } else {
                        MLog.d(TAG, "Failed to load the challenges from the backend. Status: " + status + " Exception: " + exception);
                    }
                }
            }
        };
        ChallengeSynchHelper.loadChallengeConfigurationsFromBackend(mActivity, getDataBaseHelper(),
                new RestTask.OnPostExecuteListener() {
                    @Override
                    public void onPostExecute(HttpStatus status, Object result, Exception exception) {

                        if(isVisible()){
                            if (HttpStatus.OK.equals(status) && exception == null) {
                                challengeConfigurations = ((ChallengeConfigurationWrapper) result).getChallengeConfigurations();

                                if(challengeConfigurations != null){
                                    ChallengeSynchHelper.loadChallengesFromBackend(mActivity, getDataBaseHelper(), onPostExecuteListener);
                                    //save it into the cache
                                    ChallengeCacheHelper.saveChallengeConfigurationsToCache(mActivity, challengeConfigurations);
                                }
                            } else {
                                MLog.d(TAG, "Failed to load the challenges from the backend. Status: " + status + " Exception: " + exception);
                            }
                        }
                    }
                });
    }

    /**
     * Sets the bar and its label. The label is hidden while repositioned; if the bar has no width
     * yet, the call reposts itself until layout is done, after setProgress already ran. The
     * label's left margin is the thumb's left edge: bounds 120 to 160 give center 140 minus 20, so
     * 120. setProgress clamps values above 50 to the end of the bar while the label shows the real
     * number.
     */
    private void setProgressPointsText(final Integer points) {
        //set seekbar progress
        mProgressPointsText.setVisibility(View.GONE);
        mProgressBar.setProgress(points);
        mProgressPointsText.setText(points.toString());
        //set points text position (where seekbar thumb is)
        Rect thumpBounds = mProgressBar.getSeekBarThumb().getBounds();

        int xPos = thumpBounds.centerX() - thumpBounds.width() / 2;

        if (mProgressBar.getWidth() <= 0) {
            //wait until seekbar is laid out
            mProgressBar.post(new Runnable() {
                @Override
                public void run() {
                    setProgressPointsText(points);
                }
            });

        } else {

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mProgressPointsText.getLayoutParams();
            params.leftMargin = xPos;

            //set different text size afterwards of the length of the value
            if (String.valueOf(points).length() > 2) {
                mProgressPointsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            }

            mProgressPointsText.setLayoutParams(params);
            mProgressPointsText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts the header text down from points to 1 in a background task, one step per 100 ms,
     * stopping early if the activity is finishing. Each step updates the text on the UI thread;
     * once a value drops below 7 the fade-out starts once and hides the text when done. Example:
     * 12 points show 12 down to 1 over about 1.2 s, fading from 6. Zero or negative points run no
     * steps.
     */
    private void animatePointsOverlay(final int points) {
        final Activity activity = mActivity;

        final Animation animOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
        animOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                pointsTextView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        new AsyncTask<Void, Integer, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                for (int counter = points; counter > 0 && !activity.isFinishing(); counter--) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                    } finally {
                        // Published in finally, so an interrupted sleep still publishes that step.
                        publishProgress(counter);
                    }
                }

                return null;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                if (!activity.isFinishing()) {
                    pointsTextView.setText(String.format(getString(R.string.statusbarOverlayPoints), values[0]));

                    if (values[0] < 7 && !animOut.hasStarted()) {
                        pointsTextView.startAnimation(animOut);
                    }
                }
            }

            @Override
            protected void onPostExecute(Void aVoid) {
            }
        }.execute();
    }

    /**
     * Shows the bar at the total without the new points, then flies a "+N" badge from the top
     * center of the animation frame to the bar's thumb position; after POINTS_ANIMATION_DURATION
     * it removes the badge, hides the header text, shows the full total and plays the matching
     * sound.
     */
    private void animatePoints(final int points) {
        final Activity activity = mActivity;
        final FrameLayout animFrame = (FrameLayout) activity.findViewById(R.id.animation_frame);

        setProgressPointsText(mTotalPointsToday - points);

        // Animate
        final int finalX;
        int[] location = new int[2];
        mProgressBar.getLocationOnScreen(location);
        // Pixels per point use integer division: a 1000px bar gives 20, so total 30 with 8 new
        // points puts the target at progress 22, x 440. With 1080px, 1080 / 50 is 21.
        finalX = (mProgressBar.getWidth() / MAX_POINTS) * mProgressBar.getProgress();
        int finalY = location[1];
        animFrame.getLocationOnScreen(location);
        // The bar's top on screen minus the frame's top gives the badge's target y inside the
        // frame.
        finalY -= location[1];
        int startX = (animFrame.getWidth() / 2);
        final TextView animTextView = (TextView) activity.getLayoutInflater().inflate(R.layout.view_points_badge, animFrame, false);

        animTextView.setText("+" + points);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = startX;
        params.topMargin = 0;
        params.gravity = Gravity.TOP;
        animTextView.setLayoutParams(params);
        animFrame.addView(animTextView);

        // Offsets are relative to the badge's start margins; fill-after is off, but the badge is
        // removed when the move ends.
        TranslateAnimation animation = new TranslateAnimation(0, finalX - startX, 0, finalY);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(POINTS_ANIMATION_DURATION);
        animation.setFillAfter(false);
        animTextView.startAnimation(animation);
        animTextView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    animFrame.removeView(animTextView);
                    pointsTextView.setVisibility(View.GONE);
                    setProgressPointsText(mTotalPointsToday);
                    playProgressSound(mTotalPointsToday);
                }
            }
        }, POINTS_ANIMATION_DURATION);
    }

    /**
     * Picks one of eleven sounds by total points: 0 to 5 level 1, 6 to 10 level 2, then one level
     * per 5 points up to 45, 46 to 49 level 10, 50 and more level 11. Negative totals play
     * nothing. The parameter shadows the field of the same name.
     */
    private void playProgressSound(int mTotalPointsToday) {
        if (mTotalPointsToday < 50) {
            if (mTotalPointsToday >= 0 && mTotalPointsToday < 6) {
                SoundUtil.playSound(mActivity, R.raw.progressbarlvl1);

            } else if (mTotalPointsToday >= 6 && mTotalPointsToday <= 10) {
                SoundUtil.playSound(mActivity, R.raw.progressbarlvl2);

            } else if (mTotalPointsToday > 10 && mTotalPointsToday <= 15) {
                SoundUtil.playSound(mActivity, R.raw.progressbarlvl3);

            } else if (mTotalPointsToday > 15 && mTotalPointsToday <= 20) {
                SoundUtil.playSound(mActivity, R.raw.progressbarlvl4);

            } else if (mTotalPointsToday > 20 && mTotalPointsToday <= 25) {
                SoundUtil.playSound(mActivity, R.raw.progressbarlvl5);

            } else if (mTotalPointsToday > 25 && mTotalPointsToday <= 30) {
                SoundUtil.playSound(mActivity, R.raw.progressbarlvl6);

            } else if (mTotalPointsToday > 30 && mTotalPointsToday <= 35) {
                SoundUtil.playSound(mActivity, R.raw.progressbarlvl7);

            } else if (mTotalPointsToday > 35 && mTotalPointsToday <= 40) {
                SoundUtil.playSound(mActivity, R.raw.progressbarlvl8);

            } else if (mTotalPointsToday > 40 && mTotalPointsToday <= 45) {
                SoundUtil.playSound(mActivity, R.raw.progressbarlvl9);

            } else if (mTotalPointsToday > 45 && mTotalPointsToday < 50) {
                SoundUtil.playSound(mActivity, R.raw.progressbarlvl10);
            }
        } else {
            //When the progress bar reaches its 50 points and completing all 10 segments,
            // it plays the 11th sound effect - the finish message.
            SoundUtil.playSound(mActivity, R.raw.progressbarlvl11);
        }
    }

    /**
     * While the fragment is visible, adds one arrow under the no-entries text, starts its
     * animation after a post and schedules the next call. New arrows come 350 ms apart while fewer
     * than 17 are in the frame; once the count reaches 17 the next one waits 5600 ms. Finished
     * arrows leave the list, so the count drops as their animations end.
     */
    private void animateArrows() {
        if (isVisible()) {
            mIsArrowAnimating = true;
            Activity a = mActivity;
            final FrameLayout aFrame = (FrameLayout) a.findViewById(R.id.animation_frame_dashboard);
            TextView addEntrytextView = (TextView) findViewById(R.id.text_no_entries_today);

            // Inflated without a parent; its layout params are given when added to the frame.
            final CustomFontTextView animTextView = (CustomFontTextView) a.getLayoutInflater().inflate(R.layout.view_arrow, null, false);

            String arrowText = (String) getResources().getText(R.string.icon_right);
            animTextView.setText(arrowText);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = findViewById(R.id.top_overscroll_view);
            // Frame coordinates of the line just under the hint text: top area height plus bar
            // height plus the text's top and height, plus 0.5dp.
            params.topMargin = view.getHeight() + findViewById(R.id.progress_points).getHeight() + addEntrytextView.getHeight() + addEntrytextView.getTop() + (int) GuiUtil.getPixelFromDp(mActivity, 0.5f);
            params.leftMargin = addEntrytextView.getLeft();
            params.gravity = Gravity.TOP | Gravity.LEFT;
            aFrame.addView(animTextView, params);
            mRunningArrows.add(animTextView);

            final Animation anim = AnimationUtils.loadAnimation(mActivity, R.anim.arrow_animation);
            anim.setAnimationListener(new MyAnimationListener(animTextView, aFrame));
            animTextView.post(new Runnable() {
                @Override
                public void run() {
                    animTextView.startAnimation(anim);
                }
            });

            int delay;
            if (mRunningArrows.size() < 17) {
                delay = 350;
            } else {
                delay = 5600;
            }

            mArrowAnimationHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateArrows();
                }
            }, delay);
        }
    }

    /**
     * Removes every pending callback of the arrow handler, which covers both pending next arrows
     * and pending arrow removals, then removes all tracked arrows directly and resets both flags.
     * onPause sets mContinueArrowAnmating again after calling this.
     */
    private synchronized void cancelArrowAnimation() {
        // stop anim, remove view frame
        mArrowAnimationHandler.removeCallbacksAndMessages(null); // remove all callbacks
        FrameLayout f = (FrameLayout) mActivity.findViewById(R.id.animation_frame_dashboard);
        for (CustomFontTextView v : mRunningArrows) {
            v.clearAnimation();
            f.removeView(v);
        }
        mRunningArrows.clear();
        mContinueArrowAnmating = false;
        mIsArrowAnimating = false;
    }

    @Override
    public void onPause() {
        if (mIsArrowAnimating) {
            cancelArrowAnimation();
            // Set after cancelArrowAnimation, which resets it to false.
            mContinueArrowAnmating = true;
        }

        setUserVisibleHint(false);

        // Null when onResume found internet, so only a receiver registered on this resume is
        // unregistered.
        if (mConnectivityChangedReceiver != null) {
            mActivity.unregisterReceiver(mConnectivityChangedReceiver);
        }

        super.onPause();
    }

    /**
     * Online: loads challenges unless returning from a new entry, starts sync and drops the
     * receiver so onPause doesn't unregister it. Offline: reuses or creates the receiver and
     * registers it; going online then starts the sync only, not the challenge loading. An arrow
     * chain cancelled in onPause is restarted afterwards.
     */
    @Override
    public void onResume() {
        super.onResume();

        MLog.d(TAG, "Dashboard resumed. Starting synch.");
        setUserVisibleHint(true);

        // No internet? wait for the connectivity change
        if (MainActivity.checkIfInternetExist(mActivity)) {
            //skip loading the challenges when returning from a new entry
            if(!onActivityResult){
                loadChallenges();
            }
            executeSyncIfNotRunning();
            mConnectivityChangedReceiver = null;

        } else {
            IntentFilter i = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            if (mConnectivityChangedReceiver == null) {
                mConnectivityChangedReceiver = new ConnectivityChangeReceiver(new ConnectivityChangeReceiver.OnConnectivityChangedListener() {
                    @Override
                    public void onConnectivityChangedToOnline() {
                        executeSyncIfNotRunning();
                    }
                });
            }
            mActivity.registerReceiver(mConnectivityChangedReceiver, i);
        }
        // Should we continue the arrow animation
        if (mContinueArrowAnmating) {
            mContinueArrowAnmating = false;
            animateArrows();
        }
    }

    /**
     * Syncs settings first: local unsynced changes are pushed, otherwise settings are pulled and a
     * dialog appears when locale settings changed. Pump basal settings are always loaded. Then the
     * application runs the log entry sync with a spinner; its hide callback hides the spinner
     * after 500 ms and reloads the dashboard unless onActivityResult already did.
     */
    private void executeSyncIfNotRunning() {

        //send the therapy settings to the backend
        //after the loading of the entries the dashboard gets also loaded
        if(TherapySettings.getInstance(mActivity).hasUnSynchedChanges()) {
            SettingsSynchHelper.saveSettingsToBackend(mActivity, getDataBaseHelper());
        } else {
            SettingsSynchHelper.loadSettingsFromBackend(mActivity, getDataBaseHelper(), new RestTask.OnPostExecuteListener() {
                @Override
                public void onPostExecute(HttpStatus status, Object result, Exception exception) {
                    if(HttpStatus.OK.equals(status)){
                        UserPreferenceWrapper wrapper = (UserPreferenceWrapper) result;
                        if(wrapper.hasChangedLocaleSettings()){
                            SettingsSynchHelper.showSettingsChangedDialog();
                        }
                    }
                }
            });
        }

        SettingsSynchHelper.loadPumpBasalSettingsFromBackend(mActivity, getDataBaseHelper());

        final ProgressBar progress = (ProgressBar) findViewById(R.id.progress_synch);
        progress.setVisibility(View.VISIBLE);
        final TextView progressText = (TextView) findViewById(R.id.progress_text);
        ((CompanionApplication) mActivity.getApplication()).executeSynch(new LogEntrySyncTask.ShowProgress() {
            @Override
            public void hide() {
                if (isVisible()) {
                    progress.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progress.setVisibility(View.GONE);
                            progressText.setVisibility(View.GONE);
                        }
                    }, 500);
                    // Consumes the flag, so the next finished sync reloads the dashboard again.
                    if (onActivityResult) {
                        onActivityResult = false;
                    } else {
                        //the dashboard is reloaded
                        postLoadDashboardIfVisible(null);
                    }
                }
            }

            @Override
            public void onSynchUpdate(int current, int max) {

                if(isVisible()) {
                    if (progress.getVisibility() == View.GONE) {
                        progress.setVisibility(View.VISIBLE);
                    }
                    if (progressText.getVisibility() == View.GONE) {
                        progressText.setVisibility(View.VISIBLE);
                    }

                    // Shown as current/max, for example 3/10.
                    progressText.setText("" + current + "/" + max);

                    progressText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Handles only the add-entry request with an OK or go-pro result, and reads the new entry id
     * from data. The flag is set before reloading so the following onResume skips challenge
     * loading and the sync's hide callback skips the second reload. When the tour is at the
     * challenges step, its dialog is shown afterwards.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Result of the new entry screen
        if (requestCode == MainActivity.REQUEST_ADD_ENTRY_TO_DASHBOARD && (resultCode == Activity.RESULT_OK || resultCode == EditEntryActivity.RESULT_GO_PRO)) {
            final String latestLogEntryId = data.getStringExtra("EXTRA_LOG_ENTRY_ID");
            onActivityResult = true;
            loadDashboard(latestLogEntryId);

            final MainActivity mainActivity = (MainActivity)mActivity;

            if(Tour.hasInstance() && Tour.getInstance().shouldShowChallenge()){
                tourDialog = new TourDialog(mActivity, TourDialog.CHALLENGES);
                mainActivity.setCurrentWizzardDialog(tourDialog);
                tourDialog.show();

                tourDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // CHALLENGES opens the side menu and clicks the challenges item 500 ms
                        // later. CANCEL clears the current wizard dialog.
                        switch(tourDialog.getResult()){
                            case TourDialog.CHALLENGES:
                                //opens the menu
                                mainActivity.toggle();
                                //click on the challenges item
                                getView().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mActivity != null) {
                                            final View v = mActivity.findViewById(R.id.menu_challenges);
                                            if (v != null) {
                                                v.performClick();
                                            }
                                        }
                                    }
                                }, 500);

                                break;
                            case TourDialog.CANCEL:
                                //no dialog
                                mainActivity.setCurrentWizzardDialog(null);
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * Arrow animation callbacks: the arrow becomes visible when its animation starts and is
     * removed from the frame after it ends.
     */
    private class MyAnimationListener implements Animation.AnimationListener {

        final View view;
        final FrameLayout aFrame;

        MyAnimationListener(View aView, FrameLayout aFrame) {
            view = aView;
            this.aFrame = aFrame;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The removal goes through the arrow handler, so a cancelArrowAnimation before it runs
            // drops it together with the other pending callbacks.
            mArrowAnimationHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Removes the oldest entry while removing this listener's own view; arrows
                    // start in order with the same animation, so the oldest ends first. Skipped
                    // when the list has already been cleared.
                    if (mRunningArrows.size() != 0) {
                        mRunningArrows.remove(0);
                        aFrame.removeView(view);
                    }
                }
            });
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
