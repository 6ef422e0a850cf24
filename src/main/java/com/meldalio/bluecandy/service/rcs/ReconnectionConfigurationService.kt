/*
 * Declares the GATT service specification as a singleton, identified by a 16-bit UUID string, and
 * registers three characteristics on it through the characteristic delegate. Each characteristic
 * is given its UUID, the owning service, the value class its data maps to, whether it is mandatory
 * or optional, and a bond requirement, which is BOND_REQUIRED for all three.
 */
package com.meldalio.bluecandy.service.rcs

import com.meldalio.bluecandy.api.gatt.GattUuidConverter
import com.meldalio.bluecandy.api.gatt.specification.BondRequirement
import com.meldalio.bluecandy.api.gatt.specification.IndicateControlPointCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.NotifyReadableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ReadableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.Requirement
import com.meldalio.bluecandy.api.gatt.specification.ServiceSpecification
import com.meldalio.bluecandy.service.rcs.feature.RcFeature
import com.meldalio.bluecandy.service.rcs.rccp.Command
import com.meldalio.bluecandy.service.rcs.settings.RcSettings

object ReconnectionConfigurationService : ServiceSpecification("0x1829") {

    /**
     * The only characteristic here marked mandatory; it can be read but not notified.
     */
    val rcFeature by characteristic(
        ReadableCharacteristicSpecification<RcFeature>(
            GattUuidConverter.toUuid("0x2B1D"),
            this,
            RcFeature::class,
            Requirement.MANDATORY,
            BondRequirement.BOND_REQUIRED
        )
    )
    val rcSettings by characteristic(
        NotifyReadableCharacteristicSpecification<RcSettings>(
            GattUuidConverter.toUuid("0x2B1E"),
            this,
            RcSettings::class,
            Requirement.OPTIONAL,
            BondRequirement.BOND_REQUIRED
        )
    )
    /**
     * Optional; it carries Command values and uses indications, with the trailing lambda pulling a
     * value out of incoming data.
     */
    val rcControlPoint by characteristic(
        IndicateControlPointCharacteristicSpecification<Command>(
            GattUuidConverter.toUuid("0x2B1F"),
            this,
            Command::class,
            Requirement.OPTIONAL,
            BondRequirement.BOND_REQUIRED
        ) {
            // a single unsigned byte, widened to UShort
            it.readUInt8().toUShort()
        }
    )
}
