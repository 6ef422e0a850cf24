/*
 * Lays out a row of tiles for one log entry in a horizontally scrolling strip. When swipe is
 * enabled, it also places a delete view as wide as the screen to the left of the tiles, which the
 * user uncovers by dragging right. setTiles rebuilds the inner LinearLayout and, for swipeable
 * rows, calls setCloseView, which inserts the delete view at index 0 and posts an initial scroll
 * past it; scrollTo, fling and the touch handler then keep the resting position at
 * closeViewOffset. setEntry and setSearchTerms forward to every tile, so setTiles must run before
 * them. On release after a long enough drag, a posted OnSwipeDoneListener callback fires unless
 * the entry is verified.
 */
package com.meldalio.android.companion.tiles;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.meldalio.android.companion.R;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.companion.views.SwipeDeleteView;
import com.meldalio.android.companion.views.simplescrollviews.SimpleHorizontalScrollView;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.helper.VerificationHelper;

public class HorizontalScrollTileSwipeableContainer extends SimpleHorizontalScrollView {

    /**
     * Single child of this scroll view; it holds the delete view if there is one, the tiles, their
     * dividers and any filler.
     */
    private LinearLayout mLinearLayout;
    private Context mContext;
    private BaseTile[] mTiles;
    private LogEntry mEntry;
    /**
     * Tile size in pixels. While either dimension is 0, setTiles leaves each tile's own layout
     * params in place.
     */
    private int mTileHeight = 0;
    private int mTileWidth = 0;
    private int mPadding;
    private boolean swipAble = false;
    private SwipeDeleteView closeView;
    /**
     * Width of the delete view, equal to the display width, and the resting scroll position that
     * hides it. It stays 0 until setCloseView runs.
     */
    private int closeViewOffset;
    /**
     * Drag distance past which a release counts as a swipe; setCloseView replaces it with 75
     * percent of closeViewOffset.
     */
    private int distanceToAlert = 1000;
    /**
     * Cached from VerificationHelper in setEntry. A verified entry suppresses the swipe callback
     * and the scroll updates sent to closeView.
     */
    private boolean isEntryVerfied = false;

    public HorizontalScrollTileSwipeableContainer(Context context) {
        super(context);

        initView(context);
    }

    public HorizontalScrollTileSwipeableContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public HorizontalScrollTileSwipeableContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        mLinearLayout = new LinearLayout(context);
        addView(mLinearLayout);
    }

    public Tile[] getTiles() {
        return mTiles;
    }

    /**
     * Rebuilds the row from scratch on each call, so setTileSize can apply new sizes by calling it
     * again with the stored tiles.
     */
    public void setTiles(BaseTile[] tiles, boolean swipAble) {
        mTiles = tiles;
        this.swipAble = swipAble;

        // This also detaches the delete view, which is why setCloseView re-adds it when it has no
        // parent.
        mLinearLayout.removeAllViews();

        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        // Running estimate of the content width, used only to size the filler. It adds mTileWidth
        // per tile, so with no tile size set it holds only the divider total.
        int width = 0;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < tiles.length; i++) {
            // Both branches size each tile the same way; the padded branch also pads it on all
            // four sides.
            if (mPadding != 0) {
                if (mTileWidth > 0 && mTileHeight > 0) {
                    tiles[i].setLayoutParams(new LinearLayout.LayoutParams(mTileWidth, mTileHeight));
                }
                tiles[i].setPadding(mPadding, mPadding, mPadding, mPadding);
                width += mTileWidth;
            } else {
                if (mTileWidth > 0 && mTileHeight > 0) {
                    tiles[i].setLayoutParams(new LinearLayout.LayoutParams(mTileWidth, mTileHeight));
                }
                width += mTileWidth;
            }
            mLinearLayout.addView(tiles[i]);

            // A divider goes between tiles but not after the last one, and each divider counts as
            // 1dp of width.
            if (i < tiles.length - 1) {
                inflater.inflate(R.layout.dotted_line_on_transparent_vertical, mLinearLayout, true);
                width += GuiUtil.getPixelFromDp(mContext, 1);

            }
        }

        if(swipAble) {
            setCloseView();
            // Pads a short row out to the screen width so it can still rest at closeViewOffset
            // with the delete view hidden. Example: a 1080 screen, two 300px tiles and a 3px
            // divider give 603, so the filler is 477px wide; the extra divider inflated before the
            // filler is not counted.
            if (width < screenWidth) {
                LinearLayout spaceForTablet = new LinearLayout(mContext);
                spaceForTablet.setLayoutParams(new LinearLayout.LayoutParams(screenWidth - width, ViewGroup.LayoutParams.WRAP_CONTENT));
                inflater.inflate(R.layout.dotted_line_on_transparent_vertical, mLinearLayout, true);
                mLinearLayout.addView(spaceForTablet);
            }
        }

        invalidate();
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * Routes clicks to the inner layout, so taps on the row content reach the listener.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        mLinearLayout.setOnClickListener(l);
    }

    public LogEntry getEntry() {
        return mEntry;
    }

    /**
     * Verification state is read before the tiles are updated, so the delete view either shows the
     * verifier or is reset. mTiles must already be set, because the loop iterates it directly.
     */
    public void setEntry(LogEntry entry) {
        mEntry = entry;
        isEntryVerfied = VerificationHelper.isVerified(mEntry);
        if(isEntryVerfied && closeView != null)
            closeView.setLogEntryIsVerfied(VerificationHelper.getBloodGlucoseVerifiedBy(mEntry));
        else if(closeView != null)
            closeView.resetIsLogEntryVerified();

        for (Tile tile : mTiles) {
            tile.setLogEntry(entry);
        }
    }

    public void setTileSize(int width, int height, int padding) {
        mTileWidth = width;
        mTileHeight = height;
        mPadding = padding;

        if (mTiles != null) {
            setTiles(mTiles, swipAble);
        }
    }

    /**
     * Splits the display width among count tiles. Example: width 1080, logbook_margin 16, padding
     * 8, count 3 and a 1dp divider of 3px give (1080 - (32 - 16 + 6)) / 3 = 352; setTileSize then
     * gets width 352 - 8 / 3 = 350, height 352 and padding 8.
     */
    public void setTileSizeFromScreenWidth(int count, int padding) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int tileWidth = (width -
                (getResources().getDimensionPixelSize(R.dimen.logbook_margin) * 2 - padding * 2 + GuiUtil.getPixelFromDp(getContext(), 1)
                        * (count - 1))) / count;
        setTileSize(tileWidth - padding / count, tileWidth, padding);
    }

    /**
     * Like setEntry, this requires setTiles to have run first.
     */
    public void setSearchTerms(CharSequence... searchTerms) {
        for (Tile tile : mTiles) {
            tile.setSearchTerms(searchTerms);
        }
    }

    /**
     * The close view is created only while closeView is null, and re-inserted after a rebuild. The alert
     * threshold is 75% of the screen width, for example 1080 gives 810. The initial scroll is
     * posted so it runs after layout, when the scroll range exists.
     */
    private void setCloseView() {
        if (closeView == null) {
            closeView = new SwipeDeleteView(mContext);
            Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            closeViewOffset = size.x;
            mLinearLayout.addView(closeView, 0, new FrameLayout.LayoutParams(closeViewOffset, LayoutParams.MATCH_PARENT));
            distanceToAlert = (int)(closeViewOffset * 0.75);
            closeView.setDistanceToAlert(distanceToAlert);
            closeView.setOffset(closeViewOffset);

            mLinearLayout.post(new Runnable() {
                @Override
                public void run() {
                    scrollTo(closeViewOffset, 0);
                }

            });
        } else if (closeView.getParent() == null) {
            mLinearLayout.addView(closeView, 0, new FrameLayout.LayoutParams(closeViewOffset, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Sets the fling's minimum X to closeViewOffset, so a fling can move through the tiles but
     * never into the delete view. The vertical range is fixed at 0.
     */
    @Override
    public void fling(int velocityX) {
        if (getChildCount() > 0) {
            mScroller.fling(getScrollX(), getScrollY(),
                    velocityX, 0, closeViewOffset, 1000000, 0, 0, 0, 0);
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When touch is disabled, the event is consumed and ignored. Rows that are not swipeable
        // get the inherited scroll behaviour.
        if (!mTouchAble) {
            return true;
        } else if (!this.swipAble) {
            return super.onTouchEvent(ev);
        }

        initVelocityTrackerIfNotExists();
        mVelocityTracker.addMovement(ev);

        final int action = ev.getAction();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                if (getChildCount() == 0) {
                    return false;
                }

                // A touch that lands during a fling or settle catches the strip: it counts as a
                // drag at once, the parent is told not to intercept, and the animation stops where
                // it is.
                mIsBeingDragged = !mScroller.isFinished();

                if (mIsBeingDragged) {
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }

                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }

                // Remember where the motion event started
                mLastMotionX = (int) ev.getX();
                mActivePointerId = ev.getPointerId(0);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                final int activePointerIndex = ev.findPointerIndex(mActivePointerId);
                // If the tracked pointer id is no longer in the event, the move is logged and
                // ignored.
                if (activePointerIndex == -1) {
                    Log.e("SimpleHorizontalScrollView", "Invalid pointerId=" + mActivePointerId + " in onTouchEvent");
                    break;
                }

                final int x = (int) ev.getX(activePointerIndex);
                int deltaX = mLastMotionX - x;
                if (!mIsBeingDragged && Math.abs(deltaX) > mTouchSlop) {
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }

                    mIsBeingDragged = true;
                    // Removes the slop from the first step so scrolling starts where the gesture
                    // crossed the slop instead of jumping. With slop 16 and deltaX 20, the strip
                    // moves 4px.
                    if (deltaX > 0) {
                        deltaX -= mTouchSlop;
                    } else {
                        deltaX += mTouchSlop;
                    }
                }
                if (mIsBeingDragged) {
                    // Scroll to follow the motion event
                    mLastMotionX = x;

                    final int oldX = getScrollX();
                    final int oldY = getScrollY();
                    final int range = getScrollRange();

                    // The drag is bounded by 0 and getScrollRange(), so positions below
                    // closeViewOffset, where the delete view shows, can be reached while dragging;
                    // only a release brings the strip back.
                    if (overScrollBy(deltaX, 0, getScrollX(), 0, range, 0, 0, 0, true)) {
                        // Break our velocity if we hit a scroll barrier.
                        mVelocityTracker.clear();
                    }

                    onScrollChanged(getScrollX(), getScrollY(), oldX, oldY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mIsBeingDragged) {
                    final VelocityTracker velocityTracker = mVelocityTracker;
                    // Velocity is measured in pixels per second and capped at mMaximumVelocity.
                    velocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);

                    int initialVelocity = (int) velocityTracker.getXVelocity(mActivePointerId);

                    if (getChildCount() > 0) {

                        // Release outcomes with offset 1080 and alert 810: a fast release beyond
                        // 810 flings through the tiles. Otherwise, a position below 270 (more than
                        // 810px of the delete view showing) snaps back and posts the swipe
                        // callback unless the entry is verified. A position from 270 up to 1080
                        // just snaps back, and positions at or beyond 1080 stay put.
                        if ((Math.abs(initialVelocity) > mMinimumVelocity) && getScrollX() > distanceToAlert) {
                            fling(-initialVelocity);
                        } else {
                            if (getScrollX() < closeViewOffset - distanceToAlert) {
                                smoothScrollTo(closeViewOffset, 0);
                                if (!isEntryVerfied)
                                    postSwipeDoneCallBack();
                            } else if (getScrollX() < closeViewOffset)
                                smoothScrollTo(closeViewOffset, 0);
                        }
                    }

                    mActivePointerId = -1;
                    mIsBeingDragged = false;
                    recycleVelocityTracker();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Springs back within closeViewOffset to the scroll range and ends the drag.
                if (mIsBeingDragged && getChildCount() > 0) {
                    if (mScroller.springBack(getScrollX(), getScrollY(), closeViewOffset,
                            getScrollRange(), 0, 0)) {
                        invalidate();
                    }
                    mActivePointerId = -1;
                    mIsBeingDragged = false;
                    recycleVelocityTracker();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
        }

        return true;
    }

    /**
     * Posted rather than called directly, so the listener runs after this touch event finishes.
     * Nothing is posted when no listener is set.
     */
    private void postSwipeDoneCallBack() {
        if (callBack != null) {
            this.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onSwipDone();
                }
            });
        }
    }

    public interface OnSwipeDoneListener {
        public void onSwipDone();
    }

    private OnSwipeDoneListener callBack;

    public void setSwipeDoneCallBack(OnSwipeDoneListener callBack) {
        this.callBack = callBack;
    }

    /**
     * Any scroll to x 0 on a swipeable row is redirected to closeViewOffset, so a reset to the
     * start keeps the delete view hidden. Before setCloseView runs, closeViewOffset is 0 and the
     * redirect changes nothing.
     */
    @Override
    public void scrollTo(int x, int y) {
        // we rely on the fact the View.scrollBy calls scrollTo.
        super.scrollTo(swipAble && x == 0 ? closeViewOffset : x, y);
    }

    /**
     * Runs on every scroller step, so the delete view receives the current offset during flings
     * and snap-backs as well as drags. It is skipped for verified entries.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if(this.swipAble && closeView != null && !isEntryVerfied) {
            closeView.setScrolled(getScrollX());
        }
    }

}
