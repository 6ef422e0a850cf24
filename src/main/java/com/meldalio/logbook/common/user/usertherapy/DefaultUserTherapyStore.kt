/*
 * Keeps the user's therapy details in UserPreferences, with one key per detail, and converts
 * between the therapy enums and the preference types. The two companion lists pair each therapy
 * value with its preference value. Getters and setters search these lists in opposite directions,
 * so a value that is written reads back the same. Each setter writes the converted value and then
 * calls save. The two flows map the values that onKeySaved emits for the type keys through the
 * same conversions the getters use.
 */
package com.meldalio.logbook.common.user.usertherapy

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.onKeySaved
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsInsulin
import com.meldalio.therapy.DiabetesType
import com.meldalio.therapy.InsulinTherapyType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import java.time.Year

class DefaultUserTherapyStore(
    private val userPreferences: UserPreferences,
) : UserTherapyStore {

    /**
     * Each emitted key goes through settingsInsulinTherapyTypeOfKey, so an unmapped key makes the
     * flow fail. There is no distinctUntilChanged here, so repeated equal values still pass
     * downstream.
     */
    override val insulinTherapyTypeFlow: Flow<InsulinTherapyType> = userPreferences
        .onKeySaved<Any?>(UserPreferenceKey.INSULIN_TYPE)
        .map {
            settingsInsulinTherapyTypeOfKey(it as UserPreferences.InsulinType?)
        }

    /**
     * The safe call turns a null emission into null. distinctUntilChanged then drops repeats, so
     * saving TYPE2 twice emits only once.
     */
    override val diabetesTypeFlow: Flow<DiabetesType?> = userPreferences
        .onKeySaved<Any?>(UserPreferenceKey.DIABETES_TYPE)
        .map { (it as UserPreferences.DiabetesType?)?.toDiabetesType() }
        .distinctUntilChanged()

    /**
     * toDiabetesType takes a nullable receiver, so a missing value matches the null-to-null pair
     * and reads as null.
     */
    override var diabetesType: DiabetesType?
        get() = (userPreferences.getValue<Any?>(UserPreferenceKey.DIABETES_TYPE) as UserPreferences.DiabetesType?).toDiabetesType()
        set(value) {
            userPreferences.setValue(UserPreferenceKey.DIABETES_TYPE, value.toDeprecatedDiabetesType())
            userPreferences.save()
        }

    /**
     * Only SettingsInsulin keys are stored. On read, any key that matches no entry is dropped by
     * mapNotNull, so ["x", "bogus"] yields only the entry whose key is "x". A missing list reads
     * as empty.
     */
    override var insulin: List<SettingsInsulin>
        get() = (userPreferences.getValue<Any?>(UserPreferenceKey.THERAPY_INSULINS) as List<String>?)
            ?.mapNotNull { value -> SettingsInsulin.entries.find { value == it.key } }
            ?: listOf()
        set(value) {
            val list = value.map { it.key }
            userPreferences.setValue(UserPreferenceKey.THERAPY_INSULINS, list)
            userPreferences.save()
        }

    override var insulinTherapyType: InsulinTherapyType
        get() {
            val insulinTypeKey = userPreferences.getValue<Any?>(
                UserPreferenceKey.INSULIN_TYPE
            ) as UserPreferences.InsulinType?
            return settingsInsulinTherapyTypeOfKey(insulinTypeKey)
        }
        set(value) {
            // first throws NoSuchElementException for a value with no pair. Inside with, this is
            // the mapped UserPreferences.InsulinType.
            with(insulinTherapyTypeMapperList.first { it.first == value }.second) {
                userPreferences.setValue(UserPreferenceKey.INSULIN_TYPE, this)
                userPreferences.save()
            }
        }

    /**
     * Names are stored and restored as they are, with no filtering, so a missing list gives an
     * empty list.
     */
    override var medication: List<Medication>
        get() = (userPreferences.getValue<Any?>(UserPreferenceKey.THERAPY_MEDICATIONS) as List<String>?)
            ?.map(::Medication)
            ?: listOf()
        set(value) {
            val list = value.map { it.name }
            userPreferences.setValue(UserPreferenceKey.THERAPY_MEDICATIONS, list)
            userPreferences.save()
        }

    /**
     * The year is kept as an Int, so 2015 is stored as 2015. Assigning null stores null, and it
     * reads back as null.
     */
    override var yearOfDiagnosis: Year?
        get() = (userPreferences.getValue<Any?>(UserPreferenceKey.YEAR_OF_DIAGNOSIS) as Int?)
            ?.let(Year::of)
        set(value) {
            userPreferences.setValue(UserPreferenceKey.YEAR_OF_DIAGNOSIS, value?.value)
            userPreferences.save()
        }


    /**
     * This is a reverse lookup: UserPreferences.InsulinType.PUMP gives InsulinTherapyType.PUMP. No
     * pair has a null second, so a null key reaches error and throws IllegalStateException.
     */
    internal fun settingsInsulinTherapyTypeOfKey(
        key: UserPreferences.InsulinType?
    ): InsulinTherapyType {

        val value = insulinTherapyTypeMapperList
            .firstOrNull { (_, mappedSettingsKey) -> mappedSettingsKey == key }
            ?.first

        return value ?: error("User has an unknown insulin type selected ($key), this should not be possible")
    }

    /**
     * null maps to null through the last pair.
     */
    private fun DiabetesType?.toDeprecatedDiabetesType(): UserPreferences.DiabetesType? =
        diabetesTypeMapperList.first { it.first == this }.second

    internal fun UserPreferences.DiabetesType?.toDiabetesType(): DiabetesType? =
        diabetesTypeMapperList.first { it.second == this }.first

    companion object {
        /**
         * Each side holds distinct values, so a search in either direction finds exactly one pair.
         * The null-to-null pair lets an unset type round-trip.
         */
        private val diabetesTypeMapperList =
            listOf(
                DiabetesType.TYPE1 to UserPreferences.DiabetesType.TYPE1,
                DiabetesType.TYPE2 to UserPreferences.DiabetesType.TYPE2,
                DiabetesType.LADA to UserPreferences.DiabetesType.LADA,
                DiabetesType.MODY to UserPreferences.DiabetesType.MODY,
                DiabetesType.GEST to UserPreferences.DiabetesType.GEST,
                DiabetesType.OTHER to UserPreferences.DiabetesType.OTHER,

                // Unknown
                null to null
            )

        /**
         * Unlike the diabetes list, this one has no null entry. Unknown is carried by the UNKNOWN
         * values on both sides.
         */
        private val insulinTherapyTypeMapperList =
            listOf(
                InsulinTherapyType.PEN to UserPreferences.InsulinType.PEN,
                InsulinTherapyType.PUMP to UserPreferences.InsulinType.PUMP,

                InsulinTherapyType.NO_INSULIN to UserPreferences.InsulinType.NO_INSULIN,

                // Unknown
                InsulinTherapyType.UNKNOWN to UserPreferences.InsulinType.UNKNOWN
            )
    }

}
