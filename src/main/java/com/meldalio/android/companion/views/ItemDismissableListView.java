/*
 * Extends ListView with a collapse animation for one child row: performDismiss plays a sound,
 * shrinks the row's height step by step and then reports the row to the registered
 * OnDismissCallback.
 */
package com.meldalio.android.companion.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.meldalio.android.companion.R;
import com.meldalio.android.util.SoundUtil;

/**
 * A {@link android.widget.ListView} that can dismiss list views of itself by
 * making them disappear
 * 
 */
public class ItemDismissableListView extends ListView {
    public interface OnDismissCallback {
        /**
         * Called when a list item is removed
         * @param dismissedItem item that is going to dismiss
         */
        void onDismiss(View dismissedItem);
    }

    public static final String TAG = ItemDismissableListView.class
            .getSimpleName();

    /**
     * May be null; performDismiss then only animates.
     */
    private OnDismissCallback mCallback;

    public ItemDismissableListView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    public ItemDismissableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemDismissableListView(Context context) {
        super(context);
    }

    /**
     * Animates the layout height from the row's current height to offset over 300 ms, writing each
     * value into the row's own params object. Example: a 120 px row with offset 0 goes from 120
     * down to 0; an offset above the height grows the row instead. At the end the callback runs
     * first, and only then is the height on the same params set back to WRAP_CONTENT, without a
     * new setLayoutParams call.
     */
    public void performDismiss(final View dismissView, final int offset) {
        Log.i(TAG, "Dismiss View");
        SoundUtil.playSound(getContext(), R.raw.deleted);

        final ViewGroup.LayoutParams lp = dismissView.getLayoutParams();
        final int originalHeight = dismissView.getHeight();

        ValueAnimator animator = ValueAnimator.ofInt(originalHeight, offset)
                .setDuration(300);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCallback != null) {
                    mCallback.onDismiss(dismissView);
                }
                lp.height = AbsListView.LayoutParams.WRAP_CONTENT;
            }
        });

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                lp.height = (Integer) valueAnimator.getAnimatedValue();
                // setLayoutParams requests a new layout, which is what makes each height step
                // visible.
                dismissView.setLayoutParams(lp);
            }
        });
        animator.start();
    }
    
    public void setOnDissmissCallBack(OnDismissCallback callBack) {
        mCallback = callBack;
    }
}
