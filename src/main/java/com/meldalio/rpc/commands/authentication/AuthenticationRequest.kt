package com.meldalio.rpc.commands.authentication

import com.meldalio.rpc.api.commands.RpcCommand

/**
 * Command to request an authentication challenge.
 */
class AuthenticationRequest : RpcCommand<ByteArray>((-31999).toUShort())
