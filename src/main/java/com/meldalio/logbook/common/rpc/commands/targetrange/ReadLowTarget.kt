/*
 * Parameterless RPC command whose reply is decoded into a GlucoseConcentration for the low target.
 */
package com.meldalio.logbook.common.rpc.commands.targetrange

import com.meldalio.logbook.common.rpc.api.commands.RpcCommand
import com.meldalio.measurement.glucose.GlucoseConcentration

class ReadLowTarget : RpcCommand<GlucoseConcentration>(
    commandSubcommandCode = 0x5334u
)
