/*
 * Holds the form state for entering a dose on a virtual pen and turns user actions into new states
 * through one reducer per action type. The device store is watched while the state is being
 * collected, and the matching pen is dispatched as PenLoaded, which sets the earliest dose time
 * from the pen's last sync and its cached unsynced doses. StoreEntry builds a dose from the
 * current state, writes it to the unsynced dose cache and then calls the navigation callback.
 * Navigation args are read through the provider each time they are used.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.adddose

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.pen.api.devicestore.VirtualPenDevice
import com.meldalio.logbook.feature.pen.virtual.core.UnsyncedVirtualPenDose
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCapDeviceModel
import com.meldalio.logbook.feature.pen.virtual.sync.UnsyncedVirtualPenDoseCache
import com.meldalio.time.core.CurrentTime
import java.time.OffsetDateTime
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class AddVirtualPenDeviceDoseViewModel(
    private val destinationArgsProvider: DestinationArgsProvider<AddVirtualPenDeviceDoseFragment.Args>,
    private val viewModelScope: ViewModelScope,

    private val unsyncedVirtualPenDoseCache: UnsyncedVirtualPenDoseCache,
    private val deviceStore: DeviceStore,
) : ExternalEffectStoreViewModel<AddVirtualPenDeviceDoseViewModel.Action, AddVirtualPenDeviceDoseViewModel.State, AddVirtualPenDeviceDoseViewModel.ExternalEffect> {

    /**
     * The initial type is index 1, the first real brand, because index 0 of the list is null.
     * getInsulinTypes runs twice here, so a device model that is not VirtualRickyPenCapDeviceModel
     * makes construction fail.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                injectionTime = CurrentTime.getNowZonedDateTime().toOffsetDateTime(),
                insulinAmount = DEFAULT_INSULIN_AMOUNT,
                insulinType = getInsulinTypes()[1],
                allInsulinTypes = getInsulinTypes(),
                earliestDoseTime = null,
            )
        ).apply {

            // Effects started by singleEffect or by the flow collection run in this scope.
            effectScope(viewModelScope)

            // Converting to a set stops a reordered device list from emitting again. filterNotNull
            // holds emissions while the pen with args.deviceId is absent, and the last
            // distinctUntilChanged dispatches PenLoaded only when that pen's data changes.
            dispatchWhileStateCollecting(
                deviceStore.devicesFlow
                    .map { devices -> devices.filterIsInstance<VirtualPenDevice>() }
                    .distinctUntilChanged()
                    .map { devices -> devices.toSet() }
                    .distinctUntilChanged()
                    .map { devices -> devices.firstOrNull { it.storeId == args.deviceId } }
                    .filterNotNull()
                    .distinctUntilChanged()
                    .map(Action::PenLoaded)
            )

            reducerFor<Action.PlusOneInsulinAmount> {
                // The step is added to the store's current amount, so 3.00 becomes 4.00. An empty
                // amount becomes 0 rather than the step.
                previousState.copy(insulinAmount = addToCurrentInsulinAmount(AMOUNT_STEP_ONE))
            }

            reducerFor<Action.PlusHalfInsulinAmount> {
                previousState.copy(insulinAmount = addToCurrentInsulinAmount(AMOUNT_STEP_POINT_FIVE))
            }

            reducerFor<Action.UpdateInjectionTime> {
                previousState.copy(injectionTime = action.injectionTime)
            }

            reducerFor<Action.UpdateInsulinAmount> {
                // Text that does not parse, or null, clears the amount. A value above 500 is
                // clamped and emits NotifyAdjustedAmount, so "750" stores 500.00 and notifies the
                // screen.
                val entryInsulinAmountBigDecimal = action.insulinAmount?.toDoubleOrNull()

                previousState.copy(
                    insulinAmount = if (entryInsulinAmountBigDecimal != null && entryInsulinAmountBigDecimal > MAX_INSULIN_AMOUNT) {
                        externalEffect(ExternalEffect.NotifyAdjustedAmount)
                        MAX_INSULIN_AMOUNT
                    } else {
                        entryInsulinAmountBigDecimal
                    }?.toInsulinAmount()
                )
            }

            reducerFor<Action.UpdateInsulinType> {
                previousState.copy(insulinType = action.insulinType)
            }

            // Picks a random insulin type, skipping the first entry
            reducerFor<Action.RndInsulinType> {
                previousState.copy(
                    insulinType = previousState.allInsulinTypes[Random.nextInt(
                        1,
                        previousState.allInsulinTypes.size
                    )]
                )
            }

            // The dose takes its time, units and type from the state as it is when StoreEntry is
            // reduced. The state itself is returned unchanged.
            reducerFor<Action.StoreEntry> {
                val dose = UnsyncedVirtualPenDose(
                    time = previousState.injectionTime.toInstant(),
                    units = previousState.insulinAmount,
                    insulinType = previousState.insulinType,
                )

                singleEffect(EFFECT_SAVE_DOSE) {
                    // onDoseSaved runs only after addDose has returned without throwing.
                    unsyncedVirtualPenDoseCache.addDose(args.deviceId, dose)
                    args.onDoseSaved()
                }

                previousState
            }

            reducerFor<Action.BackPressed> {
                // Back navigation is delegated to the callback, and the state is left as it is.
                singleEffect(EFFECT_EXIT_VIA_BACK_BUTTON) {
                    args.onBackPressed()
                }

                previousState
            }

            reducerFor<Action.PenLoaded> {
                // A missing sync time adds nothing, so the union below can be empty.
                val lastSyncTime = action.device.lastSyncTime?.let(::setOf) ?: emptySet()
                val lastUnsyncedDoseTimes = unsyncedVirtualPenDoseCache.retrieve(args.deviceId)
                    .mapNotNull {
                        // Cached instants are placed at the device's current zone offset so they
                        // can be compared with the sync time. Doses without a time are dropped.
                        it.time?.atOffset(
                            CurrentTime.getNowZonedDateTime().toOffsetDateTime().offset
                        )
                    }
                    .toSet()
                // The earliest of all known times wins. A sync at 10:00 with unsynced doses at
                // 09:30 and 11:00 gives 09:30, and no times gives null.
                val dosesBeforeCurrentDateTime = (lastSyncTime + lastUnsyncedDoseTimes).let {
                    if (it.isNotEmpty()) it.min() else null
                }

                previousState.copy(earliestDoseTime = dosesBeforeCurrentDateTime)
            }
        }.build()

    /**
     * This is read from the provider on every access rather than cached.
     */
    private val args: AddVirtualPenDeviceDoseFragment.Args
        get() = destinationArgsProvider.get()

    /**
     * This reads state.value, the store's latest state, instead of the reducer's previousState.
     */
    private fun addToCurrentInsulinAmount(add: Double) =
        state.value.insulinAmount?.toDouble()
            ?.plus(add)
            ?.toInsulinAmount()
            ?: FixedPointNumber.ofCentis(0)

    // Dispatches every action emitted by the flow while the state is being collected
    private fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchWhileStateCollecting(actionFlow: Flow<Action>) {
        // Collection is tied to state collection, so device updates are only followed while
        // something observes the state.
        launchWhileStateCollecting { store ->
            actionFlow.collect { store.dispatch(it) }
        }
    }

    /**
     * The list always starts with a null entry, followed by the brands the virtual pen model
     * supports.
     */
    private fun getInsulinTypes() = mutableListOf<InsulinType?>().apply {
        add(null)

        // require throws IllegalArgumentException for any other device model.
        require(args.deviceModel is VirtualRickyPenCapDeviceModel) { "Only virtual pens are supported" }

        addAll(VirtualRickyPenCapDeviceModel.supportedInsulinBrands)
    }

    sealed interface Action {
        data class UpdateInjectionTime(val injectionTime: OffsetDateTime) : Action
        data class UpdateInsulinType(val insulinType: InsulinType?) : Action
        /**
         * The raw field text is kept, and it is parsed and clamped in the reducer.
         */
        data class UpdateInsulinAmount(val insulinAmount: String?) : Action
        data object PlusOneInsulinAmount : Action
        data object PlusHalfInsulinAmount : Action
        data object StoreEntry : Action
        data object BackPressed : Action
        data object RndInsulinType : Action
        data class PenLoaded(val device: VirtualPenDevice) : Action
    }

    sealed interface ExternalEffect {
        /**
         * This is sent when an entered amount exceeded the maximum and was replaced by it.
         */
        data object NotifyAdjustedAmount : ExternalEffect
    }

    /**
     * earliestDoseTime stays null until a PenLoaded action is reduced.
     */
    data class State(
        val injectionTime: OffsetDateTime,
        val insulinAmount: FixedPointNumber?,
        val insulinType: InsulinType?,
        val allInsulinTypes: List<InsulinType?>,
        val earliestDoseTime: OffsetDateTime?,
    )

    private companion object {
        const val AMOUNT_STEP_ONE = 1.0
        const val AMOUNT_STEP_POINT_FIVE = 0.5
        const val MAX_INSULIN_AMOUNT = 500.0
        const val EFFECT_SAVE_DOSE = "effect_save_entry"
        const val EFFECT_EXIT_VIA_BACK_BUTTON = "effect_exit_via_back_button"
        /**
         * 300 centis is 3.00 units.
         */
        val DEFAULT_INSULIN_AMOUNT = FixedPointNumber.ofCentis(300)
    }
}
