/*
 * Command 0x8301, whose reply converts to the challenge bytes.
 */
package com.meldalio.logbook.common.rpc.commands.authentication

import com.meldalio.logbook.common.rpc.api.commands.RpcCommand

internal class AuthenticationRequest : RpcCommand<ByteArray>(0x8301u)
