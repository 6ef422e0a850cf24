/*
 * Backs a debug screen that builds one pen injection entry and saves it through
 * PenDebugOperations. A single store holds State, and each reducer block matches exactly one
 * Action type and otherwise returns previousState unchanged. Most edits copy the state and then
 * recompute hasAirshotWarning from that new copy. StoreEntry starts a save effect that reads the
 * current state and then dispatches EntryStored, which emits the StoredEntry external effect.
 * GenerateInsulinTypeList emits labels for the type picker, built from the same
 * AVAILABLE_INSULIN_TYPES list that the random picker uses.
 */
package com.meldalio.logbook.feature.testsection.pen

import android.util.Range
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.common.entity.insulin.InsulinTypeNameResolver
import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.logbook.common.pen.api.PenDebugOperations
import com.meldalio.time.core.CurrentTime
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlin.random.Random

internal class TestCustomPenInjectionViewModel @Inject constructor(
    viewModelScope: ViewModelScope,
    private val penDebugOperations: PenDebugOperations,
    private val insulinTypeNameResolver: InsulinTypeNameResolver,
) : ExternalEffectStoreViewModel<
    TestCustomPenInjectionViewModel.Action,
    TestCustomPenInjectionViewModel.State,
    TestCustomPenInjectionViewModel.ExternalEffect,
    > {

    /**
     * The form starts with the current time, an amount of 300 centis (3.00) and no warnings, so
     * neither warning flag needs computing up front.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                injectionTime = CurrentTime.nowZonedDateTime.toOffsetDateTime(),
                insulinAmount = FixedPointNumber.ofCentis(300),
                insulinType = InsulinType.HUMALOGU_100,
                isTimeMarkedAsMissing = false,
                isAirshot = false,
                isLegacyBolus = false,
                hasAirshotWarning = false,
                hasAmountWarning = false,
            )
        ).apply {
            // Effects started with singleEffect in the reducers below run in the view model's
            // scope.
            effectScope(viewModelScope)
            reducer {
                when (val action = action) {
                    is Action.UpdateInjectionTime -> fork(action, previousState).run {
                        // The warning is computed from the updated copy rather than from
                        // previousState, so it reflects the field that just changed.
                        previousState.copy(injectionTime = action.injectionTime).let {
                            it.copy(hasAirshotWarning = hasAirshotWarning(it))
                        }
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.UpdateInjectionTimeType -> fork(action, previousState).run {
                        previousState.copy(isTimeMarkedAsMissing = action.isMissing).let {
                            it.copy(hasAirshotWarning = hasAirshotWarning(it))
                        }
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.UpdateInsulinAmount -> fork(action, previousState).run {
                        // The result is null both for a null text and for text that is not a
                        // number, such as an empty field or "abc".
                        val newInsulinAmount = action.insulinAmount?.toDoubleOrNull()
                        when {
                            // With the amount cleared, the airshot rule reduces to isAirshot
                            // alone, so that flag is copied directly.
                            newInsulinAmount == null -> {
                                previousState.copy(
                                    insulinAmount = null,
                                    hasAirshotWarning = currentState.isAirshot,
                                    hasAmountWarning = false,
                                )
                            }
                            // android.util.Range includes both ends, so "0" and "500" are accepted
                            // and stored. "500.5" falls through to the warning branch.
                            VALID_INSULIN_RANGE.contains(newInsulinAmount) -> {
                                previousState.copy(
                                    insulinAmount = newInsulinAmount.toInsulinAmount(),
                                    hasAmountWarning = false,
                                ).let {
                                    it.copy(hasAirshotWarning = hasAirshotWarning(it))
                                }
                            }
                            else -> {
                                // An out-of-range value keeps the previous amount and only raises
                                // the amount warning. For example, the stored 3.00 stays when
                                // "600" is typed.
                                previousState.copy(
                                    hasAirshotWarning = currentState.isAirshot,
                                    hasAmountWarning = true,
                                )
                            }
                        }
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.PlusOneInsulinAmount -> fork(action, previousState).run {
                        // addToCurrentInsulinAmount reads the store's current state and adds the
                        // step without a range check. For example, 3.00 becomes 4.00, and an empty
                        // amount becomes 0.
                        previousState
                            .copy(insulinAmount = addToCurrentInsulinAmount(+1.0))
                            .let {
                                it.copy(hasAirshotWarning = hasAirshotWarning(it))
                            }
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.PlusHalfInsulinAmount -> fork(action, previousState).run {
                        previousState
                            .copy(insulinAmount = addToCurrentInsulinAmount(+0.5))
                            .let {
                                it.copy(hasAirshotWarning = hasAirshotWarning(it))
                            }
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.UpdateInsulinType -> fork(action, previousState).run {
                        previousState.copy(insulinType = action.insulinType).let {
                            it.copy(hasAirshotWarning = hasAirshotWarning(it))
                        }
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.UpdateBolusType -> fork(action, previousState).run {
                        // The bolus type is not part of the airshot rule, so the warning is left
                        // as it is.
                        previousState.copy(isLegacyBolus = action.isLegacyBolus)
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.RndInsulinType -> fork(action, previousState).run {
                        // The first and the last available type are never picked
                        val randomType = AVAILABLE_INSULIN_TYPES.let {
                            // nextInt excludes its upper bound, so only indices 1 to size-2 can
                            // come out. The list must hold at least three types, otherwise nextInt
                            // throws because its bounds would be empty or reversed.
                            val index = Random.nextInt(1, it.size - 1)
                            it[index]
                        }
                        previousState.copy(insulinType = randomType).let {
                            it.copy(hasAirshotWarning = hasAirshotWarning(it))
                        }
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.UpdateInjectionType -> fork(action, previousState).run {
                        previousState.copy(isAirshot = action.isAirshot).let {
                            it.copy(hasAirshotWarning = hasAirshotWarning(it))
                        }
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.StoreEntry -> fork(action, previousState).run {
                        // The save reads currentState when the effect runs rather than when the
                        // action was reduced. If saveEntry throws, EntryStored is never
                        // dispatched.
                        singleEffect("SaveEntry") {
                            penDebugOperations.saveEntry(
                                currentState.injectionTime,
                                currentState.insulinAmount,
                                currentState.insulinType,
                                currentState.isTimeMarkedAsMissing,
                                currentState.isAirshot,
                                currentState.isLegacyBolus,
                            )
                            // This is dispatched only after saveEntry returns, so the screen hears
                            // of success only after the save has finished.
                            dispatch(Action.EntryStored)
                        }
                        // Saving does not change the form.
                        previousState
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.EntryStored -> fork(action, previousState).run {
                        // Tells the screen that the entry was saved. The state is left untouched.
                        externalEffect(ExternalEffect.StoredEntry)
                        previousState
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.GenerateInsulinTypeList -> fork(action, previousState).run {
                        // The labels are produced in AVAILABLE_INSULIN_TYPES order, so a position
                        // in the emitted list maps back to the type at that same index.
                        externalEffect(
                            ExternalEffect.InitialiseInsulinTypeList(
                                entries = generateInsulinTypeList()
                            )
                        )
                        previousState
                    }
                    else -> previousState
                }
            }
        }.build()

    /**
     * The helpers read the store's published state through this getter instead of taking the
     * reducer's previousState as a parameter.
     */
    private val currentState: State get() = store.state.value

    private fun generateInsulinTypeList(): List<String> {
        // Each label joins the resolved display name and the category enum name, separated by ",
        // ".
        return AVAILABLE_INSULIN_TYPES.map {
            insulinTypeNameResolver.resolveInsulinTypeName(it) + ", " + it.insulinCategory.name
        }
    }

    private fun addToCurrentInsulinAmount(add: Double): FixedPointNumber {
        // A null amount yields 0 instead of applying the step. For example, 2.50 plus 0.5 gives
        // 3.00.
        return currentState.insulinAmount?.let {
            (it.toDouble() + add).toInsulinAmount()
        } ?: FixedPointNumber.ofCentis(0)
    }

    private fun hasAirshotWarning(state: State): Boolean {
        // The warning is raised only for an airshot that also has a missing time, no amount, or no
        // insulin type. A normal injection never warns.
        return state.isAirshot &&
                (state.isTimeMarkedAsMissing || state.insulinAmount == null || state.insulinType == null)
    }

    @Suppress("unused")
    companion object {
        /**
         * This is the inclusive 0 to 500 range that accepts typed amounts. The plus buttons do not
         * consult it.
         */
        private val VALID_INSULIN_RANGE = Range(0.0, 500.0)

        /**
         * The list keeps enum declaration order and drops only the two unknown types. Both the
         * picker labels and the random selection index into it.
         */
        val AVAILABLE_INSULIN_TYPES = InsulinType.entries.filter {
            it != InsulinType.UNKNOWN_BASAL &&
                    it != InsulinType.UNKNOWN_BOLUS
        }
    }

    /**
     * Holds the form values together with the two warning flags, which the reducers derive from
     * the other fields.
     */
    data class State(
        val injectionTime: OffsetDateTime,
        val insulinAmount: FixedPointNumber?,
        val insulinType: InsulinType?,
        val isTimeMarkedAsMissing: Boolean,
        val isAirshot: Boolean,
        val isLegacyBolus: Boolean,
        val hasAirshotWarning: Boolean,
        val hasAmountWarning: Boolean,
    )

    sealed interface Action {
        data class UpdateInjectionTime(
            val injectionTime: OffsetDateTime,
        ) : Action

        data class UpdateInjectionTimeType(
            val isMissing: Boolean
        ) : Action

        /**
         * This is the raw text of the amount field. It is parsed and range-checked in the reducer.
         */
        data class UpdateInsulinAmount(
            val insulinAmount: String?,
        ) : Action

        data object PlusOneInsulinAmount : Action

        data object PlusHalfInsulinAmount : Action

        /**
         * A null type clears the selection, which counts toward the airshot warning.
         */
        data class UpdateInsulinType(
            val insulinType: InsulinType?,
        ) : Action

        data class UpdateBolusType(
            val isLegacyBolus: Boolean,
        ) : Action

        data object RndInsulinType : Action

        data class UpdateInjectionType(
            val isAirshot: Boolean,
        ) : Action

        data object StoreEntry : Action

        /**
         * The save effect dispatches this internally once saving has finished.
         */
        data object EntryStored : Action

        data object GenerateInsulinTypeList : Action
    }

    /**
     * These are one-off events the screen consumes, separate from the State stream.
     */
    sealed interface ExternalEffect {
        data object StoredEntry : ExternalEffect
        data class InitialiseInsulinTypeList(
            val entries: List<String>,
        ) : ExternalEffect
    }
}
