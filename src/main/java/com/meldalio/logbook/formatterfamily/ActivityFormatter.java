/*
 * Formats and parses a log entry's exercise duration for an activity tile. The duration is held as
 * a number of seconds and displayed through TextUtil.getDurationString. Writing parses an
 * "hours:minutes" string and clears the value for empty, malformed or zero input. Label and
 * colours are fixed, and the icon switches to a verified variant when the exerciseDuration
 * attribute is verified.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.meldalio.android.util.TextUtil;
import com.meldalio.android.util.VerificationHelperKt;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.editentry.validator.Validator;
import com.meldalio.monitoring.log.Log;

public class ActivityFormatter extends BaseLogEntryTileFormatter {

    public ActivityFormatter(Context context) {
        super(context);
    }

    @Override
    public String getTileValueAsString() {
        // Returns null when there is no log entry, whereas getTileValueAboveAsString below falls
        // back to "-".
        if (getLogEntry() != null) {
            return TextUtil.getDurationString(getLogEntry().getExerciseDuration());
        } else {
            return null;
        }
    }

    /**
     * Requires a log entry to be set, since every branch writes to it.
     */
    @Override
    public void setTileValueFromString(String valueString) {
        if (valueString == null || valueString.isEmpty()) {
            getLogEntry().setExerciseDuration(null);
            return;
        }

        // Input without a colon, such as "90", is treated as no duration rather than as minutes.
        if (!valueString.contains(":")) {
            getLogEntry().setExerciseDuration(null);
            return;
        }
        // The -1 limit keeps trailing empty fields, so "2:" yields ["2", ""] and the empty minutes
        // then fail parsing. Any third field, as in "1:30:15", is ignored.
        String[] array = valueString.split(":", -1);

        try {
            int hours = Integer.parseInt(array[0]);
            int minutes = Integer.parseInt(array[1]);

            // Converts to seconds; for example, "1:30" gives (60 * 1 + 30) * 60 = 5400.
            int value = (60 * hours + minutes) * 60;
            // A zero total such as "0:00" is stored as null, so this path never stores a zero
            // duration.
            if (value == 0) {
                getLogEntry().setExerciseDuration(null);
            } else {
                getLogEntry().setExerciseDuration(value);
            }
        } catch (NumberFormatException e) {
            // A parse failure is reported as non-fatal and clears the duration instead of
            // propagating the exception.
            Log.INSTANCE.logNonFatalCrash(e, "Error while parsing activity duration");
            getLogEntry().setExerciseDuration(null);
        }
    }

    @Override
    public int getPoints(Validator validator) {
        return getPointsHelper().getActivityPoints(validator);
    }

    @Override
    public String getAttributeName() {
        // Key that isAttributeVerified checks in getTileShape to choose the verified icon.
        return "exerciseDuration";
    }

    @Override
    public int getTileShape() {
        if (VerificationHelperKt.isAttributeVerified(getLogEntry(), getAttributeName())) {
            return R.drawable.ic_activity_verified;
        }

        return R.drawable.ic_activity;
    }

    @Override
    public String getTileDescription() {
        return getContext().getString(R.string.entriesItemNameActivity);
    }

    @Override
    public String getTileValueAboveAsString() {
        if (getLogEntry() == null || getLogEntry().getExerciseDuration() == null) {
            return "-";
        } else {
            return TextUtil.getDurationString(getLogEntry().getExerciseDuration());
        }
    }

    @Override
    public String getTileValueUnit() {
        return getContext().getString(R.string.hours_and_minutes_duration_units);
    }

    @Override
    public String getTileValueBelowAsString() {
        return null;
    }

    @Override
    @ColorInt
    public int getValueColorFromValue() {
        return ContextCompat.getColor(getContext(), R.color.act_violet);
    }

    @Override
    @ColorInt
    public int getHighContrastValueAndUnitColor() {
        return ContextCompat.getColor(getContext(), R.color.myactivitynight);
    }

    @Override
    @ColorInt
    public int getDefaultTileShapeColor() {
        return ContextCompat.getColor(getContext(), R.color.act_violet);
    }
}
