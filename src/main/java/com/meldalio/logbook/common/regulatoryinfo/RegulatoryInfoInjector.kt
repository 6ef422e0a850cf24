package com.meldalio.logbook.common.regulatoryinfo

/**
 * Implementations inject dependencies into the given RegulatoryInfoFragment.
 */
interface RegulatoryInfoInjector {
    fun inject(fragment: RegulatoryInfoFragment)
}
