/*
 * A read request with no parameters whose response converts to a TargetRangeOperationalStatus.
 */
package com.meldalio.rpc.commands.targetrange

import com.meldalio.rpc.api.commands.RpcCommand

internal class ReadTargetRangeStatus : RpcCommand<TargetRangeOperationalStatus>(0x5362u)
