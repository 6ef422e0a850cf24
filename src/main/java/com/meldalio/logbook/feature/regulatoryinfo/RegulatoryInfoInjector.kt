/*
 * Declares member injection for the regulatory info and selection fragments.
 */
package com.meldalio.logbook.feature.regulatoryinfo

interface RegulatoryInfoInjector {
    fun inject(fragment: RegulatoryInfoFragment)
    fun inject(fragment: RegulatoryInfoSelectionFragment)
}
