/*
 * Parameterless RPC command whose reply decodes into TargetRangeSettings.
 */
package com.meldalio.logbook.common.rpc.commands.targetrange

import com.meldalio.logbook.common.rpc.api.commands.RpcCommand

class ReadTargetRangeSettings : RpcCommand<TargetRangeSettings>(
    commandSubcommandCode = 0x5390u
)
