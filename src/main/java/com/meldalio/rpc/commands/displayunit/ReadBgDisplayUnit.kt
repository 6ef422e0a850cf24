/*
 * A read request with no parameters whose response converts to a DisplayUnit.
 */
package com.meldalio.rpc.commands.displayunit

import com.meldalio.rpc.api.commands.RpcCommand

internal class ReadBgDisplayUnit : RpcCommand<DisplayUnit>(0x5333u)
