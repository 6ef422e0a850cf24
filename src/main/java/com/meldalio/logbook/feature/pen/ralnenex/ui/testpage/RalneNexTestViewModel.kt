/*
 * Keeps the test page's state in an external-effect store and turns device store updates,
 * discovered NFC tags and SDK interactor events into actions. Three reducers are registered. The
 * first updates state for the switch, model and device list actions. The second launches effects
 * for tags, unpairing and insulin brand changes while keeping the state. The third turns
 * interactor events, log messages and doses into external effects for the activity. The init block
 * starts the three collectors in the view model scope.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import android.nfc.Tag
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.launchEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.trait.CustomizationTrait
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.feature.pen.ralnenex.core.RalneNexDose
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex6DeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkPersistenceManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * The RalneNex test page: pairs or syncs the pens whose NFC tags are read, lists the paired pens,
 * changes their insulin brand, unpairs them and logs every SDK event.
 */
class RalneNexTestViewModel @Inject constructor(
    viewModelScope: ViewModelScope,
    val deviceStore: DeviceStore,
    nfcScanner: NfcScanner,
    val novoSdkInteractor: NovoSdkInteractor,
    val novoSdkPersistenceManager: NovoSdkPersistenceManager,
    val userPreferences: UserPreferences,
) : ExternalEffectStoreViewModel<
    RalneNexTestViewModel.Action,
    RalneNexTestViewModel.State,
    RalneNexTestViewModel.ExternalEffect,
    > {

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                pairingMode = false,
                selectedDeviceModel = RalneNex6DeviceModel,
                selectedColor = CustomizationTrait.Customization.COLOR_BLUE,
                pairedDevices = emptyList(),
            )
        ).apply {
            // Effects started with launchEffect run in the view model scope, so they outlive the
            // activity being stopped.
            effectScope(viewModelScope)
            reducer {
                // Each reducer returns the previous state unchanged for actions it does not
                // handle.
                when (val action = action) {
                    is Action.SetPairingMode -> previousState.copy(pairingMode = action.onOff)
                    is Action.DeviceModelSelected -> previousState.copy(
                        selectedDeviceModel = action.model,
                        selectedColor = action.color,
                    )
                    is Action.PairedDevicesReceived -> previousState.copy(pairedDevices = action.pairedDevices)
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.NfcTagDiscovered -> fork(action, previousState).run {
                        // The state is captured when the tag arrives, so pairOrSync sees the
                        // pairing mode and the model chosen at that moment, not later changes.
                        val state = previousState
                        launchEffect { pairOrSync(state, this@RalneNexTestViewModel, action.tag) }
                        previousState
                    }
                    is Action.UnpairClicked -> fork(action, previousState).run {
                        launchEffect { unpair(this@RalneNexTestViewModel, action.device) }
                        previousState
                    }
                    is Action.ChangeInsulinBrand -> fork(action, previousState).run {
                        // The brand action is built from the forked context before the effect
                        // starts. The trait operation picks the pen by storeId, the key assigned
                        // by the device store, rather than by serial number.
                        val setInsulinBrand = SetInsulinBrandAction(this)
                        launchEffect {
                            DeviceTraitOperation(
                                deviceStore = deviceStore,
                                traitClass = RalneNex::class.java,
                                predicate = { it.storeId == action.device.storeId },
                            ).saveSingle(setInsulinBrand)
                        }
                        previousState
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.InteractorEventReceived -> fork(action, previousState).run {
                        // The interactor event is logged through its toString, one line per event.
                        externalEffect(ExternalEffect.LogMessage(action.event.toString()))
                        previousState
                    }
                    is Action.LogMessage -> fork(action, previousState).run {
                        externalEffect(ExternalEffect.LogMessage(action.message))
                        previousState
                    }
                    is Action.ShowDoses -> fork(action, previousState).run {
                        externalEffect(ExternalEffect.ShowDoses(action.doses))
                        previousState
                    }
                    else -> previousState
                }
            }
        }.build()

    init {
        // Every emission of the device store becomes a full replacement list of the RalneNex pens,
        // which the first reducer stores as pairedDevices.
        deviceStore.devicesFlow
            .map { devices -> Action.PairedDevicesReceived(devices.filterIsInstance<RalneNex>()) }
            .onEach { store.dispatch(it) }
            .launchIn(viewModelScope)
        // Every discovered tag becomes NfcTagDiscovered, whatever the pairing mode; the choice is
        // left to the effect.
        nfcScanner.discoveredTags
            .onEach { store.dispatch(Action.NfcTagDiscovered(it)) }
            .launchIn(viewModelScope)
        novoSdkInteractor.interactorEvents
            .onEach { store.dispatch(Action.InteractorEventReceived(it)) }
            .launchIn(viewModelScope)
    }

    data class State(
        val pairingMode: Boolean,
        val selectedDeviceModel: DeviceModel,
        val selectedColor: CustomizationTrait.Customization,
        val pairedDevices: List<RalneNex>,
    )

    sealed interface Action {
        data class SetPairingMode(val onOff: Boolean) : Action

        data class DeviceModelSelected(
            val model: DeviceModel,
            val color: CustomizationTrait.Customization,
        ) : Action

        data class PairedDevicesReceived(val pairedDevices: List<RalneNex>) : Action

        data class NfcTagDiscovered(val tag: Tag) : Action

        data class InteractorEventReceived(val event: NovoSdkInteractor.InteractorEvent) : Action

        data class LogMessage(val message: String) : Action

        data class ShowDoses(val doses: List<RalneNexDose>) : Action

        data class UnpairClicked(val device: RalneNex) : Action

        /**
         * A null insulinBrand is what the activity's None choice sends.
         */
        data class ChangeInsulinBrand(val device: RalneNex, val insulinBrand: InsulinType?) : Action
    }

    sealed interface ExternalEffect {
        data class LogMessage(val message: String) : ExternalEffect

        data class ShowDoses(val doses: List<RalneNexDose>) : ExternalEffect
    }
}
