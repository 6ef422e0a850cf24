/*
 * Activity component that injects BleLearnMoreActivity. BleLearnMoreFeatureComponent creates it
 * without any module argument.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.feature.sync.device.di.BleLearnMoreActivityInjector
import com.meldalio.logbook.feature.sync.device.ui.BleLearnMoreActivity

interface BleLearnMoreActivityComponent : BleLearnMoreActivityInjector {
    override fun inject(activity: BleLearnMoreActivity)
}
