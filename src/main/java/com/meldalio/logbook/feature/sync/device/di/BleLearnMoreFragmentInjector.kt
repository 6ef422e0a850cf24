/*
 * Declares the injection entry point used to populate BleLearnMoreFragment.
 */
package com.meldalio.logbook.feature.sync.device.di

import com.meldalio.logbook.feature.sync.device.ui.BleLearnMoreFragment

interface BleLearnMoreFragmentInjector {
    fun inject(learnMoreFragment: BleLearnMoreFragment)
}
