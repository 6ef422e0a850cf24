/*
 * Hosts a zoomable, scrollable time-window graph of log entries and turns touch input into changes
 * of the window held by the shared GraphBoundaryHelper. Gestures go through a GestureDetector and
 * a custom ScaleGestureDetector, which shift the left time or the scale factor directly. Flings,
 * bounce-back scaling and programmatic animations are driven by OverScroller, OverScaler and
 * OverScrollScaler, stepped one frame at a time by run() re-posting itself. Every change ends in
 * draw(), which redraws the child graphs for the current window and re-arms the delayed marker and
 * single-entry drawers. Registered OnScrollListeners get the new window and IDLE, SCROLL or FLING
 * state changes.
 */
package com.meldalio.logbook.gridview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.OverScroller;

import com.meldalio.android.database.DatabaseHelper;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.user.UserPreferenceKey;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.logbook.R;
import com.meldalio.logbook.gridview.view.util.GraphBoundaryHelper;
import com.meldalio.logbook.gridview.view.util.GraphScalerHelper;
import com.meldalio.logbook.gridview.view.util.OverScaler;
import com.meldalio.logbook.gridview.view.util.OverScrollScaler;
import com.meldalio.logbook.gridview.view.util.ScaleGestureDetector;

import java.util.ArrayList;

public class LogBookParentGraphView extends FrameLayout implements Runnable {

    /**
     * Delay before single entries are drawn; every gesture or animation frame restarts it, so it
     * only fires once movement has paused this long.
     */
    public static final long ALL_ENTRY_DRAWER_HANDLER_INTERVAL = 400;
    public static final long DAY_TIME_INTERVAL = 86400; //24*60*60
    public static final float GLUCOSE_RANGE = 300f;
    public static final float TIME_LABEL_HEIGHT_PERCENT = 0.11f;
    public static final String TAG = LogBookParentGraphView.class.getSimpleName();
    /**
     * Movement states kept in mLastMoveState so listeners hear each state change once, not on
     * every event.
     */
    private static final int FLING = 2;
    private static final int IDLE = 0;
    private static final int SCROLL = 1;
    private final DailyValueGraphView mDailyValueGraphView;
    private final Context mContext;
    private final GraphBoundaryHelper graphBoundaryHelper;
    private ParallaxBackGroundView parallaxBackGroundView = null;
    /**
     * Previous OverScroller x of the current fling. Flings start at 0, so it is reset there and
     * each frame applies only the difference.
     */
    private int lastFlingX = 0;
    /**
     * Display width in pixels, used as the pixel-to-time scale for gestures. Scrolling by
     * graphWidth pixels moves the window by one full time interval.
     */
    private int graphWidth;
    private GestureDetector mDetector;
    private OverScroller mOverscroller;
    private OverScaler mOverScaler;
    private OverScrollScaler mOverScrollScaler;
    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * Read from the layout attributes. When true, only the daily value graph exists:
     * mEntryPointsView and mDailyAverageValueGraphView stay null, and every use of them is guarded
     * by this flag.
     */
    private boolean onlyShowDaily = false;
    private SingleEntriesView mEntryPointsView;
    private DailyAverageValueGraphView mDailyAverageValueGraphView;
    private final Handler mAllEntryDrawerHandler = new Handler();
    private final Runnable mAllEntryDrawerRunnable = new Runnable() {
        @Override
        public void run() {
            // Single entries are drawn only when zoomed in to a scale factor of 0.14285715 or
            // less. Above that this does nothing.
            if(getScaleFactor() <= 0.14285715F) {
                mEntryPointsView.draw(getLeftTime(), getRightTime());
                mEntryPointsView.animIn();
            }
        }
    };
    private int mLastMoveState = IDLE;
    private ImageView aimView;
    private View.OnLongClickListener onLongClickListener;
    private GestureDetector.OnDoubleTapListener onDoubleTapListener;
    /**
     * Places the marker on the value of the log entry the daily graph reports as its middle one,
     * then fades it in. It gives up quietly if the marker, the entry or its glucose value is
     * missing.
     */
    private final Runnable aimRunnable = new Runnable() {
        @Override
        public void run() {

            if(aimView == null) {
                return;
            }

            LogEntry logEntry = mDailyValueGraphView.getMiddleLogEntry();

            if(logEntry == null) {
                return;
            }

            Float bloodGlucoseValue = logEntry.getBloodGlucoseMeasurement();

            if(bloodGlucoseValue == null) {
                return;
            }

            int radius = aimView.getWidth() / 2;

            float ratio = 0.89f;

            // height of the graph area above the time labels
            float height = getHeight() * ratio;

            // Fraction of the visible interval at which the entry lies, times the view width. An
            // entry halfway between left and right time lands at getWidth()/2.
            float centerX = ((logEntry.getDateOfEntryLocal() - graphBoundaryHelper.getLeftTime()) * 1f / graphBoundaryHelper.getTimeInterval() )* getWidth();

            // Glucose is mapped linearly from 0 at the bottom to 300 at the top of the area. A
            // value of 150 gives height/2, and values above 300 go above the top.
            float centerY = height - bloodGlucoseValue / 300f * height;

            // Translation is by the top-left corner, so the radius is subtracted to center the
            // marker on the point.
            aimView.setTranslationX(centerX - radius);
            aimView.setTranslationY(centerY - radius);
            aimView.animate().alpha(1);
        }
    };
    private final ArrayList<OnScrollListener> mOnScrollListenerList = new ArrayList<>();


    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener onDoubleTapListener) {
        this.onDoubleTapListener = onDoubleTapListener;
    }

    public LogBookParentGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setWillNotDraw(false);

        // Children are stacked in add order: daily values first, then single entries and averages,
        // and the marker added last sits on top.
        mDailyValueGraphView = new DailyValueGraphView(context);
        addView(mDailyValueGraphView);
        mContext = context;

        DatabaseHelper db = DatabaseHelper.getUniqueInstance(getContext());

        graphBoundaryHelper = new GraphBoundaryHelper();
        // The boundary helper must be refreshed before it is handed to the daily graph and before
        // the first draw in initIntern.
        graphBoundaryHelper.refresh();

        mDailyValueGraphView.init(db);
        mDailyValueGraphView.setGraphBoundaryHelper(graphBoundaryHelper);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LogBookParentGraphView);

        // Reads index 0 of the styleable. If the attribute is absent, the default true gives the
        // daily-only layout.
        onlyShowDaily = typedArray.getBoolean(0, true);

        typedArray.recycle();

        if (!onlyShowDaily) {
            mEntryPointsView = new SingleEntriesView(context);
            addView(mEntryPointsView);
            mDailyAverageValueGraphView = new DailyAverageValueGraphView(context);
            addView(mDailyAverageValueGraphView);
            mDailyAverageValueGraphView.init(db);
            mEntryPointsView.init(db);
            // Single entries start hidden. They are shown by the delayed drawer or by the scale
            // animation in run().
            mEntryPointsView.setVisibility(INVISIBLE);
        }



        initAimView();
        initIntern();
    }

    private void initAimView() {

        // Loads the marker image, scales it to a 24dp square (twice a 12dp radius) and adds it
        // with a placeholder offset. aimRunnable later moves it.
        int radius = GuiUtil.getPixelFromDp(getContext(), 12);

        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(),
                R.drawable.white_circles);

        bitmap = Bitmap.createScaledBitmap(bitmap, radius * 2, radius * 2, true);

        aimView = new ImageView(getContext());
        aimView.setImageBitmap(bitmap);
        aimView.setTranslationX(GuiUtil.getPixelFromDp(getContext(), 200));
        aimView.setTranslationY(GuiUtil.getPixelFromDp(getContext(), 200));


        addView(aimView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void addOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListenerList.add(onScrollListener);
    }

    public void setParallaxBackGroundView(ParallaxBackGroundView parallaxBackGroundView) {
        this.parallaxBackGroundView = parallaxBackGroundView;
    }

    /**
     * Creates a background only if none was set, and inserts it at index 0 so it lies beneath
     * every graph layer.
     */
    public void setInternParallaxView() {
        if (parallaxBackGroundView == null) {
            parallaxBackGroundView = new ParallaxBackGroundView(getContext());
            addView(parallaxBackGroundView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public long getLeftTime() {
        return graphBoundaryHelper.getLeftTime();
    }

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
     * Jumps the window to a new left time without moving the background or notifying listeners.
     */
    public void set(long leftTime) {
        graphBoundaryHelper.setTimes(leftTime);
        draw();
    }

    /**
     * Unlike set(), this also moves the background by the equivalent pixel distance and notifies
     * listeners. Example: interval 86400, graphWidth 1080, leftTime 43200 ahead of the current
     * left gives deltaX = 0.5 * 1080 = 540.
     */
    public void setScrollTo(long leftTime) {

        // deltaX is computed before setTimes, because afterwards getLeftTime() would already equal
        // leftTime and the delta would be zero.
        float deltaX = ( (leftTime  - getLeftTime()) * 1f / getTimeInterval() ) * graphWidth;

        if (parallaxBackGroundView != null) {
            parallaxBackGroundView.scroll(deltaX);
        }

        graphBoundaryHelper.setTimes(leftTime);

        for (OnScrollListener mOnScrollListener : mOnScrollListenerList) {
            mOnScrollListener.onScroll(graphBoundaryHelper.getLeftTime(), graphBoundaryHelper.getRightTime());
        }

        draw();
    }

    /**
     * Starts an animated move from the current left time, interval and scale to the target ones.
     * Single entries are faded out first, and post(this) starts the frame loop in run().
     */
    public void animateToTime(long leftTime, long rightTime, float scaleFactor) {
        if (!onlyShowDaily && mEntryPointsView.getVisibility() == VISIBLE) {
            mEntryPointsView.animOut();
        }
        mOverScrollScaler.animateTo(getLeftTime(), getTimeInterval(), leftTime, rightTime - leftTime, getScaleFactor(), scaleFactor);
        post(this);
    }

    /**
     * Builds the animators and detectors and then does the first draw. It must run after
     * onlyShowDaily is read, since the entry drawer and detector setup depend on it.
     */
    private void initIntern() {
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        graphWidth = size.x;
        mOverscroller = new OverScroller(mContext);
        mOverScaler = new OverScaler();
        mOverScrollScaler = new OverScrollScaler();

        mDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch while a bounce-scale is running is ignored here. Otherwise it stops any
                // fling, and listeners hear IDLE only if a move was in progress.
                if (mOverScaler.isFinished()) {
                    onSimpleGesture();
                    mOverscroller.forceFinished(true);
                    if (mLastMoveState != IDLE) {
                        for (OnScrollListener mOnScrollListener : mOnScrollListenerList) {
                            if (mOnScrollListener != null)
                                mOnScrollListener.onScrollStateChanged(OnScrollListener.ON_SCROLL_IDLE);
                        }
                        mLastMoveState = IDLE;
                    }
                }
                return false;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return onDoubleTapListener != null && onDoubleTapListener.onDoubleTap(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (onLongClickListener != null) onLongClickListener.onLongClick(LogBookParentGraphView.this);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!mOverScaler.isFinished()) {
                    return false;
                }
                onSimpleGesture();
                mOverscroller.forceFinished(true);
                mOverScaler.forceFinished();
                // Converts pixel distance to time: left += interval * distanceX / graphWidth.
                // Example: 108px at interval 86400 and width 1080 adds 8640. A false return from
                // setTimes means the shift was not applied, so the background stays put.
                boolean enabled = graphBoundaryHelper.setTimes((long) (getLeftTime() + (getTimeInterval() * distanceX / graphWidth)));
                if (parallaxBackGroundView != null && enabled) {
                    parallaxBackGroundView.scroll(distanceX);
                }
                draw();
                for (OnScrollListener mOnScrollListener : mOnScrollListenerList) {

                    // The state-change callback fires only on the first scroll event after another
                    // state. Every event still reports the new window.
                    if (mLastMoveState != SCROLL && mOnScrollListener != null) {
                        mOnScrollListener.onScrollStateChanged(OnScrollListener.ON_SCROLL_STATE);
                    }

                    if (mOnScrollListener != null) {
                        mOnScrollListener.onScroll(getLeftTime(), getRightTime());
                    }
                }
                mLastMoveState = SCROLL;
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (!mOverScaler.isFinished()) {
                    return false;
                }
                onSimpleGesture();
                lastFlingX = 0;
                mOverscroller.forceFinished(true);
                mOverScaler.forceFinished();
                // Only x is flung, with unbounded limits. Boundaries are enforced per frame in
                // run() through setTimes. The velocity is negated so the offsets share the sign of
                // onScroll's distanceX.
                mOverscroller.fling(0, 0, (int) -velocityX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
                post(LogBookParentGraphView.this);
                if (mLastMoveState != FLING) {
                    for (OnScrollListener mOnScrollListener : mOnScrollListenerList) {
                        if (mOnScrollListener != null) {
                            mOnScrollListener.onScrollStateChanged(OnScrollListener.ON_FLING_STATE);
                        }
                    }
                }
                mLastMoveState = FLING;
                return true;
            }
        });

        mScaleGestureDetector = new ScaleGestureDetector(mContext, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The focus point is the pixel whose time should stay under the fingers.
                float focusPointX = detector.getFocusX();

                float normalizedScaleFactor = detector.getScaleFactor();

                // damp the scaling outside the regular scale range
                if (getScaleFactor() < 0.033333335F || getScaleFactor() > 1F) {

                    // Outside the scale range 0.033333335 to 1, the square root of the raw factor
                    // is used, so a pinch of 1.21 acts as 1.1 and resists zooming further.
                    normalizedScaleFactor = (float) Math.sqrt(detector.getScaleFactor());
                }

                // tx is the time currently under the focus, from the same pixel-to-time conversion
                // used for scrolling.
                long tx = (long) (getLeftTime() + ((double) getTimeInterval() / graphWidth) * focusPointX);

                graphBoundaryHelper.setScaleFactor(getScaleFactor() * normalizedScaleFactor);

                // The distance from the left edge to tx is divided by the step. Example: left 0,
                // tx 500, step 2 gives a new left of 250, which pulls the left edge toward the
                // focus time.
                graphBoundaryHelper.setTimes((long) (tx - (tx - getLeftTime()) * 1f / normalizedScaleFactor));

                onScaleGesture();
                draw();
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // A new pinch is refused while a bounce-scale is still running.
                return mOverScaler.isFinished();
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                float focusX = detector.getFocusX();
                float focusY = detector.getFocusY();
                mOverScaler.setFocus(focusX, focusY);
                // When the pinch ends outside the allowed range, GraphScalerHelper sets up the
                // OverScaler to bounce back around the last focus. The frame loop is started only
                // if it did.
                if (GraphScalerHelper.bounce(mOverScaler, getScaleFactor())) {
                    post(LogBookParentGraphView.this);
                }
            }

            // A two-finger pan during scaling shifts time the same way as onScroll. It does not
            // check setTimes' result and does not notify listeners.
            @Override
            public boolean onScalesScroll(float distanceX, float distanceY) {
                onSimpleGesture();
                graphBoundaryHelper.setTimes((long) (getLeftTime() + (getTimeInterval() * distanceX / graphWidth)));
                if (parallaxBackGroundView != null) {
                    parallaxBackGroundView.scroll(distanceX);
                }
                draw();

                return true;
            }
        });

        // The first single-entry draw is scheduled once detection is ready.
        if (!onlyShowDaily) {
            mAllEntryDrawerHandler.postDelayed(mAllEntryDrawerRunnable, ALL_ENTRY_DRAWER_HANDLER_INTERVAL);
        }

        // Draws the initial window; no background exists yet unless one was set before this call.
        refreshAndDraw();
    }

    /**
     * One animation frame. It advances only the first unfinished animator, in order: fling,
     * bounce-scale, then programmatic animation. Each frame also pushes the single-entry draw back
     * by 400ms.
     */
    @Override
    public void run() {
        if (!onlyShowDaily) {
            mAllEntryDrawerHandler.removeCallbacks(mAllEntryDrawerRunnable);
            mAllEntryDrawerHandler.postDelayed(mAllEntryDrawerRunnable, ALL_ENTRY_DRAWER_HANDLER_INTERVAL);
        }
        if (!mOverscroller.isFinished()) {
            mOverscroller.computeScrollOffset();
            // OverScroller reports an absolute offset, so the per-frame shift is the difference
            // from lastFlingX.
            long deltaX = mOverscroller.getCurrX() - lastFlingX;
            lastFlingX = mOverscroller.getCurrX();
            boolean enabled = graphBoundaryHelper.setTimes(getLeftTime() + (getTimeInterval() * deltaX / graphWidth));

            if (parallaxBackGroundView != null && enabled) {
                parallaxBackGroundView.scroll(deltaX);
            }

            // setTimes returns false when the window could not move, so the fling is stopped there
            // instead of spinning at the edge.
            if (!enabled) {
                mOverscroller.forceFinished(true);
            }

            for (OnScrollListener mOnScrollListener : mOnScrollListenerList) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScroll(getLeftTime(), getRightTime());
                }
            }

        } else if (!mOverScaler.isFinished()) {
            // Applies a scale step only when computeScaleFactor returns true for this frame.
            boolean end = mOverScaler.computeScaleFactor();
            if (end) {
                float lastScale = getScaleFactor();
                graphBoundaryHelper.setScaleFactor(mOverScaler.getScaleFactor());

                // When the bounce lands exactly on the 0.14285715 threshold from above, single
                // entries are drawn and shown at once instead of waiting for the delayed drawer.
                if (!onlyShowDaily && getScaleFactor() == 0.14285715F && lastScale > 0.14285715F) {
                    mEntryPointsView.draw(getLeftTime(), getRightTime());
                    mEntryPointsView.setVisibility(VISIBLE);
                }
                long tx = (long) (getLeftTime() + ((double) getTimeInterval() / graphWidth) * mOverScaler.getFocusPoint().x);
                // Re-anchors the window on the stored focus point, dividing its distance from the
                // left edge by this step's factor, as in onScale.
                graphBoundaryHelper.setTimes((long) (tx - (tx - getLeftTime()) * 1f / mOverScaler.getStepFactor()));
            }
        } else if (!mOverScrollScaler.isFinished()) {
            boolean end = mOverScrollScaler.compute();
            if (end) {
                // The time shift is applied first; any scale change is then centered on the middle
                // of the shifted window.
                graphBoundaryHelper.setTimes(getLeftTime() + mOverScrollScaler.getDeltaStep());

                if (mOverScrollScaler.scaleNeeded()) {
                    float lastScale = getScaleFactor();
                    graphBoundaryHelper.setScaleFactor(mOverScrollScaler.getScaleNow());
                    long tx = getLeftTime() + getTimeInterval() / 2;
                    // The ratio of new to previous scale is the step. Example: a scale going from
                    // 0.5 to 0.25 gives a step of 0.5, which doubles the distance from the center
                    // time to the left edge.
                    graphBoundaryHelper.setTimes((long) (tx - (tx - getLeftTime()) * 1f / (getScaleFactor() / lastScale)));
                }

                for (OnScrollListener mOnScrollListener : mOnScrollListenerList) {
                    if (mOnScrollListener != null) {
                        mOnScrollListener.onScroll(getLeftTime(), getRightTime());
                    }
                }
            }

        }

        // A fling becomes IDLE as soon as the OverScroller finishes, whether it ran out naturally
        // or hit a boundary above.
        if (mLastMoveState == FLING && mOverscroller.isFinished()) {
            for (OnScrollListener mOnScrollListener : mOnScrollListenerList) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrollStateChanged(OnScrollListener.ON_SCROLL_IDLE);
                }
            }
            mLastMoveState = IDLE;
        }

        draw();

        // Keeps re-posting itself until every animator has finished.
        if (!mOverscroller.isFinished() || !mOverScaler.isFinished() || !mOverScrollScaler.isFinished()) {
            post(this);
        }
    }

    /**
     * Called at the start of any drag or fling: it cancels pending frames, fades out single
     * entries and restarts their delayed redraw.
     */
    private void onSimpleGesture() {
        removeCallbacks(this);
        if (!onlyShowDaily) {
            mEntryPointsView.animOut();
            mAllEntryDrawerHandler.removeCallbacks(mAllEntryDrawerRunnable);
            mAllEntryDrawerHandler.postDelayed(mAllEntryDrawerRunnable, ALL_ENTRY_DRAWER_HANDLER_INTERVAL);
        }
    }

    /**
     * Above the 0.14285715 threshold, single entries are hidden at once without animation. At or
     * below it they fade out and are redrawn after the delay.
     */
    private void onScaleGesture() {
        removeCallbacks(this);
        if (!onlyShowDaily) {
            if (getScaleFactor() > 0.14285715F) {
                mEntryPointsView.clearAnimation();
                mEntryPointsView.setVisibility(INVISIBLE);
            } else {
                mEntryPointsView.animOut();
            }
            mAllEntryDrawerHandler.removeCallbacks(mAllEntryDrawerRunnable);
            mAllEntryDrawerHandler.postDelayed(mAllEntryDrawerRunnable, ALL_ENTRY_DRAWER_HANDLER_INTERVAL);
        }
    }

    /**
     * Always consumes the event. While a bounce-scale or programmatic animation runs, touches are
     * dropped entirely so they cannot fight the animation.
     */
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!isEnabled()) {
            return true;
        }

        if (mOverScaler.isFinished() && mOverScrollScaler.isFinished()) {

            if (!onlyShowDaily) {
                mScaleGestureDetector.onTouchEvent(motionEvent);
            }

            // The plain detector is skipped during a pinch so a second finger does not also scroll
            // or fling.
            if (!mScaleGestureDetector.isInProgress()) {
                mDetector.onTouchEvent(motionEvent);
            }

            // A drag that lifts without a fling ends here as IDLE. A fling already set the state
            // to FLING, so it is reported idle later in run().
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP && mLastMoveState == SCROLL) {
                for (OnScrollListener mOnScrollListener : mOnScrollListenerList) {
                    if (mOnScrollListener != null) {
                        mOnScrollListener.onScrollStateChanged(OnScrollListener.ON_SCROLL_IDLE);
                    }
                }
                mLastMoveState = IDLE;
            }
        }

        return true;
    }

    public LogEntry getMiddleLogEntryFromDailyGraph() {
        return mDailyValueGraphView.getMiddleLogEntry();
    }

    public boolean isGraphAnimating() {
        return !mOverscroller.isFinished() || !mOverScaler.isFinished() || !mOverScrollScaler.isFinished();
    }

    /**
     * Stops every animation and pending frame. Listeners hear IDLE only if the state was not
     * already IDLE.
     */
    public void forceIDLE() {
        removeCallbacks(this);
        mOverscroller.forceFinished(true);
        mOverScaler.forceFinished();
        mOverScrollScaler.forceFinished();
        if (!mOnScrollListenerList.isEmpty()) {
            for (OnScrollListener mOnScrollListener : mOnScrollListenerList) {
                if (mLastMoveState != IDLE && mOnScrollListener != null) {
                    mOnScrollListener.onScrollStateChanged(OnScrollListener.ON_SCROLL_IDLE);
                }
            }
        }
        mLastMoveState = IDLE;
    }


    /**
     * Repaints every layer for the current window. Single entries are redrawn only while visible,
     * because hidden ones are handled by the delayed drawer.
     */
    private void draw() {
        reRunAimView();
        mDailyValueGraphView.draw(getLeftTime(), getRightTime(), getScaleFactor());
        if (!onlyShowDaily) {
            mDailyAverageValueGraphView.draw(getLeftTime(), getRightTime(), getScaleFactor());
            if (mEntryPointsView.getVisibility() == VISIBLE) {
                mEntryPointsView.draw(getLeftTime(), getRightTime());
            }
        }
    }

    /**
     * The marker is hidden on every redraw. If the user preference is on, it comes back 300ms
     * after the last redraw, so it appears only once the graph has stopped moving.
     */
    private void reRunAimView() {
        removeCallbacks(aimRunnable);
        if((Boolean) CoreInjector.INSTANCE.getCoreComponent().getUserPreferences()
                .getValue(UserPreferenceKey.SHOW_BG_IN_GRAPH)) {
            postDelayed(aimRunnable, 300);
            aimView.animate().cancel();
        }
        aimView.setAlpha(0);

    }

    /**
     * Null checks matter for the average graph, which does not exist in the daily-only layout.
     */
    public void releaseGraph() {
        if (mDailyValueGraphView != null) {
            mDailyValueGraphView.releaseGraph();
        }
        if (mDailyAverageValueGraphView != null) {
            mDailyAverageValueGraphView.releaseGraph();
        }
    }

    /**
     * Reloads the window bounds, the daily graph's data and the background before repainting.
     */
    public void refreshAndDraw() {
        graphBoundaryHelper.refresh();
        if (mDailyValueGraphView != null) {
            mDailyValueGraphView.refresh();
        }
        if (parallaxBackGroundView != null) {
            parallaxBackGroundView.refresh();
        }
        draw();
    }

    /**
     * Scroll state constants share their values with the private IDLE, SCROLL and FLING fields.
     * onScroll receives the visible window's left and right times.
     */
    public interface OnScrollListener {
        int ON_SCROLL_IDLE = 0;
        int ON_SCROLL_STATE = 1;
        int ON_FLING_STATE = 2;

        void onScrollStateChanged(int scrollState);

        void onScroll(long startTime, long endTime);
    }


}
