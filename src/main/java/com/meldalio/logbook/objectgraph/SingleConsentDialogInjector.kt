/*
 * Member-injection contract Dagger implements to fill SingleConsentDialogFragment's injected
 * fields.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.logbook.consents.SingleConsentDialogFragment

interface SingleConsentDialogInjector {
    fun inject(singleConsentDialogFragment: SingleConsentDialogFragment)
}
