/*
 * Command 0x8302, which carries signed challenge bytes and returns no value.
 */
package com.meldalio.logbook.common.rpc.commands.authentication

import com.meldalio.logbook.common.rpc.api.commands.RpcCommand

internal class AuthenticationSignedChallenge(
    val challenge: ByteArray
) : RpcCommand<Unit>(0x8302u)
