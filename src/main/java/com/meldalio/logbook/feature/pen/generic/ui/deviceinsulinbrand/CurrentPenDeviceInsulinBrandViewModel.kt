/*
 * Shows which insulin brand is saved on a pen device and lets the user confirm it or ask to change
 * it. The store starts with a markdown description and queues LoadData; its effect finds the pen
 * by the id in the destination args, resolves the brand's details and dispatches DataLoaded with a
 * formatted title and photo. Separate reducers copy those into state, and forward ConfirmClicked
 * and ChangeClicked to callbacks in the args without changing state.
 */
package com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.common.entity.insulin.InsulinDetailsProvider
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.device.api.trait.InsulinBrandTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class CurrentPenDeviceInsulinBrandViewModel(
    viewModelScope: ViewModelScope,
    private val argsProvider: DestinationArgsProvider<CurrentPenDeviceInsulinBrandView.Args>,
    private val deviceStore: DeviceStore,
    private val resourceProvider: ResourceProvider,
    private val insulinDetailsProvider: InsulinDetailsProvider,
    private val localisedSourceType: LocalisedSourceType,
) : StoreViewModel<CurrentPenDeviceInsulinBrandViewModel.Action, CurrentPenDeviceInsulinBrandViewModel.State> {

    /**
     * title and insulinPhotoResId stay null until DataLoaded arrives, and description is set only
     * once, when the store is created.
     */
    data class State(
        val title: String? = null,
        val description: CharSequence = "",
        val insulinPhotoResId: Int? = null,
    )

    sealed interface Action {
        data class DataLoaded(
            val title: String,
            val insulinPhotoResId: Int,
        ) : Action

        data object ChangeClicked : Action
        data object ConfirmClicked : Action
        data object LoadData : Action
    }

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            description = resourceProvider.getMarkdown(R.string.updateInsulinApp)
        )
    ).apply {
        effectScope(viewModelScope)
        // LoadData is queued as the first action, so the load effect below runs without the view
        // having to send it.
        dispatchInitial(Action.LoadData)
        // Each reducer only handles its own action type and otherwise keeps the previous state.
        reducer {
            if (action is Action.LoadData) {
                with(fork(action, previousState)) {
                    // The effect is registered under EFFECT_LOAD_DATA, and this reducer returns
                    // previousState unchanged, so the state changes only when the effect
                    // dispatches DataLoaded.
                    singleEffect(EFFECT_LOAD_DATA) {
                        val deviceId = args.deviceId
                        // Only PenDevice entries whose storeId equals args.deviceId pass the
                        // filter, and first() takes the first match.
                        val device = DeviceTraitOperation(deviceStore, null, PenDevice::class.java) {
                            it.storeId == deviceId
                        }
                            .get()
                            .first()
                        // The pen is cast to InsulinBrandTrait, and a null brand throws
                        // IllegalArgumentException, so DataLoaded is never dispatched and title
                        // and photo keep their null defaults.
                        val penDeviceInsulinBrand = (device as InsulinBrandTrait).insulinBrand
                            ?: throw IllegalArgumentException("Required value was null.")
                        val insulinBrandDetails =
                            insulinDetailsProvider.getInsulinBrandDetails(penDeviceInsulinBrand)
                        // The title fills insulinSavedCheck with two arguments in order: the
                        // brand's localised name, then the device name looked up from the pen's
                        // model identifier id.
                        dispatch(
                            Action.DataLoaded(
                                title = resourceProvider.getString(
                                    R.string.insulinSavedCheck,
                                    resourceProvider.getString(
                                        insulinBrandDetails.nameStringId
                                            ?: throw IllegalArgumentException("Required value was null.")
                                    ),
                                    localisedSourceType.getDeviceNameFromId(device.modelIdentifier.id)
                                ),
                                insulinPhotoResId = insulinBrandDetails.penfillPhotoId
                                    ?: throw IllegalArgumentException("Required value was null.")
                            )
                        )
                    }
                    previousState
                }
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.DataLoaded) {
                with(fork(action, previousState)) {
                    // copy keeps the description set at construction and replaces only the two
                    // loaded fields.
                    previousState.copy(
                        title = action.title,
                        insulinPhotoResId = action.insulinPhotoResId,
                    )
                }
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.ConfirmClicked) {
                with(fork(action, previousState)) {
                    // The confirm callback from the args runs inside the reducer itself, and the
                    // state is returned unchanged.
                    args.onConfirmClicked()
                    previousState
                }
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.ChangeClicked) {
                with(fork(action, previousState)) {
                    // Choosing another brand is handed to the args callback, and this view model's
                    // state is left as it was.
                    args.onChangeBrandClicked()
                    previousState
                }
            } else {
                previousState
            }
        }
    }.build()

    /**
     * The args are read from the provider again on every access instead of being cached.
     */
    internal val args
        get() = argsProvider.get()

    companion object {
        private const val EFFECT_LOAD_DATA = "load_data"
    }
}
