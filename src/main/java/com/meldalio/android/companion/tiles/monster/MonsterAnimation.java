/*
 * Plays a one-shot frame animation of the monster in an ImageView while a scale-up animation runs
 * on the name TextView, then restores the name and a resting image. The day's points are read from
 * the database once, in the constructor. After each animation they decide whether the normal or
 * the tamed resting image is shown.
 */
package com.meldalio.android.companion.tiles.monster;

import android.content.Context;
import android.content.res.Resources;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.util.MyAnimationDrawable;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.util.CalendarUtil;
import com.meldalio.android.util.MLog;

import java.sql.SQLException;
import java.util.Calendar;

public class MonsterAnimation {

    private final static String TAG = MonsterAnimation.class.getSimpleName();

    /**
     * Milliseconds per frame. It also sizes the text animation so both end together: 12 frames
     * give 1200 ms.
     */
    private final static int FRAME_DURATION = 100;

    private final ImageView mImageView;
    private final TextView mTextView;
    private final Context mContext;
    private final CharSequence mMonsterName;

    private final Animation mAnimScaleUp;
    /**
     * Stays 0 when the context is not a MainActivity or the query fails, which leads to the normal
     * resting image.
     */
    private int points;

    public MonsterAnimation(Context context, ImageView monsterView, TextView monsterNameView, String monsterName) {
        this.mContext = context;
        this.mImageView = monsterView;
        this.mTextView = monsterNameView;
        this.mMonsterName = monsterName;
        mAnimScaleUp = AnimationUtils.loadAnimation(mContext, R.anim.scale_up);
        //request the points and save it in state
        if (context instanceof MainActivity) {
            try {
                // Read only here, so points earned after construction do not change the resting
                // image of this instance.
                points = ((MainActivity) context).getDataBaseHelper().getLogEntriesDao().getPointsForDay(CalendarUtil.getEpochDayInTimeZone(Calendar.getInstance()));
            } catch (SQLException e) {
                MLog.e(TAG, "Error while getting monster name from db.", e);
            }
        }
    }

    public void startMonsterAnimation(final MonsterAnimationModel monsterAnimationModel) {

        String id = "drawable/monster_" + monsterAnimationModel.name + "_";

        Resources r = mContext.getResources();

        MyAnimationDrawable monsterAnimation = new MyAnimationDrawable() {
            @Override
            public void onFinished() {
            }
        };

        monsterAnimation.setOneShot(true);
        // Frames are looked up by name, with a leading zero below 10. A model named x gives
        // drawable/monster_x_01, _02 … _09, _10, and the loop stops at the first number with no
        // resource, because getIdentifier returns 0 then.
        int i = 1;
        int resId = 1;
        while (resId != 0) {
            resId = r.getIdentifier(id + (i < 10 ? "0" + i : i), null, mContext.getPackageName());
            if (resId != 0) {
                monsterAnimation.addFrame(r.getDrawable(resId), FRAME_DURATION);
            }
            i++;
        }

        mTextView.setText(monsterAnimationModel.textId);
        mAnimScaleUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (monsterAnimationModel.soundId != 0) {
                    SoundUtil.playSound(mContext, monsterAnimationModel.soundId);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mTextView.setText(mMonsterName);
                if (points < 50) {
                    mImageView.setImageResource(R.drawable.monster_normal_01);
                } else {
                    //yeah he is tamed
                    mImageView.setImageResource(R.drawable.monster_tamed3_1_21);
                }
            }
        });

        // With no frames found the duration is 0 and the drawable has nothing to show.
        mAnimScaleUp.setDuration(monsterAnimation.getNumberOfFrames() * FRAME_DURATION);
        mTextView.startAnimation(mAnimScaleUp);
        mImageView.setImageDrawable(monsterAnimation);
        monsterAnimation.start();
    }
}
