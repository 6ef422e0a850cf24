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

/**
 * No serialVersionUID is declared, so adding, removing or retyping a property changes the default
 * one, and records stored earlier will no longer deserialize.
 */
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

    override fun toBytes(dataWriterEndian: DataWriterEndian) {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
        // Every non-null property value must itself be Serializable, or this throws
        // NotSerializableException.
        objectOutputStream.writeObject(this)
        // Closing flushes the stream's buffer; reading the array before this could miss trailing
        // bytes.
        objectOutputStream.close()
        val bytes = byteArrayOutputStream.toByteArray()
        dataWriterEndian.writeBytes(bytes)
    }
}
