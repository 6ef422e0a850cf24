/*
 * Lets callers show the CGM offboarding dialog without depending on its implementation.
 */
package com.meldalio.logbook.feature.home.businesslogic.usage

interface CgmOffboardingDialogProvider {
    fun show()
}
