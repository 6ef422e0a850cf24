/*
 * Contract for turning an InsulinTherapyType into a String with a single format call.
 */
package com.meldalio.logbook.common.user.usertherapy

import com.meldalio.therapy.InsulinTherapyType

interface InsulinTherapyTypeFormatter {
    fun format(typeInsulin: InsulinTherapyType): String
}
