package com.meldalio.logbook.feature.more

import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.strings.R as Strings
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.flow.map

class MoreViewModelRemotePatientMonitoring(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val observeMoreRemotePatientMonitoringInfo: ObserveMoreRemotePatientMonitoringInfoUseCase,
    private val resourceProvider: ResourceProvider
) {

    fun StoreBuilderDsl<MoreViewModel.Action, MoreViewModel.State, *>.applyDispatchersAndReducers() {
        dispatchAll(
            actionFlow = observeMoreRemotePatientMonitoringInfo().map {
                MoreViewModel.Action.RemotePatientMonitoringMoreItemUpdated(it)
            }
        )

        reducerFor<MoreViewModel.Action.RemotePatientMonitoringMoreItemUpdated> {
            // Only visibility and badge come from the use case; icon, title and action keep their
            // initial values.
            previousState.copy(
                remotePatientMonitoringMoreItem = previousState.remotePatientMonitoringMoreItem.copy(
                    visible = action.moreRemotePatientMonitoringInfo.itemVisible,
                    badge = if (action.moreRemotePatientMonitoringInfo.badgeVisible) {
                        // The count text is passed through as is: 3 shows "3", and a null count
                        // gives a badge with null text.
                        MoreItem.Badge.Display(action.moreRemotePatientMonitoringInfo.unreadMessagesCount?.toString())
                    } else {
                        // When badgeVisible is false, any unread count is dropped.
                        MoreItem.Badge.None
                    }
                )
            )
        }
    }

    fun initial(
        action: () -> Unit,
    ): MoreItem {
        return MoreItem(
            icon = MoreItem.Icon(
                R.drawable.ic_rpm,
                com.meldalio.resources.colors.R.color.mycarrotdark,
            ),
            title = resourceProvider.getString(Strings.string.HCP),
            visible = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.REMOTE_PATIENT_MONITORING),
            action = { action() }
        )
    }
}
