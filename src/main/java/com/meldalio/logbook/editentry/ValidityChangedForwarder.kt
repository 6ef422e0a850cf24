/*
 * Forwards each validity change reported by a ValidityChangedListener source to
 * activity.onValidityChanged, passing the flag unchanged.
 */
package com.meldalio.logbook.editentry

import com.meldalio.logbook.views.ValidityChangedListener

class ValidityChangedForwarder(
        private val activity: EditEntryActivity) : ValidityChangedListener {
    override fun onValidityChanged(valid: Boolean) = activity.onValidityChanged(valid)
}
