package com.meldalio.android.companion.service.popUpViews;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A view shown over other apps through the window manager (PopUpViewHelper adds it with
 * getPopUpParams): it inflates the layout that onInflateLayoutId names, is tagged with
 * setPopUpViewTag, and hands a tap to onTap and a fling to onFlingSwipe.
 */
public abstract class PopUpView extends FrameLayout implements PopUpViewEvent {

    private final GestureDetector gestureDetector;

    public PopUpView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(onInflateLayoutId(), this, true);
        setTag(setPopUpViewTag());
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                onFlingSwipe();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * Window parameters of a pop-up: full width at the top of the screen, above other apps, not
     * taking the focus from the app below.
     */
    public static WindowManager.LayoutParams getPopUpParams() {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        return params;
    }
}
