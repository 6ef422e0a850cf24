/*
 * Wraps the protocol's characteristicError as a function value that takes an RcSettings
 * characteristic specification.
 */
package com.meldalio.bluecandy.service.rcs

import com.meldalio.bluecandy.api.gatt.specification.NotifyReadableCharacteristicSpecification
import com.meldalio.bluecandy.service.rcs.settings.RcSettings

internal class CharacteristicErrorHandler(
    private val protocol: ReconnectionConfigurationProtocol,
) : (NotifyReadableCharacteristicSpecification<RcSettings>) -> Nothing {
    override fun invoke(
        specification: NotifyReadableCharacteristicSpecification<RcSettings>
    ): Nothing {
        // This call is typed Nothing, so it never returns normally, and invoke ends here.
        protocol.characteristicError(specification)
    }
}
