/*
 * Models bolus-calculator settings as a sealed type with two variants. The stored variant requires
 * every value. The transient variant may leave any value null and records a SettingsSource. Both
 * variants write themselves by Java-serializing the whole object into a byte array and passing
 * that array to a DataWriterEndian. The stored variant is read back through DESERIALIZER, which
 * TYPED_KEY pairs with a name, or built from JSON via fromJson. Java serialization checks class
 * layout against serialVersionUID, so changing fields affects whether older bytes can still be
 * read.
 */
package com.meldalio.android.boluscalculator.common.settings.api.model

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.settings.api.MigrationObjectInputStream
import com.meldalio.binarydata.DataReaderEndian
import com.meldalio.binarydata.DataWriterEndian
import com.meldalio.binarydata.readBytesAll
import com.meldalio.integralversionedstorage.KeyValueObjectDeserializer
import com.meldalio.integralversionedstorage.SerializableKeyValue
import com.meldalio.integralversionedstorage.TypedKey
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.time.Instant

sealed class BolusCalculatorSettings : Serializable {

    /**
     * Every property is nullable at this level, so code can read either variant through one type.
     * The stored variant narrows each property to non-null.
     */
    abstract val insulinType: InsulinType?
    abstract val diabetesType: DiabetesType?

    abstract val bloodSugarUnit: BloodSugarUnit?
    abstract val hypo: BloodGlucose?
    abstract val offsetTimeMins: Short?
    abstract val activeDurationMins: Short?
    abstract val insulinPrecision: InsulinPrecisionUnit?

    abstract val carbsUnit: CarbsUnit?
    abstract val gramsPerUnit: Int?
    abstract val mealRise: BloodGlucose?
    abstract val snackSize: Carbs?

    abstract val maxBolus: Int?

    abstract val lastSetTime: Instant?
    abstract val timeZoneOffset: Int?

    abstract val bloodGlucoseTargetRange: TimeDependantSetting<BloodGlucoseTargetRange>?
    abstract val insulinSensitivity: TimeDependantSetting<InsulinSensitivity>?
    abstract val carbInsulinRatio: TimeDependantSetting<CarbInsulinRatio>?

    data class StoredBolusCalculatorSettings(
        override val insulinType: InsulinType,
        override val diabetesType: DiabetesType,
        override val bloodSugarUnit: BloodSugarUnit,
        override val hypo: BloodGlucose,
        override val offsetTimeMins: Short,
        override val activeDurationMins: Short,
        override val insulinPrecision: InsulinPrecisionUnit,

        override val carbsUnit: CarbsUnit,
        override val gramsPerUnit: Int,
        override val mealRise: BloodGlucose,
        override val snackSize: Carbs,

        override val maxBolus: Int,
        override val lastSetTime: Instant,
        override val timeZoneOffset: Int,

        override val bloodGlucoseTargetRange: TimeDependantSetting<BloodGlucoseTargetRange>,
        override val insulinSensitivity: TimeDependantSetting<InsulinSensitivity>,
        override val carbInsulinRatio: TimeDependantSetting<CarbInsulinRatio>
    ) : BolusCalculatorSettings(), SerializableKeyValue {

        // Writes the full object graph, so every referenced type, such as BloodGlucose or
        // TimeDependantSetting, must itself be Serializable, or writeObject throws
        // NotSerializableException.
        override fun toBytes(dataWriterEndian: DataWriterEndian) {
            val os = ByteArrayOutputStream()
            val restSerializer = ObjectOutputStream(os)
            restSerializer.writeObject(this)
            // Closing flushes the stream's buffered block data into os. Taking toByteArray before
            // this could yield a truncated payload.
            restSerializer.close()

            dataWriterEndian.writeBytes(os.toByteArray())
        }

        companion object {
            /**
             * Java serialization compares this value with the one recorded in the stream and
             * throws InvalidClassException on a mismatch.
             */
            private val serialVersionUID = -7042865827985062537L

            /**
             * Gson fills the object by reflection from JSON keys that match the property names,
             * using the instance createGson configures.
             */
            fun fromJson(json: String): StoredBolusCalculatorSettings {
                val gson = createGson()
                return gson.fromJson(json, StoredBolusCalculatorSettings::class.java)
            }

            /**
             * Reverses toBytes. It takes the rest of the reader's input as one serialized object.
             */
            val DESERIALIZER: KeyValueObjectDeserializer<StoredBolusCalculatorSettings> =
                object : KeyValueObjectDeserializer<StoredBolusCalculatorSettings> {
                    override fun fromBytes(dataReaderEndian: DataReaderEndian): StoredBolusCalculatorSettings {
                        // readBytesAll consumes every remaining byte, so the serialized settings
                        // must be the last thing left in the reader.
                        val restDeserializer = MigrationObjectInputStream(
                            ByteArrayInputStream(dataReaderEndian.readBytesAll())
                        )
                        // The cast throws ClassCastException if the stream holds another class,
                        // for example a TransientBolusCalculatorSettings.
                        val result = restDeserializer.readObject() as StoredBolusCalculatorSettings
                        restDeserializer.close()
                        return result
                    }
                }

            // Declared after DESERIALIZER so the key is built with an initialized deserializer
            val TYPED_KEY = TypedKey("StoredBolusCalculatorSettings", DESERIALIZER)
        }
    }

    /**
     * Each value defaults to null, so a caller can build a partial set of settings by naming only
     * the fields it knows. For example, TransientBolusCalculatorSettings(gramsPerUnit = 10) leaves
     * everything else null, with source INTERNAL.
     */
    data class TransientBolusCalculatorSettings(
        override val insulinType: InsulinType? = null,
        override val diabetesType: DiabetesType? = null,
        override val bloodSugarUnit: BloodSugarUnit? = null,
        override val hypo: BloodGlucose? = null,
        override val offsetTimeMins: Short? = null,
        override val activeDurationMins: Short? = null,
        override val insulinPrecision: InsulinPrecisionUnit? = null,

        override val carbsUnit: CarbsUnit? = null,
        override val gramsPerUnit: Int? = null,
        override val mealRise: BloodGlucose? = null,
        override val snackSize: Carbs? = null,

        override val maxBolus: Int? = null,
        override val lastSetTime: Instant? = null,
        override val timeZoneOffset: Int? = null,

        override val bloodGlucoseTargetRange: TimeDependantSetting<BloodGlucoseTargetRange>? = null,
        override val insulinSensitivity: TimeDependantSetting<InsulinSensitivity>? = null,
        override val carbInsulinRatio: TimeDependantSetting<CarbInsulinRatio>? = null,
        val source: SettingsSource = SettingsSource.INTERNAL
    ) : BolusCalculatorSettings(), SerializableKeyValue {

        /**
         * Uses the same byte layout as the stored variant. The source field is serialized along
         * with the settings values.
         */
        override fun toBytes(dataWriterEndian: DataWriterEndian) {
            val os = ByteArrayOutputStream()
            val restSerializer = ObjectOutputStream(os)
            restSerializer.writeObject(this)
            restSerializer.close()

            dataWriterEndian.writeBytes(os.toByteArray())
        }
    }

    companion object {
        /**
         * This identifier belongs to the sealed base class and is checked separately from the
         * stored variant's own serialVersionUID.
         */
        private const val serialVersionUID = 1L
    }

}
