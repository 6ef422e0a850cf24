/*
 * Converts time-of-day schedules between a JSON object that maps start seconds to double values
 * and three in-memory forms: maps, sorted TimeDependentValue lists, and fixed-size slot arrays.
 * All reading goes through deSerialize and all writing through serialize, which share one Jackson
 * ObjectMapper. Parse and write failures are logged and replaced by empty maps, lists, strings or
 * zero-filled arrays. The exceptions are serialize itself, which lets JsonProcessingException
 * escape, and an invalid interval passed to the array reader, which throws.
 */
package com.meldalio.android.boluscalculator.settings.serializer

import androidx.collection.ArrayMap
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.meldalio.android.boluscalculator.logging.Logger
import com.meldalio.android.boluscalculator.servicelocator.BindingKey
import com.meldalio.android.boluscalculator.servicelocator.LocatedProperty
import com.meldalio.android.boluscalculator.settings.TimeDependentValue
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.TreeMap

class TimeDependentValueSerializer {

    private val objectMapper: ObjectMapper = ObjectMapper()
    private val logger: Logger by LocatedProperty(BindingKey(Logger::class.java))

    /**
     * Jackson reads the JSON object's keys as Int and its values as Double into a HashMap, which
     * is returned read-only. For example, {"0":1.5,"3600":2.0} becomes {0=1.5, 3600=2.0}, and
     * malformed JSON yields an empty map.
     */
    fun deSerialize(timeDependantValueJsonString: String): Map<Int, Double> {
        try {
            return Collections.unmodifiableMap(
                objectMapper.readValue(
                    timeDependantValueJsonString,
                    object : TypeReference<HashMap<Int, Double>>() {}
                )
            )
        } catch (e: JsonProcessingException) {
            logger.exception("TimeDependantValueSerializer", e.message!!)
            return Collections.unmodifiableMap(Collections.emptyMap())
        }

    }

    /**
     * Serializes a map of start times (seconds of the day) to values into a JSON string.
     * @throws JsonProcessingException
     */
    @Throws(JsonProcessingException::class)
    fun serialize(timeDependantValueMap: Map<Int, Double>): String {
        return objectMapper.writeValueAsString(timeDependantValueMap)
    }

    /**
     * Only start times and values are stored, because deSerializeTimeDependantValue rebuilds each
     * end time from the next start. If two entries share a start time, the later one overwrites
     * the earlier.
     */
    fun serializeTimeDependantValueList(timeDependentValueList: List<TimeDependentValue>): String {
        val timeDependantValueMap = HashMap<Int, Double>(timeDependentValueList.size)
        for (timeDependentValue in timeDependentValueList) {
            timeDependantValueMap[timeDependentValue.startTimeFromDayInSecond] =
                timeDependentValue.value
        }

        val resultString: String
        try {
            resultString = serialize(timeDependantValueMap)
        } catch (e: JsonProcessingException) {
            logger.exception("TimeDependantValueSerializer", e.message!!)
            return ""
        }

        return resultString
    }

    /**
     * Compresses a slot array by writing an entry only where the value changes, keyed by slot
     * index times the interval. For example, [1.0, 1.0, 2.0] at 1800 becomes {0:1.0, 3600:2.0}.
     */
    fun serializeTimeDependantValueArray(valueArray: List<Double>, timeIntervalSeconds: Int): String {
        // A NaN start compares unequal to every value, so the first slot always gets an entry.
        var lastValue = Double.NaN
        val timeDependantValueMap = ArrayMap<Int, Double>()
        for ((i, currentValue) in valueArray.withIndex()) {
            if (currentValue != lastValue) {
                timeDependantValueMap[i * timeIntervalSeconds] = currentValue
                lastValue = currentValue
            }
        }

        val resultString: String
        try {
            resultString = serialize(timeDependantValueMap)
        } catch (e: Exception) {
            logger.exception("TimeDependantValueSerializer", e.message!!)
            return ""
        }

        return resultString
    }

    fun deSerializeAllTimePointsFromTimeDependantValue(timeDependantValueJsonString: String?): Collection<Int> {
        // if the String is null return an empty list
        if (timeDependantValueJsonString == null) {
            return emptyList()
        }

        val timeDependantValueMap: Map<Int, Double>
        try {
            // Backslashes are removed first, so JSON stored with escaped quotes, such as
            // {\"0\":1.0}, still parses.
            timeDependantValueMap = deSerialize(timeDependantValueJsonString.replace("\\", ""))
            return timeDependantValueMap.keys
        } catch (e: Exception) {
            logger.exception("TimeDependantValueSerializer", e.message!!)
        }

        return emptyList()
    }

    fun deSerializeTimeDependantValue(timeDependantValueJsonString: String?): List<TimeDependentValue> {
        // if the String is null return an empty list
        if (timeDependantValueJsonString == null) {
            return emptyList()
        }

        val resultList: List<TimeDependentValue>
        val timeDependantValueMap: Map<Int, Double>
        try {
            timeDependantValueMap = deSerialize(timeDependantValueJsonString.replace("\\", ""))
            resultList = ArrayList(timeDependantValueMap.size)

            // sort the entries by start time
            val sortedMap = TreeMap(timeDependantValueMap)

            for (timeDependantValueMapEntry in sortedMap.entries) {
                val timeDependantValue = TimeDependentValue()
                timeDependantValue.startTimeFromDayInSecond = timeDependantValueMapEntry.key
                timeDependantValue.value = timeDependantValueMapEntry.value

                // an entry ends where the next one starts, the last one ends at the end of the day
                val higherItem = sortedMap.higherKey(timeDependantValueMapEntry.key)
                if (higherItem != null) {
                    timeDependantValue.endTimeFromDayInSecond = higherItem
                } else {
                    timeDependantValue.endTimeFromDayInSecond = FULL_DAY_SECONDS
                }

                resultList.add(timeDependantValue)
            }

        } catch (e: Exception) {
            logger.exception("TimeDependantValueSerializer", e.message!!)
            return emptyList()
        }

        return resultList
    }

    fun deSerializeTimeDependantValueToValueArray(timeDependantValueJsonString: String?, timeInterval: Int): DoubleArray {
        // Only the half-hour and full-hour intervals are accepted, because they alone map to the
        // fixed array sizes.
        if (timeInterval != HALF_HOUR_SECONDS && timeInterval != TimeDependentValueSerializer.FULL_HOUR_SECONDS) {
            throw IllegalArgumentException("Invalid timeInterval must be either 1800 or 3600!")
        }

        if (timeDependantValueJsonString == null) {
            // A null input yields an all-zero array of 24 slots for 3600 or 48 slots for 1800.
            return DoubleArray(if (timeInterval != HALF_HOUR_SECONDS) FULL_HOUR_ARRAY_SIZE else HALF_HOUR_ARRAY_SIZE)
        }

        // Unlike the list readers, this method does not strip backslashes before parsing.
        val timeDependantValueMap: Map<Int, Double> = deSerialize(timeDependantValueJsonString)

        if (timeDependantValueMap.isEmpty()) {
            return DoubleArray(if (timeInterval != HALF_HOUR_SECONDS) FULL_HOUR_ARRAY_SIZE else HALF_HOUR_ARRAY_SIZE)
        }

        // throw any not 30 minutes aligned values away...
        val filteredValuesMap = LinkedHashMap<Int, Double>()
        for (entry in timeDependantValueMap.entries) {
            // Keeps only keys on a half-hour boundary within the day, so each kept key divides
            // cleanly into a 1800 slot index.
            if (entry.key % HALF_HOUR_SECONDS == 0 && entry.key < FULL_DAY_SECONDS) {
                filteredValuesMap[entry.key] = entry.value
            }
        }

        return extractValuesIntoValueArray(filteredValuesMap, timeInterval)
    }

    /**
     * Each sorted entry fills the slots from where the previous entry stopped up to the slot of
     * the next key. The first entry therefore also covers any slots before its own start, and the
     * last entry runs to the end of the array. For example, {3600:1.0, 43200:2.0} at 3600 fills
     * slots 0 to 11 with 1.0 and slots 12 to 23 with 2.0.
     */
    private fun extractValuesIntoValueArray(valuesMap: Map<Int, Double>, timeInterval: Int): DoubleArray {
        val resultArray = DoubleArray(when (timeInterval) {
            HALF_HOUR_SECONDS -> HALF_HOUR_ARRAY_SIZE
            FULL_HOUR_SECONDS -> FULL_HOUR_ARRAY_SIZE
            else -> throw RuntimeException("Invalid timeInterval must be either 1800 or 3600!")
        })

        val mapSorted = valuesMap.toSortedMap().toList()

        var indexStart = 0
        for (i in mapSorted.indices) {
            // in case of last item in the list we fill up with current item until end of day
            val indexEnd = if (i == mapSorted.size - 1) resultArray.size else mapSorted[i + 1].first / timeInterval

            // fill up time section
            for (j in indexStart..indexEnd - 1) {
                resultArray[j] = mapSorted[i].second
            }
            indexStart = indexEnd
        }

        return resultArray
    }

    companion object {
        /**
         * One slot per half hour or per hour of a day, which gives 86400 / 1800 = 48 and 86400 /
         * 3600 = 24.
         */
        const val HALF_HOUR_ARRAY_SIZE = 48
        const val FULL_HOUR_ARRAY_SIZE = 24

        // Constants are in Json stored values!!!!!
        const val FULL_DAY_SECONDS = 86400
        const val FULL_HOUR_SECONDS = 3600
        const val HALF_HOUR_SECONDS = 1800
    }

}
