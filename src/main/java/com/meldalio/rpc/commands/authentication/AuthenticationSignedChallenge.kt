package com.meldalio.rpc.commands.authentication

import com.meldalio.rpc.api.commands.RpcCommand

/**
 * Command to send a signed challenge for authentication.
 */
class AuthenticationSignedChallenge(val challenge: ByteArray) : RpcCommand<Unit>((-31998).toUShort())
