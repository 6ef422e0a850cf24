/*
 * Edits basal rate time blocks: it loads the stored blocks, lets a state holder edit them, keeps a
 * running total and a dirty flag, and saves or closes on request. The data path starts with
 * LoadData, dispatched at startup, which reads the blocks and dispatches DataLoaded. DataLoaded
 * creates a state holder, and every value the holder emits comes back as TimeBlocksUpdated, which
 * refreshes the total, isDirty and hasEmptyBlock. Save writes the blocks and then dispatches
 * Close. Close decides, from the current flags, whether to exit at once or to ask the user first.
 */
package com.meldalio.logbook.feature.basalsettings

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.feature.basalsettings.data.ReadBasalRateTimeBlocksUseCase
import com.meldalio.logbook.feature.basalsettings.data.WriteBasalRateTimeBlocksUseCase
import com.meldalio.measurement.formatter.getNumberFormat
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.timeblockmanagement.TimeBlock
import com.meldalio.ui.components.timeblockmanagement.TimeBlocks
import com.meldalio.ui.components.timeblockmanagement.android.TimeBlockManagementStateHolder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.time.ZonedDateTime

internal class BasalSettingsViewModel(
    private val readTimeBlocks: ReadBasalRateTimeBlocksUseCase,
    private val writeTimeBlocks: WriteBasalRateTimeBlocksUseCase,
    private val sumUpTotalInsulinPerHour: TimeBlocksInsulinSumUseCase,
    private val stateHolderFactory: InsulinAmountStateHolderFactory,
    private val resourceProvider: ResourceProvider,
    private val zonedDateTimeFormatter: ZonedDateTimeFormatter,
    private val destinationArgsProvider: DestinationArgsProvider<BasalSettingsFragment.Args>,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<
        BasalSettingsViewModel.Action,
        BasalSettingsViewModel.State,
        BasalSettingsViewModel.ExternalEffect,
        > {

    /**
     * Formats the summed insulin amount with a number format for the resource provider's locale,
     * for the total label.
     */
    private val totalInsulinAmountFormatter = InsulinAmountValueFormatter(
        resourceProvider = resourceProvider,
        decimalFormat = getNumberFormat(resourceProvider.locale, 1, 3),
    )

    /**
     * Starts from an empty State. Each reducer handles one action type and returns previousState
     * unchanged for any other, so every action passes through all five reducers.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).apply {
            effectScope(viewModelScope)

            reducer {
                if (action is Action.LoadData) {
                    val scope = fork(action, previousState)
                    // The read runs in an effect, so state stays unchanged until the result comes
                    // back as DataLoaded.
                    scope.singleEffect("LoadData") {
                        val result = readTimeBlocks()
                        dispatch(
                            Action.DataLoaded(
                                timeBlocks = result.timeBlocks,
                                modifiedAt = result.lastModified,
                            ),
                        )
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.DataLoaded) {
                    val scope = fork(action, previousState)
                    // The holder is built from the loaded blocks. Its state flow is collected in
                    // viewModelScope, so each of its values reaches the store as
                    // TimeBlocksUpdated.
                    val stateHolder = stateHolderFactory.create(scope.action.timeBlocks)
                    // Forward every change of the edited time blocks to the store
                    stateHolder.state
                        .onEach { this@BasalSettingsViewModel.dispatch(Action.TimeBlocksUpdated(it)) }
                        .launchIn(viewModelScope)
                    scope.previousState.copy(
                        modifiedAt = scope.action.modifiedAt?.let {
                            resourceProvider.getString(R.string.lastModified) +
                                    ": " +
                                    zonedDateTimeFormatter.formatShortDateTimeWithLongYear(it)
                        },
                        stateHolder = stateHolder,
                    )
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.TimeBlocksUpdated) {
                    val scope = fork(action, previousState)
                    // The baseline for dirty checks is taken from the first update and kept
                    // afterwards. For example, if the first emission is blocks A, the baseline
                    // becomes A and isDirty is false. A later emission B makes isDirty true, and
                    // emitting A again makes it false.
                    scope.previousState.copy(
                        total = scope.action.timeBlocks.formatTotalValue(),
                        isDirty = checkIsDirty(
                            scope.previousState.initialTimeBlocksState,
                            scope.action.timeBlocks.blocks,
                        ),
                        hasEmptyBlock = scope.action.timeBlocks.hasEmptyBlocks(),
                        initialTimeBlocksState = scope.previousState.initialTimeBlocksState
                            ?: scope.action.timeBlocks.blocks,
                    )
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.Save) {
                    val scope = fork(action, previousState)
                    // The write is called directly inside the reducer. The baseline is then reset
                    // to the saved blocks, so the Close dispatched next sees isDirty false and
                    // exits without a prompt.
                    writeTimeBlocks(scope.action.value.blocks)
                    scope.singleEffect("Close") { dispatch(Action.Close) }
                    scope.previousState.copy(
                        isDirty = false,
                        initialTimeBlocksState = scope.action.value.blocks,
                    )
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.Close) {
                    val scope = fork(action, previousState)
                    // Not dirty exits directly. Dirty with an empty block offers only to discard.
                    // Otherwise the user may save, which dispatches Save and then Close, or close
                    // without saving.
                    when {
                        !scope.previousState.isDirty -> scope.immediateEffect { // Exit as the value was not changed
                            args.close()
                        }
                        scope.previousState.hasEmptyBlock -> scope.immediateEffect { // Show alert, there are empty blocks
                            args.confirmDiscard(::close)
                        }
                        else -> scope.immediateEffect { // Show alert with confirmation to save or discard
                            args.confirmClose(::save, ::close)
                        }
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }

            dispatchInitial(Action.LoadData)
        }.build()

    /**
     * A null baseline means no update has arrived yet, and that case counts as clean. Otherwise
     * the result is list inequality against the baseline.
     */
    private fun checkIsDirty(
        initialTimeBlocks: List<TimeBlock<FixedPointNumber>>?,
        newTimeBlocks: List<TimeBlock<FixedPointNumber>>,
    ): Boolean {
        return initialTimeBlocks != null && initialTimeBlocks != newTimeBlocks
    }

    private fun close() {
        args.close()
    }

    /**
     * Sums the insulin per hour through the use case, formats the sum, inserts it into the total
     * string resource and appends the unit string.
     */
    private fun TimeBlocks<FixedPointNumber>.formatTotalValue(): String {
        val total = totalInsulinAmountFormatter.format(sumUpTotalInsulinPerHour(this))
        return resourceProvider.getString(R.string.total, total) + " " + resourceProvider.getString(R.string.UDay)
    }

    /**
     * Reads the destination args from the provider on every access.
     */
    private val args: BasalSettingsFragment.Args get() = destinationArgsProvider.get()

    /**
     * Sends the state holder's current blocks to Save. Nothing is dispatched while no holder
     * exists, which is the case before DataLoaded.
     */
    private fun save() {
        state.value.stateHolder?.state?.value?.let {
            dispatch(Action.Save(it))
        }
    }

    /**
     * total stays empty until the first TimeBlocksUpdated. initialTimeBlocksState is the baseline
     * against which isDirty is computed.
     */
    data class State(
        val total: String = "",
        val isDirty: Boolean = false,
        val hasEmptyBlock: Boolean = false,
        val initialTimeBlocksState: List<TimeBlock<FixedPointNumber>>? = null,
        val modifiedAt: String? = null,
        val stateHolder: TimeBlockManagementStateHolder<FixedPointNumber>? = null,
    )

    sealed interface Action {
        object LoadData : Action
        class DataLoaded(
            val timeBlocks: TimeBlocks<FixedPointNumber>,
            val modifiedAt: ZonedDateTime? = null,
        ) : Action
        class TimeBlocksUpdated(val timeBlocks: TimeBlocks<FixedPointNumber>) : Action
        class Save(val value: TimeBlocks<FixedPointNumber>) : Action
        object Close : Action
    }

    /**
     * Navigation and dialogs are driven through args inside immediate effects, not through this
     * type.
     */
    sealed class ExternalEffect
}
