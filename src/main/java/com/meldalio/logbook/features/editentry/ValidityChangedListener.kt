/*
 * Single-method callback that receives a new Boolean validity value.
 */
package com.meldalio.logbook.features.editentry

/**
 * As a fun interface, a lambda can implement it.
 */
fun interface ValidityChangedListener {

	fun onValidityChanged(newIsValid: Boolean)

}
