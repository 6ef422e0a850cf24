/*
 * Groups three characteristic specifications of ReconnectionConfigurationService under one
 * ServiceDefinition: feature and control point are declared with requires, while settings uses
 * optional and is typed as an OptionalCharacteristic wrapper.
 */
package com.meldalio.bluecandy.service.rcs

import com.meldalio.bluecandy.api.gatt.specification.IndicateControlPointCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.NotifyReadableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ReadableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ServiceDefinition
import com.meldalio.bluecandy.service.rcs.feature.RcFeature
import com.meldalio.bluecandy.service.rcs.rccp.Command
import com.meldalio.bluecandy.service.rcs.settings.RcSettings

/**
 * Each delegated property below takes its specification from the same
 * ReconnectionConfigurationService passed to the ServiceDefinition constructor.
 */
public object ReconnectionConfigurationDefinition : ServiceDefinition(ReconnectionConfigurationService) {

    public val rcFeature: ReadableCharacteristicSpecification<RcFeature> by requires(
        ReconnectionConfigurationService.rcFeature
    )

    public val rcControlPoint: IndicateControlPointCharacteristicSpecification<Command> by requires(
        ReconnectionConfigurationService.rcControlPoint
    )

    /**
     * Unlike the other two properties, callers receive the OptionalCharacteristic wrapper rather
     * than the specification itself.
     */
    public val rcSettings:
            ServiceDefinition.OptionalCharacteristic<NotifyReadableCharacteristicSpecification<RcSettings>> by optional(
        ReconnectionConfigurationService.rcSettings
    )
}
