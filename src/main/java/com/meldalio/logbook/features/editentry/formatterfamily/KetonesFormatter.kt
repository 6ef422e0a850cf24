/*
 * Shows and edits the ketones reading of the entry being edited as a tile. Every read starts from
 * the entry's ketones concentration, which is shown in mmol/L and colored by the zone that
 * `ketonesZoneDetector` reports for it. Text typed into the tile is parsed to a float and handed
 * to `value`. `value` then stores it as a new unverified mmol/L reading. Both injected fields are
 * filled in `init`, and every getter that formats or colors the reading depends on them.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.logbook.common.logentrytile.color
import com.meldalio.logbook.common.logentrytile.colorHighContrast
import com.meldalio.logbook.common.measurement.glucose.logic.KetonesZoneDetector
import com.meldalio.logbook.features.editentry.EditEntryInjector
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.numberinput.parser.FloatParser
import com.meldalio.resources.colors.R
import javax.inject.Inject

class KetonesFormatter(context: Context) : BaseFloatFormatter(context) {

    @Inject
    internal lateinit var glucoseConcentrationFormatter: GlucoseConcentrationFormatter

    @Inject
    internal lateinit var ketonesZoneDetector: KetonesZoneDetector

    /**
     * Fills both lateinit fields once the superclass constructor has run. Reading either field
     * before this point throws `UninitializedPropertyAccessException`.
     */
    init {
        (Injectors.get(
            InjectorArgs(
                this,
                EditEntryInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as EditEntryInjector).inject(this)
    }

    private fun getKetonesReading(): GlucoseConcentration? {
        return editableEntry?.ketones?.value
    }

    /**
     * Takes the zone color when a reading exists. With no ketones value it falls back to a fixed
     * brand color, so the tile still gets a valid color resource.
     */
    private fun getColorResForValue() = getKetonesReading()
        ?.let { ketonesZoneDetector.getZone(it).color }
        ?: R.color.mybranddark

    private fun getHighContrastColorResForValue() = getKetonesReading()
        ?.let { ketonesZoneDetector.getZone(it).colorHighContrast }
        ?: R.color.mybrandnight

    override val attributeName get() = "ketones"

    override fun getPoints(validator: Validator) = pointsHelper.getKetonesPoint(validator)
    override val valueBelow = null

    /**
     * Returns null when the entry or its ketones value is missing, so callers choose their own
     * placeholder.
     */
    private fun formattedKetonesValue() = getKetonesReading()
        ?.let {
            glucoseConcentrationFormatter.formatValueOnly(it, GlucoseConcentrationUnit.MMOL_L)
        }

    /**
     * An empty or null string clears the reading; any other text is parsed and passed to `value`,
     * which applies the same storing rules as a direct numeric write.
     */
    override var tileValueAsString: String? get() = formattedKetonesValue()
    
        set(sValue) {
        if (sValue.isNullOrEmpty()) {
            value = null
        } else {
            value = FloatParser.parseFloatOrNull(sValue)
        }
    }
    /**
     * Unlike `tileValueAsString`, this returns an empty string rather than null when there is no
     * reading.
     */
    override val tileValueAboveAsString get() = formattedKetonesValue() ?: ""
    override val tileValueUnit
        get() = glucoseConcentrationFormatter.formatUnit(GlucoseConcentrationUnit.MMOL_L)

    override val tileDescription
        get() = context.resources.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameKetones)

    override val tileShape get() = com.meldalio.logbook.features.editentry.R.drawable.ic_ketones

    /**
     * The getter converts the stored concentration to mmol/L as a float. Setting 1.5f stores a 1.5
     * mmol/L concentration wrapped as an unverified `LogValue`, replacing any earlier verification
     * state; setting null removes the ketones value entirely.
     */
    override var value: Float? get() = getKetonesReading()?.to(GlucoseConcentrationUnit.MMOL_L)?.toFloat()
    
        set(fValue) {
        val glucoseConcentration = fValue?.let {
            GlucoseConcentration.from(it, GlucoseConcentrationUnit.MMOL_L)
        }
        editableEntry?.ketones = glucoseConcentration?.let {
            LogValue(it, VerificationState.Unverified, null, false)
        }
    }

    /**
     * The value shown above the tile is the same mmol/L float as `value`.
     */
    override val valueAbove get() = value
    override val defaultTileShapeColor get() = context.getColor(R.color.myhypodark)
    override val highContrastValueAndUnitColor: Int
        get() = context.getColor(getHighContrastColorResForValue())

    override val valueColorFromValue: Int get() {
        return context.getColor(getColorResForValue())
    }
}
