/*
 * Converts TimeDependantSetting to and from JSON through DeprecatedTimeDependantSetting, an
 * intermediate shape that holds either a map from seconds to values or one single value.
 * Serializing maps the sealed class onto that shape and lets Gson's context write it.
 * Deserializing reads the element type from the requested parameterized type, lets the context
 * read the intermediate shape with a matching TypeToken, and then turns it back into SingleValue
 * or MultipleValues. Only element types listed in typeMap can be read back.
 */
package com.meldalio.android.boluscalculator.common.settings.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.LinkedHashMap

class TimeDependantSettingJsonAdapter<T : Comparable>
	: JsonDeserializer<TimeDependantSetting<T>>, JsonSerializer<TimeDependantSetting<T>> {

	/**
	 * The TypeToken subclasses keep the full generic type, so the context knows which element
	 * class to build. Element types that are not listed here cannot be deserialized.
	 */
	private val typeMap = mapOf(
		BloodGlucoseTargetRange::class.java to
			object : TypeToken<TimeDependantSettingJsonAdapter.DeprecatedTimeDependantSetting<BloodGlucoseTargetRange>>() {}.type,
		InsulinSensitivity::class.java to
			object : TypeToken<TimeDependantSettingJsonAdapter.DeprecatedTimeDependantSetting<InsulinSensitivity>>() {}.type,
		CarbInsulinRatio::class.java to
			object : TypeToken<TimeDependantSettingJsonAdapter.DeprecatedTimeDependantSetting<CarbInsulinRatio>>() {}.type,
	)

	/**
	 * Returns null when either the source or the context is null.
	 */
	override fun serialize(src: TimeDependantSetting<T>?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
		val deprecatedSrc = src?.toDeprecatedTimeDependentSetting()
		return context?.serialize(deprecatedSrc)
	}

	override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TimeDependantSetting<T>? {
		if (json == null) return null

		// For TimeDependantSetting<InsulinSensitivity>, the first type argument is
		// InsulinSensitivity. A raw or wildcard type yields no Class, so the method falls through
		// to null.
		val type = (typeOfT as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
		val generics = type as? Class<*>
		if (generics != null && typeMap.containsKey(generics)) {
			val deprecatedSetting: DeprecatedTimeDependantSetting<T>? = context?.deserialize(json, typeMap[generics])
			return deprecatedSetting?.toTimeDependantSetting()
		}
		return null
	}

	/**
	 * A non-null single value selects SingleValue. Otherwise the map becomes a MultipleValues,
	 * which copies it, so an empty map gives an empty schedule.
	 */
	private fun <T : Comparable> DeprecatedTimeDependantSetting<T>.toTimeDependantSetting(): TimeDependantSetting<T> =
		if (isSingleValue) {
			TimeDependantSetting.SingleValue(value as T)
		} else {
			TimeDependantSetting.MultipleValues(valuesMap as LinkedHashMap<Int, T>)
		}

	/**
	 * Only the matching constructor argument is set, so the other one keeps its default of an
	 * empty map or null.
	 */
	private fun <T : Comparable> TimeDependantSetting<T>.toDeprecatedTimeDependentSetting(): DeprecatedTimeDependantSetting<T> =
		when (this) {
			is TimeDependantSetting.MultipleValues<T> ->
				DeprecatedTimeDependantSetting(secondsToValuesMap = valuesMap as LinkedHashMap<Int, T>)
			is TimeDependantSetting.SingleValue<T> -> DeprecatedTimeDependantSetting(singleValue = value)
		}

	/**
	 * With Gson's default field naming, these private field names become the JSON keys
	 * secondsToValuesMap and singleValue, so renaming them changes the stored format.
	 */
	class DeprecatedTimeDependantSetting<T : Comparable>  // The constructor will never receive both a single value and a map of values
	(
		private val secondsToValuesMap: LinkedHashMap<Int, T> = LinkedHashMap(),
		private val singleValue: T? = null
	) : Serializable {

		/**
		 * Derived only from singleValue being non-null; the map's contents play no part.
		 */
		val isSingleValue: Boolean
			get() = value != null

		val value: T?
			get() = singleValue

		val valuesMap: Map<Int, T>
			get() = secondsToValuesMap

		companion object {
			private const val serialVersionUID: Long = 1L
		}
	}
}
