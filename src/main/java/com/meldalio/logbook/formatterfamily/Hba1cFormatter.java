/*
 * Formats HbA1c for a tile, showing the stored value either as given or converted to percent,
 * depending on the THERAPY_HBA1C_UNIT setting. Value colours come from a zone: getHba1cZone reads
 * the value in the user's unit, pairs it with the display unit from the measurement store, and
 * asks the zone detector for a zone. Without a stored value there is no zone, and the colours fall
 * back to targetRangeColor or a fixed high-contrast green. The constructor injects the store and
 * detector, so they are present before any colour is worked out.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meldalio.android.util.VerificationHelperKt;
import com.meldalio.locale.LocaleExtensionsKt;
import com.meldalio.locale.Numerals;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.editentry.validator.Validator;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.logentrytile.TileValueConverterKt;
import com.meldalio.logbook.common.measurement.hba1c.HbA1c;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cMeasurementStore;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZone;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector;
import com.meldalio.logbook.objectgraph.Injector;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

public class Hba1cFormatter extends BaseFloatFormatter {

    /**
     * Colour resource used for the default tile shape and as the normal-contrast fallback when no
     * zone exists. The package-private constructor can replace it.
     */
    protected int targetRangeColor = R.color.bgc_green;

    @Inject
    HbA1cMeasurementStore hbA1cMeasurementStore;
    @Inject
    HbA1cZoneDetector zoneDetector;

    public Hba1cFormatter(Context context) {
        super(context);
        Injector.INSTANCE.getAppComponent().inject(this);
    }

    Hba1cFormatter(Context context, int targetRangeColor) {
        this(context);
        this.targetRangeColor = targetRangeColor;
    }


    @Override
    protected Float getValue() {
        // Reads through the settings, so the value is in the user's unit rather than the stored
        // one.
        return getLogEntry().getHbA1c(getSettings());
    }

    @Override
    protected void setValue(Float value) {
        getLogEntry().setHbA1c(getSettings(), value);
    }

    @Override
    protected void setDecimalFormat() {
        // Always one decimal, rounded half up, in the default locale's format. It is not applied
        // when that format is not a DecimalFormat.
        NumberFormat format = NumberFormat.getInstance();
        if (format instanceof DecimalFormat) {
            DecimalFormat dfd = (DecimalFormat) format;
            dfd.setRoundingMode(RoundingMode.HALF_UP);
            dfd.setMinimumFractionDigits(1);
            dfd.setMaximumFractionDigits(1);
            setDecimalFormat(dfd);
        }
    }

    @Override
    public Float getValueAbove() {
        // For percent, the stored mmol/mol value is converted as value / 10.929 + 2.15. For
        // example 48 gives about 6.54, which is shown as 6.5. Any other setting returns the stored
        // value unchanged.
        if (getLogEntry().getHbA1c() == null) {
            return null;
        } else if (UserPreferences.HbA1cUnit.PERCENT.equals(getSettings().getValue(UserPreferenceKey.THERAPY_HBA1C_UNIT))) {
            // mmol/mol to percent
            return getLogEntry().getHbA1c().floatValue() / 10.929F + 2.15F;
        }
        return getLogEntry().getHbA1c().floatValue();
    }

    @Override
    public int getTileShape() {
        return VerificationHelperKt.isAttributeVerified(getLogEntry(), getAttributeName()) ? R.drawable.ic_hba1c_verified : R.drawable.ic_hba1c;
    }

    @Override
    public String getTileDescription() {
        return getContext().getResources().getString(R.string.entriesItemNameHbA1c);
    }

    @Override
    public String getTileValueUnit() {
        Locale currentLocale = Locale.getDefault();
        // Picks the escaped percent character when the default locale uses Eastern Arabic
        // numerals, and "%" otherwise. The mmol/mol string is used when percent is not selected.
        boolean isEasternArabicNumerals = LocaleExtensionsKt.getNumeralsFormat(currentLocale) == Numerals.EasternArabic;
        String percent = isEasternArabicNumerals ? "\u066a" : "%";
        return UserPreferences.HbA1cUnit.PERCENT.equals(getSettings().getValue(UserPreferenceKey.THERAPY_HBA1C_UNIT)) ? percent : getContext().getResources().getString(R.string.mmol_mol);
    }

    @Override
    public int getValueColorFromValue() {
        return getColorFromValue(false);
    }

    @Override
    public int getHighContrastValueAndUnitColor() {
        return getColorFromValue(true);
    }

    @Override
    public int getDefaultTileShapeColor() {
        return ContextCompat.getColor(getContext(), targetRangeColor);
    }

    @Override
    public int getPoints(Validator validator) {
        return getPointsHelper().getHbA1cPoints(validator);
    }

    @Override
    public String getAttributeName() {
        return "hbA1c";
    }

    private int getColorFromValue(boolean highContrast) {
        HbA1cZone hba1cZone = getHba1cZone();
        if (hba1cZone == null) {
            // With no zone, normal contrast uses targetRangeColor while high contrast always uses
            // R.color.bgc_green_high_contrast.
            int colorRes = highContrast ? R.color.bgc_green_high_contrast : targetRangeColor;
            return ContextCompat.getColor(getContext(), colorRes);
        }
        if (highContrast) {
            return ContextCompat.getColor(getContext(), TileValueConverterKt.getColorHighContrast(hba1cZone));
        }
        return ContextCompat.getColor(getContext(), TileValueConverterKt.getColor(hba1cZone));
    }

    protected HbA1cZone getHba1cZone() {
        // A null stored value gives a null zone, which also avoids unboxing a null below.
        if (getLogEntry().getHbA1c() == null) {
            return null;
        }

        float hba1cInUserSelectedUnit = getLogEntry().getHbA1c(getSettings());
        HbA1cUnit hba1cUnit = hbA1cMeasurementStore.getTherapyDisplayUnit();
        // The value and the unit both describe the user's chosen display, so the detector gets a
        // consistent pair.
        HbA1c hba1c = HbA1c.from(hba1cInUserSelectedUnit, hba1cUnit);

        return zoneDetector.getZone(hba1c);

    }

}
