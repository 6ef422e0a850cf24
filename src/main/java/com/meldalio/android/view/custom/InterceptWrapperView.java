/*
 * Wraps its children in a FrameLayout and watches their touch gestures without taking them over,
 * so a tap or down anywhere inside can reach listeners set on the wrapper. Each event goes to a
 * GestureDetector from two places. onInterceptTouchEvent sees events on their way to a child, and
 * onTouchEvent sees events the wrapper handles itself. Down events are forwarded to the touch
 * listener and single taps to the click listener. Both overrides return the superclass result, so
 * the detector never changes which view consumes an event.
 */
package com.meldalio.android.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class InterceptWrapperView extends FrameLayout {

    public static final String TAG = "InterceptWrapperView";
    /**
     * Built once in the constructor and fed by both touch overrides; its boolean results are
     * ignored here.
     */
    private final GestureDetector mDetector;
    /**
     * Null until setOnInterceptOnClickListener is called; while null, taps are dropped.
     */
    private OnClickListener mClickListener;
    private OnTouchListener mTouchListener;

    public InterceptWrapperView(Context context) {
        this(context, null);
    }

    public InterceptWrapperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptWrapperView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        mDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {

            @Override
            public boolean onDown(MotionEvent ev) {
                if (mTouchListener != null) {
                    return mTouchListener.onTouch(InterceptWrapperView.this, ev);
                }
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2,
                    float velocityX, float velocityY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2,
                    float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mClickListener != null) {
                    mClickListener.onClick(InterceptWrapperView.this);
                }
                return false;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        mDetector.onTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN always passes through onInterceptTouchEvent first, so it was already fed.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            mDetector.onTouchEvent(event);
        }
        // Whether the rest of the gesture reaches this method still depends on the superclass
        // result.
        return super.onTouchEvent(event);
    }

    public void setOnInterceptOnClickListener(OnClickListener l) {
        mClickListener = l;
    }

    public void setOnInterceptTouchListener(OnTouchListener l) {
        mTouchListener = l;
    }
}
