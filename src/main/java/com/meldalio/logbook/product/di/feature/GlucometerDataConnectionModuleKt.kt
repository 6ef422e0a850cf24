/*
 * Registers the supported glucometer models with a DeviceConfigSet builder. The function is an
 * extension that returns the builder from extend, so calls can be chained. All nine model type ids
 * go into one device config, so they share a single controller factory, supplied by the caller,
 * and the same reconnect delay.
 */
@file:JvmName("GlucometerDataConnectionModuleKt")

package com.meldalio.logbook.product.di.feature

import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMeDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceDeviceModel
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.configuration.DEFAULT_GLUCOMETER_RECONNECT_DELAY
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controller.GlucometerControllerFactory
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumDeviceModel

/**
 * Extends the given [DeviceConfigSet] with all supported glucometers.
 */
fun DeviceConfigSet.Builder.addGlucometerDeviceConfigs(glucometerControllerFactory: GlucometerControllerFactory): DeviceConfigSet.Builder {
    return extend {
        deviceConfig {
            // A meter model gets support only once its id is listed here, because this block gives
            // no config to ids outside the list.
            typeIds(
                ContourNextOneDeviceModel.id,
                AccuChekAvivaDeviceModel.id,
                AccuChekGuideDeviceModel.id,
                AccuChekGuideMeDeviceModel.id,
                AccuChekInstantDeviceModel.id,
                AccuChekMobileDeviceModel.id,
                AccuChekPerformaDeviceModel.id,
                ExactaGlanceDeviceModel.id,
                ReliOnPlatinumDeviceModel.id
            )
            // This one factory builds the controllers for every listed model, so it must handle
            // each type id above.
            deviceControllerFactory = glucometerControllerFactory
            reconnectDelay = DEFAULT_GLUCOMETER_RECONNECT_DELAY
        }
    }
}
