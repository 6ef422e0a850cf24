/*
 * Describes the AnD command GATT service. Its single characteristic carries AnDCommand values in
 * both directions. The characteristic is marked mandatory and needs bonding for its access modes,
 * and the service and characteristic UUIDs share everything except the short part, F000 versus
 * F001.
 */
package com.meldalio.bluecandy.and

import com.meldalio.bluecandy.and.api.AnDCommand
import com.meldalio.bluecandy.api.gatt.GattUuidConverter
import com.meldalio.bluecandy.api.gatt.specification.BondRequirement
import com.meldalio.bluecandy.api.gatt.specification.ReadWritableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.Requirement
import com.meldalio.bluecandy.api.gatt.specification.ServiceSpecification

@Suppress("EXPERIMENTAL_API_USAGE_ERROR")
object AnDCommandService: ServiceSpecification(
    "233BF000-5A34-1B6D-975C-000D5690ABE4"
) {
    /**
     * Both BondRequirement arguments are BOND_REQUIRED, so no access mode on this characteristic
     * is allowed over an unbonded link.
     */
    val commandCharacteristic by characteristic(
        ReadWritableCharacteristicSpecification<AnDCommand<*>>(
            GattUuidConverter.toUuid("233BF001-5A34-1B6D-975C-000D5690ABE4"),
            this,
            AnDCommand::class,
            Requirement.MANDATORY,
            BondRequirement.BOND_REQUIRED,
            BondRequirement.BOND_REQUIRED
        )
    )
}
