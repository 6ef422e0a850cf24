package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.measurement.bloodpressure.parser.BloodPressureParser
import com.meldalio.logbook.common.strings.R.string
import com.meldalio.logbook.features.editentry.EditEntryInjector
import com.meldalio.resources.colors.R
import core.Serializer2
import javax.inject.Inject

@Serializer2
class BloodPressureFormatter(
    context: Context
) : BaseLogEntryTileFormatter(context) {

    /**
     * Injection runs in the constructor because formatter and parser are lateinit and every tile
     * getter and setter reads them.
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

    override fun getAttributeName(): String {
        return "bloodPressureSystolic"
    }

    override fun getPoints(validator: Validator): Int {
        return pointsHelper.getBloodPressurePoint(validator)
    }

    override fun getTileDescription(): String {
        return context.getString(string.entriesItemNameBloodPressure)
    }

    override fun getTileShape(): Int {
        return com.meldalio.logbook.features.editentry.R.drawable.ic_bloodpressure
    }

    override fun getTileValueAboveAsString(): String? {
        // The systolic reading goes above and the diastolic reading below. Each is null when the
        // entry has no readings.
        return bloodPressureReadings?.systolic?.let {
            formatter.formatValueOnly(it, DEFAULT_UNIT)
        }
    }

    override fun getTileValueAsString(): String? {
        return bloodPressureReadings?.let {
            formatter.formatReadingsOnly(it, DEFAULT_UNIT)
        }
    }

    /**
     * Null or empty text clears the readings. Text the parser cannot read leaves the existing
     * readings unchanged, because the let only runs on a non-null result.
     */
    override fun setTileValueAsString(value: String?) {
        if (value.isNullOrEmpty()) {
            editableEntry?.bloodPressureReadings = null
        } else {
            parser.getReadingsOrNull(value, DEFAULT_UNIT)?.let {
                // A successfully parsed entry is always stored as a new Unverified LogValue,
                // whatever its previous state.
                editableEntry?.bloodPressureReadings = LogValue(it, VerificationState.Unverified, null, false)
            }
        }
    }

    override fun getTileValueBelowAsString(): String? {
        return bloodPressureReadings?.diastolic?.let {
            formatter.formatValueOnly(it, DEFAULT_UNIT)
        }
    }

    override fun getTileValueUnit(): String? {
        return context.getString(string.mmHg)
    }

    override fun getValueColorFromValue(): Int {
        return context.getColor(R.color.mypressure)
    }

    override fun getDefaultTileShapeColor(): Int {
        return context.getColor(R.color.mypressure)
    }

    override fun getHighContrastValueAndUnitColor(): Int {
        return context.getColor(R.color.mypressurenight)
    }

    private val bloodPressureReadings: BloodPressureReadings?
        get() = editableEntry?.bloodPressureReadings?.value

    @Inject
    lateinit var formatter: com.meldalio.logbook.common.measurement.bloodpressure.formatter.BloodPressureFormatter

    @Inject
    lateinit var parser: BloodPressureParser

    companion object {
        /**
         * Every format and parse call uses mmHg, matching the fixed mmHg unit label on the tile.
         */
        private val DEFAULT_UNIT = BloodPressureUnit.MMHG
    }
}
