/*
 * Stacks several graph views in one FrameLayout and turns touch gestures into changes of a single
 * time window held by a shared GraphBoundaryHelper. Scrolls, flings, pinches and animateToTime all
 * move the window's left time or scale factor and then call draw(), which passes the window to
 * each child graph and schedules the aim marker again. Flings, zoom bounces and programmatic
 * animations advance one frame at a time: the view posts itself as a Runnable and posts again
 * while any of its three animators is unfinished. Scroll listeners get the new left and right
 * times and idle, scroll and fling state changes, and a 50 ms Rx timer shows the progress
 * animation only if a load is still running.
 */
package com.meldalio.logbook.gridview.graph;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.OverScroller;

import com.airbnb.lottie.LottieAnimationView;
import com.meldalio.android.database.DatabaseHelper;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.gridview.graph.util.GraphBoundaryHelper;
import com.meldalio.logbook.gridview.graph.util.GraphScalerHelper;
import com.meldalio.logbook.gridview.graph.util.OverScaler;
import com.meldalio.logbook.gridview.graph.util.OverScrollScaler;
import com.meldalio.logbook.gridview.graph.util.ScaleGestureDetector;
import com.meldalio.android.util.GuiUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

/**
 * Class to get the scroll and zoom effect. Manages all sub views.
 */
public class LogBookParentGraphView extends FrameLayout implements Runnable, Observer<Long> {

    /**
     * Class TAG to identify scrollView.
     */
    public static final String TAG = "LogBookParentGraphView";

    /**
     * Glucose range to scale the glucose value.
     */
    public static final float GLUCOSE_RANGE          = 300.0f;
    /**
     * 400ms to start delay.
     */
    public static final long  ALL_ENTRY_DRAWER_HANDLER_INTERVAL = 400;

    /**
     * Factor between viewPort and graph.
     */
    public static final float TIME_LABEL_HEIGHT_PERCENT = 0.11f;

    /**
     * One day time in seconds.
     */
    public static final long DAY_TIME_INTERVAL = 24 * 60 * 60;

    /** Value for {@link #mLastMoveState}. */
    private static final int IDLE = 0;

    /** Value for {@link #mLastMoveState}.  */
    private static final int SCROLL = 1;

    /** Value for {@link #mLastMoveState}. */
    private static final int FLING = 2;
    /**
     * Listeners are called in the order they were added, and a listener added twice gets each
     * event twice; most loops skip null entries.
     */
    private final ArrayList<OnScrollListener> onScrollListeners;
    /**
     * Posted with a 400 ms delay and pushed back by every gesture and animation frame, so it runs
     * only once movement has paused; it draws and fades in the single entries only at a scale
     * factor of 1/7 or less, so 0.1 passes and 0.2 does not.
     */
    private final Runnable allEntryDrawerRunnable = new Runnable() {
        @Override public void run() {
            if (getScaleFactor() <= (1f / 7f)) {   // bei 1 week -> start animation ...
                singleEntriesView.draw(getLeftTime(), getRightTime());
                singleEntriesView.animIn();
            }
        }
    };
    private final Context context;
    private final Handler allEntryDrawerHandler = new Handler();
    /**
     * Places the marker over the glucose value of the daily graph's middle entry; it stops early
     * when there is no marker, no middle entry or no measurement.
     */
    private final Runnable aimRunnable = new Runnable() {
        @Override
        public void run() {
            if (aimView == null) return;
            LogEntry logEntry = dailyValueGraphView.getMiddleLogEntry();
            if (logEntry == null) return;
            Float value = logEntry.getBloodGlucoseMeasurement();
            if (value == null) return;

            // Half the marker width is taken from both x and y so that the marker's centre, not
            // its corner, sits on the point.
            int topMargin = aimView.getWidth() / 2; // should be centered
            // The plot area is the top 89% of the height, which is 1 minus
            // TIME_LABEL_HEIGHT_PERCENT; the time label band lies below it.
            float baseline = getHeight() * 0.89f;
            // x is the entry's fraction of the visible interval times the view width; for example,
            // an entry a quarter of the way into the interval on a 1000 px wide view gives x =
            // 250.
            float x = (1f * (logEntry.getDateOfEntryLocal() - graphBoundaryHelper.getLeftTime()) / graphBoundaryHelper
                    .getTimeInterval()) * getWidth();
            // Glucose 0 maps to the baseline and GLUCOSE_RANGE maps to the top; value 150 with a
            // baseline of 890 gives y = 445, and values above 300 land above the view.
            float y = baseline - (value / GLUCOSE_RANGE) * baseline;

            aimView.setTranslationX(x - topMargin);
            aimView.setTranslationY(y - topMargin);

            // Fades the marker in from the alpha 0 that reRunAimView set.
            aimView.animate().alpha(1f);
        }
    };
    /**
     * The one time window shared by this view and the daily graph; every gesture, fling and
     * animation writes into it.
     */
    private final GraphBoundaryHelper graphBoundaryHelper;
    private final DailyValueGraphView dailyValueGraphView;
    private OnLongClickListener onLongClickListener;
    private GestureDetector.OnDoubleTapListener onDoubleTapListener;
    private ParallaxBackGroundView parallaxBackGroundView = null;
    /**
     * The overScroller position at the previous frame; run() turns the difference into a time
     * shift, and onFling resets it to 0 because each fling starts at x = 0.
     */
    private int lastFlingX = 0;
    /**
     * run() advances only one animator per frame, checking the scroller first, then overScaler,
     * then overScrollScaler.
     */
    private OverScroller overScroller;
    private OverScaler overScaler;
    private OverScrollScaler overScrollScaler;
    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;
    private DailyAverageValueGraphView dailyAverageValueGraphView;
    private SingleEntriesView singleEntriesView;
    private ImageView aimView;
    private boolean onlyShowDaily = false;
    /**
     * Holds the state last reported to listeners, so that state callbacks are sent only when the
     * state changes.
     */
    private int mLastMoveState = IDLE;
    /**
     * Display width in pixels, read once in initIntern; every conversion from pixels to time
     * divides by it.
     */
    private int graphWidth;
    /**
     * Set by the loading listener and read by onNext when the timer fires.
     */
    private boolean isGraphLoading = false;
    private LottieAnimationView progressBar;
    /**
     * Starts unsubscribed, so the first loading callback has no timer to cancel.
     */
    private Subscription timerSubscription = Subscriptions.unsubscribed();

    public LogBookParentGraphView(Context    context,
                                  AttributeSet attrs) {
        // The daily graph is added first, so it draws below the views added after it; the boundary
        // helper is refreshed before the daily graph receives it.
        super(context, attrs);
        onScrollListeners = new ArrayList<>();
        setWillNotDraw(false);
        dailyValueGraphView = new DailyValueGraphView(context);
        addView(dailyValueGraphView);
        this.context = context;

        DatabaseHelper helper = DatabaseHelper.getUniqueInstance(getContext());
        graphBoundaryHelper = new GraphBoundaryHelper();

        graphBoundaryHelper.refresh();
        dailyValueGraphView.init(helper);
        dailyValueGraphView.setGraphBoundaryHelper(graphBoundaryHelper);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LogBookParentGraphView);
        // Attribute index 0 defaults to true; in that daily-only mode the single-entries and
        // average views are never created and stay null, which is why every use of them is guarded
        // by onlyShowDaily.
        onlyShowDaily = a.getBoolean(0, true);
        a.recycle();
        if (!onlyShowDaily) {
            singleEntriesView = new SingleEntriesView(context);
            addView(singleEntriesView);
            dailyAverageValueGraphView = new DailyAverageValueGraphView(context);
            addView(dailyAverageValueGraphView);
            dailyAverageValueGraphView.init(helper);
            singleEntriesView.init(helper);
            // Stays hidden until the delayed drawer or the bounce step in run() shows it.
            singleEntriesView.setVisibility(INVISIBLE);
        }
        // initIntern ends with refreshAndDraw, which calls reRunAimView and needs aimView, so the
        // marker must exist first; the progress layout is added after both so that it draws on
        // top.
        initAimView();
        initIntern();
        // Inflated with no parent, so its layout params are set here and the indicator is centred
        // over the graph.
        View progressLayout = LayoutInflater.from(context).inflate(R.layout.progress_layout, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                             ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        progressLayout.setLayoutParams(layoutParams);
        progressBar = (LottieAnimationView) progressLayout.findViewById(R.id.progressIndicator);
        progressBar.setVisibility(GONE);
        addView(progressLayout, layoutParams);
        // When loading starts, any pending timer is cancelled and a new 50 ms timer begins; onNext
        // shows the indicator only if loading is still going, so loads shorter than 50 ms never
        // show it. When loading ends, the indicator is hidden at once.
        dailyValueGraphView.setLoadingListener(isLoading -> {
            isGraphLoading = isLoading;
            if (isLoading) {
                if (!timerSubscription.isUnsubscribed()) {
                    timerSubscription.unsubscribe();
                }
                Observable<Long> loadingTimer = Observable.timer(50, TimeUnit.MILLISECONDS);
                // The timer emits on a background scheduler, so observeOn moves onNext to the main
                // thread, where the views can be touched.
                timerSubscription = loadingTimer.observeOn(AndroidSchedulers.mainThread()).subscribe(this);
            } else {
                progressBar.pauseAnimation();
                progressBar.setVisibility(GONE);
            }
        });

    }

    /**
     * Builds the marker as a 24 dp square image (12 dp doubled); its 200 dp starting translation
     * holds until aimRunnable first places it.
     */
    private void initAimView() {
        Bitmap src = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.white_circles);
        int size = GuiUtil.getPixelFromDp(getContext(), 12) * 2;
        Bitmap cleanedBitmap = Bitmap.createScaledBitmap(src, size, size, true);

        aimView = new ImageView(getContext());
        aimView.setImageBitmap(cleanedBitmap);
        aimView.setTranslationX(GuiUtil.getPixelFromDp(getContext(), 200));
        aimView.setTranslationY(GuiUtil.getPixelFromDp(getContext(), 200));

        addView(aimView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                    ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Add scroll listener for the activity or fragment.
     *
     * @param listener scroll listener
     */
    public void addOnScrollListener(OnScrollListener listener) {
        // No check for duplicates or null.
        onScrollListeners.add(listener);
    }

    /**
     * Remove the parallax view if available.
     */
    public void removeParallaxViewIfSet() {
        // Does nothing when no parallax view is set; otherwise it detaches the view and clears the
        // field so setInternParallaxView can add a new one.
        if (parallaxBackGroundView == null) return;
        removeView(parallaxBackGroundView);
        parallaxBackGroundView = null;
    }

    /**
     * Inserted at child index 0 so it draws behind every graph; a second call does nothing while a
     * parallax view exists.
     */
    public void setInternParallaxView() {
        if (parallaxBackGroundView != null) return;

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        parallaxBackGroundView = new ParallaxBackGroundView(getContext());
        addView(parallaxBackGroundView, 0, params);
    }

    /**
     * Stores the listener instead of passing it to View, and the gesture detector's onLongPress
     * calls it with this view.
     */
    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        onLongClickListener = listener;
    }

    /**
     * Double taps reach this listener through the gesture detector, and its return value becomes
     * the detector's result.
     */
    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener onDoubleTapListener) {
        this.onDoubleTapListener = onDoubleTapListener;
    }

    /**
     * @return the left time.
     */
    public long getLeftTime() {
        return graphBoundaryHelper.getLeftTime();
    }

    /**
     * @return the right time.
     */
    public long getRightTime() {
        return graphBoundaryHelper.getRightTime();
    }

    public GraphBoundaryHelper getGraphBoundaryHelper() {
        return graphBoundaryHelper;
    }

    public long getTimeInterval() {
        return graphBoundaryHelper.getTimeInterval();
    }

    public float getScaleFactor() {
        return graphBoundaryHelper.getScaleFactor();
    }

    /**
     * Moves the window by calling setTimes with the timestamp and redraws, without notifying
     * scroll listeners or moving the parallax view.
     */
    public void set(long middleTimeStamp) {
        graphBoundaryHelper.setTimes(middleTimeStamp);
        draw();
    }

    /**
     * Set time scroll left time to a given timestamp without a
     * scroll behaviour.
     *
     * @param targetTimeStamp new left Time
     */
    public void setScrollTo(long targetTimeStamp) {
        // Converts the time jump into pixels for the parallax view; a target half an interval past
        // the left time with a graphWidth of 1080 gives an offset of 540.
        float relative = (targetTimeStamp - getLeftTime()) * 1f / getTimeInterval();
        final float offset = relative * graphWidth;

        ParallaxBackGroundView parallaxView = parallaxBackGroundView;
        if (parallaxView != null) {
            parallaxView.scroll(offset);
        }
        graphBoundaryHelper.setTimes(targetTimeStamp);
        for (OnScrollListener listener : onScrollListeners) {
            listener.onScroll(graphBoundaryHelper.getLeftTime(), graphBoundaryHelper.getRightTime());
        }
        draw();
    }

    /**
     * Animate graph to target time with given duration.
     *
     * @param targetLeftTime  target left time
     * @param targetRightTime target right time
     * @param duration        duration for animation
     */
    public void animateToTime(long targetLeftTime, long targetRightTime, float duration) {
        // Hides the single entries for the length of the animation; the drawer shows them again
        // once it is idle.
        if (!onlyShowDaily && singleEntriesView.getVisibility() == VISIBLE) {
            singleEntriesView.animOut();
        }
        // Passes the current left time, interval and scale together with the target left time and
        // interval; for example, targets 1000 and 1600 give an interval of 600. run() then steps
        // toward them frame by frame.
        overScrollScaler.animateTo(getLeftTime(), getTimeInterval(), targetLeftTime,
                                   targetRightTime - targetLeftTime, getScaleFactor(), duration);
        // Starts the frame loop in run().
        post(this);
    }

    private void initIntern() {
        // Uses the display width, not the view's measured width, so a view narrower than the
        // screen scrolls more slowly than the finger moves.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        graphWidth = size.x;

        overScroller = new OverScroller(context);
        overScaler = new OverScaler();
        overScrollScaler = new OverScrollScaler();

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                // While a zoom bounce runs, a new touch neither stops it nor changes state.
                if (!overScaler.isFinished()) {
                    return false;
                }
                // Cancels pending frames and the pending drawer, fades out the single entries and
                // restarts the 400 ms drawer delay.
                onSimpleGesture();

                overScroller.forceFinished(true);

                // A touch that stops a fling reports idle only when the state is not already idle.
                if (mLastMoveState != IDLE) {
                    for (OnScrollListener listener : onScrollListeners) {
                        if (listener != null) {
                            listener.onScrollStateChanged(OnScrollListener.ON_SCROLL_IDLE);
                        }
                    }
                    mLastMoveState = IDLE;
                }

                return false;
            }

            @Override public boolean onDoubleTap(MotionEvent e) {
                if (onDoubleTapListener != null) {
                    return onDoubleTapListener.onDoubleTap(e);
                } else {
                    return false;
                }
            }

            @Override public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(LogBookParentGraphView.this);
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Let the scaler finish its task first
                if (!overScaler.isFinished()) {
                    return false;
                }
                onSimpleGesture();

                overScroller.forceFinished(true);
                overScaler.forceFinished();

                // Pixels become time at interval/graphWidth each; with 86400 s over 1080 px,
                // distanceX 10 moves the left time 800 s later, and a positive distanceX (finger
                // moving left) moves the window later in time. The parallax view follows only when
                // setTimes returns true.
                boolean scrollAble = graphBoundaryHelper.setTimes((long) (getLeftTime() + getTimeInterval() * distanceX / graphWidth));
                if (parallaxBackGroundView != null && scrollAble) {
                    parallaxBackGroundView.scroll(distanceX);
                }
                draw();

                // call scroll state change
                for (OnScrollListener listener : onScrollListeners) {
                    // Each listener gets the scroll-state change only on the first scroll event of
                    // a gesture, because the state is updated after the loop.
                    if (mLastMoveState != SCROLL && listener != null) {
                        listener.onScrollStateChanged(OnScrollListener.ON_SCROLL_STATE);
                    }
                    if (listener != null) {
                        listener.onScroll(getLeftTime(), getRightTime());
                    }
                }
                mLastMoveState = SCROLL;
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Let the scaler finish its task first
                if (!overScaler.isFinished()) {
                    return false;
                }
                onSimpleGesture();

                // Calculate new fling offset
                lastFlingX = 0;
                overScroller.forceFinished(true);
                overScaler.forceFinished();
                // The fling starts at 0 with no bounds, so getCurrX becomes a signed distance in
                // pixels; the velocity is negated to match the sign of onScroll's distanceX.
                overScroller.fling(0, 0, (int) -velocityX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE,
                                   Integer.MAX_VALUE);
                // run() advances the fling frame by frame from here.
                post(LogBookParentGraphView.this);

                if (mLastMoveState != FLING) {
                    // call fling state change
                    for (OnScrollListener listener : onScrollListeners) {
                        if (listener != null) {
                            listener.onScrollStateChanged(OnScrollListener.ON_FLING_STATE);
                        }
                    }
                }

                mLastMoveState = FLING;
                return true;
            }

        });

        // Pinch handling is active only in full mode, because onTouchEvent feeds this detector
        // only then.
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Let the scaler finish its task first
                return overScaler.isFinished();
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // The bounce zooms around the point where the pinch ended, and the frame loop is
                // posted only when bounce returns true.
                float x = detector.getFocusX();
                float y = detector.getFocusY();
                overScaler.setFocus(x, y);

                if (GraphScalerHelper.bounce(overScaler, getScaleFactor())) {
                    post(LogBookParentGraphView.this);
                }
            }

            // Panning with two fingers during a pinch uses the same pixel-to-time conversion as
            // onScroll, but it ignores setTimes' result and does not notify listeners.
            @Override public boolean onScalesScroll(float distanceX, float distanceY) {
                onSimpleGesture();
                graphBoundaryHelper.setTimes((long) (getLeftTime() + getTimeInterval() * distanceX / graphWidth));
                if (parallaxBackGroundView != null) {
                    parallaxBackGroundView.scroll(distanceX);
                }
                draw();
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float focusX = detector.getFocusX();
                float step = detector.getScaleFactor();
                // Outside the range 0.033333335 to 1.0, the square root damps the step, so a step
                // of 1.21 becomes 1.1 and zooming past the limits feels stiffer.
                if (getScaleFactor() < 0.033333335f || getScaleFactor() > 1.0f) {
                    // decrease if out of bounds
                    step = (float) Math.sqrt(step);
                }
                // Pixels are turned into time with interval / graphWidth first, in double
                // precision. For example, an interval of 86400 s over a width of 1080 px gives 80 s
                // per pixel, so focusX 540 maps to left + 43200.
                long focusTime = (long) (getLeftTime() + (double) getTimeInterval() / graphWidth * focusX);
                // Keeps the focus time fixed on screen: new left = focus - (focus - left) / step,
                // so left 0, focus 43200 and step 2 give a new left of 21600.
                graphBoundaryHelper.setScaleFactor(getScaleFactor() * step);
                graphBoundaryHelper.setTimes((long) (focusTime - (focusTime - getLeftTime()) * 1.0f / step));
                onScaleGesture();
                draw();
                return true;
            }
        });

        // First delayed draw of the single entries after construction.
        if (!onlyShowDaily) {
            allEntryDrawerHandler.postDelayed(allEntryDrawerRunnable, ALL_ENTRY_DRAWER_HANDLER_INTERVAL);
        }
        // Loads the window and draws all views for the first time.
        refreshAndDraw();
    }

    @Override
    public void run() {
        // Each frame pushes the drawer back, so single entries appear only 400 ms after the last
        // frame.
        if (!onlyShowDaily) {
            allEntryDrawerHandler.removeCallbacks(allEntryDrawerRunnable);
            allEntryDrawerHandler.postDelayed(allEntryDrawerRunnable, ALL_ENTRY_DRAWER_HANDLER_INTERVAL);
        }
        if (!overScroller.isFinished()) {
            overScroller.computeScrollOffset();
            // Uses the movement since the last frame, so going from 300 to 340 gives 40 px.
            long delta = overScroller.getCurrX() - lastFlingX;
            lastFlingX = overScroller.getCurrX();

            // Long arithmetic multiplies before dividing, so 86400 * 40 / 1080 = 3200 s with no
            // early truncation; the fling is stopped when setTimes returns false.
            boolean scrollAble = graphBoundaryHelper.setTimes(getLeftTime() + getTimeInterval() * delta / graphWidth);
            if (parallaxBackGroundView != null && scrollAble) {
                parallaxBackGroundView.scroll(delta);
            }

            if (!scrollAble) {
                overScroller.forceFinished(true);
            }
            for (OnScrollListener listener : onScrollListeners) {
                if (listener != null) {
                    listener.onScroll(getLeftTime(), getRightTime());
                }
            }
        } else {
            if (!overScaler.isFinished()) {
                // The window is updated only on frames where computeScaleFactor returns true.
                if (overScaler.computeScaleFactor()) {
                    float lastFactor = getScaleFactor();
                    graphBoundaryHelper.setScaleFactor(overScaler.getScaleFactor());

                    // Shows the single entries only when the bounce lands exactly on a factor of
                    // 1/7 coming from a wider zoom.
                    if (!onlyShowDaily && getScaleFactor() == (1f / 7f) && lastFactor > (1f / 7f)) {
                        singleEntriesView.draw(getLeftTime(), getRightTime());
                        singleEntriesView.setVisibility(VISIBLE);
                    }

                    float focusX = overScaler.getFocusPoint().x;
                    long focusTime = (long) (getLeftTime() + (double) getTimeInterval() / graphWidth * focusX);
                    // Anchors the zoom at the pinch focus with the same formula as onScale, using
                    // the bounce's step factor.
                    graphBoundaryHelper.setTimes((long) (focusTime - (focusTime - getLeftTime()) * 1.0f /
                            overScaler.getStepFactor()));
                }
            } else if (!overScrollScaler.isFinished()) {
                if (overScrollScaler.compute()) {
                    // Moves the window by this frame's time step, then, if the scale changes,
                    // rescales around the window's midpoint; a factor ratio of 2 halves the
                    // distance from the midpoint to the left edge.
                    graphBoundaryHelper.setTimes(getLeftTime() + overScrollScaler.getDeltaStep());
                    if (overScrollScaler.scaleNeeded()) {
                        float lastStep = getScaleFactor();
                        graphBoundaryHelper.setScaleFactor(overScrollScaler.getScaleNow());
                        long middle = getLeftTime() + getTimeInterval() / 2;
                        graphBoundaryHelper
                                .setTimes((long) (middle - (middle - getLeftTime()) * 1.0f / (getScaleFactor() / lastStep)));
                    }
                    for (OnScrollListener listener : onScrollListeners) {
                        if (listener != null) {
                            listener.onScroll(getLeftTime(), getRightTime());
                        }
                    }
                }
            }
        }

        // The end of a fling, including one stopped because setTimes refused, is reported here
        // rather than in onTouchEvent.
        if (mLastMoveState == FLING && overScroller.isFinished()) {
            for (OnScrollListener listener : onScrollListeners) {
                if (listener != null) {
                    listener.onScrollStateChanged(OnScrollListener.ON_SCROLL_IDLE);
                }
            }
            mLastMoveState = IDLE;
        }

        draw();

        // Uses the same condition as isGraphAnimating, so the loop stops by itself when every
        // animator is finished.
        if (!overScroller.isFinished() || !overScaler.isFinished() || !overScrollScaler.isFinished()) {
            post(this);
        }
    }

    /**
     * Removing posted frames lets a new gesture take over from any animation that is running.
     */
    private void onSimpleGesture() {
        removeCallbacks(this);
        if (!onlyShowDaily) {
            singleEntriesView.animOut();
            allEntryDrawerHandler.removeCallbacks(allEntryDrawerRunnable);
            allEntryDrawerHandler.postDelayed(allEntryDrawerRunnable, ALL_ENTRY_DRAWER_HANDLER_INTERVAL);
        }
    }

    /**
     * Zoomed out past 1/7, the single entries are hidden at once; at or below it they fade out. In
     * both cases the drawer is restarted.
     */
    private void onScaleGesture() {
        removeCallbacks(this);
        if (!onlyShowDaily) {
            if (getScaleFactor() > (1f / 7f)) {
                singleEntriesView.clearAnimation();
                singleEntriesView.setVisibility(INVISIBLE);
            } else {
                singleEntriesView.animOut();
            }
            allEntryDrawerHandler.removeCallbacks(allEntryDrawerRunnable);
            allEntryDrawerHandler.postDelayed(allEntryDrawerRunnable, ALL_ENTRY_DRAWER_HANDLER_INTERVAL);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A disabled view still consumes every touch but does nothing with it.
        if (!isEnabled()) {
            return true;
        }
        // Touches are dropped completely while a zoom bounce or animateToTime runs.
        if ((overScaler.isFinished() && overScrollScaler.isFinished())) {
            if (!onlyShowDaily) {
                scaleGestureDetector.onTouchEvent(ev);
            }
            // While a pinch is in progress, one-finger gestures are skipped so they don't fight
            // it.
            if (!scaleGestureDetector.isInProgress()) {
                gestureDetector.onTouchEvent(ev);
            }
            int action = ev.getActionMasked();
            // A scroll ends when the finger lifts; a fling's end is reported by run() instead.
            if (action == MotionEvent.ACTION_UP && mLastMoveState == SCROLL) {
                // call scroll state change
                for (OnScrollListener listener : onScrollListeners) {
                    if (listener != null) {
                        listener.onScrollStateChanged(OnScrollListener.ON_SCROLL_IDLE);
                    }
                }
                mLastMoveState = IDLE;
            }
        }
        // Always consumes the touch, so parent views never receive the gestures.
        return true;
    }

    public LogEntry getMiddleLogEntryFromDailyGraph() {
        return dailyValueGraphView.getMiddleLogEntry();
    }

    /**
     * True while a fling, a zoom bounce or a programmatic animation is still running.
     */
    public boolean isGraphAnimating() {
        return !overScroller.isFinished() || !overScaler.isFinished() || !overScrollScaler.isFinished();
    }

    /**
     * Stops all three animators and any posted frame, and each listener gets idle only if the
     * state was not idle already.
     */
    public void forceIDLE() {
        removeCallbacks(this);

        overScroller.forceFinished(true);
        overScaler.forceFinished();
        overScrollScaler.forceFinished();

        if (!onScrollListeners.isEmpty()) {
            for (OnScrollListener listener : onScrollListeners) {
                if (mLastMoveState != IDLE && listener != null) {
                    listener.onScrollStateChanged(OnScrollListener.ON_SCROLL_IDLE);
                }
            }
        }
        mLastMoveState = IDLE;
    }

    /**
     * Every draw hides the marker; when the preference is on, the 300 ms delay restarts, so the
     * marker comes back only once the graph has stopped moving.
     */
    private void reRunAimView() {
        removeCallbacks(aimRunnable);
        if ((Boolean) CoreInjector.INSTANCE.getApiCoreComponent().getUserPreferences().getValue(UserPreferenceKey.SHOW_BG_IN_GRAPH)) {
            postDelayed(aimRunnable, 300);
            aimView.animate().cancel();
        }
        aimView.setAlpha(0f);

    }

    /**
     * Redraws the single entries only while they are visible, and the average graph only in full
     * mode.
     */
    private void draw() {
        reRunAimView();
        dailyValueGraphView.draw(getLeftTime(), getRightTime(), getScaleFactor());
        if (!onlyShowDaily) {
            dailyAverageValueGraphView.draw(getLeftTime(), getRightTime(), getScaleFactor());
            if (singleEntriesView.getVisibility() == View.VISIBLE) {
                singleEntriesView.draw(getLeftTime(), getRightTime());
            }
        }
    }

    /**
     * Releasing the graph views
     */
    public void releaseGraph() {
        // The guards cover construction paths in which a view was never created.
        if (dailyValueGraphView != null) {
            dailyValueGraphView.releaseGraph();
        }
        if (dailyAverageValueGraphView != null) {
            dailyAverageValueGraphView.releaseGraph();
        }
    }

    /**
     * The boundary helper is refreshed before the children so that they redraw with the updated
     * window.
     */
    public void refreshAndDraw() {
        graphBoundaryHelper.refresh();
        if (dailyValueGraphView != null) {
            dailyValueGraphView.refresh();
        }
        if (parallaxBackGroundView != null) {
            parallaxBackGroundView.refresh();
        }
        draw();
    }

    @Override
    public void onCompleted() {
        // The timer finishes after its single emission, so the subscription is released either
        // way.
        timerSubscription.unsubscribe();
    }

    @Override
    public void onError(Throwable e) {
        timerSubscription.unsubscribe();
    }

    @Override
    public void onNext(Long aLong) {
        // Runs once, 50 ms after loading starts, and shows the spinner only if that load has not
        // finished yet.
        if (isGraphLoading) {
                progressBar.setVisibility(VISIBLE);
                progressBar.playAnimation();
            }
    }

    /**
     * Listener to get noticed about scroll behaviour.
     */
    public interface OnScrollListener {
        /**
         * These values are the ones passed to onScrollStateChanged; they equal the private IDLE,
         * SCROLL and FLING values.
         */
        int ON_SCROLL_IDLE = 0;
        int ON_SCROLL_STATE = 1;
        int ON_FLING_STATE = 2;

        /**
         * called on scroll event.
         * @param leftTime - left time of the graph
         * @param rightTime - right time of the graph
         */
        void onScroll(long leftTime, long rightTime);

        /**
         * called when scroll state changed.
         * @param state - new scroll state
         */
        void onScrollStateChanged(int state);
    }
}
