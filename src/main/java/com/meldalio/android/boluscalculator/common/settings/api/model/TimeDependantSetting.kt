/*
 * Models a setting that either holds one value for the whole day or a schedule of values keyed by
 * second of the day, stored in slots aligned to 30 minutes. SingleValue returns its value for any
 * time. MultipleValues is filled through setValueAt or setValueForEntireDay and read through
 * getValueAt, which picks the slot starting at or before a time. areTheSame compares two settings
 * by their values using areEqual, and Gson reads and writes the type through
 * TimeDependantSettingJsonAdapter.
 */
package com.meldalio.android.boluscalculator.common.settings.api.model

import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

@JsonAdapter(TimeDependantSettingJsonAdapter::class)
sealed class TimeDependantSetting<E : Comparable> : Serializable {

	abstract fun areTheSame(otherTds: TimeDependantSetting<E>): Boolean

	abstract fun getValueAt(seconds: Int): E?

	data class SingleValue<E : Comparable>(val singleValue: E) : TimeDependantSetting<E>() {

		companion object {
			private const val serialVersionUID: Long = 7587809620324867149L
		}

		val value: E get() = singleValue

		override fun areTheSame(otherTds: TimeDependantSetting<E>): Boolean {
			// A SingleValue never matches a MultipleValues, even if every slot holds the same
			// value.
			if (otherTds !is SingleValue<*>) return false
			if (!singleValue.areEqual(otherTds.singleValue)) return false
			return true
		}

		override fun getValueAt(seconds: Int): E {
			return value
		}
	}

	data class MultipleValues<S : Comparable>(private var secondsToValuesMap: LinkedHashMap<Int, S> = LinkedHashMap()) : TimeDependantSetting<S>() {

		companion object {
			private const val serialVersionUID: Long = -6434200031820340597L
		}

		val values: Collection<S> get() = secondsToValuesMap.values

		val valuesMap: Map<Int, S> get() = secondsToValuesMap

		init {
			// Copies the map that was passed in, so later setValueAt calls change only this
			// instance's map.
			this.secondsToValuesMap = LinkedHashMap(secondsToValuesMap)
		}

		override fun areTheSame(otherTds: TimeDependantSetting<S>): Boolean {
			if (otherTds !is MultipleValues<*>) return false
			// Compares only the values, pairwise in map order, and ignores the second keys. Two
			// empty schedules count as the same.
			if (values.size != otherTds.values.size) return false
			val list = values.zip(otherTds.values)
			return if (list.isNotEmpty()) {
				list.none { !it.first.areEqual(it.second) }
			} else true
		}

		override fun getValueAt(seconds: Int): S? {
			// Only 0 until 86400 is accepted; anything else makes require throw
			// IllegalArgumentException. Keys are then scanned from the last inserted back, so this
			// gives the latest slot only when keys were added in ascending order, as
			// setValueForEntireDay does. For example, keys 0, 1800 and 3600 with seconds 2000 give
			// the value at 1800.
			require(seconds >= 0)
			require(seconds < SECONDS_IN_24HR)

			// Latest slot starting at or before the requested time
			val key = secondsToValuesMap.keys.reversed().firstOrNull { it <= seconds }

			// Returns null when the map is empty or every key lies after the requested time.
			return if (key != null) secondsToValuesMap[key] else null
		}

		fun hasValues(): Boolean {
			return values.isNotEmpty()
		}

		fun setValueAt(seconds: Int, value: S) {
			require(seconds >= 0)
			require(seconds < SECONDS_IN_24HR)

			// Rounds down to the start of the 30-minute slot, e.g. 2000 / 1800 * 1800 = 1800.
			// Writing to an existing slot replaces its value but keeps its place in the map's
			// order.
			val key = seconds / THIRTY_MINS_IN_SEC * THIRTY_MINS_IN_SEC
			secondsToValuesMap[key] = value
		}

		/**
		 * Writes 48 slots, keys 0, 1800 up to 84600, in ascending order, and overwrites any
		 * existing ones.
		 */
		fun setValueForEntireDay(value: S) {
			(0 until SECONDS_IN_24HR step THIRTY_MINS_IN_SEC).forEach { key -> secondsToValuesMap[key] = value }
		}
	}

	companion object {

		private const val serialVersionUID: Long = 1L

		const val SECONDS_IN_24HR = 24 * 60 * 60

		const val THIRTY_MINS_IN_SEC = 30 * 60
	}
}
