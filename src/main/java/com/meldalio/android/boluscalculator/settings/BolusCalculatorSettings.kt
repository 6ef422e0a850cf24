/*
 * Holds a user's bolus calculator settings and turns them into BolusCalculatorEngineSettings,
 * either for one time of day or for every time point that any series defines. Three of the
 * settings are stored as serialized time-dependent series. Each engine-settings build deserializes
 * these series strings again through the shared serializer. It then asks the extractor for the
 * value in effect at the requested Calendar. Equality and hashing compare the deserialized series,
 * compare numbers as doubles and ignore the order of the insulin list. The object is Parcelable,
 * so the write order and read order of its thirteen fields must stay identical.
 */
package com.meldalio.android.boluscalculator.settings

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.kvalidation.ValidationResult
import com.meldalio.android.boluscalculator.settings.serializer.TimeDependentValueSerializer
import com.meldalio.android.boluscalculator.settings.valueextractor.TimeDependantValueExtractor
import java.util.ArrayList
import java.util.Calendar
import java.util.HashSet

open class BolusCalculatorSettings @JvmOverloads constructor(
    open var timeDependentBloodGlucoseTargetGsonString: String? = null,
    open var timeDependentCorrectionFactorGsonString: String? = null,
    open var timeDependentCarbsInsulinRatioGsonString: String? = null,
    open var activeInsulinDuration: Number? = null,
    open var insulinPrecision: Number? = null,
    open var diabetesType: String? = null,
    open var hypo: Number? = null,
    open var carbsRatio: Number? = null,
    open var carbsDisplayUnit: String? = null,
    open var bloodGlucoseUnit: String? = null,
    open var tosAccepted: Boolean? = null,
    open var lastSetDateEpoch: Number? = null,
    open var selectedInsulins: MutableList<String>? = null
) : Parcelable {

    /**
     * Receives this instance while the constructor is still running; validate() only delegates to
     * it.
     */
    private val settingsValidator =
            BolusCalculatorSettingsValidator(this)

    /**
     * intersect keeps the order of selectedInsulins, so this is the first selected entry that is
     * also supported: with selection [A, B] and only B supported, the result is B. It is null when
     * the list is null or when no entry is supported.
     */
    val insulin: String?
        get() = selectedInsulins?.intersect(BolusCalculatorConstants.SUPPORTED_INSULIN_TYPES)?.firstOrNull()

    private val timeDependentValueExtractor = TimeDependantValueExtractor()
    private val timeDependantValueSerializer =
        TimeDependentValueSerializer()

    //region Factory methods
    open fun getEngineSettingsForTime(calendar: Calendar): BolusCalculatorEngineSettings {
        // Each series string is deserialized and reduced to the value in effect at calendar.
        // Nullable numbers are widened to Double, while carbsRatio is truncated by toInt, so 12.7
        // becomes 12. lastSetDateEpoch and the raw selectedInsulins list are not carried over;
        // only the derived insulin is.
        return BolusCalculatorEngineSettings(
            bloodGlucoseTarget = timeDependentValueExtractor.extractValueFromTime(
                calendar,
                timeDependantValueSerializer.deSerializeTimeDependantValue(timeDependentBloodGlucoseTargetGsonString).toMutableList()
            ),
            insulinCorrectionFactor = timeDependentValueExtractor.extractValueFromTime(
                calendar,
                timeDependantValueSerializer.deSerializeTimeDependantValue(timeDependentCorrectionFactorGsonString).toMutableList()
            ),
            carbsInsulinRatio = timeDependentValueExtractor.extractValueFromTime(
                calendar,
                timeDependantValueSerializer.deSerializeTimeDependantValue(timeDependentCarbsInsulinRatioGsonString).toMutableList()
            ),
            insulin = insulin,
            activeInsulinDuration = activeInsulinDuration?.toDouble(),
            insulinPrecision = insulinPrecision?.toDouble(),
            diabetesType = diabetesType,
            hypo = hypo?.toDouble(),
            carbsRatio = carbsRatio?.toInt(),
            carbsDisplayUnit = carbsDisplayUnit,
            bgUnit = bloodGlucoseUnit,
            tosAccepted = tosAccepted
        )
    }

    /**
     * Series go through compareTimeDependentStrings and numbers through compareNumberDouble.
     * selectedInsulins resolves to the Collection overload of equals because String is Comparable,
     * so list order does not matter there.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        if (other !is BolusCalculatorSettings) {
            return false
        }

        return compareTimeDependentStrings(
            timeDependentBloodGlucoseTargetGsonString,
            other.timeDependentBloodGlucoseTargetGsonString
        )
                        && compareTimeDependentStrings(
            timeDependentCorrectionFactorGsonString,
            other.timeDependentCorrectionFactorGsonString
        )
                        && compareTimeDependentStrings(
            timeDependentCarbsInsulinRatioGsonString,
            other.timeDependentCarbsInsulinRatioGsonString
        )
                        && equals(insulin, other.insulin)
                        && compareNumberDouble(activeInsulinDuration, other.activeInsulinDuration)
                        && compareNumberDouble(insulinPrecision, other.insulinPrecision)
                        && equals(diabetesType, other.diabetesType)
                        && compareNumberDouble(hypo, other.hypo)
                        && compareNumberDouble(carbsRatio, other.carbsRatio)
                        && equals(carbsDisplayUnit, other.carbsDisplayUnit)
                        && equals(bloodGlucoseUnit, other.bloodGlucoseUnit)
                        && equals(tosAccepted, other.tosAccepted)
                        && equals(selectedInsulins, other.selectedInsulins)
    }

    private fun compareNumberDouble(number1: Number?, number2: Number?): Boolean {
        if (number1 == null && number2 == null) {
            return true
        }

        if (number1 == null || number2 == null) {
            return false
        }

        // Comparing by double value makes an Int 5 from one instance equal a Double 5.0 from
        // another.
        return number1.toDouble() == number2.toDouble()
    }

    private fun compareTimeDependentStrings(string1: String?, string2: String?): Boolean {
        if (string1 == null && string2 == null) return true
        if (string1 == null || string2 == null) return false
        // Matching rests on the deserialized values, not on the raw text; two nulls match, and a
        // single null never does.
        return timeDependantValueSerializer.deSerialize(string1) ==
                timeDependantValueSerializer.deSerialize(string2)
    }

    /**
     * Two nulls are equal; otherwise the result is the ordinary == of the two values.
     */
    private fun equals(o1: Any?, o2: Any?): Boolean {
        if (o1 == null && o2 == null) {
            return true
        }

        return o1 == o2 || o1 === o2
    }

    // Compares the collections regardless of element order
    private fun <T: Comparable<T>> equals(first: Collection<T>?, second: Collection<T>?): Boolean {
        if (first == null && second == null) {
            return true
        }

        if (first == null && second != null || first != null && second == null) {
            return false
        }

        // The size check lets lists of different length fail without sorting. Lists of equal size
        // are sorted and compared element by element, so [b, a] equals [a, b] but [a, a] does not
        // equal [a, b].
        if (first?.size != second?.size) {
            return false
        }

        return first?.sorted() == second?.sorted()
    }

    /**
     * A null field adds nothing rather than a fixed value. An instance with every field null
     * therefore hashes to 17, and one with only tosAccepted = true hashes to 31 * 17 +
     * true.hashCode().
     */
    override fun hashCode(): Int {

        // Start with a non-zero constant.

        var result = 17

        // Include a hash for each field that equals compares, so lastSetDateEpoch is left out. Each
        // is hashed in the form equals compares: deserialized series, double values, sorted list.

        timeDependentBloodGlucoseTargetGsonString?.let {  result = 31 * result + timeDependantValueSerializer.deSerialize(it).hashCode() }

        timeDependentCorrectionFactorGsonString?.let {  result = 31 * result + timeDependantValueSerializer.deSerialize(it).hashCode() }

        timeDependentCarbsInsulinRatioGsonString?.let {  result = 31 * result + timeDependantValueSerializer.deSerialize(it).hashCode() }

        insulin?.let {  result = 31 * result + it.hashCode() }

        diabetesType?.let {  result = 31 * result + it.hashCode() }

        hypo?.let {  result = 31 * result + it.toDouble().hashCode() }

        carbsDisplayUnit?.let {  result = 31 * result + it.hashCode() }

        bloodGlucoseUnit?.let {  result = 31 * result + it.hashCode() }

        activeInsulinDuration?.let {  result = 31 * result + it.toDouble().hashCode() }

        insulinPrecision?.let {  result = 31 * result + it.toDouble().hashCode() }

        // Hashed as a double to match compareNumberDouble, so an Int 12 and a Double 12.0 give the
        // same hash.
        carbsRatio?.let {  result = 31 * result + it.toDouble().hashCode() }

        tosAccepted?.let {  result = 31 * result + it.hashCode() }

        selectedInsulins?.let {  result = 31 * result + it.sorted().hashCode() }

        return result
    }

    open fun validate(): ValidationResult {
        return settingsValidator.validateAll()
    }

    fun getEngineSettingsFromAllTimePoints(): List<BolusCalculatorEngineSettings> {
        // Collects the time points of all three series into one set, so a point shared by several
        // series yields a single entry. For example, points {0, 3600}, {3600} and {0, 7200} give
        // three engine settings.
        val timePoints =
            HashSet(timeDependantValueSerializer.deSerializeAllTimePointsFromTimeDependantValue(this.timeDependentCarbsInsulinRatioGsonString))
        timePoints.addAll(
            timeDependantValueSerializer.deSerializeAllTimePointsFromTimeDependantValue(timeDependentCorrectionFactorGsonString)
        )
        timePoints.addAll(
            timeDependantValueSerializer.deSerializeAllTimePointsFromTimeDependantValue(timeDependentBloodGlucoseTargetGsonString)
        )
        val engineSettings = ArrayList<BolusCalculatorEngineSettings>(timePoints.size)
        // Each point is read as seconds into a day, turned into a Calendar and passed to
        // getEngineSettingsForTime, which deserializes all three series again for every point. The
        // list follows HashSet iteration order, not time order.
        timePoints.forEach { engineSettings.add(getEngineSettingsForTime(timeDependentValueExtractor.getCalendarFromDaySeconds(
            it.toInt()
        ))
        ) }
        return engineSettings;
    }

    // region Parceling

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel reads them in that same
        // order. Adding, removing or moving a field on one side only misaligns every later read.
        // Numbers and the Boolean go through writeSerializable, which keeps their boxed type and
        // allows null.
        dest.run {
            writeString(timeDependentBloodGlucoseTargetGsonString)
            writeString(timeDependentCorrectionFactorGsonString)
            writeString(timeDependentCarbsInsulinRatioGsonString)
            writeSerializable(activeInsulinDuration)
            writeSerializable(insulinPrecision)
            writeString(diabetesType)
            writeSerializable(hypo)
            writeSerializable(carbsRatio)
            writeString(carbsDisplayUnit)
            writeString(bloodGlucoseUnit)
            writeSerializable(tosAccepted)
            writeSerializable(lastSetDateEpoch)
            writeStringList(selectedInsulins?.toList())
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BolusCalculatorSettings> = object : Parcelable.Creator<BolusCalculatorSettings> {
            override fun createFromParcel(source: Parcel): BolusCalculatorSettings {
                return source.run {
                    // selectedInsulins is always restored as a non-null list, because
                    // readStringList fills a new empty list.
                    BolusCalculatorSettings(
                        timeDependentBloodGlucoseTargetGsonString = readString(),
                        timeDependentCorrectionFactorGsonString = readString(),
                        timeDependentCarbsInsulinRatioGsonString = readString(),
                        activeInsulinDuration = readSerializable() as Number?,
                        insulinPrecision = readSerializable() as Number?,
                        diabetesType = readString(),
                        hypo = readSerializable() as Number?,
                        carbsRatio = readSerializable() as Number?,
                        carbsDisplayUnit = readString(),
                        bloodGlucoseUnit = readString(),
                        tosAccepted = readSerializable() as Boolean?,
                        lastSetDateEpoch = readSerializable() as Number?,
                        selectedInsulins = mutableListOf<String>().also { readStringList(it) }
                    )
                }
            }

            override fun newArray(size: Int): Array<BolusCalculatorSettings?> = arrayOfNulls(size)
        }
    }

    // endregion
}
