/*
 * Maps a blood glucose reading in mg/dL to a zone, and maps that zone to a color int, a color
 * resource id or one of three dot bitmaps the caller passes in. Each public method fetches the
 * zone detector from the app's Injector on every call, so the zone limits are whatever that
 * detector applies at the time.
 */
package com.meldalio.logbook.gridview.graph.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.meldalio.logbook.R;
import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZone;
import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZoneDetector;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.measurement.bloodglucose.BloodGlucose;
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration;

public final class ColorHelper {

    private ColorHelper() {
    }

    /**
     * Resolves the zone, then resolves the color through ContextCompat. HYPER and HYPO share
     * hyo_red, and HIGH and LOW share hye_orange.
     */
    public static int getBloodGlucoseColor(Context ctx, float glucoseMgDl) {
        BloodGlucoseZoneDetector detector = getBloodGlucoseZoneDetector();
        switch (getBloodGlucoseZone(glucoseMgDl, detector)) {
            case HYPER:
            case HYPO:
                return ContextCompat.getColor(ctx, R.color.hyo_red);
            case HIGH:
            case LOW:
                return ContextCompat.getColor(ctx, R.color.hye_orange);
            case IN_TARGET_RANGE:
                return ContextCompat.getColor(ctx, R.color.bgc_green);
            case NOT_SET:
            default:
                return ContextCompat.getColor(ctx, R.color.ui_grey_90);
        }
    }

    private static BloodGlucoseZoneDetector getBloodGlucoseZoneDetector() {
        return Injector.INSTANCE.getAppComponent().getBloodGlucoseZoneDetector();
    }

    private static BloodGlucoseZone getBloodGlucoseZone(float glucoseMgDl, BloodGlucoseZoneDetector detector) {
        BloodGlucoseZone zone;
        // Zero and NaN both count as no reading and never reach the detector. NaN needs
        // Float.isNaN because NaN == NaN is false. Any other value, negatives included, is wrapped
        // as an mg/dL BloodGlucose for the detector.
        if (glucoseMgDl == 0f || Float.isNaN(glucoseMgDl)) {
            zone = BloodGlucoseZone.NOT_SET;
        } else {
            BloodGlucose bg = BloodGlucose.from(glucoseMgDl, BloodGlucoseConcentration.MG_DL);
            zone = detector.getGlucoseZone(bg);
        }
        return zone;
    }

    /**
     * Uses the same zone-to-color mapping as getBloodGlucoseColor but returns the resource id, so
     * the two switches must be kept in step.
     */
    static int getBloodGlucoseColorResource(float glucoseMgDl) {
        BloodGlucoseZoneDetector detector = getBloodGlucoseZoneDetector();
        switch (getBloodGlucoseZone(glucoseMgDl, detector)) {
            case HYPER:
            case HYPO:
                return R.color.hyo_red;
            case HIGH:
            case LOW:
                return R.color.hye_orange;
            case IN_TARGET_RANGE:
                return R.color.bgc_green;
            case NOT_SET:
            default:
                return R.color.ui_grey_90;
        }
    }

    /**
     * Only HIGH, LOW and IN_TARGET_RANGE have their own bitmaps. Every other zone, HYPER and HYPO
     * included, falls to the default and returns notSetDot.
     */
    public static Bitmap getDotBitmapForValue(Bitmap inRangeDot, Bitmap outRangeDot, Bitmap notSetDot, float glucoseMgDl) {
        BloodGlucoseZoneDetector detector = getBloodGlucoseZoneDetector();
        switch (getBloodGlucoseZone(glucoseMgDl, detector)) {
            case HIGH:
            case LOW:
                return outRangeDot;
            case IN_TARGET_RANGE:
                return inRangeDot;
            default:
                return notSetDot;
        }
    }
}
