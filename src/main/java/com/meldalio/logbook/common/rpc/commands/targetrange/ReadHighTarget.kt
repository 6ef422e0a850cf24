/*
 * Parameterless RPC command whose reply is decoded into a GlucoseConcentration for the high
 * target.
 */
package com.meldalio.logbook.common.rpc.commands.targetrange

import com.meldalio.logbook.common.rpc.api.commands.RpcCommand
import com.meldalio.measurement.glucose.GlucoseConcentration

class ReadHighTarget : RpcCommand<GlucoseConcentration>(
    commandSubcommandCode = 0x5335u
)
