/*
 * Turns a click into an animation on the clicked view and then a deferred callback. On click, the
 * view is stored and the animation starts. When the animation starts, onClickPlaySound runs. When
 * it ends, this listener is posted to the view, so run calls the subclass's onClickAnimated with
 * the stored view.
 */
package com.meldalio.android.listeners;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.meldalio.android.R;

public abstract class AnimatedOnClickListener implements View.OnClickListener, Runnable {

	public static final int SCALE_DOWN_UP = 1;
	public static final int POP = 2;

	/**
	 * Each listener loads its animation once, using the application context, and reuses it for
	 * every click.
	 */
	private final Animation animation;

	/**
	 * Shared between onClick and run; if a second click comes before the animation ends, the newer
	 * view replaces the first one.
	 */
	private View view;

	public AnimatedOnClickListener(Context context) {
		animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.scale_down_up);
	}

	public AnimatedOnClickListener(Context context, int animation) {
		// SCALE_DOWN_UP and any unknown code load scale_down_up, and only POP selects pop_fast.
		switch(animation){
		case SCALE_DOWN_UP:		
			this.animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.scale_down_up);
			break;
		case POP:		
			this.animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.pop_fast);
			break;
		default:
			this.animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.scale_down_up);
		}
	}

	public void onClick(View v) {
		this.view = v;
		// A fresh animation listener is attached on every click and replaces the previous one on
		// the shared animation.
		animation.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation animation) {
				onClickPlaySound();
			}

			public void onAnimationRepeat(Animation animation) {

			}

			public void onAnimationEnd(Animation animation) {
				// Posting runs onClickAnimated on a later pass of the view's message queue rather
				// than inside the animation callback.
				view.post(AnimatedOnClickListener.this);
			}
		});
		v.startAnimation(animation);
	}

	/**
	 * Empty by default; subclasses override it to act when the animation starts.
	 */
	public void onClickPlaySound() {
		//implement if you want to play a sound
	};

	public void run() {
		onClickAnimated(view);
	}

	public abstract void onClickAnimated(View v);

}
