/*
 * Declares the server side of the reconnection configuration service under that service's UUID. It
 * binds three characteristics to the service's own specifications through serves delegates: a
 * readable feature value, a readable settings value that can also notify, and a control point that
 * carries Command values and answers by indication.
 */
package com.meldalio.bluecandy.service.rcs.server

import com.meldalio.bluecandy.api.gatt.specification.IndicateControlPointCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.NotifyReadableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ReadableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition
import com.meldalio.bluecandy.service.rcs.ReconnectionConfigurationService
import com.meldalio.bluecandy.service.rcs.feature.RcFeature
import com.meldalio.bluecandy.service.rcs.rccp.Command
import com.meldalio.bluecandy.service.rcs.settings.RcSettings

object ReconnectionConfigurationServerDefinition : ServerDefinition(ReconnectionConfigurationService.uuid) {

    val rcFeature: ReadableCharacteristicSpecification<RcFeature>
        by serves(ReconnectionConfigurationService.rcFeature)
    val rcSettings: NotifyReadableCharacteristicSpecification<RcSettings>
        by serves(ReconnectionConfigurationService.rcSettings)
    /**
     * Values written here decode to Command, the type that
     * RcControlPointServerExtension.getResponseFrom takes.
     */
    val rcControlPoint: IndicateControlPointCharacteristicSpecification<Command>
        by serves(ReconnectionConfigurationService.rcControlPoint)
}
