/*
 * Contract for turning a DiabetesType into a String with a single format call.
 */
package com.meldalio.logbook.common.user.usertherapy

import com.meldalio.therapy.DiabetesType

interface DiabetesTypeFormatter {
    fun format(type: DiabetesType): String
}
