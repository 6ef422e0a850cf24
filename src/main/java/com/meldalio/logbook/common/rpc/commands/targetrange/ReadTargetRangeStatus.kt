/*
 * Parameterless RPC command whose reply decodes into a TargetRangeOperationalStatus.
 */
package com.meldalio.logbook.common.rpc.commands.targetrange

import com.meldalio.logbook.common.rpc.api.commands.RpcCommand

class ReadTargetRangeStatus : RpcCommand<TargetRangeOperationalStatus>(
    commandSubcommandCode = 0x5362u
)
