/*
 * Injects dependencies, such as the args provider, into CgmRegulatoryInfoFragment.
 */
package com.meldalio.cgm.feature.settings.regulatoryinfo

interface CgmRegulatoryInfoInjector {
    fun inject(cgmRegulatoryInfoFragment: CgmRegulatoryInfoFragment)
}
