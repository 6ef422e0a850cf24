/*
 * Subcomponent with no modules, exposing only the methods inherited from
 * EnableBluetoothActivityInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules.devicesync

import com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.activity.EnableBluetoothActivityInjector

import dagger.Subcomponent

@Subcomponent
interface EnableBluetoothActivityComponent : EnableBluetoothActivityInjector
