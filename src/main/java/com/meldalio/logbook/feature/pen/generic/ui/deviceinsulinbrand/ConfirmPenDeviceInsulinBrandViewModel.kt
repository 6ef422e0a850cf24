/*
 * Backs a screen that asks the user to confirm which insulin brand a pen device uses. When the
 * store is built, it dispatches LoadData. That effect finds the pen by the id in the destination
 * args, picks the brand, and builds a header string and a photo id; DataLoaded then copies both
 * into State. ConfirmClicked runs a save effect that writes the args brand onto the stored pen
 * only when the args carry one, then calls the args callback.
 */
package com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.common.entity.insulin.InsulinDetailsProvider
import com.meldalio.logbook.common.device.api.trait.InsulinBrandTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class ConfirmPenDeviceInsulinBrandViewModel(
    viewModelScope: ViewModelScope,
    private val argsProvider: DestinationArgsProvider<ConfirmPenDeviceInsulinBrandView.Args>,
    private val deviceStore: DeviceStore,
    private val resourceProvider: ResourceProvider,
    private val insulinDetailsProvider: InsulinDetailsProvider,
) : StoreViewModel<ConfirmPenDeviceInsulinBrandViewModel.Action, ConfirmPenDeviceInsulinBrandViewModel.State> {

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)

        dispatchInitial(Action.LoadData)

        reducerFor<Action.LoadData> {
            singleEffect(EFFECT_LOAD_DATA) {
                val deviceId = args.deviceId
                // single() throws if no pen, or more than one pen, matches the id, so the effect
                // fails instead of picking one.
                val penDevice = DeviceTraitOperation(
                    deviceStore,
                    traitClass = PenDevice::class.java,
                    predicate = { it.storeId == deviceId },
                ).get().single()

                // The device's own brand is read even when the args already carry one.
                val argsInsulinBrand = args.insulinBrand
                // Precondition: the matched pen must implement InsulinBrandTrait, or this cast
                // throws.
                val deviceInsulinBrand = (penDevice as InsulinBrandTrait).insulinBrand
                // The args brand wins over the device brand. Example: args null and device brand X
                // gives X. If both are null, requireNotNull throws.
                val insulinBrand = requireNotNull(argsInsulinBrand ?: deviceInsulinBrand)

                val insulinBrandDetails = insulinDetailsProvider.getInsulinBrandDetails(insulinBrand)

                // The brand must have both a name string and a penfill photo id, or requireNotNull
                // fails here or in the dispatch below.
                val stringId = requireNotNull(insulinBrandDetails.nameStringId)
                val title = resourceProvider.getString(R.string.connections_selectInsulin_confirmation_header, resourceProvider.getString(stringId))

                dispatch(
                    Action.DataLoaded(
                        title = title,
                        insulinPhotoResId = requireNotNull(insulinBrandDetails.penfillPhotoId)
                    )
                )
            }
            // State stays unchanged here; the screen only updates when the effect dispatches
            // DataLoaded.
            previousState
        }

        reducerFor<Action.DataLoaded> {
            previousState.copy(
                title = action.title,
                insulinPhotoResId = action.insulinPhotoResId
            )
        }

        reducerFor<Action.ConfirmClicked> {
            singleEffect(EFFECT_SAVE_DATA) {
                // With no brand in the args, nothing is written and the pen keeps its stored
                // brand, but the callback below still runs.
                if (args.insulinBrand != null) {
                    DeviceTraitOperation(
                        deviceStore,
                        traitClass = PenDevice::class.java,
                        predicate = { it.storeId == args.deviceId },
                    ).saveSingle {
                        (it as InsulinBrandTrait).insulinBrand = args.insulinBrand
                    }
                }
                // Called only after the saveSingle call has returned.
                args.onConfirmClicked()
            }
            previousState
        }
    }.build()

    /**
     * Each read calls argsProvider.get() again; the result is not cached.
     */
    internal val args: ConfirmPenDeviceInsulinBrandView.Args get() = argsProvider.get()

    /**
     * Both fields stay null until DataLoaded is reduced.
     */
    data class State(
        val title: String? = null,
        val insulinPhotoResId: Int? = null,
    )

    sealed interface Action {
        data object LoadData : Action
        data class DataLoaded(
            val title: String,
            val insulinPhotoResId: Int
        ) : Action

        data object ConfirmClicked : Action
    }

    companion object {
        /**
         * Keys naming the load and save effects.
         */
        private const val EFFECT_LOAD_DATA = "load_data"
        private const val EFFECT_SAVE_DATA = "save_data"
    }
}
