package com.meldalio.logbook.features.editentry

/**
 * Listeners receive only the new validity value, not the previous one.
 */
interface ValidityChangedListener {

	fun onValidityChanged(newIsValid: Boolean)

}
