/*
 * Backs a screen that shows one stored device, picked by the device id in the navigation args,
 * together with the doses held for that id in UnsyncedVirtualPenDoseCache. All logic lives in a
 * single store built at construction: a flow from DeviceStore feeds DeviceLoaded actions into it,
 * and a chain of reducers each reacts to one action type. Most reducers return the state unchanged
 * and only start side work, either as a keyed singleEffect or as a coroutine on ioCoroutineScope.
 * That side work navigates via args callbacks, removes or rewrites the stored device, or starts a
 * HistorySync. Only DeviceLoaded, AddRandomDoseClicked and CreateAllClicked produce a new State,
 * and each does so by re-reading the cache.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.devicedetail

import android.annotation.SuppressLint
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.historysync.HistorySync
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.logbook.feature.pen.virtual.core.UnsyncedVirtualPenDose
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCap
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCapDeviceModel
import com.meldalio.logbook.feature.pen.virtual.sync.UnsyncedVirtualPenDoseCache
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The store is created once, when the view model is constructed, so the initial title and dose
 * list come from the args and cache as they are at that moment.
 */
internal class VirtualPenDeviceDetailViewModel(
    private val destinationArgsProvider: DestinationArgsProvider<VirtualPenDeviceDetailFragment.Args>,
    private val viewModelScope: ViewModelScope,
    private val deviceStore: DeviceStore,
    private val historySync: HistorySync,
    private val unsyncedVirtualPenDoseCache: UnsyncedVirtualPenDoseCache,
    private val ioCoroutineScope: IoCoroutineScope,
) : ExternalEffectStoreViewModel<
        VirtualPenDeviceDetailViewModel.Action,
        VirtualPenDeviceDetailViewModel.State,
        VirtualPenDeviceDetailViewModel.ExternalEffect,
        > {

    /**
     * device stays null until the first DeviceLoaded arrives, and unsyncedDoses is a snapshot that
     * changes only when one of three reducers re-reads the cache.
     */
    data class State(
        val title: String,
        val device: Device?,
        val unsyncedDoses: List<UnsyncedVirtualPenDose>,
    )

    /**
     * DeviceLoaded is produced inside the store from deviceStore.devicesFlow; no other action is
     * dispatched in this file.
     */
    sealed interface Action {
        object UnpairPressed : Action

        object BackPressed : Action

        object SyncNowPressed : Action

        object SyncLaterPressed : Action

        object BatteryLowErrPressed : Action

        object AddDoseClicked : Action

        data class UpdateSerialNumber(val serialNumber: String) : Action
        data class DeviceLoaded(val device: Device) : Action

        object AddRandomDoseClicked : Action

        object CreateAllClicked : Action
    }

    /**
     * No subtype is declared in this file; navigation goes through the args callbacks rather than
     * through external effects.
     */
    sealed interface ExternalEffect

    /**
     * A getter, so every use asks destinationArgsProvider again instead of holding a copy.
     */
    private val args: VirtualPenDeviceDetailFragment.Args get() = destinationArgsProvider.get()

    /**
     * Covers the Instant.now calls made inside the dose reducers.
     */
    @SuppressLint("InstantNowIssue", "OffsetDateTimeNowIssue")
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                title = "${args.deviceModel.name} #${args.deviceId}",
                device = null,
                unsyncedDoses = unsyncedVirtualPenDoseCache.retrieve(args.deviceId),
            )
        ).apply {
            effectScope(viewModelScope)

            // The first distinctUntilChanged drops repeated equal device lists, and the second
            // drops a matching device equal to the last one sent. filterNotNull means that once
            // the device is gone from the store, nothing is emitted, so state keeps the last
            // loaded device.
            dispatchWhileStateCollecting(
                deviceStore.devicesFlow
                    .distinctUntilChanged()
                    .map { devices -> devices.firstOrNull { it.storeId == args.deviceId } }
                    .filterNotNull()
                    .distinctUntilChanged()
                    .map { Action.DeviceLoaded(it) }
            )

            // Each reducer checks for one action type and passes previousState through for every
            // other action.
            reducer {
                if (action is Action.DeviceLoaded) {
                    fork(action, previousState).run {
                        // Re-reading the cache here picks up any change to it made since the state
                        // was last built, not only the new device.
                        previousState.copy(
                            device = action.device,
                            unsyncedDoses = unsyncedVirtualPenDoseCache.retrieve(args.deviceId),
                        )
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.BackPressed) {
                    fork(action, previousState).run {
                        // The constant names this effect for singleEffect; the block only calls
                        // the back callback and leaves the state unchanged.
                        singleEffect(EFFECT_EXIT_VIA_BACK_BUTTON) {
                            args.onBackPressed()
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.UnpairPressed) {
                    fork(action, previousState).run {
                        singleEffect(EFFECT_UNPAIR_PEN) {
                            // Navigation is requested first and the device removed second. After
                            // removal, the device flow finds no match and filterNotNull emits
                            // nothing further.
                            args.onBackPressed()
                            deviceStore.remove(args.deviceId)
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.SyncNowPressed) {
                    fork(action, previousState).run {
                        singleEffect(EFFECT_SYNC_NOW) {
                            // The cache flag for this id is set before the sync starts, so it is
                            // already in place when syncAll runs.
                            unsyncedVirtualPenDoseCache.setShowEmptyImport(args.deviceId)
                            historySync.syncAll()
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.SyncLaterPressed) {
                    fork(action, previousState).run {
                        // Launched directly on ioCoroutineScope with no effect key, so each press
                        // starts its own coroutine and its own later sync.
                        ioCoroutineScope.launch {
                            unsyncedVirtualPenDoseCache.setShowEmptyImport(args.deviceId)
                            // Waits DELAY_FIVE_SECONDS (5000 ms) between setting the flag and
                            // starting the sync.
                            delay(DELAY_FIVE_SECONDS)
                            historySync.syncAll()
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.BatteryLowErrPressed) {
                    fork(action, previousState).run {
                        singleEffect(EFFECT_BATTERY_LOW_ERROR) {
                            val id = args.deviceId
                            // The virtual pen cap stored under this screen's device id.
                            val cap = DeviceTraitOperation(deviceStore, null, VirtualRickyPenCap::class.java) {
                                it.storeId == id
                            }.get().first()
                            // Two saves in sequence: first NOT_DETECTED, then DETECTED. Even a cap
                            // already at DETECTED is stored with a changed value before ending on
                            // DETECTED.
                            deviceStore.save(cap.copy(batteryLow = PenError.NOT_DETECTED))
                            deviceStore.save(cap.copy(batteryLow = PenError.DETECTED))
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.AddDoseClicked) {
                    fork(action, previousState).run {
                        singleEffect(EFFECT_ADD_DOSE_CLICKED) {
                            args.onAddDosePressed()
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.UpdateSerialNumber) {
                    fork(action, previousState).run {
                        // Read from the action before the effect so the block captures the plain
                        // string.
                        val serialNumber = action.serialNumber
                        singleEffect(EFFECT_UPDATE_SERIAL_NUMBER) {
                            val id = args.deviceId
                            // The virtual pen cap stored under this screen's device id.
                            val cap = DeviceTraitOperation(deviceStore, null, VirtualRickyPenCap::class.java) {
                                it.storeId == id
                            }.get().first()
                            // copy changes only serialNumber; every other field of the cap is
                            // saved as it was.
                            deviceStore.save(cap.copy(serialNumber = serialNumber))
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.AddRandomDoseClicked) {
                    fork(action, previousState).run {
                        // random(1..15) gives a whole number from 1 to 15, and times 100 gives
                        // centis. For example, 7 becomes ofCentis(700), a whole 7.00, never a
                        // fraction.
                        val insulin = FixedPointNumber.ofCentis(random(1..15) * 100)
                        val supportedInsulinBrands = VirtualRickyPenCapDeviceModel.supportedInsulinBrands
                        // indices is 0..size-1, which random treats as inclusive. With three
                        // brands it yields 0, 1 or 2. With an empty list, nextInt would receive 0,
                        // which java.util.Random rejects with IllegalArgumentException.
                        val insulinType = supportedInsulinBrands[random(supportedInsulinBrands.indices)]
                        // Time is truncated to whole seconds, so a press at 10:15:42.873 stores
                        // 10:15:42.
                        val randomDose = UnsyncedVirtualPenDose(
                            time = Instant.now().truncatedTo(ChronoUnit.SECONDS),
                            units = insulin,
                            insulinType = insulinType,
                        )
                        // The id comes from the loaded device, not the args. Before the first
                        // DeviceLoaded, device is null, nothing is added and previousState is
                        // returned.
                        previousState.device?.storeId?.let {
                            unsyncedVirtualPenDoseCache.addDose(it, randomDose)
                            // State is rebuilt from a fresh cache read, not by appending
                            // randomDose locally, so the list matches what the cache holds.
                            previousState.copy(unsyncedDoses = unsyncedVirtualPenDoseCache.retrieve(it))
                        } ?: previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.CreateAllClicked) {
                    fork(action, previousState).run {
                        // One truncated instant is shared, so all offsets below are measured from
                        // the same second.
                        val time = Instant.now().truncatedTo(ChronoUnit.SECONDS)
                        // Eleven fixed doses mix present and null values. Two are at eight hours
                        // ago, three at seven hours ago, five have no time, and one is at six
                        // hours ago with units but no insulin type. Several have null units or
                        // null insulin type.
                        val doses = listOf(
                            UnsyncedVirtualPenDose(
                                time = time.minus(8, ChronoUnit.HOURS),
                                units = FixedPointNumber.ofCentis(100),
                                insulinType = InsulinType.NOVORAPID,
                            ),
                            UnsyncedVirtualPenDose(
                                time = time.minus(8, ChronoUnit.HOURS),
                                units = FixedPointNumber.ofCentis(200),
                                insulinType = InsulinType.LEVEMIR,
                            ),
                            UnsyncedVirtualPenDose(
                                time = time.minus(7, ChronoUnit.HOURS),
                                units = null,
                                insulinType = InsulinType.NOVORAPID,
                            ),
                            UnsyncedVirtualPenDose(
                                time = time.minus(7, ChronoUnit.HOURS),
                                units = null,
                                insulinType = InsulinType.LEVEMIR,
                            ),
                            UnsyncedVirtualPenDose(
                                time = time.minus(7, ChronoUnit.HOURS),
                                units = null,
                                insulinType = null,
                            ),
                            UnsyncedVirtualPenDose(
                                time = null,
                                units = FixedPointNumber.ofCentis(100),
                                insulinType = InsulinType.NOVORAPID,
                            ),
                            UnsyncedVirtualPenDose(
                                time = null,
                                units = FixedPointNumber.ofCentis(200),
                                insulinType = InsulinType.LEVEMIR,
                            ),
                            UnsyncedVirtualPenDose(
                                time = null,
                                units = null,
                                insulinType = InsulinType.NOVORAPID,
                            ),
                            UnsyncedVirtualPenDose(
                                time = null,
                                units = null,
                                insulinType = InsulinType.LEVEMIR,
                            ),
                            UnsyncedVirtualPenDose(
                                time = null,
                                units = null,
                                insulinType = null,
                            ),
                            UnsyncedVirtualPenDose(
                                time = time.minus(6, ChronoUnit.HOURS),
                                units = FixedPointNumber.ofCentis(500),
                                insulinType = null,
                            ),
                        )
                        // Same guard as the random dose: without a loaded device, the cache is
                        // untouched and the state stays as it was.
                        previousState.device?.storeId?.let {
                            unsyncedVirtualPenDoseCache.addDoses(it, doses)
                            previousState.copy(unsyncedDoses = unsyncedVirtualPenDoseCache.retrieve(it))
                        } ?: previousState
                    }
                } else {
                    previousState
                }
            }
        }.build()

    /**
     * Runs inside launchWhileStateCollecting and forwards every value of actionFlow to the store
     * that block provides, one dispatch per emission.
     */
    private fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchWhileStateCollecting(
        actionFlow: Flow<Action>,
    ) {
        launchWhileStateCollecting { store ->
            actionFlow.collect { store.dispatch(it) }
        }
    }

    // Random number within the inclusive range.
    private fun random(range: IntRange): Int {
        val random = Random()
        return random.nextInt(range.last + 1 - range.first) + range.first
    }

    private companion object {
        /**
         * In milliseconds, as delay expects.
         */
        const val DELAY_FIVE_SECONDS = 5000L

        /**
         * Keys passed to singleEffect, one per action that starts a keyed effect; SyncLaterPressed
         * uses none.
         */
        const val EFFECT_EXIT_VIA_BACK_BUTTON = "effect_exit_via_back_button"
        const val EFFECT_UNPAIR_PEN = "effect_unpair_pen"
        const val EFFECT_SYNC_NOW = "effect_sync_now"
        const val EFFECT_BATTERY_LOW_ERROR = "effect_battery_low_error"
        const val EFFECT_ADD_DOSE_CLICKED = "effect_add_dose_clicked"
        const val EFFECT_UPDATE_SERIAL_NUMBER = "effect_update_serial_number"
    }
}
