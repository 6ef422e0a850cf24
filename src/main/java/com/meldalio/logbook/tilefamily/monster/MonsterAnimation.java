/*
 * Plays a one-shot frame animation on an ImageView, built from numbered drawable resources, and
 * reports its end to a listener. startMonsterAnimation may play a sound, collects the frames,
 * starts the drawable and posts a delayed runnable that clears the running flag, resets mirroring
 * and notifies the listener. stop cancels that runnable and performs the same reset at once.
 */
package com.meldalio.logbook.tilefamily.monster;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.meldalio.android.util.SoundUtil;

class MonsterAnimation {

	private static final int FRAME_DURATION = 100;

	private final Context context;
	private final ImageView imageView;

	private AnimationDrawable animationDrawable;

	private OnMonsterAnimationEndListener onMonsterAnimationEndListener;

	public interface OnMonsterAnimationEndListener {
		void onMonsterAnimationEnd();
	}

    private volatile boolean isRunning = false;
	private final Runnable animEndRunnable = new Runnable() {
		@Override
		public void run() {
		    isRunning = false;
            imageView.setScaleX(1.0f);
			if (onMonsterAnimationEndListener != null) {
				onMonsterAnimationEndListener.onMonsterAnimationEnd();
			}
		}
	};

	MonsterAnimation(Context context, ImageView imageView) {
		this.context = context;
		this.imageView = imageView;
	}

	void setOnMonsterAnimationEndListener(OnMonsterAnimationEndListener onMonsterAnimationEndListener) {
		this.onMonsterAnimationEndListener = onMonsterAnimationEndListener;
	}

	void startMonsterAnimation(MonsterAnimationModel animationModel) {
		startMonsterAnimation(animationModel, false);
	}

    void startMonsterAnimation(MonsterAnimationModel animationModel, boolean mirrorHorizontally) {
        isRunning = true;
		playSoundIfNeeded(context, animationModel);

		final String resPrefix = "drawable/monster_" + animationModel.getName() + "_";

		Resources resources = context.getResources();

		animationDrawable = new AnimationDrawable();
		animationDrawable.setOneShot(true);

		// The model named runner plays at 50 ms per frame; every other model plays at 100 ms.
		final int frameDuration = animationModel.getName().equals("runner") ? 50 : 100;

		int resId = 1;
		int frameCount = 0;
		// The lookup stops at the first index whose resource id is 0, so frame numbers must run
		// contiguously from 1. A drawable that resolves to null is skipped and not counted.
		for (int i = 1; resId != 0; i++) {
			resId = resources.getIdentifier(createResourceName(resPrefix, i), null, context.getPackageName());
			if (resId != 0) {
				Drawable drawable = ContextCompat.getDrawable(context, resId);
				if (drawable != null) {
					animationDrawable.addFrame(drawable, frameDuration);
					frameCount++;
				}
			}
		}

		imageView.setImageDrawable(animationDrawable);
        imageView.setScaleX(mirrorHorizontally ? -1.0f : 1.0f);
		animationDrawable.start();

		imageView.removeCallbacks(animEndRunnable);
		// For example, ten frames at 100 ms post the end callback after (100 + 1) × 10 = 1010 ms.
		// With no frames, the delay is 0.
		imageView.postDelayed(animEndRunnable, (frameDuration + 1) * frameCount);
	}

	private static void playSoundIfNeeded(Context context, MonsterAnimationModel animationModel) {
		//play sound only at animation start
		if (animationModel.getSoundId() != null) {
			SoundUtil.playSoundIfEnabled(context, animationModel.getSoundId());
		}
	}

	private static String createResourceName(String resPrefix, int i) {
		// Indices below 10 get a leading zero, so frame 3 becomes the prefix plus 03, while frame
		// 12 becomes the prefix plus 12.
		return resPrefix + ((i < 10) ? "0" + i : i);
	}

	boolean animationIsRunning() {
        return isRunning;
	}

	void stop() {
		if (animationDrawable != null) {
			animationDrawable.stop();
			imageView.removeCallbacks(animEndRunnable);

            isRunning = false;
            imageView.setScaleX(1.0f);

            if (onMonsterAnimationEndListener != null) {
                onMonsterAnimationEndListener.onMonsterAnimationEnd();
            }
		}
	}

}
