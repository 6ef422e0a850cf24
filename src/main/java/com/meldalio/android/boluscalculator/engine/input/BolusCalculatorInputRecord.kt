/*
 * Holds one bolus calculator input entry and stores it as Java-serialized bytes through the
 * key-value storage interface. The helper checks read its optional bolus fields, treating null as
 * zero or minus one, so a missing value never counts as a bolus. Conversion to the engine type is
 * left to BolusCalculatorInputRecordConverter.
 */
package com.meldalio.android.boluscalculator.engine.input

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult
import com.meldalio.binarydata.DataWriterEndian
import com.meldalio.integralversionedstorage.SerializableKeyValue
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.time.ZonedDateTime
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount.Companion.ZERO
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.quanoto.boluscalculator.AdvRec_Or_HistoryRec_IN

data class BolusCalculatorInputRecord(
    val zonedDateTime: ZonedDateTime,
    val bloodGlucose: BloodGlucose?,
    val bloodGlucoseVerificationSourceTypes: List<String>,
    val mealCarbohydrates: Carbs?,
    val healthPercentage: Int,
    val userSelectedCorrectionBolus: SignedInsulinAmount?,
    val userSelectedMealBolus: SignedInsulinAmount?,
    val userSelectedTotalBolus: SignedInsulinAmount?,
    val confirmedCorrectionBolus: SignedInsulinAmount?,
    val confirmedMealBolus: SignedInsulinAmount?,
    val confirmedTotalBolus: SignedInsulinAmount?,
    val confirmedInsulin: Boolean,
    val bolusCalculatorResult: BolusCalculatorResult? = null,
    val usableForAdvice: Boolean = true,
    val lagTimeMins: Short?
) : Serializable, SerializableKeyValue {

    /**
     * Serializes the whole record with Java serialization, so every property's runtime type must
     * itself be Serializable, or writeObject throws NotSerializableException.
     */
    override fun toBytes(dataWriterEndian: DataWriterEndian) {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
        objectOutputStream.writeObject(this)
        // Closing flushes the object stream's buffer; reading the byte array before this could
        // return incomplete data.
        objectOutputStream.close()
        val bytes = byteArrayOutputStream.toByteArray()
        dataWriterEndian.writeBytes(bytes)
    }
}

internal fun BolusCalculatorInputRecord.hasCorrectionBolus(): Boolean {
    // The comparison is strict, so a zero amount is not a bolus; for example, a user-selected 0
    // with a confirmed 1.5 still returns true.
    return (userSelectedCorrectionBolus ?: ZERO) > ZERO ||
        (confirmedCorrectionBolus ?: ZERO) > ZERO
}

internal fun BolusCalculatorInputRecord.hasMealBolus(): Boolean {
    return (userSelectedMealBolus ?: ZERO) > ZERO ||
        (confirmedMealBolus ?: ZERO) > ZERO
}

internal fun BolusCalculatorInputRecord.hasMealCarbs(): Boolean {
    return mealCarbohydrates != null
}

internal fun BolusCalculatorInputRecord.hasValidInsulin(): Boolean {
    // confirmedInsulin decides which total is checked. If confirmedInsulin is true and
    // confirmedTotalBolus is null, MINUS_ONE makes the result false even when
    // userSelectedTotalBolus is 2.
    return (
        confirmedInsulin &&
            (confirmedTotalBolus ?: SignedInsulinAmount.MINUS_ONE) > ZERO
        ) ||
        (
            !confirmedInsulin &&
                (userSelectedTotalBolus ?: SignedInsulinAmount.MINUS_ONE) > ZERO
            )
}

/**
 * validate the BolusCalculatorInputRecord and convert it to an engine specific type
 * @throws InputRecordConverterException
 */
internal fun BolusCalculatorInputRecord.toRocheNativeType(
    settings: BolusCalculatorSettings.StoredBolusCalculatorSettings
): AdvRec_Or_HistoryRec_IN {
    // The settings are passed through unchanged; validation and mapping happen entirely in the
    // converter.
    return BolusCalculatorInputRecordConverter.convert(this, settings)
}
