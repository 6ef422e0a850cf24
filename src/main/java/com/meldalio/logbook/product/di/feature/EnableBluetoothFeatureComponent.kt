/*
 * Injects EnableBluetoothActivity directly from this subcomponent. Unlike the view-based features,
 * it has no child component and no module.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.activity.EnableBluetoothActivity
import com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.activity.EnableBluetoothActivityInjector
import dagger.Subcomponent

@Subcomponent
interface EnableBluetoothFeatureComponent : EnableBluetoothActivityInjector {
    override fun inject(activity: EnableBluetoothActivity)
}
