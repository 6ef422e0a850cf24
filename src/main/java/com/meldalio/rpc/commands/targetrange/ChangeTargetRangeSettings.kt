/*
 * A write command that carries the TargetRangeStatus to send; its reply produces no value.
 */
package com.meldalio.rpc.commands.targetrange

import com.meldalio.rpc.api.commands.RpcCommand

internal class ChangeTargetRangeSettings(val targetRangeStatus: TargetRangeStatus) : RpcCommand<Unit>(0xC90u)
