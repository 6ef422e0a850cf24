/*
 * Declares the injection entry point used to populate BleLearnMoreActivity.
 */
package com.meldalio.logbook.feature.sync.device.di

import com.meldalio.logbook.feature.sync.device.ui.BleLearnMoreActivity

interface BleLearnMoreActivityInjector {
    fun inject(learnMoreActivity: BleLearnMoreActivity)
}
