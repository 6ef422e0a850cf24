/*
 * Tile formatter for blood pressure on the edit-entry screen: it reads and writes the editable
 * entry's blood pressure readings, always in mmHg. The systolic value is shown above, the
 * diastolic value below, and the combined readings as the main tile text, all formatted by the
 * injected formatter. Text typed into the tile goes through the injected parser and is stored as
 * an unverified LogValue. The formatter and parser fields are lateinit and are filled by the init
 * block, so they cannot be read before that block has run.
 */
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
     * Looks up the EditEntryInjector and injects the lateinit formatter and parser fields into
     * this instance.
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

    override val attributeName: String get() {
        return "bloodPressureSystolic"
    }

    override fun getPoints(validator: Validator): Int {
        return pointsHelper.getBloodPressurePoint(validator)
    }

    override val tileDescription: String get() {
        return context.getString(string.entriesItemNameBloodPressure)
    }

    override val tileShape: Int get() {
        return com.meldalio.logbook.features.editentry.R.drawable.ic_bloodpressure
    }

    override val tileValueAboveAsString: String? get() {
        return bloodPressureReadings?.systolic?.let {
            formatter.formatValueOnly(it, DEFAULT_UNIT)
        }
    }

    override var tileValueAsString: String? get() {
        return bloodPressureReadings?.let {
            formatter.formatReadingsOnly(it, DEFAULT_UNIT)
        }
    }
    
        set(value) {
        // Null or empty text clears the readings entirely.
        if (value.isNullOrEmpty()) {
            editableEntry?.bloodPressureReadings = null
        } else {
            // If the parser returns null, the previous readings stay as they were rather than
            // being cleared; a parsed value replaces them as unverified.
            parser.getReadingsOrNull(value, DEFAULT_UNIT)?.let {
                editableEntry?.bloodPressureReadings = LogValue(it, VerificationState.Unverified, null, false)
            }
        }
    }

    override val tileValueBelowAsString: String? get() {
        return bloodPressureReadings?.diastolic?.let {
            formatter.formatValueOnly(it, DEFAULT_UNIT)
        }
    }

    override val tileValueUnit: String? get() {
        return context.getString(string.mmHg)
    }

    /**
     * The value colour is fixed and does not depend on the readings.
     */
    override val valueColorFromValue: Int get() {
        return context.getColor(R.color.mypressure)
    }

    override val defaultTileShapeColor: Int get() {
        return context.getColor(R.color.mypressure)
    }

    override val highContrastValueAndUnitColor: Int get() {
        return context.getColor(R.color.mypressurenight)
    }

    /**
     * Null when there is no editable entry or it has no readings, which makes the above, below and
     * main value texts all null.
     */
    private val bloodPressureReadings: BloodPressureReadings?
        get() = editableEntry?.bloodPressureReadings?.value

    @Inject
    lateinit var formatter: com.meldalio.logbook.common.measurement.bloodpressure.formatter.BloodPressureFormatter

    @Inject
    lateinit var parser: BloodPressureParser

    companion object {
        private val DEFAULT_UNIT = BloodPressureUnit.MMHG
    }
}
