/*
 * A read request with no parameters whose response converts to TargetRangeSettings.
 */
package com.meldalio.rpc.commands.targetrange

import com.meldalio.rpc.api.commands.RpcCommand

internal class ReadTargetRangeSettings : RpcCommand<TargetRangeSettings>(0x5390u)
