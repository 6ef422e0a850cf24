/*
 * Plays a monster frame animation on a background thread. It discovers numbered drawables
 * monster_<name>_01, _02 and onward until the first missing number, then loads each frame and
 * hands it to the UI thread through publishProgress, pacing frames about 100 ms apart. After the
 * last frame the image the view had at construction is published again, so the view ends on its
 * still image. Cancellation or a finishing activity stops the loop between frames.
 */
package com.meldalio.android.companion.intro;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.meldalio.android.companion.tiles.monster.MonsterAnimationModel;

import java.util.ArrayList;

public class IntroAnimation extends AsyncTask<MonsterAnimationModel, Object, Drawable> {
	private static final int FRAME_DURATION = 100;

	private final Activity mActivity;

	private final ImageView mMonsterImage;

	private final Drawable mMonsterStartDrawable;

	private boolean mIsFirstRun = true;

	public IntroAnimation(Activity activity, ImageView monsterImage) {
		mActivity = activity;
		mMonsterImage = monsterImage;
		// Captured at construction, so the caller must set the still image before creating the
		// task.
		mMonsterStartDrawable = mMonsterImage.getDrawable();
	}

	@Override
	protected Drawable doInBackground(MonsterAnimationModel... params) {

		MonsterAnimationModel monsterAnimationModel = params[0];
		String resIdentifier = "drawable/monster_" + monsterAnimationModel.name + "_";

		if (mActivity == null || mActivity.isFinishing()) {
			return null;
		}
		Resources r = mActivity.getResources();
		ArrayList<Integer> resIds = new ArrayList<Integer>();

		// Loop through all Resource constants with the prefix "{animName}_"
		int resId = 1;
		int i = 1;
		while (resId != 0) {
			// Numbers below 10 are zero-padded: i=3 looks up drawable/monster_intro_search_03,
			// i=12 looks up _12; the first lookup returning 0 ends the search.
			resId = r.getIdentifier(resIdentifier + (i < 10 ? "0" + i : i), null, mActivity.getPackageName());
			if (resId != 0) {
				resIds.add(resId);
			}
			++i;
		}

		for (Integer id : resIds) {
			if (isCancelled() || mActivity.isFinishing() || mActivity == null) {
				return null;
			}

			long frameStartTime = System.currentTimeMillis();
			Drawable drawable = r.getDrawable(id).mutate();
			publishProgress(drawable, resIds.size());

			// Decoding time counts against the frame: a 30 ms load leaves a 70 ms sleep, and a
			// load over 100 ms sleeps 0.
			long frameDelay = FRAME_DURATION - (System.currentTimeMillis() - frameStartTime);
			if (frameDelay < 0) {
				frameDelay = 0;
			}

			// Stop iterating over the frames once the task has been cancelled
			if (isCancelled()) {
				break;
			}

			try {
				Thread.sleep(frameDelay);
			} catch (InterruptedException e) {
				// Task was interrupted and terminated - we don't need smooth frames anymore.
			}
		}
		publishProgress(mMonsterStartDrawable);
		return null;
	}

	@Override
	protected void onProgressUpdate(Object... values) {
		if (mActivity.isFinishing() || mActivity == null) {
			cancel(true);
			return;
		}

		// values[0] is always the frame Drawable; the optional second value is the frame count.
		mMonsterImage.setImageDrawable((Drawable) values[0]);

		if (mIsFirstRun) {
			if (values.length >= 2) {
				mIsFirstRun = false;
			}
		}

	}

}
