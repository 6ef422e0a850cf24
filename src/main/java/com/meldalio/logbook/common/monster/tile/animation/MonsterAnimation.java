/*
 * Plays a one-shot frame animation on an ImageView, built from numbered drawables named
 * monster_<name>_NN that are looked up until one is missing. Before the frames load, it plays the
 * model's sound if there is one, and it can mirror the view. AnimationDrawable gives no end
 * callback, so a runnable is posted on the view for the computed total time. That runnable, or
 * stop(), clears the running flag, resets the mirroring and calls the end listener.
 */
package com.meldalio.logbook.common.monster.tile.animation;


import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.meldalio.logbook.common.monster.sound.MonsterSoundManager;

public class MonsterAnimation {
    /**
     * Milliseconds per frame; the runner animation halves it to 50 ms.
     */
    private static final int FRAME_DURATION = 100;

    private final Context context;
    private final ImageView imageView;
    private final MonsterSoundManager monsterSoundManager;

    private AnimationDrawable animationDrawable;
    private OnMonsterAnimationEndListener onMonsterAnimationEndListener;
    
    private volatile boolean isRunning = false;

    /**
     * Runs on the view's thread once the posted delay has elapsed; resetting scaleX undoes the
     * mirroring that a flipped start applied.
     */
    private final Runnable animEndRunnable = new Runnable() {
        @Override
        public final void run() {
            isRunning = false;
            imageView.setScaleX(1f);
            if (onMonsterAnimationEndListener != null) {
                onMonsterAnimationEndListener.onMonsterAnimationEnd();
            }
        }
    };

    public MonsterAnimation(Context context, ImageView imageView, MonsterSoundManager monsterSoundManager) {
        this.context = context;
        this.imageView = imageView;
        this.monsterSoundManager = monsterSoundManager;
    }

    public boolean animationIsRunning() {
        return isRunning;
    }

    public void setOnMonsterAnimationEndListener(OnMonsterAnimationEndListener onMonsterAnimationEndListener) {
        this.onMonsterAnimationEndListener = onMonsterAnimationEndListener;
    }

    public void startMonsterAnimation(MonsterAnimationModel monsterAnimationModel) {
        startMonsterAnimation(monsterAnimationModel, false);
    }

    /**
     * Does nothing before the first start. Otherwise it cancels the pending end runnable so that
     * runnable cannot notify again, then notifies the listener itself, even when the animation had
     * already finished.
     */
    public void stop() {
        if (animationDrawable != null) {
            animationDrawable.stop();
            imageView.removeCallbacks(animEndRunnable);
            isRunning = false;
            imageView.setScaleX(1f);
            if (onMonsterAnimationEndListener != null) {
                onMonsterAnimationEndListener.onMonsterAnimationEnd();
            }
        }
    }

    // Frame numbers below 10 are zero-padded to two digits
    private static String createResourceName(String base, int frame) {
        // For example, frame 7 gives "07" and frame 12 gives "12", so the base monster_runner_
        // with frame 3 becomes monster_runner_03.
        String paddedFrame = frame < 10 ? "0" + frame : String.valueOf(frame);
        return new StringBuilder(base).append(paddedFrame).toString();
    }

    @SuppressLint("DiscouragedApi")
    public void startMonsterAnimation(MonsterAnimationModel monsterAnimationModel, boolean isFlipped) {
        isRunning = true;
        playSoundIfNeeded(monsterSoundManager, monsterAnimationModel);

        String monsterName = "monster_" + monsterAnimationModel.getName() + "_";

        Resources res = context.getResources();

        animationDrawable = new AnimationDrawable();
        animationDrawable.setOneShot(true);

        int duration = (monsterAnimationModel.getName().equals("runner")) ? (FRAME_DURATION / 2) : FRAME_DURATION;
        int imageId = 0;
        int frame = 1;
        int frameCount = 0;

        // Frames are looked up by number until no drawable resource with the next number exists
        do {
            String imageName = createResourceName(monsterName, frame);
            // getIdentifier returns 0 for a missing drawable, which ends the loop, so numbering
            // must start at 01 with no gaps: with only 01, 02 and 04 present, just two frames
            // load.
            imageId = res.getIdentifier("drawable/" + imageName, null, context.getPackageName());

            if (imageId != 0) {
                Drawable drawable = context.getDrawable(imageId);
                // A found id whose drawable is null adds no frame, but it does not end the loop.
                if (drawable != null) {
                    animationDrawable.addFrame(drawable, duration);
                    frameCount++;
                }
            }
            frame++;
        } while (imageId != 0);

        imageView.setImageDrawable(animationDrawable);

        imageView.setScaleX(isFlipped ? -1f : 1f);

        animationDrawable.start();

        // Each frame gets one extra millisecond of slack: 8 frames at 100 ms wait 808 ms, and at
        // 50 ms they wait 408 ms. With no frames found the delay is 0, and the end runnable runs
        // as soon as the view's queue reaches it.
        long duree = (duration + 1L) * frameCount;

        // Cancelling any earlier end runnable before posting means that a restart mid-animation
        // gives the listener one call, for the new run only.
        imageView.removeCallbacks(animEndRunnable);
        imageView.postDelayed(animEndRunnable, duree);
    }

    private static void playSoundIfNeeded(MonsterSoundManager monsterSoundManager, MonsterAnimationModel monsterAnimationModel) {
        if (monsterAnimationModel.getSoundId() != null) {
            monsterSoundManager.playMonsterSound(monsterAnimationModel.getSoundId());
        }
    }

    public interface OnMonsterAnimationEndListener {
        void onMonsterAnimationEnd();
    }
}
