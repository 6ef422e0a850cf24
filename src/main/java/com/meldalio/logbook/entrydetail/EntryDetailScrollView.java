/*
 * Shows one log entry's detail in a scroll view and lets the user drag past the top or bottom to
 * move to the next or previous entry. onInterceptTouchEvent claims a mostly vertical drag at a
 * scroll edge. onTouchEvent then moves the scroll view with resistance and feeds the offset to the
 * banner behind it. On release the content either springs back or, past the threshold, is replaced
 * by the neighbor entry with a slide. setLogEntry loads both neighbors, and whether each one
 * exists decides which pulls are allowed. A Delegate hears about pull state and entry changes.
 */
package com.meldalio.logbook.entrydetail;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.util.MLog;
import com.meldalio.logbook.R;
import com.meldalio.logbook.entrydetail.viewmodel.ImagePagerView;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.logbook.views.ListenerScrollView;

import java.sql.SQLException;

import javax.inject.Inject;

public class EntryDetailScrollView extends FrameLayout {

    /**
     * Pull directions shared with EntryDetailOverScrollView, which draws at the top for 0 and at
     * the bottom for 1.
     */
    public final static int ON_PULLING_FROM_TOP = 0;
    public final static int ON_PULLING_FROM_BOTTOM = 1;
    public final static int ON_PULLING_NONE = -1;
    public final static String TAG = EntryDetailScrollView.class.getSimpleName();

    private final ListenerScrollView entryDetailScrollView;
    private final EntryDetailView entryDetailView;
    private final EntryDetailOverScrollView entryDetailOverScrollView;
    private final View overlapView;
    private Delegate delegate;

    /**
     * Set when onInterceptTouchEvent claims a pull and cleared by reset; it gates translation in
     * onTouchEvent and the ON_PULLING_NONE callback.
     */
    private boolean hasStartedPull = false;
    private final int thres_hold;
    private int currentPullState = -1;
    /**
     * Latest action seen by onInterceptTouchEvent, read by requestDisallowInterceptTouchEvent.
     */
    private int lastAction = -1;
    private float lastY, lastX;
    private final float mSlop;
    private LogEntry logEntry;
    private LogEntry previousLogEntry;
    private LogEntry nextLogEntry;

    @Inject
    DataService dataService;

    public EntryDetailScrollView(Context context) {
        this(context, null);
    }

    public EntryDetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Injector.INSTANCE.getViewComponent().inject(this);

        entryDetailScrollView = new ListenerScrollView(context);
        entryDetailScrollView.setFillViewport(true);
        entryDetailView = new EntryDetailView(context);
        entryDetailView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ui_grey_7));

        entryDetailOverScrollView = new EntryDetailOverScrollView(context);
        // Adding order sets the z order: the banner sits beneath the scroll view and shows only
        // through the gap the translation opens, while overlapView, added last, covers both with
        // the outgoing entry's snapshot.
        addView(entryDetailOverScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(entryDetailScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        entryDetailScrollView.addView(entryDetailView);
        overlapView = new View(context);
        addView(overlapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        setWillNotDraw(false);

        thres_hold = GuiUtil.getPixelFromDp(getContext(), EntryDetailOverScrollView.THRES_HOLD);
        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        //Disable the glow effect on overscroll
        entryDetailScrollView.setOverScrollMode(ListenerScrollView.OVER_SCROLL_NEVER);
        entryDetailScrollView.setOnScrollListener(new ListenerScrollView.OnScrollListener() {
            @Override
            public void onScroll(int y) {
                // Each scroll offset is forwarded so the image pager can move at its own rate.
                entryDetailView.parallaxScrollImagePager(y);
            }
        });

    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // A child's request to block interception is dropped while the latest intercepted action
        // is ACTION_DOWN, so the first ACTION_MOVE still reaches onInterceptTouchEvent and a pull
        // can be claimed.
        if(lastAction != MotionEvent.ACTION_DOWN) super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    public ImagePagerView getImagePagerView() {
        return entryDetailView.getImagePagerView();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        float diffY,diffX;
        boolean shouldIntercept = false;

        switch (action) {

            case MotionEvent.ACTION_DOWN:
                lastY = motionEvent.getY();
                lastX = motionEvent.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                diffY = motionEvent.getY() - lastY;
                // diffX is measured from the ACTION_DOWN point because lastX is only set there,
                // while diffY is per event because lastY is updated on every move.
                diffX = motionEvent.getX() - lastX;

                lastY = motionEvent.getY();

                // Only a gesture with no pull yet, under the slop sideways and over half the slop
                // vertically, is considered; with an 8px slop, a 5px vertical step with 3px drift
                // qualifies.
                if(!hasStartedPull && Math.abs(diffX) < mSlop && Math.abs(diffY) > mSlop / 2f) {
                    int scrolledY = entryDetailScrollView.getScrollY();
                    // At the very top, dragging down with a next entry present claims the gesture;
                    // returning true sends later events to onTouchEvent.
                    if(scrolledY == 0 && diffY > 0 && nextLogEntry != null) {
                        if (delegate != null)
                            delegate.onPull(ON_PULLING_FROM_TOP);
                        currentPullState = ON_PULLING_FROM_TOP;
                        hasStartedPull = true;
                        return true;
                    }else if(scrolledY == (entryDetailView.getHeight() - entryDetailScrollView.getHeight())
                            && diffY < 0 && previousLogEntry != null) {
                        if(delegate != null) delegate.onPull(ON_PULLING_FROM_BOTTOM);
                        currentPullState = ON_PULLING_FROM_BOTTOM;
                        hasStartedPull = true;
                        return true;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
        }

        lastAction = action;
        // When no pull is claimed, the default decision applies and the gesture stays with the
        // children.
        shouldIntercept = super.onInterceptTouchEvent(motionEvent);

        return shouldIntercept;
    }


    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        float diffY;

        switch (action){
            case MotionEvent.ACTION_MOVE:
                diffY = motionEvent.getY() - lastY;
                lastY = motionEvent.getY();
                if(hasStartedPull){
                    float y = entryDetailScrollView.getTranslationY();
                    // Only a third of the finger movement is applied, so a 30px drag moves the
                    // content 10px; the clamp keeps a top pull at or above zero and a bottom pull
                    // at or below it.
                    float endY = y + diffY / 3.F;
                    if(currentPullState == EntryDetailScrollView.ON_PULLING_FROM_TOP)
                        endY = Math.max(endY, 0);
                    else
                        endY = Math.min(endY, 0);

                    entryDetailScrollView.setTranslationY(endY);
                    entryDetailOverScrollView.onNewState(endY, currentPullState);
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // refreshView returns false below the threshold, and the content then springs
                // back.
                if(!refreshView()){
                    animateScrollViewBack();
                }
                reset();
                break;
        }
        return true;
    }

    private void reset() {
        // ON_PULLING_NONE is sent only after a claimed pull, so taps and plain scrolls do not
        // notify the delegate.
        if(delegate != null && hasStartedPull) {
            delegate.onPull(ON_PULLING_NONE);
        }
        hasStartedPull = false;
    }

    private void animateScrollViewBack() {
        if(entryDetailScrollView.getTranslationY() != 0) {
            // ViewPropertyAnimator.setUpdateListener exists from API 19; older versions still
            // animate the content back but do not redraw the banner meanwhile. The state is copied
            // to a final local for the listener.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2){
                final int state = currentPullState;
                entryDetailScrollView.animate().translationY(0)
                        .setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                entryDetailOverScrollView.onNewState(entryDetailScrollView.getTranslationY(), state);
                            }
                        });
            }else {
                entryDetailScrollView.animate().translationY(0);
            }
        }
    }

    /**
     * Past the threshold, a snapshot of this view goes onto overlapView to hide the swap. The
     * snapshot then slides out in the pull direction while the scroll view, reset to its top,
     * slides in from the opposite side. Returns true only then.
     */
    private boolean refreshView() {
        float y = entryDetailScrollView.getTranslationY();
        if(Math.abs(y) < thres_hold) return false;

        Bitmap bitmap = GuiUtil.getBitmapFromScrollView(this);
        overlapView.setBackground(new BitmapDrawable(getResources(), bitmap));
        overlapView.setTranslationY(0);
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Clears the banner listener set by animateScrollViewBack so the slide-in does not
            // redraw the banner.
            entryDetailScrollView.animate().setUpdateListener(null);
        }

        if(currentPullState == EntryDetailScrollView.ON_PULLING_FROM_BOTTOM) {
            // Bottom pull: the new content starts one height below and moves up as the snapshot
            // moves up and away.
            entryDetailScrollView.setTranslationY(getHeight());
            overlapView.animate().translationY(-getHeight());
            entryDetailScrollView.scrollTo(0, 0);
            entryDetailScrollView.animate().translationY(0);
            if(delegate != null) delegate.onLogEntryChangedFromPulling(previousLogEntry);
            setLogEntry(previousLogEntry);
        }else{
            entryDetailScrollView.setTranslationY(-getHeight());
            overlapView.animate().translationY(getHeight());
            entryDetailScrollView.scrollTo(0, 0);
            entryDetailScrollView.animate().translationY(0);
            if(delegate != null) delegate.onLogEntryChangedFromPulling(nextLogEntry);
            setLogEntry(nextLogEntry);
        }
        return true;
    }

    public void setLogEntry(LogEntry logEntry) {
        this.logEntry = logEntry;
        entryDetailView.setLogEntry(logEntry);

        // If a query throws, the error is logged, and the failing query and any not yet run leave
        // their fields unchanged.
        try {
            previousLogEntry = dataService.getLogEntriesDao().getLogEntryBefore(logEntry);
            nextLogEntry = dataService.getLogEntriesDao().getLogEntryAfter(logEntry);
        } catch (SQLException e) {
            MLog.e(TAG, "Failed to load previous or next log entry");
        }

        // Fires on every set, including pull swaps (after onLogEntryChangedFromPulling) and
        // refresh.
        if(delegate != null) delegate.onLogEntryChanged(logEntry);
        entryDetailView.requestLayout();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public LogEntry getCurrentLogEntry(){
        return this.logEntry;
    }

    public void refresh(){
        final String entryId = logEntry.getId();
        try {
            // Re-reads the current entry by id and passes it through setLogEntry, so the detail
            // and both neighbors are reloaded.
            logEntry = dataService.getLogEntriesDao().queryForId(entryId);
            setLogEntry(logEntry);
        } catch (SQLException e) {
            MLog.e(TAG, "Error while loading a log entry: " + e);
        }
    }

    /**
     * Callbacks to the host; onPull receives one of the ON_PULLING_ constants.
     */
    public interface Delegate {
        boolean onPull(int fromState);
        void onLogEntryChangedFromPulling(LogEntry logEntry);
        void onLogEntryChanged(LogEntry logEntry);
    }
}
