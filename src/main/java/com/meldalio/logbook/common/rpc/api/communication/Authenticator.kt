/*
 * Declares how a caller authenticates over an RPC link: an implementation sends its exchange
 * through the given RpcProtocol and signs the challenge it receives with the given
 * KeyChallengeSigner.
 */
package com.meldalio.logbook.common.rpc.api.communication

import com.meldalio.bluecandy.rpc.protocol.RpcBluetoothException
import com.meldalio.logbook.common.rpc.api.RpcCommandException
import com.meldalio.logbook.common.rpc.api.key.KeyChallengeSigner
import java.io.FileNotFoundException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

interface Authenticator {
    @Throws(
        RpcBluetoothException::class,
        RpcCommandException::class,
        FileNotFoundException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Nothing is returned, so returning without an exception is the only sign of success.
     * Bluetooth and command failures, as well as key store, file and cipher failures from the
     * signer, can all reach the caller.
     */
    suspend fun auth(protocol: RpcProtocol, signer: KeyChallengeSigner)
}
