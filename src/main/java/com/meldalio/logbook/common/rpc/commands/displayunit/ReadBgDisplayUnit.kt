/*
 * Parameterless RPC command whose reply is decoded into a DisplayUnit.
 */
package com.meldalio.logbook.common.rpc.commands.displayunit

import com.meldalio.logbook.common.rpc.api.commands.RpcCommand

class ReadBgDisplayUnit : RpcCommand<DisplayUnit>(0x5333u)
