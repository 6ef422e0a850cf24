/*
 * Formats and colours the blood glucose value of a log entry for tiles and editing, in the unit
 * chosen in user preferences. Its two helpers, a zone detector and a user-facing glucose
 * formatter, come either from the app injector or from the explicit constructor. The reading is
 * classified into a zone, and the zone drives the value colour, the high-contrast colour and an
 * icon direction. Tile text goes through the user formatter, which marks verified readings, while
 * the number format switches between whole mg/dL and one-decimal mmol/L.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.meldalio.android.domain.math.AverageLogEntry;
import com.meldalio.android.util.VerificationHelperKt;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.editentry.validator.Validator;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.logentry.android.DeprecatedLogEntryExtensionsKt;
import com.meldalio.logbook.common.logentry.core.VerificationAttribute;
import com.meldalio.logbook.common.logentrytile.TileValueConverterKt;
import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseUserFormatter;
import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseUserPreferencesExtensionsKt;
import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZone;
import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZoneDetector;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.measurement.bloodglucose.BloodGlucose;
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.inject.Inject;

@Deprecated
public class BloodGlucoseFormatter extends BaseFloatFormatter {

    /**
     * Returned by getIconDirection for zones that have no mapped direction, including NOT_SET.
     */
    public static final int DONT_SHOW_ARROW = -1;

    /**
     * Colour resource for the default tile shape; the package constructor can replace it.
     */
    private int targetRangeColor = R.color.bgc_green;

    // region construction

    @Inject
    BloodGlucoseZoneDetector zoneDetector;
    @Inject
    BloodGlucoseUserFormatter userFormatter;

    /**
     * Field injection fills zoneDetector and userFormatter. The zone and tile-text methods use
     * both, so they must be set before those calls.
     */
    public BloodGlucoseFormatter(Context context) {
        super(context);
        Injector.INSTANCE.getAppComponent().inject(this);
    }

    /**
     * Setting preferences this way throws outside test runs, because setSettings checks for
     * testing.
     */
    public BloodGlucoseFormatter(Context context, UserPreferences settings, BloodGlucoseZoneDetector zoneDetector, BloodGlucoseUserFormatter userFormatter) {
        super(context);
        setSettings(settings);

        this.zoneDetector = zoneDetector;
        this.userFormatter = userFormatter;
    }

    @Override
    public int getPoints(Validator validator) {
        return getPointsHelper().getBloodGlucosePoints(validator);
    }

    //region construction

    BloodGlucoseFormatter(Context context, @ColorRes int targetRangeColor) {
        // Chains to the injecting constructor first, so the dependencies are set before the colour
        // override.
        this(context);
        this.targetRangeColor = targetRangeColor;
    }

    //endregion

    //region helpers for a BloodGlucoseValue

    private BloodGlucose getBloodGlucose() {
        // Returns null when no entry is set; otherwise returns the entry's glucose as a
        // measurement object that carries its unit.
        return (getLogEntry() != null ? DeprecatedLogEntryExtensionsKt.getBloodGlucose(getLogEntry()) : null);
    }

    //endregion

    // region ILogEntryPresentationFormatter

    @Override
    public int getTileShape() {
        if (VerificationHelperKt.isAttributeVerified(getLogEntry(), getAttributeName())) {
            return R.drawable.ic_bg_verified;
        }
        return R.drawable.ic_bg;
    }

    @Override
    public String getTileDescription() {
        // Averaged entries get the average title; any other entry, or no entry, gets the plain
        // glucose name.
        return (getLogEntry() != null && getLogEntry() instanceof AverageLogEntry) ? getContext().getString(R.string.infoOverlayGlucoseAverageTitle) : getContext().getResources().getString(R.string.entriesItemNameBloodGlucuse);
    }

    @Override
    public Float getValueAbove() {
        // The value comes back in the unit selected by the current preferences.
        return getLogEntry() == null ? null : getLogEntry().getBloodGlucoseMeasurement(getSettings());
    }

    @Override
    public Float getValueBelow() {
        return null;
    }

    @Override
    public String getTileValueUnit() {
        return this.isBGUnitMgDl() ? getContext().getString(R.string.mg_dl) : getContext().getString(R.string.mmol_l);
    }

    @Override
    public int getDefaultTileShapeColor() {
        return ContextCompat.getColor(getContext(), this.targetRangeColor);
    }


    @Override
    public int getValueColorFromValue() {
        BloodGlucoseZone zone = getBloodGlucoseZone();
        // An unset zone is coloured as if it were in the target range, so empty tiles use the
        // normal colour. The high-contrast colour below passes NOT_SET through unchanged.
        if (zone == BloodGlucoseZone.NOT_SET) {
            zone = BloodGlucoseZone.IN_TARGET_RANGE;
        }
        return ContextCompat.getColor(getContext(), TileValueConverterKt.getColor(zone));
    }

    @Override
    public int getHighContrastValueAndUnitColor() {
        BloodGlucoseZone zone = getBloodGlucoseZone();
        return ContextCompat.getColor(getContext(), TileValueConverterKt.getColorHighContrast(zone));
    }

    public int getIconDirection() {
        return getDirection(getBloodGlucoseZone());
    }

    //endregion

    private static int getDirection(BloodGlucoseZone zone) {
        // Each classified zone maps to a fixed direction value. NOT_SET, and any zone not listed,
        // falls through to DONT_SHOW_ARROW.
        switch (zone) {
            case IN_TARGET_RANGE:
                return 45;
            case HIGH:
                return 0;
            case LOW:
                return 90;
            case HYPO:
                return 135;
            case HYPER:
                return 315;
        }
        return DONT_SHOW_ARROW;
    }

    //region private tools

    @Override
    protected void setDecimalFormat() {
        NumberFormat numberFormat;


        // Both branches round HALF_UP. mg/dL drops all decimals (120.5 becomes 121), while mmol/L
        // keeps exactly one (5.46 becomes 5.5). If the formatter is not a DecimalFormat, the
        // format is left unchanged.
        if (isBGUnitMgDl()) {
            numberFormat = NumberFormat.getInstance();
            if (numberFormat instanceof DecimalFormat) {
                DecimalFormat decimalFormat = (DecimalFormat)numberFormat;
                decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                decimalFormat.setMinimumFractionDigits(0);
                decimalFormat.setMaximumFractionDigits(0);
                setDecimalFormat(decimalFormat);
            }
        } else {
            numberFormat = NumberFormat.getInstance();
            if (numberFormat instanceof DecimalFormat) {
                DecimalFormat decimalFormat = (DecimalFormat)numberFormat;
                decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                decimalFormat.setMinimumFractionDigits(1);
                decimalFormat.setMaximumFractionDigits(1);
                setDecimalFormat(decimalFormat);
            }
        }
    }

    ///endregion

    //region helpers for a float value

    @Override
    protected Float getValue() {
        return getLogEntry() != null ? getLogEntry().getBloodGlucoseMeasurement(getSettings()) : null;
    }

    @Override
    protected void setValue(Float value) {
        // Expects a log entry to be set; the value is stored in the unit given by the current
        // preferences.
        getLogEntry().setBloodGlucoseMeasurement(getSettings(), value);
    }

    //endregion

    //region Tile

    @Override
    public String getTileValueAsString() {
        BloodGlucose bg = getBloodGlucose();
        // Returns null when there is no glucose, so the caller decides what to show instead.
        if (bg == null) {
            return null;
        }

        return formatGlucose(bg);
    }

    private String formatGlucose(@NonNull BloodGlucose bg) {
        // Verification is read from the blood glucose attribute so the user formatter can mark
        // verified readings in the text.
        boolean verified = VerificationHelperKt.isAttributeVerified(getLogEntry(), VerificationAttribute.BLOOD_GLUCOSE);
        return userFormatter.formatGlucose(bg, verified).getValue();
    }

    @Override
    public String getTileValueAboveAsString() {
        BloodGlucose bg = getBloodGlucose();
        // Returns null only when no entry is set; an entry without glucose shows "-".
        if (getLogEntry() == null) {
            return null;
        }

        if (bg == null) {
            return "-";
        } else {
            return formatGlucose(bg);
        }
    }
    //endregion

    //region extern services

    public BloodGlucoseZone getBloodGlucoseZone() {
        Float bg = getLogEntry() == null ? null : getLogEntry().getBloodGlucoseMeasurement(getSettings());
        // Null, zero and NaN readings all count as unset, so the detector is only asked about real
        // readings.
        if (bg == null || bg == 0 || Float.isNaN(bg)) {
            return BloodGlucoseZone.NOT_SET;
        } else {
            return this.zoneDetector.getGlucoseZone(getBloodGlucose());
        }
    }

    /**
     * Takes a value in mg/dL, converts it to the unit in the given preferences and formats it with
     * this formatter's current number format.
     */
    public String format(float valueMgDlInFloat, UserPreferences settings) {
        return format(Float.valueOf((float)BloodGlucose.from(valueMgDlInFloat, BloodGlucoseConcentration.MG_DL).to(getBloodGlucoseConcentration(settings))));
    }

    //endregion

    //region extern tools

    private boolean isBGUnitMgDl(UserPreferences settings){
        return getBloodGlucoseConcentration(settings) == BloodGlucoseConcentration.MG_DL;
    }

    private boolean isBGUnitMgDl(){
        return isBGUnitMgDl(getSettings());
    }

    private BloodGlucoseConcentration getBloodGlucoseConcentration(UserPreferences settings) {
        UserPreferences.BloodGlucoseUnit unit = (UserPreferences.BloodGlucoseUnit) settings.getValue(UserPreferenceKey.THERAPY_BG_UNIT);
        // A missing unit preference falls back to mmol/L, which also makes isBGUnitMgDl false.
        return unit != null ? BloodGlucoseUserPreferencesExtensionsKt.toGlucoseConcentration(unit) : BloodGlucoseConcentration.MMOL_L;
    }

    @Override
    public String getAttributeName() {
        // This name is used to look up verification of the attribute when choosing the tile shape.
        return "bloodGlucoseMeasurement";
    }

    //endregion

}
