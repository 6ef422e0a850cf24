/*
 * Lists how insulin is given, including no insulin and an unknown state.
 */
package com.meldalio.therapy

enum class InsulinTherapyType() {
	PEN,
	PUMP,
	NO_INSULIN,
	UNKNOWN,
}
