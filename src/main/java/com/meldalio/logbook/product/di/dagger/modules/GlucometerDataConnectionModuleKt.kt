/*
 * Adds one device configuration to a DeviceConfigSet builder, grouping the supported glucometer
 * models under a single controller factory and reconnect delay. The function passes its block to
 * extend and returns that call's result, so it can be chained with other builder extensions.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMeDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.feature.glucometer.beurergl50evo.Gl50EvoDeviceModel
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceDeviceModel
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.configuration.DEFAULT_GLUCOMETER_RECONNECT_DELAY
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controller.GlucometerControllerFactory
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumDeviceModel

fun DeviceConfigSet.Builder.addGlucometerDeviceConfigs(
    glucometerControllerFactory: GlucometerControllerFactory,
): DeviceConfigSet.Builder = extend {
    deviceConfig {
        // All ten model ids share this one config; a model left out of the list gets no glucometer
        // config from here.
        typeIds(
            ContourNextOneDeviceModel.id,
            Gl50EvoDeviceModel.id,
            AccuChekAvivaDeviceModel.id,
            AccuChekGuideDeviceModel.id,
            AccuChekGuideMeDeviceModel.id,
            AccuChekInstantDeviceModel.id,
            AccuChekMobileDeviceModel.id,
            AccuChekPerformaDeviceModel.id,
            ExactaGlanceDeviceModel.id,
            ReliOnPlatinumDeviceModel.id,
        )

        // The same factory instance is assigned for every listed model, so it has to handle all of
        // them.
        deviceControllerFactory = glucometerControllerFactory
        // Uses the shared default delay rather than a per-model value.
        reconnectDelay = DEFAULT_GLUCOMETER_RECONNECT_DELAY
    }
}
