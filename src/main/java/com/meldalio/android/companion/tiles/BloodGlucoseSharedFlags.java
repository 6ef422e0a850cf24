/*
 * Supplies flag drawables for blood glucose readings, one per band of the therapy's thresholds.
 * The drawables are cached in static fields and shared by every caller. getFlagForValue compares
 * the reading with the low, goal-low and goal-high limits in that order and returns the cached
 * drawable for the matching band. On first use of a band it creates the drawable through
 * mutateAndColorFlag.
 */
package com.meldalio.android.companion.tiles;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.util.GlucoseColerFilter;
import com.meldalio.android.domain.TherapySettings;

public class BloodGlucoseSharedFlags {

    /**
     * Each cache is filled once and keeps the color filter of the first reading that created it.
     * Later readings or changed thresholds in the same band reuse that drawable.
     */
    private static Drawable yellowFlag = null;
    private static Drawable greenFlag = null;
    private static Drawable orangeFlag = null;
    private static Drawable yellowGreenFlag = null;


    public static Drawable getFlagForValue(final Context context, final TherapySettings therapySettings, final float bloodGlucoseInMgDl) {
        // Bands are tested from lowest up. With low 70, goal low 80 and goal high 160, a reading
        // of 75 falls in the second band and a reading of 120 in the third.
        if (bloodGlucoseInMgDl < therapySettings.getBloodGlucoseLow()) {
            if (orangeFlag != null) {
                return orangeFlag;
            } else {
                orangeFlag = mutateAndColorFlag(context, therapySettings, bloodGlucoseInMgDl);
                return orangeFlag;
            }
        } else if (bloodGlucoseInMgDl < therapySettings.getBloodGlucoseGoalLow()) {
            if (yellowGreenFlag != null) {
                return yellowGreenFlag;
            } else {
                yellowGreenFlag = mutateAndColorFlag(context, therapySettings, bloodGlucoseInMgDl);
                return yellowGreenFlag;
            }
        } else if (bloodGlucoseInMgDl < therapySettings.getBloodGlucoseGoalHigh()) {
            if (greenFlag != null) {
                return greenFlag;
            } else {
                greenFlag = mutateAndColorFlag(context, therapySettings, bloodGlucoseInMgDl);
                return greenFlag;
            }
        } else if (bloodGlucoseInMgDl < therapySettings.getBloodGlucoseLow()) {
            if (yellowGreenFlag != null) {
                return yellowGreenFlag;
            } else {
                yellowGreenFlag = mutateAndColorFlag(context, therapySettings, bloodGlucoseInMgDl);
                return yellowGreenFlag;
            }
        } else {
            if (yellowFlag != null) {
                return yellowFlag;
            } else {
                yellowFlag = mutateAndColorFlag(context, therapySettings, bloodGlucoseInMgDl);
                return yellowFlag;
            }
        }
    }

    private static Drawable mutateAndColorFlag(Context context, TherapySettings therapySettings, float bloodGlucoseInMgDl) {
        Drawable flag = context.getResources().getDrawable(R.drawable.flags_m_zuc_ntr);
        // mutate gives this drawable its own state, so the color filter does not tint other users
        // of the same resource.
        flag = flag.mutate();
        flag.setColorFilter(GlucoseColerFilter.get(bloodGlucoseInMgDl, therapySettings));
        return flag;
    }
}
