/*
 * Shows and edits a log entry's ketone value as a tile. The text comes from a blood glucose
 * formatter fixed to mmol/L. The normal and high contrast colors come from the zone that the
 * injected detector assigns to the reading. The same formatted text fills the main and upper
 * lines, and the lower line has no value.
 */
package com.meldalio.logbook.formatterfamily

import android.content.Context
import androidx.core.content.ContextCompat
import com.meldalio.android.util.isAttributeVerified
import com.meldalio.logbook.R
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.logentry.android.getKetonesReading
import com.meldalio.logbook.common.logentrytile.getColor
import com.meldalio.logbook.common.logentrytile.getColorHighContrast
import com.meldalio.logbook.common.measurement.bloodglucose.logic.KetonesZoneDetector
import com.meldalio.logbook.objectgraph.Injector
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import com.meldalio.measurement.bloodglucose.format.BloodGlucoseFormatter
import com.meldalio.measurement.bloodglucose.format.BloodGlucoseFormatterProvider
import com.meldalio.measurement.bloodglucose.format.BloodGlucoseUnitFormatter
import javax.inject.Inject

class KetonesFormatter(
    context: Context?,
) : BaseFloatFormatter(context) {

    @Inject
    lateinit var bloodGlucoseFormatterProvider: BloodGlucoseFormatterProvider

    @Inject
    lateinit var bloodGlucoseUnitFormatter: BloodGlucoseUnitFormatter

    @Inject
    lateinit var ketonesZoneDetector: KetonesZoneDetector

    private val formatter: BloodGlucoseFormatter

    /**
     * inject must run before the provider is read, because the injected fields are lateinit.
     */
    init {
        Injector.appComponent.inject(this)
        formatter = bloodGlucoseFormatterProvider
            .defaultFormatter(BloodGlucoseConcentration.MMOL_L)
    }

    override fun getPoints(validator: Validator): Int {
        return pointsHelper.getKetonesPoint(validator)
    }

    override fun getValue(): Float = logEntry.ketones

    /**
     * Stores the value as given, null included, with no verification check.
     */
    override fun setValue(fValue: Float?) {
        logEntry.ketones = fValue
    }

    override fun getValueAbove(): Float = logEntry.ketones

    /**
     * Null leaves the tile without a value below.
     */
    override fun getValueBelow(): Float? = null

    override fun getTileShape(): Int {
        return if (logEntry.isAttributeVerified(attributeName)) {
            R.drawable.ic_ketones_verified
        } else {
            R.drawable.ic_ketones
        }
    }

    override fun getTileDescription(): String = context.resources.getString(R.string.entriesItemNameKetones)

    override fun getTileValueAboveAsString(): String? = formattedKetonesValue()

    override fun getTileValueAsString(): String? = formattedKetonesValue()

    override fun getTileValueUnit(): String = bloodGlucoseUnitFormatter
        .format(BloodGlucoseConcentration.MMOL_L)

    override fun getValueColorFromValue() = ContextCompat.getColor(context, colorResForValue)

    override fun getHighContrastValueAndUnitColor() = ContextCompat.getColor(context, highContrastColorResForValue)

    override fun getDefaultTileShapeColor() = ContextCompat.getColor(context, R.color.hyo_red)

    /**
     * Null when the entry has no ketones reading.
     */
    private fun formattedKetonesValue() = logEntry
        .ketonesReading
        ?.let { formatter.format(it).value }

    /**
     * Without a reading the color falls back to green. Otherwise the zone the detector returns
     * chooses the color resource.
     */
    private val colorResForValue: Int
        get() = logEntry
            .ketonesReading
            ?.let { getColor(ketonesZoneDetector.getZone(it)) }
            ?: R.color.bgc_green

    /**
     * Same lookup as colorResForValue, but with high contrast colors and a high contrast green
     * fallback.
     */
    private val highContrastColorResForValue: Int
        get() = logEntry
            .ketonesReading
            ?.let { getColorHighContrast(ketonesZoneDetector.getZone(it)) }
            ?: R.color.bgc_green_high_contrast

    /**
     * This name is also what getTileShape checks to choose the verified icon.
     */
    override fun getAttributeName(): String {
        return "ketones"
    }
}
