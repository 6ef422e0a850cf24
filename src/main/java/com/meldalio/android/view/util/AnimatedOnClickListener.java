/*
 * Plays a short animation on the clicked view and runs the click action only after the animation
 * ends. onClick loads a callback onto the shared Animation and starts it. onAnimationStart
 * triggers onClickPlaySound, and onAnimationEnd posts this object as a Runnable to the view. run
 * then passes the stored view to the subclass's onClickAnimated.
 */
package com.meldalio.android.view.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.meldalio.android.view.R;

public abstract class AnimatedOnClickListener implements View.OnClickListener, Runnable {

    /**
     * One Animation per listener, reused and given a new callback on every click.
     */
    private final Animation anim;
    /**
     * Set by onClick and read later by run, so it always holds the most recently clicked view.
     */
    private View view;
    public static final int SCALE_DOWN_UP = 1;
    public static final int POP = 2;

    public AnimatedOnClickListener(Context context){
        anim = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.scale_down_up);
    }


    public AnimatedOnClickListener(Context context, int animationType){
        // Any value other than POP, including SCALE_DOWN_UP, loads the scale_down_up animation.
        switch(animationType){
            case POP: anim = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.pop_fast); break;
            case SCALE_DOWN_UP:
            default: anim = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.scale_down_up); break;
        }
    }

    @Override
    public void onClick(View view) {
        this.view = view;
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                onClickPlaySound();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting defers onClickAnimated to a later pass of the view's message queue
                // instead of running it inside the animation callback.
                AnimatedOnClickListener.this.view.post(AnimatedOnClickListener.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // NO-OP
            }
        });
        view.startAnimation(anim);
    }

    /**
     * Called once the click animation has ended; posted to the clicked view.
     * @param view that is clicked
     */
    public abstract void onClickAnimated(View view);

    /**
     * Called when the click animation starts.
     * Should be overwritten by implementation to play animation sound
     */
    public void onClickPlaySound() {}

    public void run() {
        onClickAnimated(view);
    }
}
