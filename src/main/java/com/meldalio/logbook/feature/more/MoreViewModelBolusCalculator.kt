/*
 * Keeps the bolus calculator entry on the More screen shown or hidden. Each emission of the
 * insulin therapy type flow becomes an UpdateBolusCalculatorMoreItem action. The first reducer
 * answers it with an effect that recomputes visibility and dispatches
 * BolusCalculatorMoreItemUpdated. The second reducer then copies that flag into the item held in
 * State.
 */
package com.meldalio.logbook.feature.more

import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import com.meldalio.logbook.feature.more.MoreViewModel.Action
import com.meldalio.logbook.feature.more.MoreViewModel.Action.BolusCalculatorMoreItemUpdated
import com.meldalio.logbook.feature.more.MoreViewModel.Action.UpdateBolusCalculatorMoreItem
import com.meldalio.logbook.feature.more.MoreViewModel.State
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.therapy.InsulinTherapyType

import kotlinx.coroutines.flow.map

class MoreViewModelBolusCalculator(
    private val resourceProvider: ResourceProvider,
    private val bolusCalculatorUsage: BolusCalculatorUsage,
    private val userTherapyStore: UserTherapyStore
) {

    /**
     * Both conditions must hold: for example, if usage is allowed but the type is NO_INSULIN, the
     * result is false.
     */
    fun isVisible(): Boolean {
        val allowed = bolusCalculatorUsage.isAllowed()
        val insulinTherapyType = userTherapyStore.insulinTherapyType
        return allowed && insulinTherapyType != InsulinTherapyType.NO_INSULIN
    }

    /**
     * This is an extension on the store builder, so it only takes effect when invoked inside a
     * builder scope.
     */
    fun StoreBuilderDsl<Action, State, *>.applyDispatchersAndReducers() {

        // Re-evaluate the item whenever the insulin therapy type changes
        dispatchAll(
            userTherapyStore.insulinTherapyTypeFlow
                .map { UpdateBolusCalculatorMoreItem }
        )

        // The returned state stays as it was; the new visibility only arrives later, through the
        // dispatched action.
        reducer {
            if (action is UpdateBolusCalculatorMoreItem) {
                val scope = fork(action, previousState)
                scope.singleEffect("effect_update_bolus_calculator") {
                    dispatch(BolusCalculatorMoreItemUpdated(visible = isVisible()))
                }
                scope.previousState
            } else {
                previousState
            }
        }

        // Only the item's visible flag is replaced; its icon, title and action are kept.
        reducer { when (action) {
            is BolusCalculatorMoreItemUpdated -> {
                val scope = fork(action, previousState)
                scope.previousState.copy(
                    bolusCalculatorSettingsMoreItem = scope.previousState.bolusCalculatorSettingsMoreItem.copy(
                        visible = scope.action.visible
                    )
                )
            }
            else -> previousState
        } }
    }

    /**
     * Visibility is read once here; after that, only the reducers change it.
     */
    fun initial(action: () -> Unit) = MoreItem(
        icon = MoreItem.Icon(
            R.drawable.ic_bolus_calculator_item,
            com.meldalio.resources.colors.R.color.mybolusdark
        ),
        title = resourceProvider.getString(
            com.meldalio.logbook.common.strings.R.string.settingsBasicsRowTitleBolusCalculatorSettings
        ),
        visible = isVisible(),
        action = action
    )
}
