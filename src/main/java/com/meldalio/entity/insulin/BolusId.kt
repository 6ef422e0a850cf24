/*
 * Wraps a bolus identifier string in a distinct type; instances with equal strings are equal.
 */
package com.meldalio.entity.insulin

data class BolusId(val value: String)
