package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit.MG_DL
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit.MMOL_L
import com.meldalio.measurement.glucose.extensions.numberOfDecimalPlaces
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone.ABOVE_TARGET
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone.BELOW_TARGET
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone.HYPER
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone.HYPO
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone.IN_TARGET_RANGE
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone.UNKNOWN
import com.meldalio.numberinput.parser.FloatParser
import com.meldalio.resources.colors.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import javax.inject.Inject

/**
 * Implementation for the blood glucose data from blood glucose measurements (from BG meter).
 * <p>
 * Responsible for:
 * <ul>
 * <li>Formatting of the attribute values</li>
 * <li>Converting back (parsing) user input around each attribute to appropriate object value</li>
 * <li> and vice-versa </li>
 * <li>Providing resources (Id's or direct values) for the visual representation of values</li>
 * </ul>
 * <p>
 * Corresponds to a particular Log Entry Tile View and is specialization of the BaseFloatFormatter class.
 * Presents glucose values as float.
 */
class BloodGlucoseFormatter(context: Context) : BaseFloatFormatter(context) {

    /**
     * Set by inject() in this class's init. They are not yet set when the superclass init calls
     * setDecimalFormat.
     */
    @Inject
    lateinit var userFormatter: GlucoseConcentrationUserFormatter

    @Inject
    lateinit var zoneDetector: GlucoseConcentrationZoneDetector

    @Inject
    lateinit var glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore

    @Inject
    lateinit var glucoseConcentrationZoneColors: GlucoseConcentrationZoneColors

    /**
     * A color resource id, resolved with context.getColor when read.
     */
    private var targetRangeColor = R.color.mybranddark

    init {
        // Inject first so that setDecimalFormat can read the display unit. If the store was not
        // injected when the superclass constructor called it, that earlier call left decimalFormat
        // unset.
        inject()
        setDecimalFormat()
    }

    private fun formatGlucose(glucose: GlucoseConcentration): String {
        // With no entry or no blood glucose, the value is formatted as unverified.
        val isVerified = editableEntry?.bloodGlucose?.isVerified == true
        return userFormatter.formatValueOnly(glucose, isVerified)
    }

    /**
     * Retrieves pre-defined icon of the GlucoseMeasurement tile.
     */
    override val tileShape: Int
        get() = com.meldalio.logbook.features.editentry.R.drawable.ic_bg

    /**
     * Gets the value of the current GlucoseMeasurement bloodGlucose value, if the [EditableEntry]
     * is present.
     * <p>
     * This will also be the value "above" (i.e. Prebolus-Value). There is no value "below".
     *
     * @return the blood glucose value
     */
    override var value: Float? get() {
        val bloodGlucose = getBloodGlucose()
        // Converted to the current therapy display unit. The result is null when there is no entry
        // or no glucose value.
        return bloodGlucose?.to(displayUnit)?.toFloat()
    }
    /**
     * Stores the value, given in the display unit, as unverified blood glucose of the [EditableEntry].
     */
    
        set(fValue) {
        // The number is read in the display unit and always stored as Unverified, so it later
        // formats as unverified.
        if (fValue != null) {
            val bloodGlucose = GlucoseConcentration.from(fValue, displayUnit)
            editableEntry?.bloodGlucose = LogValue(bloodGlucose, VerificationState.Unverified, null, false)
        } else {
            editableEntry?.bloodGlucose = null
        }
    }

    /**
     * Gets the value of the current GlucoseMeasurement bloodGlucose value, if the [EditableEntry]
     * is present.
     * <p>
     * This will also be the value "above" (i.e. Prebolus-Value). There is no value "below".
     *
     * @return the blood glucose value
     */
    override val valueAbove: Float?
        get() = value


    /**
     * There is for GlucoseMeasurement no value "below", so return always null.
     *
     * @return null
     */
    override val valueBelow: Float?
        get() = null

    override fun getPoints(validator: Validator): Int {
        return pointsHelper.getBloodGlucosePoints(validator)
    }

    /**
     * The (internal) attribute name of the GlucoseMeasurement attribute.
     *
     * @return "bloodGlucoseMeasurement"
     */
    override val attributeName: String get() {
        return BLOOD_GLUCOSE_ATTRIBUTE
    }

    /**
     * Returns the formatted blood glucose value, or null if no value is present.
     *
     * @return the value as string
     */
    override var tileValueAsString: String? get() {
        // Uses the user formatter, not decimalFormat, so the output here does not depend on
        // setDecimalFormat. Zero is formatted like any other value.
        return getBloodGlucose()?.let { formatGlucose(it) }
    }
        set(sValue) {
        if (sValue == null || sValue.isEmpty()) {
            value = null
        } else {
            val fValue = FloatParser.parseFloatOrNull(sValue)
            value = fValue
        }
    }

    /**
     * Retuns the (single) value as String
     *
     * @return the value as string
     */
    override val tileValueAboveAsString: String get() {
        return getBloodGlucose()?.let { formatGlucose(it) } ?: DEFAULT_VALUE
    }

    /**
     * Returns the valueUnit, depending on the therapy display unit (mg/dl or mmol/l)
     *
     * @return the unit label
     */
    override val tileValueUnit: String
        get() {

            // Re-read on every access, so the label follows a change of display unit.
            return if (isBGUnitMgDl) {
                context.getString(com.meldalio.logbook.common.strings.R.string.mg_dl)

            } else {
                context.getString(com.meldalio.logbook.common.strings.R.string.mmol_l)
            }
        }

    override val tileDescription: String
        get() {
            return context.resources.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameBloodGlucuse)
        }


    /**
     * Returns the color of the value, based on the current glucose zone. An unknown zone
     * is shown like a value in target range.
     *
     * @return the color
     */
    override val valueColorFromValue: Int
        get() {
            // A missing or undetectable zone is colored like an in-range value. The high-contrast
            // color below gets the raw zone, including UNKNOWN.
            val colorZone = getBloodGlucoseZone().let {
                if (it == GlucoseConcentrationZone.UNKNOWN)
                    GlucoseConcentrationZone.IN_TARGET_RANGE
                else
                    it
            }

            // The zone colors yield a color resource, resolved to a color int here.
            return context.getColor(
                glucoseConcentrationZoneColors.getColor(
                    glucoseConcentrationZone = colorZone,
                    fallbackColorRes = null,
                )
            )
        }

    override val highContrastValueAndUnitColor: Int
        get() {
            return context.getColor(
                glucoseConcentrationZoneColors.getColorHighContrast(getBloodGlucoseZone())
            )
        }

    override val defaultTileShapeColor: Int
        get() {
            return context.getColor(targetRangeColor)
        }

    /**
     * DONT_SHOW_ARROW when there is no glucose value or its zone is unknown.
     */
    val iconDirection: Int
        get() = getDirection(getBloodGlucoseZone())

    /**
     * Not cached, so conversions follow the store immediately. decimalFormat, in contrast, keeps
     * the unit it was built for.
     */
    private val displayUnit: GlucoseConcentrationUnit
        get() {
            return glucoseConcentrationMeasurementStore.therapyDisplayUnit
        }

    /**
     * Convenience method for fetching the Current BloodGlucose-object from the loaded EditableEntry
     *
     * @return the added bloodGlucose or null if no bloodGlucose is available
     */
    private fun getBloodGlucose() =
        editableEntry?.bloodGlucose?.value

    /**
     * GlucoseMeasurement is a single value depending on the general mg/dl vs. mmol/l display
     * setting.
     *
     * @return true, if current user prefs unit is mg/dl
     */
    val isBGUnitMgDl: Boolean get() = displayUnit == MG_DL

    /**
     * Override of BaseFloatFormatter's method, as it uses a different unit representation (i.e. by mg/dl or mmol/l, not generic)
     */
    override fun setDecimalFormat() {
        // When the superclass constructor calls this, the store may not be injected yet. In that
        // case decimalFormat is left alone, and this class's init calls it again.
        if (::glucoseConcentrationMeasurementStore.isInitialized) {
            // If the locale format is not a DecimalFormat, decimalFormat keeps its current value.
            val format = (NumberFormat.getInstance() as? DecimalFormat) ?: return
            // Both branches round HALF_UP and use a fixed number of fraction digits; only the
            // unit's decimal places differ.
            if (isBGUnitMgDl) {
                format.roundingMode = RoundingMode.HALF_UP
                format.minimumFractionDigits = MG_DL.numberOfDecimalPlaces
                format.maximumFractionDigits = MG_DL.numberOfDecimalPlaces
            } else {
                format.roundingMode = RoundingMode.HALF_UP
                format.minimumFractionDigits = MMOL_L.numberOfDecimalPlaces
                format.maximumFractionDigits = MMOL_L.numberOfDecimalPlaces
            }
            decimalFormat = format
        }
    }

    /**
     * The argument is taken as mg/dL and converted to the display unit before formatting; for an
     * mg/dL display there is no conversion. Kotlin resolves calls with a non-null Float to this
     * overload. The superclass's own calls bind to format(Float?) and pass their values through
     * unconverted.
     */
    fun format(valueMgDl: Float): String? {
        val valueMmolL = GlucoseConcentration.from(valueMgDl, MG_DL).to(displayUnit).toFloat()
        return super.format(valueMmolL)
    }

    /**
     * UNKNOWN when there is no glucose value.
     */
    fun getBloodGlucoseZone(): GlucoseConcentrationZone {
        return getBloodGlucose()?.let { zoneDetector.getGlucoseZone(it) }
            ?: GlucoseConcentrationZone.UNKNOWN
    }

    companion object {

        /**
         * Attribute name for the blood glucose measurement.
         */
        private const val BLOOD_GLUCOSE_ATTRIBUTE = "bloodGlucoseMeasurement"

        /**
         * Direction for an unknown glucose zone, meaning no arrow is shown
         */
        const val DONT_SHOW_ARROW: Int = -1
        private const val DIRECTION_ABOVE_TARGET = 0
        private const val DIRECTION_IN_TARGET_RANGE = 45
        private const val DIRECTION_BELOW_TARGET = 90
        private const val DIRECTION_HYPO = 135
        private const val DIRECTION_HYPER = 315

        /**
         * The when is exhaustive over the zone enum, so a new zone will not compile until it has a
         * branch here.
         */
        internal fun getDirection(value: GlucoseConcentrationZone): Int {
            return when (value) {
                IN_TARGET_RANGE -> DIRECTION_IN_TARGET_RANGE
                ABOVE_TARGET -> DIRECTION_ABOVE_TARGET
                BELOW_TARGET -> DIRECTION_BELOW_TARGET
                HYPO -> DIRECTION_HYPO
                HYPER -> DIRECTION_HYPER
                UNKNOWN -> DONT_SHOW_ARROW
            }
        }
    }
}
