/*
 * Declares the single hook through which a ConsentsView instance receives its dependencies.
 */
package com.meldalio.logbook.common.consent.android.connectionflow

interface ConsentsConnectionFlowInjector {

    fun inject(fragment: ConsentsView)
}
