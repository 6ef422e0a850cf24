/*
 * Declares the RPC service requirement and exposes its command control point, obtained from
 * RpcService via requires, as a notifiable, writable characteristic of
 * RpcCommandControlPointValue.
 */
package com.meldalio.bluecandy.rpc.fragmentation

import com.meldalio.bluecandy.api.gatt.specification.NotifyWritableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ServiceDefinition
import com.meldalio.bluecandy.rpc.protocol.RpcService

object RpcServiceDefinition : ServiceDefinition(RpcService) {
  val commandControlPoint: NotifyWritableCharacteristicSpecification<RpcCommandControlPointValue>
    by requires(RpcService.commandControlPoint)
}
