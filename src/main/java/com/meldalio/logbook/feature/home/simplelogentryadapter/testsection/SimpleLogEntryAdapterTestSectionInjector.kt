/*
 * Declares how dependencies get injected into SimpleLogEntryAdapterTestFragment.
 */
package com.meldalio.logbook.feature.home.simplelogentryadapter.testsection

interface SimpleLogEntryAdapterTestSectionInjector {
    fun inject(fragment: SimpleLogEntryAdapterTestFragment)
}
