package com.meldalio.logbook.common.regulatoryinfo

/**
 * Implementations inject dependencies into the given RegulatoryInfoFragment or RegulatoryInfoActivity.
 */
interface RegulatoryInfoInjector {
    fun inject(fragment: RegulatoryInfoFragment)

    fun inject(activity: RegulatoryInfoActivity)
}
