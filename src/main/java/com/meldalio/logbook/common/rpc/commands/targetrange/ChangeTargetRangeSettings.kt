/*
 * RPC command carrying a TargetRangeStatus to write; its reply yields Unit.
 */
package com.meldalio.logbook.common.rpc.commands.targetrange

import com.meldalio.logbook.common.rpc.api.commands.RpcCommand

class ChangeTargetRangeSettings(
    val targetRangeStatus: TargetRangeStatus
) : RpcCommand<Unit>(
    commandSubcommandCode = 0x0C90u
)
