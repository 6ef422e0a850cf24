/*
 * Represents a measurement result: either Valid, wrapping a SafeValue, or one of four singleton
 * states. The covariant T lets the singletons, typed Nothing, stand in for any measurement type.
 */
package com.meldalio.datatype.safety

sealed class SafeMeasurement<out T> {
	data class Valid<out T : SafeValue>(val safeValue: T) : SafeMeasurement<T>()

	object Invalid : SafeMeasurement<Nothing>() {
		override fun toString(): String = "Invalid"
	}

	object PositiveInfinity : SafeMeasurement<Nothing>() {
		override fun toString(): String = "PositiveInfinity (+∞)"
	}

	object NegativeInfinity : SafeMeasurement<Nothing>() {
		override fun toString(): String = "NegativeInfinity (-∞)"
	}

	object NotPresent : SafeMeasurement<Nothing>() {
		override fun toString(): String = "NotPresent"
	}
}
