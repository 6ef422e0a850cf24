/*
 * Converts time-dependent settings between JSON maps keyed by seconds since midnight and
 * TimeDependantSetting values. Parsing goes through deserializeToMap, which sorts the keys and
 * spreads each value over the half-hour blocks it covers. The result is then collapsed to a
 * SingleValue when every block matches. Writing goes through toConflatedMap, which keeps only the
 * blocks where the value changes, so each change point is stored once.
 */
package com.meldalio.android.boluscalculator.common.settings.core.extensions

import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbInsulinRatio
import com.meldalio.android.boluscalculator.common.settings.api.model.Comparable
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import com.meldalio.android.boluscalculator.common.settings.api.model.createGson
import java.io.StringReader
import java.lang.reflect.Type

fun bloodGlucoseTargetRangeFromJson(json: String): TimeDependantSetting<BloodGlucoseTargetRange>? =

    deserializeToMap<BloodGlucoseTargetRange>(json, object : TypeToken<Map<Int, BloodGlucoseTargetRange>>() {}.type)?.let { map ->
        if (map.isEmpty()) return null
        // Empty maps have already returned null above. A SingleValue is built only when every
        // block holds the same value; otherwise the blocks are copied into a MultipleValues.
        map.allValuesSame()?.let {
            TimeDependantSetting.SingleValue(it)
        } ?: TimeDependantSetting.MultipleValues(LinkedHashMap(map))
    }

@JvmName("BloodGlucoseTargetRangeToJson")
fun TimeDependantSetting<BloodGlucoseTargetRange>.toJson(): String = createGson().toJson(this.toConflatedMap())

fun carbInsulinRatioFromJson(json: String, gramsPerUnit: Int): TimeDependantSetting<CarbInsulinRatio>? =

    deserializeToMap<Float>(json, object : TypeToken<Map<Int, Float>>() {}.type)
        ?.map {
            // The stored float is grams per unit of insulin. With gramsPerUnit 1, insulin stays at
            // one unit and carbs take the stored value. Otherwise carbs are fixed at gramsPerUnit
            // and insulin is derived: 10 / 12.5 = 0.8 units per 10 g, rounded with a 0.01
            // resolution.
            it.key to if (gramsPerUnit == 1) {
                CarbInsulinRatio(SignedInsulinAmount.ONE, Carbs(it.value))
            } else {
                CarbInsulinRatio(
                    SignedInsulinAmount(gramsPerUnit / it.value).roundedWithResolution(CARB_INSULIN_RESOLUTION),
                    Carbs(gramsPerUnit.toFloat())
                )
            }
        }
        ?.toMap()
        .takeIf { it?.isNotEmpty() ?: false }
        ?.let { map ->
            map.allValuesSame()?.let {
                TimeDependantSetting.SingleValue(it)
            } ?: TimeDependantSetting.MultipleValues(LinkedHashMap(map))
        }

fun insulinSensitivityFromJson(json: String): TimeDependantSetting<InsulinSensitivity>? =

    deserializeToMap<BloodGlucose>(json, object : TypeToken<Map<Int, BloodGlucose>>() {}.type)
        ?.map { it.key to InsulinSensitivity(SignedInsulinAmount.ONE, it.value) }
        ?.toMap()
        .takeIf { it?.isNotEmpty() ?: false }
        ?.let { map ->
            map.allValuesSame()?.let {
                TimeDependantSetting.SingleValue(it)
            } ?: TimeDependantSetting.MultipleValues(LinkedHashMap(map))
        }

@JvmName("CarbInsulinRatioToJson")
fun TimeDependantSetting<CarbInsulinRatio>.toJson(): String = createGson().toJson(
    this.toConflatedMap().map {
        // Writes grams per unit of insulin, the inverse of carbInsulinRatioFromJson: 10 g over 0.8
        // units gives 12.5.
        it.key to (it.value.carbsInGrams / it.value.insulin).value.toFloat()
    }.toMap()
)

@JvmName("InsulinSensitivityToJson")
fun TimeDependantSetting<InsulinSensitivity>.toJson(): String = createGson().toJson(
    this.toConflatedMap().map {
        it.key to it.value.bloodGlucose
    }.toMap()
)

/**
 * A SingleValue is written as one entry at 0. For MultipleValues, an entry is kept only when its
 * value differs from the last one kept, so {0:A, 1800:A, 3600:B} becomes {0:A, 3600:B}.
 */
fun <T : Comparable> TimeDependantSetting<T>.toConflatedMap(): Map<Int, T> {
    val map = LinkedHashMap<Int, T>()
    when (this) {
        is TimeDependantSetting.SingleValue -> map[0] = this.value
        is TimeDependantSetting.MultipleValues ->
            this.valuesMap.forEach {
                if (map.values.lastOrNull() != it.value) map[it.key] = it.value
            }
    }
    return map
}

/**
 * Returns the first value when every value equals it, and null when any value differs or the map
 * is empty.
 */
private fun <K, V> Map<K, V>.allValuesSame(): V? {
    val firstValue: V? = this.entries.firstOrNull()?.value
    return if (this.values.all { it == firstValue }) firstValue
    else null
}

/**
 * Returns null when Gson throws JsonParseException or yields null. Otherwise it returns a
 * key-sorted map in which each half-hour block from the smallest key up to 23:30 holds the value
 * of the largest key at or before it. Blocks before the smallest key stay absent.
 */
private fun <T> deserializeToMap(json: String, type: Type): Map<Int, T>? = try {
    createGson()
        .fromJson<Map<Int, T>>(StringReader(json), type)
        ?.entries?.sortedWith { o1, o2 -> o1.key.compareTo(o2.key) }
        ?.associate { it.key to it.value }

    // Fill in missing values to have full 24h range
        ?.let { map ->
            LinkedHashMap<Int, T>().apply {
                // start of the last half-hour block of the day, in seconds
                var previousSeconds = 23 * 60 * 60 + 30 * 60

                // walk backwards so each entry covers the blocks up to the next entry's start
                for (currentEntry in map.entries.reversed()) {
                    // With keys 0 and 43200, the 43200 entry fills 84600 down to 43200. It breaks
                    // at 41400 and leaves that as the starting point for the 0 entry, which fills
                    // 41400 down to 0.
                    for (seconds in previousSeconds downTo 0 step 30 * 60) {
                        if (currentEntry.key > seconds) {
                            previousSeconds = seconds
                            break
                        }
                        put(seconds, currentEntry.value)
                    }
                }
            }
        }?.toSortedMap { o1, o2 -> o1.compareTo(o2) }
} catch (e: JsonParseException) {
    null
}

private const val CARB_INSULIN_RESOLUTION = 0.01f
