/*
 * Declares the GATT service that carries RPC traffic. Its single mandatory characteristic, the
 * command control point, is writable, sends notifications, requires bonding and carries
 * RpcCommandControlPointValue values, which the fragmentation layer imports to exchange command
 * frames.
 */
package com.meldalio.bluecandy.rpc.protocol

import com.meldalio.bluecandy.api.gatt.GattUuidConverter
import com.meldalio.bluecandy.api.gatt.specification.BondRequirement
import com.meldalio.bluecandy.api.gatt.specification.NotifyWritableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.Requirement
import com.meldalio.bluecandy.api.gatt.specification.ServiceSpecification
import com.meldalio.bluecandy.rpc.fragmentation.RpcCommandControlPointValue

internal object RpcService : ServiceSpecification("00000000-0000-1000-1000-000000000000") {
    val commandControlPoint by characteristic(
        NotifyWritableCharacteristicSpecification<RpcCommandControlPointValue>(
            GattUuidConverter.toUuid("00000000-0000-1000-1000-000000000001"),
            this,
            RpcCommandControlPointValue::class,
            Requirement.MANDATORY,
            BondRequirement.BOND_REQUIRED,
        )
    )
}
