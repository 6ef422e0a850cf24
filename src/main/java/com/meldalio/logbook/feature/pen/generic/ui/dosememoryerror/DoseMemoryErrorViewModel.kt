/*
 * Drives a screen telling the user that a pen failed to record doses over a range. The store
 * starts with an empty State and queues LoadData; its effect reads the pen device whose id is in
 * the navigation args, builds a title and range text, dispatches DataLoaded to put them into
 * State, then dispatches ResetErrorFlag to mark the error handled in the device store. LearnMore,
 * Cancel and Close only call callbacks from the args. All six reducers are chained, and each
 * returns previousState unchanged for any action it does not handle.
 */
package com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

internal class DoseMemoryErrorViewModel(
    viewModelScope: ViewModelScope,
    private val argsProvider: DestinationArgsProvider<DoseMemoryErrorFragment.Args>,
    private val deviceStore: DeviceStore,
    private val resourceProvider: ResourceProvider,
    private val localisedSourceType: LocalisedSourceType,
    private val doseMemoryErrorFormatter: DoseMemoryErrorFormatter,
) : StoreViewModel<DoseMemoryErrorViewModel.Action, DoseMemoryErrorViewModel.State> {

    /**
     * Reads the args from the provider on every access rather than keeping a copy.
     */
    private val args: DoseMemoryErrorFragment.Args
        get() = argsProvider.get()

    /**
     * Both fields stay null until DataLoaded is reduced, so the view must cope with an empty state
     * first.
     */
    data class State(
        val title: String? = null,
        val untrustworthyRangeText: CharSequence? = null,
    )

    interface Action {
        data object LoadData : Action
        data class DataLoaded(val title: String, val untrustworthyRangeText: CharSequence) : Action
        data object ResetErrorFlag : Action
        data object LearnMore : Action
        data object Cancel : Action
        data object Close : Action
    }

    /**
     * Effects launched by the reducers below run in the view model's scope.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)
        dispatchInitial(Action.LoadData)

        reducer {
            if (action is Action.LoadData) {
                with(fork(action, previousState)) {
                    singleEffect(EFFECT_LOAD_DATA) {
                        val penDeviceId = args.penDeviceId
                        // The device is matched by storeId; first() throws if no pen matches, and
                        // then neither DataLoaded nor ResetErrorFlag is dispatched.
                        val deviceWithUntrustworthyRange =
                            DeviceTraitOperation(deviceStore, null, PenDevice::class.java) { it.storeId == penDeviceId }
                                .get().first()

                        val title = resourceProvider.getString(
                            R.string.yourPenDidNotRecord,
                            localisedSourceType.getDeviceNameFromId(deviceWithUntrustworthyRange.modelIdentifier.id),
                        )

                        // Only the end of the range is checked here; a null end throws
                        // IllegalArgumentException and stops the effect before any dispatch.
                        val rangeText = doseMemoryErrorFormatter.generateUntrustworthyRangeErrorText(
                            deviceWithUntrustworthyRange.untrustworthyRangeStart,
                            requireNotNull(deviceWithUntrustworthyRange.untrustworthyRangeEnd),
                        )

                        dispatch(Action.DataLoaded(title, rangeText))
                        // Mark the dose memory error as handled so it is shown only once.
                        dispatch(Action.ResetErrorFlag)
                    }
                    // The load work runs inside the effect, so this reducer leaves the state as it
                    // was.
                    previousState
                }
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.DataLoaded) {
                with(fork(action, previousState)) {
                    // The only reducer that changes State; it copies both loaded values in at
                    // once.
                    previousState.copy(
                        title = action.title,
                        untrustworthyRangeText = action.untrustworthyRangeText,
                    )
                }
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.ResetErrorFlag) {
                with(fork(action, previousState)) {
                    // Sets doseMemoryError to HANDLED on the matching pen and saves that single
                    // device back to the store.
                    singleEffect(EFFECT_RESET_ERROR_FLAG) {
                        DeviceTraitOperation(deviceStore, null, PenDevice::class.java) { it.storeId == args.penDeviceId }
                            .saveSingle { it.doseMemoryError = PenError.HANDLED }
                    }
                    previousState
                }
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.LearnMore) {
                with(fork(action, previousState)) {
                    singleEffect(EFFECT_LEARN_MORE) {
                        val penDeviceId = args.penDeviceId
                        // The device is read again here because State keeps only display text, not
                        // the device the callback needs.
                        val deviceWithUntrustworthyRange =
                            DeviceTraitOperation(deviceStore, null, PenDevice::class.java) { it.storeId == penDeviceId }
                                .get().first()

                        args.onLearnMore(deviceWithUntrustworthyRange)
                    }
                    previousState
                }
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.Cancel) {
                with(fork(action, previousState)) {
                    // Cancel and Close run their callbacks as immediate effects, with no key and
                    // no state change.
                    immediateEffect { args.onCancel() }
                    previousState
                }
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.Close) {
                with(fork(action, previousState)) {
                    immediateEffect { args.onClose() }
                    previousState
                }
            } else {
                previousState
            }
        }
    }.build()

    companion object {
        // Keys passed to singleEffect, one for each action that starts store or callback work:
        // load, reset of the error flag, and learn more.
        private const val EFFECT_LOAD_DATA = "load_data"
        private const val EFFECT_RESET_ERROR_FLAG = "reset_error_flag"
        private const val EFFECT_LEARN_MORE = "learn_more"
    }
}
