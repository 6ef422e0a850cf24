/*
 * Holds a Result-wrapped snapshot of an authorization control protocol's state and changes it only
 * through actions. Each action is handled by one of a chain of reducers. The state starts as a
 * failure carrying NO_DATA_YET. LoadCachedState either seeds the state from a cached copy and then
 * refreshes the MTU, or starts a full read of the protocol. While the state is collected, ATT MTU
 * responses from the control point and status updates are turned into actions that patch the
 * current state. Protocol reads run as single effects on the given scope, each after awaiting
 * waitForFlowCollection.
 */
package com.meldalio.bluecandy.service.acs.state

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.bluecandy.service.acs.AuthorizationControlProtocol
import com.meldalio.bluecandy.service.acs.controlpoint.AttMtuSize
import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle
import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.extension.getAllActiveDescriptors
import com.meldalio.bluecandy.service.acs.extension.getAttMtu
import com.meldalio.bluecandy.service.acs.extension.getResourceHandleToUUIDMap
import com.meldalio.bluecandy.service.acs.extension.getRestrictionMapDescriptor
import com.meldalio.bluecandy.service.acs.extension.getRestrictionMapIdList
import com.meldalio.bluecandy.service.acs.extension.onEachSuccess
import com.meldalio.bluecandy.service.acs.extension.readAcsStatus
import com.meldalio.bluecandy.service.acs.status.AcsStatus
import com.meldalio.bluecandy.service.acs.status.Flags
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * loadAcsState returns null when nothing is cached, which sends the store down the full-read path.
 * getGattAccess is called on each full read to resolve characteristic resource handles.
 */
class ProtocolStore(
    protocol: AuthorizationControlProtocol,
    statusFlow: () -> Flow<Result<AcsStatus>>,
    controlPointFlow: () -> Flow<Result<Command>>,
    scope: CoroutineScope,
    waitForFlowCollection: suspend () -> Unit,
    private val loadAcsState: suspend () -> AcsState?,
    private val getGattAccess: () -> GattAccess,
) : Store<ProtocolStore.Action, Result<AcsState>> {

    /**
     * Starting from a failure matters: the status and MTU reducers use Result.map, so their
     * updates are dropped until some success state has been stored.
     */
    private val store: Store<Action, Result<AcsState>> = InternalStoreBuilder<Action, Result<AcsState>>(
        Result.failure(AuthorizationControlProtocol.NO_DATA_YET)
    ).apply {
        effectScope(scope)
        // LoadCachedState is the entry action. Its reducer decides between the cached path and the
        // full protocol read.
        dispatchOnStateCollect(Action.LoadCachedState)
        launchWhileStateCollecting {
            // Only AttMtuResponse commands are forwarded; every other control point command is
            // ignored here.
            controlPointFlow().onEachSuccess { command ->
                if (command is Response.AttMtuResponse) {
                    this@ProtocolStore.dispatch(Action.OnMtuUpdate(command))
                }
            }.launchIn(this)
        }
        launchWhileStateCollecting {
            // Each successful status emission becomes an OnAcsStatusUpdate, which overwrites only
            // the security flag and the active restriction map id.
            statusFlow().onEachSuccess { this@ProtocolStore.dispatch(Action.OnAcsStatusUpdate(it)) }.launchIn(this)
        }
        // Every reducer checks for one action type and returns previousState untouched for all
        // other actions.
        reducer {
            if (action is Action.LoadCachedState) {
                fork(action, previousState).run {
                    // The returned previousState leaves the state unchanged for now; the effect's
                    // outcome arrives later through the actions it dispatches.
                    singleEffect("LOAD_CACHED_STATE") {
                        val cached = loadAcsState()
                        if (cached != null) {
                            // load the last known state but assume the default MTU till it is refreshed
                            dispatch(Action.OnStateRefresh(Result.success(cached.copy(attMtuSize = AttMtuSize.DEFAULT))))
                            // Dispatched after the seeded success state so that the later MTU
                            // result has a success state to map onto instead of a failure.
                            dispatch(Action.RefreshMtu)
                        } else {
                            // With no cache, the full read is the only way to leave the initial
                            // NO_DATA_YET failure.
                            dispatch(Action.UpdateState)
                        }
                    }
                    previousState
                }
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.RefreshMtu) {
                fork(action, previousState).run {
                    singleEffect("REFRESH_MTU_EFFECT") {
                        waitForFlowCollection()
                        // A failed MTU read is only logged, so a seeded state keeps
                        // AttMtuSize.DEFAULT.
                        runCatching { protocol.getAttMtu().getOrThrow() }
                            .onSuccess { dispatch(Action.OnMtuUpdate(it)) }
                            .onFailure { Log.d(LOG_TAG, "ATT_MTU refresh unavailable: ${it.message}") }
                    }
                    previousState
                }
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.UpdateState) {
                fork(action, previousState).run {
                    singleEffect("UPDATE_PROTOCOL_EFFECT") {
                        // Any exception from the reads below becomes a failure Result.
                        // OnStateRefresh then replaces the whole state with it, discarding a
                        // previously loaded success.
                        dispatch(Action.OnStateRefresh(runCatching {
                            waitForFlowCollection()
                            val status = protocol.readAcsStatus()
                            val attMtu = protocol.getAttMtu().getOrThrow().attMtuSize
                            val activeDescriptors = protocol.getAllActiveDescriptors().getOrThrow()
                            val resourceHandleMap = protocol.getResourceHandleToUUIDMap().getOrThrow()
                            val restrictionMapIdList = protocol.getRestrictionMapIdList().getOrThrow()
                            // One descriptor read per restriction map id, done in sequence; with
                            // three ids there are three reads, and the first failure aborts the
                            // whole refresh.
                            val restrictionMaps = restrictionMapIdList.restrictionMapIdListEntries.map { (restrictionMapId) ->
                                protocol.getRestrictionMapDescriptor(restrictionMapId, ResourceHandle.ALL_RESOURCE_HANDLES)
                                    .getOrThrow()
                                    .restrictionMapDescriptor
                            }

                            // associateBy keeps the last descriptor when two share a keyId.
                            AcsState(
                                securityEstablished = status.flags.contains(Flags.SECURITY_ESTABLISHED),
                                activeRestrictionMapId = status.currentRestrictionMapId,
                                attMtuSize = attMtu,
                                keys = activeDescriptors.keyDescriptorResponse.keyDescriptor.associateBy { it.keyId },
                                characteristicResourceHandles = resourceHandleMap.resourceHandleToUUIDMapRecords
                                    .buildCharacteristicResourceHandleMap(getGattAccess()),
                                allRestrictionMaps = restrictionMaps
                            )
                        }))
                    }
                    previousState
                }
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.OnStateRefresh) {
                // Replaces the state wholesale, success or failure, unlike the two patching
                // reducers below.
                fork(action, previousState).action.result
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.OnAcsStatusUpdate) {
                fork(action, previousState).run {
                    // On a failure state, map returns the failure unchanged, so status updates
                    // before the first successful load are lost.
                    previousState.map { acsState ->
                        acsState.copy(
                            securityEstablished = action.acsStatus.flags.contains(Flags.SECURITY_ESTABLISHED),
                            activeRestrictionMapId = action.acsStatus.currentRestrictionMapId,
                        )
                    }
                }
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.OnMtuUpdate) {
                fork(action, previousState).run {
                    // Only the MTU field changes. As with status updates, this is a no-op while
                    // the state is a failure.
                    previousState.map { acsState ->
                        acsState.copy(
                            attMtuSize = action.response.attMtuSize,
                        )
                    }
                }
            } else {
                previousState
            }
        }
    }.build()

    /**
     * Exposes the inner store's state directly; this class adds no state of its own.
     */
    override val state: StateFlow<Result<AcsState>> = store.state

    /**
     * Whether security is established in the current state; null while no state is known. Shared
     * only while collected, so it does not start the state collection by itself.
     */
    val securityEstablished: StateFlow<Boolean?> = state
        .map { it.getOrNull()?.securityEstablished }
        .stateIn(scope, SharingStarted.WhileSubscribed(), null)

    /**
     * Effects and collectors above also dispatch through this method, so external and internal
     * actions go through the same reducers.
     */
    override fun dispatch(action: Action) {
        store.dispatch(action)
    }

    /**
     * UpdateState, LoadCachedState and RefreshMtu only start effects. The On* actions carry
     * results that the reducers fold into the state.
     */
    sealed interface Action {
        data object UpdateState : Action
        data object LoadCachedState : Action
        data object RefreshMtu : Action
        data class OnAcsStatusUpdate(
            val acsStatus: AcsStatus
        ) : Action

        data class OnStateRefresh(
            val result: Result<AcsState>
        ) : Action

        data class OnMtuUpdate(
            val response: Response.AttMtuResponse
        ) : Action
    }

    private companion object {
        /**
         * Tag used when the MTU refresh fails.
         */
        const val LOG_TAG = "ProtocolStore"
    }
}
