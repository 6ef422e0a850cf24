/*
 * Common base for bolus tiles, built on BaseFloatFormatter. It fixes the units label, insulin
 * icon, bolus colours and bolus points. It also offers package-private helpers that subclasses use
 * to read meal and correction amounts and to classify pump deliveries. Extended and multiwave
 * deliveries are reported as one of four marker strings, with a separate marker when the bolus is
 * still running at the entry's date. The four boolean checks delegate to LogEntryBolusExtensionsKt
 * with getEntityLogEntry(), while the other helpers read getLogEntry().
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension;
import com.meldalio.android.util.VerificationHelperKt;
import com.meldalio.datatype.number.FixedPointNumber;
import com.meldalio.historysync.bolus.BolusDeliveryType;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.editentry.validator.Validator;
import com.meldalio.logbook.common.logentry.core.LogEntryBolusExtensionsKt;

public abstract class BaseBolusFormatter extends BaseFloatFormatter {
    public BaseBolusFormatter(Context context) {
        super(context);
    }

    /**
     * Marker values returned by getTileValueAboveAsStringForExtendedOrMultiwave. They identify a
     * delivery state for callers and are not localised display text.
     */
    public static final String VALUE_ABOVE_EXTENDED = "extended";
    public static final String VALUE_ABOVE_EXTENDED_RUNNING = "extended_running";
    public static final String VALUE_ABOVE_MULTIWAVE = "multiwave";
    public static final String VALUE_ABOVE_MULTIWAVE_RUNNING = "multiwave_running";

    @Override
    public Float getValueBelow() {
        return null;
    }

    @Override
    public String getTileValueAboveAsString() {
        // Uses the inherited rule: "-" when getValueAbove() is null or zero, otherwise the value
        // formatted with one to two fraction digits, rounding half up. For example, 1.234 becomes
        // "1.23" and 2 becomes "2.0" in a locale with a dot decimal separator.
        return super.getTileValueAboveAsString();
    }

    @Override
    public String getTileValueUnit() {
        return getContext().getString(R.string.Units);
    }

    @ColorInt
    @Override
    public int getValueColorFromValue() {
        return ContextCompat.getColor(getContext(), R.color.mybolusshade);
    }

    @Override
    @ColorInt
    public int getHighContrastValueAndUnitColor() {
        return ContextCompat.getColor(getContext(), R.color.mybolusnight);
    }

    @Override
    @ColorInt
    public int getDefaultTileShapeColor() {
        return ContextCompat.getColor(getContext(), R.color.mybolusshade);
    }

    @Override
    public int getTileShape() {
        if (VerificationHelperKt.isAttributeVerified(getLogEntry(), getAttributeName())) {
            return R.drawable.ic_insulin_verified;
        } else {
            return R.drawable.ic_insulin;
        }
    }

    @Override
    public String getTileDescription() {
        return getContext().getResources().getString(R.string.entriesItemNameBolus);
    }

    @Override
    public int getPoints(Validator validator) {
        return getPointsHelper().getBolusPoints(validator);
    }

    /**
     * Returns null for a missing entry or delivery extension, and for any delivery type other than
     * PUMP_EXTENDED or PUMP_MULTIWAVE.
     */
    String getTileValueAboveAsStringForExtendedOrMultiwave() {
        LogEntry logEntry = getLogEntry();

        if (logEntry != null) {
            BolusInsulinDeliveryDetailsExtension extension = logEntry.getBolusInsulinDeliveryDetailsExtension();
            if (extension != null) {
                BolusDeliveryType deliveryType = extension.getBolusDeliveryType();

                if (BolusDeliveryType.PUMP_EXTENDED == deliveryType) {
                    // Checks whether the delivery is still in progress, using the entry's
                    // getDateWithOffset() value; a running extended bolus gets the _running
                    // marker.
                    if (LogEntryBolusExtensionsKt.hasRunningBolus(extension,
                            logEntry.getDateWithOffset())) {
                        return VALUE_ABOVE_EXTENDED_RUNNING;
                    } else {
                        return VALUE_ABOVE_EXTENDED;
                    }
                } else if (BolusDeliveryType.PUMP_MULTIWAVE == deliveryType) {

                    if (LogEntryBolusExtensionsKt.hasRunningBolus(extension,
                            logEntry.getDateWithOffset())) {
                        return VALUE_ABOVE_MULTIWAVE_RUNNING;
                    } else {
                        return VALUE_ABOVE_MULTIWAVE;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Converts the stored FixedPointNumber to a Double. It returns null when the entry or its
     * correction amount is missing, so callers can tell an absent amount from zero.
     */
    Double getCorrectionBolus() {
        LogEntry logEntry = getLogEntry();
        if (logEntry != null) {
            FixedPointNumber holder = logEntry.getCorrectionBolus();
            if (holder != null) {
                return holder.toDouble();
            }
        }
        return null;
    }

    /**
     * Same conversion and null rule as getCorrectionBolus, applied to the meal amount.
     */
    Double getMealBolus() {
        LogEntry logEntry = getLogEntry();
        if (logEntry != null) {
            FixedPointNumber holder = logEntry.getMealBolus();
            if (holder != null) {
                return holder.toDouble();
            }
        }
        return null;
    }

    /**
     * This check and the three below it read getEntityLogEntry() rather than getLogEntry(), unlike
     * the amount and delivery helpers above.
     */
    boolean isProgrammedNonZeroCorrectionButDeliveredZeroTotal() {
        return LogEntryBolusExtensionsKt.isProgrammedNonZeroCorrectionButDeliveredZeroTotal(
                getEntityLogEntry());
    }

    boolean isProgrammedNonZeroMealButDeliveredZeroTotal() {
        return LogEntryBolusExtensionsKt.isProgrammedNonZeroMealButDeliveredZeroTotal(
                getEntityLogEntry());
    }

    boolean hasNonZeroUserSelectedCorrectionBolus() {
        return LogEntryBolusExtensionsKt.hasNonZeroUserSelectedCorrectionBolus(getEntityLogEntry());
    }

    boolean hasNonZeroUserSelectedMealBolus() {
        return LogEntryBolusExtensionsKt.hasNonZeroUserSelectedMealBolus(getEntityLogEntry());
    }
}
