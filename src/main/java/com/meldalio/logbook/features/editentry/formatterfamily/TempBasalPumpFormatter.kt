/*
 * Formats a pump temporary basal (a duration and a percent) as tile text and parses such text back
 * into the edited entry's tempBasal. The tileValueAsString and tileValueAboveAsString getters both
 * read the entry through getTempBasal and build text with getPumpBasalStringForTile. The setter
 * splits the text into tokens, picks out an hours:minutes token and a percent token, converts them
 * with parseDuration and parsePercentage, and stores an unverified LogValue. The injected
 * resourceProvider and durationFormatter are shared by every conversion, and the numeric value
 * property is disabled in favour of the string property.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import android.text.BidiFormatter
import com.meldalio.locale.Numerals
import com.meldalio.locale.formater.PercentFormatFactory
import com.meldalio.locale.numeralsFormat
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.time.DurationFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.interfaces.IBaseLogEntryTileFormatter
import com.meldalio.resources.tools.ResourceProvider
import java.text.ParseException
import java.time.Duration
import java.util.regex.Pattern
import javax.inject.Inject

class TempBasalPumpFormatter(context: Context) : TempBasalFormatter(context) {

    override val attributeName: String get() = "pumpTemporaryBasalPercentage"
    /**
     * lateinit: reading this or durationFormatter before it is set throws
     * UninitializedPropertyAccessException, and every getter and the setter below read them.
     */
    @Inject lateinit var resourceProvider: ResourceProvider
    @Inject lateinit var durationFormatter: DurationFormatter
    override val valueAbove: Float? get() = null
    override val valueBelow: Float? get() = null
    override val tileValueBelowAsString: String? get() = null
    override var value: Float?
        get() = null
        set(fValue) {
            // Any numeric write fails, so callers must go through tileValueAsString.
            throw UnsupportedOperationException("Setting value directly is not supported for TempBasal. Use tileValueAsString instead.")
        }
    override val tileDescription: String get() = context.resources.getString(R.string.entriesItemNameTempBasal)
    override val tileValueUnit: String? get() = null
    override var tileValueAsString: String?
        get() {
            val tempBasal = getTempBasal() ?: return null
            return getPumpBasalStringForTile(
                tempBasal.duration.seconds.toInt(),
                tempBasal.percent.toFloat()
            )
        }
        set(sValue) {
            // Text without a space cannot hold both tokens, so it is treated like empty input and
            // clears the entry's tempBasal.
            val newValue: String? = if(sValue.isNullOrEmpty() || !sValue.contains(" ")){
                null
            } else {
                sValue
            }

            var duration: String? = null
            var percent: String? = null
            var durationHours: String? = null
            var durationMinutes: String? = null

            newValue?.let { value ->

                val delimiters = value.split(" ")
                // percent sign matching the numerals used by the locale
                val percentSymbol: String = when (resourceProvider.locale.numeralsFormat) {
                    Numerals.EasternArabic -> "٪"
                    Numerals.WesternArabic -> "%"
                }

                // If several tokens match, the later ones overwrite the earlier ones, so the last
                // duration and the last percent win.
                delimiters.forEach { delimiter ->
                    if (delimiter.contains(':')) {
                        durationHours = delimiter.split(':')[0]

                        // Only the part after the first ':' is cleaned of non-digits; the hours
                        // part must already be plain digits or parseDuration rejects it.
                        duration = delimiter.split(':')[1]

                        duration = duration!!.replace("[^\\p{Nd}.]".toRegex(), "")

                    } else if(delimiter.indexOf(percentSymbol, ignoreCase = true) != -1){

                        percent = delimiter.replace("[^\\p{Nd}.]".toRegex(), "")
                    }
                }

                val percentageValue = parsePercentage(percent)
                val durationInSeconds = parseDuration(durationHours.orEmpty(), duration.orEmpty())

                // Both parts must parse, otherwise the stored temp basal is removed rather than
                // half-updated.
                editableEntry?.tempBasal = if (percentageValue != null && durationInSeconds != null) {
                    LogValue(
                        TempBasal(Duration.ofSeconds(durationInSeconds.toLong()), percentageValue),
                        VerificationState.Unverified,
                        null,
                        false
                    )
                } else {
                    null
                }
            } ?: run {
                editableEntry?.tempBasal = null
            }
        }

    init {
        inject()
    }

    private fun getTempBasal(): TempBasal? {
        return editableEntry?.tempBasal?.value
    }

    private fun parseDuration(hoursString: String, minutesString: String): Int? {
        val durationInSeconds: Int?
        if (hoursString.isNotEmpty() && minutesString.isNotEmpty()) {
            val hours = hoursString.toIntOrNull()
            val minutes = minutesString.toIntOrNull()
            // Example: hours "1", minutes "30" gives (1*60+30)*60 = 5400 seconds; a non-numeric
            // part makes the whole result null.
            durationInSeconds = if (hours == null || minutes == null) null else (hours * MINUTES_PER_HOUR)
                .plus(minutes)
                .times(SECONDS_PER_MINUTE)
        } else {
            durationInSeconds = null
        }
        return durationInSeconds
    }

    private fun parsePercentage(percentageString: String?): Double? {
        var percentage: Double? = null
        var sValue = percentageString
        // Any minus sign rejects the value, so negative percents are never stored.
        if (sValue?.contains("-") == true) {
            sValue = null
        }

        if (sValue != null) {
            val m = Pattern.compile("\\p{C}").matcher(sValue)
            // Strips invisible control and format characters such as direction marks, which could
            // otherwise stop the locale percent format from parsing.
            sValue = m.replaceAll("")
            val percentNumberFormat = PercentFormatFactory.createPercentFormat(resourceProvider.locale, "", BidiFormatter.getInstance())
            try {
                // The parsed number is divided by 100 before it is stored; an unparsable string
                // leaves the result null.
                percentage = percentNumberFormat.parse(sValue)?.toFloat()?.div(PERCENTAGE_SCALE)?.toDouble()
            } catch (e: ParseException) {
                // unparsable input yields no value
            }
        }
        return percentage
    }

    fun getPumpBasalStringForTile(
        pumpTemporaryBasalDuration: Int?,
        pumpTemporaryBasalPercentage: Float?
    ): String? {
        // A missing duration or percent, or a NaN percent, produces no text.
        if (pumpTemporaryBasalDuration == null || pumpTemporaryBasalPercentage == null || pumpTemporaryBasalPercentage.isNaN()){
            return null
        }
        return resourceProvider.getString(
                R.string.bolusExtendedOverHours,
                PercentFormatFactory.createPercentFormat(resourceProvider.locale, "", BidiFormatter.getInstance())
                    .format(Math.round(pumpTemporaryBasalPercentage.toDouble() * PERCENTAGE_SCALE)),
                durationFormatter.format(Duration.ofSeconds(pumpTemporaryBasalDuration.toLong())) +
                    resourceProvider.getString(R.string.unitsOfMeasurement_time_hour)
            )

    }

    override val tileValueAboveAsString: String get() {
        // Shows the "-" placeholder when there is no temp basal or it cannot be formatted.
        val tempBasal: TempBasal = getTempBasal() ?: return IBaseLogEntryTileFormatter.DEFAULT_VALUE

        return getPumpBasalStringForTile(
            tempBasal.duration.seconds.toInt(),
            tempBasal.percent.toFloat()
        ) ?: IBaseLogEntryTileFormatter.DEFAULT_VALUE

    }

    companion object {
        private const val SECONDS_PER_MINUTE = 60
        private const val MINUTES_PER_HOUR = 60
        private const val PERCENTAGE_SCALE = 100
    }
}
