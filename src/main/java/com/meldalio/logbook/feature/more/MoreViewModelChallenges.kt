/*
 * Keeps the challenges entry of the More screen's state in step with how many challenges are
 * running. UpdateChallengesMoreItem is dispatched on state collection; its reducer leaves state
 * unchanged and starts an effect that reads the count on the IO dispatcher and dispatches
 * ChallengesMoreItemUpdated. That second reducer turns the count into a badge on the item. initial
 * builds the item's icon, title and click action.
 */
package com.meldalio.logbook.feature.more

import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.challenge.ChallengesStore
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class MoreViewModelChallenges @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val challengesStore: ChallengesStore,
    private val resourceProvider: ResourceProvider,
) {

    fun StoreBuilderDsl<MoreViewModel.Action, MoreViewModel.State, *>.applyDispatchersAndReducers() {
        // Registers UpdateChallengesMoreItem to be dispatched when state is collected, so the
        // badge is refreshed without any other trigger.
        dispatchOnStateCollect(MoreViewModel.Action.UpdateChallengesMoreItem)

        reducerFor<MoreViewModel.Action.UpdateChallengesMoreItem> {
            // The count is read inside this effect, so the reducer returns straight away.
            restartEffect("effect_update_challenges") {
                val runningChallengesCount = withContext(dispatcherProvider.io) {
                    challengesStore.runningChallenges.size
                }

                dispatch(MoreViewModel.Action.ChallengesMoreItemUpdated(runningChallengesCount))
            }
            // State is left as is here; the badge only changes once ChallengesMoreItemUpdated
            // comes back.
            previousState
        }

        reducerFor<MoreViewModel.Action.ChallengesMoreItemUpdated> {

            val runningChallengesBadge =
                if (action.numberOfRunningChallenges > 0)
                    MoreItem.Badge.Display(action.numberOfRunningChallenges)
                else
                    MoreItem.Badge.None

            // Only the badge is replaced; icon, name and action of the item stay as they were.
            previousState.copy(
                challengesMoreItem = previousState.challengesMoreItem.copy(
                    badge = runningChallengesBadge
                )
            )

        }
    }

    fun initial(action: () -> Unit) =
        MoreItem(
            icon = MoreItem.Icon(
                iconRes = R.drawable.ic_challenges,
                colorRes = R.color.myhoneydark
            ),
            itemName = resourceProvider.getString(R.string.navigation_item_challenges_title),
            action = action
        )
}
