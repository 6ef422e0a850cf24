/*
 * Adapts a log entry's pump temporary basal, stored as a duration in seconds and a percentage as a
 * fraction, to the tile interface of TempBasalFormatter. Reading goes through
 * getTileValueAsString, which builds locale-formatted percentage-over-hours text.
 * setTileValueFromString splits such text back into an hours:minutes token and a percentage token,
 * and setDuration and setPercentage write them to the shared log entry. The single float getters
 * and setters do nothing, so the entry's two fields are the only state. Durations under 30 seconds
 * switch the tile and value colors to twilight, or to night in high contrast.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;
import android.text.BidiFormatter;

import androidx.core.content.ContextCompat;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.locale.LocaleExtensionsKt;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.formatrtl.PercentFormatFactory;
import com.meldalio.logbook.common.time.DurationFormatter;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.resources.tools.ResourceProvider;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.Objects;

import org.threeten.bp.Duration;

public class TempBasalPumpFormatter extends TempBasalFormatter {

    public TempBasalPumpFormatter(Context context) {
        super(context);
    }

    /**
     * No single float backs this tile because the basal lives in two entry fields, so this returns
     * null and setValue ignores its argument.
     */
    @Override
    protected Float getValue() {
        return null;
    }

    @Override
    protected void setValue(Float value) {
        // do nothing
    }

    @Override
    public Float getValueAbove() {
        return null;
    }

    @Override
    public Float getValueBelow() {
        return null;
    }

    @Override
    public String getTileDescription() {
        return getContext().getResources().getString(R.string.entriesItemNameTempBasal);
    }

    @Override
    public String getTileValueUnit() {
        // The hour unit is appended inside the value text by getPumpBasalStringForTile, so no
        // separate unit is returned.
        return null;
    }

    @Override
    public String getTileValueAboveAsString() {
        return getLogEntry().getPumpBasalStringAbove();
    }

    @Override
    public String getTileValueBelowAsString() {
        return getLogEntry().getPumpBasalStringBelow();
    }

    @Override
    public String getTileValueAsString() {

        // Passes the raw stored fields, so the result is null when either one is unset.
        return getPumpBasalStringForTile(
                getLogEntry().getPumpTemporaryBasalDuration(),
                getLogEntry().getPumpTemporaryBasalPercentage());
    }

    /*
     * Uses the twilight shape color for temporary basal durations below 30 seconds
     */
    @Override
    public int getDefaultTileShapeColor() {
        if (hasRoundedZeroDurationTBR()) {
            return ContextCompat.getColor(getContext(), R.color.mytwilight);
        }
        return super.getDefaultTileShapeColor();
    }

    @Override
    public int getValueColorFromValue() {
        if (hasRoundedZeroDurationTBR()) {
            return ContextCompat.getColor(getContext(), R.color.mytwilight);
        }
        return super.getValueColorFromValue();
    }

    @Override
    public int getHighContrastValueAndUnitColor() {
        if (hasRoundedZeroDurationTBR()) {
            // High-contrast mode uses night rather than twilight for the same under-30-second
            // case.
            return ContextCompat.getColor(getContext(), R.color.mynight);
        }
        return super.getHighContrastValueAndUnitColor();
    }

    @Override
    public String getAttributeName() {
        // Names the percentage field, although setTileValueFromString also writes the duration.
        return "pumpTemporaryBasalPercentage";
    }

    @Override
    public void setTileValueFromString(String stringValue) {
        // Text without a space cannot hold both a duration token and a percentage token, so both
        // fields are cleared rather than half-set.
        if (stringValue == null || stringValue.isEmpty() || !stringValue.contains(" ")) {
            getLogEntry().setPumpTemporaryBasalDuration(null);
            getLogEntry().setPumpTemporaryBasalPercentage(null);
            return;
        }

        String[] percentageOverHours = stringValue.split(" ");

        String hours = "";
        String minutes = "";
        String percentage = "";

        String percentSign;
        // The percent sign to look for follows the numeral system of the app locale, and Eastern
        // Arabic numerals pair with the Arabic percent sign.
        switch (LocaleExtensionsKt.getNumeralsFormat(
                Injector.INSTANCE.getAppComponent().getResourceProvider().getLocale())) {
            case EasternArabic:
                percentSign = "\u066a";
                break;
            case WesternArabic:
                percentSign = "%";
                break;
            default:
                percentSign = "";
                break;
        }

        // Each space-separated token is sorted: a token with a colon is the duration, otherwise a
        // token carrying the percent sign is the percentage, and a later match overwrites an
        // earlier one.
        for (String string : percentageOverHours) {
            if (string.contains(":")) {
                // The -1 limit keeps a trailing empty part, so there are always at least two
                // entries once the token contains a colon; for "1:30h" minutes becomes "30" and
                // hours stays "1" unstripped.
                String[] hoursAndMinutes = string.split(":", -1);
                hours = hoursAndMinutes[0];
                minutes = hoursAndMinutes[1].replaceAll("[^\\p{Nd}.]", "");

            } else if (string.contains(percentSign)) {

                // Keeps only Unicode decimal digits and dots, so "150%" yields "150".
                percentage = string.replaceAll("[^\\p{Nd}.]", "");
            }
        }

        // Each helper clears only its own field on bad input, so one field can be stored while the
        // other is cleared.
        setPercentage(percentage);
        setDuration(hours, minutes);
    }

    public String getPumpBasalStringForTile(Integer duration, Float percentage) {
        // NaN is treated like a missing percentage, so no NaN text reaches the tile.
        if (duration == null || percentage == null || Float.isNaN(percentage)) {
            return null;
        }
        BidiFormatter bidiFormatter = BidiFormatter.getInstance();
        ResourceProvider resourceProvider = Injector.INSTANCE.getAppComponent().getResourceProvider();
        DurationFormatter durationFormatter = new DurationFormatter(resourceProvider);
        // The stored duration is in seconds, so 5400 reaches DurationFormatter as a 90-minute
        // Duration before the hour unit string is appended.
        String timeText = durationFormatter.format(Duration.ofSeconds(duration)) + resourceProvider.getString(R.string.unitsOfMeasurement_time_hour);
        return resourceProvider.getString(
                R.string.bolusExtendedOverHours,
                PercentFormatFactory.INSTANCE.createPercentFormat(resourceProvider.getLocale(), "", bidiFormatter).format(Math.round(percentage.doubleValue() * 100.0)),
                timeText
        );
    }

    private Boolean hasRoundedZeroDurationTBR() {
        LogEntry entry = getLogEntry();
        // The threshold is in seconds, matching setDuration: 29 counts, 30 does not, and a missing
        // entry or duration gives false.
        return entry != null
                && entry.getPumpTemporaryBasalDuration() != null
                && entry.getPumpTemporaryBasalDuration() < 30;
    }

    private void setDuration(String hours, String minutes) {
        if (hours.isEmpty() || minutes.isEmpty()) {
            getLogEntry().setPumpTemporaryBasalDuration(null);

        } else {
            int duration;
            try {
                // Example: hours "1" and minutes "30" give 60*1+30 = 90 minutes, stored below as
                // 5400 seconds; non-numeric parts clear the duration.
                duration = 60 * Integer.valueOf(hours) + Integer.valueOf(minutes);
            } catch (NumberFormatException e) {
                getLogEntry().setPumpTemporaryBasalDuration(null);
                return;
            }
            int durationInSeconds = duration * 60;
            getLogEntry().setPumpTemporaryBasalDuration(durationInSeconds);
        }
    }

    private void setPercentage(String stringValue) {
        if (stringValue != null && stringValue.contains("-")) {
            stringValue = null;
        }
        if (stringValue != null) {
            // Removes control and format characters, such as invisible bidirectional marks, which
            // would otherwise stop the parse at its first character.
            stringValue = stringValue.replaceAll("\\p{C}", "");

            DecimalFormat percentFormat = PercentFormatFactory.INSTANCE
                    .createPercentFormat(Locale.getDefault(), "", BidiFormatter.getInstance());
            float percentage_bf = 0f;
            try {
                // An unparseable string, including an empty one, throws ParseException and clears
                // the field.
                percentage_bf = Objects.requireNonNull(percentFormat.parse(stringValue)).floatValue();

            } catch (ParseException e) {
                getLogEntry().setPumpTemporaryBasalPercentage(null);
                return;
            }
            // Stored as a fraction, so 150 becomes 1.5f, the inverse of the scaling in
            // getPumpBasalStringForTile.
            getLogEntry().setPumpTemporaryBasalPercentage(percentage_bf / 100f);

        } else {
            getLogEntry().setPumpTemporaryBasalPercentage(null);
        }
    }
}
