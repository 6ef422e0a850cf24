/*
 * Sends a command as fragments over a command control point characteristic and returns the
 * reassembled response. executeCommand holds a mutex so only one exchange runs at a time. It
 * starts collecting notifications before writing, and writes the fragments only after collection
 * has begun. Notifications are switched on when collection starts and switched off when it ends.
 */
package com.meldalio.bluecandy.rpc.fragmentation

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import com.meldalio.bluecandy.api.gatt.protocol.Protocol
import com.meldalio.bluecandy.rpc.protocol.CommandResponseData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RpcFragmentationProtocol(
    internal val commandFragmenter: CommandFragmenter,
    internal val commandReassembler: CommandReassembler,
) : Protocol<RpcServiceDefinition>(RpcServiceDefinition) {

    private val mutex = Mutex()

    /**
     * Set to true in onStart once notifications are enabled, and back to false in onCompletion;
     * the writer in executeCommand waits on it.
     */
    internal val commandControlPointFlowIsCollected = MutableStateFlow(false)
    internal val commandControlPointFlow by lazy {
        definition.commandControlPoint.observeChanges()
            .onStart {
                write(RpcServiceDefinition.commandControlPoint.configuration, ClientCharacteristicConfigurationValue(false, true))
                commandControlPointFlowIsCollected.value = true
            }
            .onCompletion {
                write(RpcServiceDefinition.commandControlPoint.configuration, ClientCharacteristicConfigurationValue(false, false))
                commandControlPointFlowIsCollected.value = false
            }
    }

    /**
     * Returns at once if the flow already holds true, otherwise suspends until it does.
     */
    internal suspend fun suspendUntilStateIsTrue(flow: StateFlow<Boolean>) {
        flow
            .filter { it }
            .first()
    }

    suspend fun executeCommand(rpcCommandData: ByteArray): CommandResponseData {
        return mutex.withLock {
            coroutineScope {
                // Collection starts before any fragment is written, so no response notification is
                // missed. When first() ends the collection, onCompletion disables notifications
                // again.
                val futureResponse = async {
                    commandControlPointFlow
                        .map { fragment -> commandReassembler.add(fragment) }
                        .filterIsInstance<ReassembleStatus.Complete>()
                        .first()
                }
                val fragments = commandFragmenter.fragment(DataReader(rpcCommandData))
                launch {
                    // Holds the writes until onStart has enabled notifications.
                    suspendUntilStateIsTrue(commandControlPointFlowIsCollected)
                    fragments.forEach { write(definition.commandControlPoint, it) }
                }

                // Each notification is fed to the reassembler, and only the first Complete status
                // is kept.
                val response = futureResponse.await()

                response.commandData
            }
        }
    }
}
