/*
 * Holds the form state for manually creating a test pen injection and turns UI actions into state
 * changes through one reducer per action. Most reducers change one field and then recompute the
 * airshot warning from the updated state, so the warning always follows the fields it depends on.
 * The StoreEntry action saves the current form through the pen debug operations in an effect,
 * which then dispatches EntryStored; that reducer emits a one-time StoredEntry external effect.
 * GenerateInsulinTypeList emits a labelled list of every insulin type for the UI.
 */
package com.meldalio.logbook.feature.testsection.custompeninjection

import android.util.Range
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.logbook.common.pen.api.PenDebugOperations
import com.meldalio.logbook.common.pen.api.SupportedInsulinType
import javax.inject.Inject
import kotlin.random.Random
import org.threeten.bp.OffsetDateTime

class TestCustomPenInjectionViewModel @Inject constructor(
    viewModelScope: ViewModelScope,
    private val penDebugOperations: PenDebugOperations,
    private val supportedInsulinType: SupportedInsulinType,
) : ExternalEffectStoreViewModel<Action, State, ExternalEffect> {

    /**
     * The form starts at the current time with an amount of 300 centis (3.00), the HUMALOGU_100
     * type, and every flag and warning cleared.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                injectionTime = OffsetDateTime.now(),
                insulinAmount = FixedPointNumber.ofCentis(300),
                insulinType = InsulinType.HUMALOGU_100,
                isTimeMarkedAsMissing = false,
                isAirshot = false,
                isLegacyBolus = false,
                hasAirshotWarning = false,
                hasAmountWarning = false
            )
        ).apply {
            effectScope(viewModelScope)

            reducer<Action.UpdateInjectionTime, _, _, _> { state ->
                state.copy(
                    injectionTime = action.injectionTime
                ).let {
                    // The warning is computed from the copied state, so it sees the new injection
                    // time and not the old one.
                    it.copy(hasAirshotWarning = hasAirshotWarning(it))
                }
            }

            reducer<Action.UpdateInjectionTimeType, _, _, _> { state ->
                state.copy(
                    isTimeMarkedAsMissing = action.isMissing
                ).let {
                    it.copy(hasAirshotWarning = hasAirshotWarning(it))
                }
            }

            // Empty or null text clears the amount: newAmount is null, neither check fires, and
            // insulinAmount is set to null with no amount warning.
            reducer<Action.UpdateInsulinAmount, _, _, _> { state ->
                val newAmount = action.insulinAmount?.toDoubleOrNull()

                // Text that is present but not a number, such as "abc", counts as not parsable; a
                // blank string was already ruled out by isNullOrEmpty.
                val notParsable = !action.insulinAmount.isNullOrEmpty() && newAmount == null
                // android.util.Range includes both ends, so "500" is accepted and "500.5" or "-1"
                // is out of range.
                val outOfRange = newAmount != null && newAmount !in VALID_AMOUNT

                val newInsulinAmount = newAmount
                    ?.toInsulinAmount()

                // Rejected input keeps the previous amount and only raises the amount warning, so
                // the last valid value stays in state.
                if (notParsable || outOfRange) {
                    state.copy(
                        hasAmountWarning = true,
                        hasAirshotWarning = currentState.isAirshot
                    )
                } else {
                    state.copy(
                        insulinAmount = newInsulinAmount,
                        hasAmountWarning = false
                    ).let {
                        it.copy(hasAirshotWarning = hasAirshotWarning(it))
                    }
                }
            }

            // Adds 1.0 to the current amount, so 3.00 becomes 4.00, with no VALID_AMOUNT check. A
            // cleared (null) amount becomes 0 instead of 1.
            reducer<Action.PlusOneInsulinAmount, _, _, _> { state ->
                state.copy(
                    insulinAmount = currentState.insulinAmount?.let {
                        val bigger = (it.toDouble() + 1.0).toInsulinAmount()
                        bigger
                    } ?: FixedPointNumber.ofCentis(0)
                ).let {
                    it.copy(hasAirshotWarning = hasAirshotWarning(it))
                }
            }

            reducer<Action.UpdateInsulinType, _, _, _> { state ->
                state.copy(
                    insulinType = action.insulinType
                ).let {
                    it.copy(hasAirshotWarning = hasAirshotWarning(it))
                }
            }

            // isLegacyBolus does not affect hasAirshotWarning, so the warning is not recomputed
            // here.
            reducer<Action.UpdateBolusType, _, _, _> { state ->
                state.copy(
                    isLegacyBolus = action.isLegacyBolus
                )
            }

            reducer<Action.RndInsulinType, _, _, _> { state ->
                state.copy(
                    insulinType = InsulinType.values()
                        .let {
                            // nextInt's upper bound is exclusive and its lower bound is 1, so
                            // index 0 is never picked. The call throws if the enum has fewer than
                            // two values.
                            it[Random.nextInt(1, it.size)]
                        }
                ).let {
                    it.copy(hasAirshotWarning = hasAirshotWarning(it))
                }
            }

            reducer<Action.UpdateInjectionType, _, _, _> { state ->
                state.copy(
                    isAirshot = action.isAirshot
                ).let {
                    it.copy(hasAirshotWarning = hasAirshotWarning(it))
                }
            }

            // The state is returned unchanged. The save reads currentState when the effect runs,
            // and its completion is reported only through the EntryStored action.
            reducer<Action.StoreEntry, _, _, _> { state ->
                singleEffect("SaveEntry") {
                    penDebugOperations.saveEntry(
                        injectionTime = currentState.injectionTime,
                        insulinAmount = currentState.insulinAmount,
                        insulinType = currentState.insulinType,
                        isTimeMarkedAsMissing = currentState.isTimeMarkedAsMissing,
                        isAirshot = currentState.isAirshot,
                        isLegacyBolus = currentState.isLegacyBolus
                    )
                    // Dispatched only after saveEntry returns, so an exception from the save skips
                    // the StoredEntry effect.
                    dispatch(Action.EntryStored)
                }
                state
            }

            // Turns the internal completion action into the external effect that the UI observes.
            reducer<Action.EntryStored, _, _, _> { state ->
                externalEffect(ExternalEffect.StoredEntry)
                state
            }

            reducer<Action.GenerateInsulinTypeList, _, _, _> { state ->
                externalEffect(ExternalEffect.InitialiseInsulinTypeList(generateInsulinTypeList()))
                state
            }
        }.build()

    /**
     * Each entry reads as "TYPE, ModelA, ModelB", using joinToString's default ", " separator, or
     * just "TYPE, " when no device model supports it.
     */
    private fun generateInsulinTypeList(): List<String> {
        return InsulinType.values().map {
            "$it, ${
                supportedInsulinType.deviceModelsWithSupportFor(it).joinToString { it.name }
            }"
        }.toMutableList().apply {
            // Because "NONE" is inserted at position 0, list index i matches
            // InsulinType.values()[i - 1].
            add(0, "NONE")
        }
    }

    /**
     * insulinAmount and insulinType are nullable so the form can be left without them. The two
     * warning flags are derived by the reducers and are not set directly by actions.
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

    /**
     * The warning is true only when the entry is an airshot and the time is marked as missing, the
     * amount is null or the type is null. For example, an airshot with a cleared amount gives
     * true, and a non-airshot is always false.
     */
    private fun hasAirshotWarning(state: State): Boolean {
        return state.isAirshot && (
                (state.isTimeMarkedAsMissing ||
                        state.insulinAmount == null) ||
                        state.insulinType == null
                )
    }

    /**
     * One-time outputs for the UI, kept separate from State.
     */
    sealed interface ExternalEffect {
        object StoredEntry : ExternalEffect
        data class InitialiseInsulinTypeList(val entries: List<String>) : ExternalEffect
    }

    sealed interface Action {
        data class UpdateInjectionTime(val injectionTime: OffsetDateTime) : Action
        data class UpdateInjectionTimeType(val isMissing: Boolean) : Action

        /**
         * Raw text from the input field, validated by the UpdateInsulinAmount reducer.
         */
        data class UpdateInsulinAmount(val insulinAmount: String?) : Action
        object PlusOneInsulinAmount : Action

        data class UpdateInsulinType(val insulinType: InsulinType?) : Action
        object RndInsulinType : Action

        data class UpdateBolusType(val isLegacyBolus: Boolean) : Action

        data class UpdateInjectionType(val isAirshot: Boolean) : Action

        /**
         * StoreEntry starts the save and EntryStored reports that it finished. The UI is expected
         * to send only StoreEntry.
         */
        object StoreEntry : Action
        object EntryStored : Action
        object GenerateInsulinTypeList : Action
    }

    /**
     * VALID_AMOUNT bounds typed amounts from 0.0 to 500.0 inclusive.
     */
    private companion object {
        @Deprecated("Remove after the BLE OS refactoring is merged")
        val VALID_AMOUNT: Range<Double> = Range(0.0, 500.0)
    }
}
