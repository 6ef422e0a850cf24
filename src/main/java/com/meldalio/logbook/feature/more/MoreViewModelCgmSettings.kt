/*
 * Shows the More screen's CGM settings entry only while the device store reports a saved CGM. Each
 * value from the store's flow becomes an update action, whose reducer leaves state unchanged and
 * dispatches a second action from an effect. That second action's reducer copies the flag into the
 * item's visibility. The initial item reads the same flag once, synchronously.
 */
package com.meldalio.logbook.feature.more

import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.common.cgm.api.devicestore.isCgmSaved
import com.meldalio.logbook.common.cgm.api.devicestore.isCgmSavedFlow
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

class MoreViewModelCgmSettings(
    private val resourceProvider: ResourceProvider,
    private val deviceStore: DeviceStore,
) {
    fun StoreBuilderDsl<MoreViewModel.Action, MoreViewModel.State, *>.applyDispatchersAndReducers() {
        dispatchAll(
            actionFlow = deviceStore.isCgmSavedFlow().map { enabled ->
                MoreViewModel.Action.UpdateCgmSettingsMoreItem(enabled)
            },
        )
        reducerFor<MoreViewModel.Action.UpdateCgmSettingsMoreItem> {
            val isEnabled = action.enabled
            singleEffect("effect_update_cgm_settings") {
                dispatch(MoreViewModel.Action.CgmSettingsMoreItemUpdated(isEnabled))
            }
            // State stays unchanged here, so visibility changes only when
            // CgmSettingsMoreItemUpdated is reduced.
            previousState
        }
        reducerFor<MoreViewModel.Action.CgmSettingsMoreItemUpdated> {
            // Only visible is replaced; the item's icon, title and action are kept.
            previousState.copy(
                cgmSettingsMoreItem = previousState.cgmSettingsMoreItem.copy(visible = action.visible)
            )
        }
    }

    /**
     * The caller's click handler is stored unchanged as the item's action.
     */
    fun initial(
        action: () -> Unit,
    ): MoreItem {
        return MoreItem(
            icon = MoreItem.Icon(
                R.drawable.ic_cgm_settings,
                com.meldalio.resources.colors.R.color.mybrand,
            ),
            title = resourceProvider.getString(StringsR.string.CGM_settings),
            // Blocks until the saved CGM state is known
            visible = runBlocking(EmptyCoroutineContext) { deviceStore.isCgmSaved() },
            action = action
        )
    }
}
