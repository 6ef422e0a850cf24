/*
 * Merges the display-state flows of every provided widget view model into one list that holds only
 * the visible widgets, highest priority first. Before they are combined, each widget's states pass
 * through tracking, so visibility changes of warning widgets are reported as they arrive. Repeated
 * equal lists are suppressed.
 */
package com.meldalio.logbook.features.home.ui.widgets

import com.meldalio.logbook.features.home.ui.usecases.MessageWidgetTrackingUseCase
import com.meldalio.logbook.features.home.ui.widgets.implementations.warnings.WarningWidgetViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class WidgetAreaViewModelImpl(
    private val messageWidgetTracking: MessageWidgetTrackingUseCase,
    widgetViewModelsProvider: WidgetViewModelsProvider,
) : WidgetAreaViewModel {

    /**
     * Built once at construction, but the flows are cold, so tracking runs again for each
     * collector of widgetsFlow.
     */
    private val widgetDisplayStates: List<Flow<WidgetDisplayState>> = widgetViewModelsProvider.list
        .map {
            // onStart sits after onEach, so the seeded invisible state reaches combine without
            // being tracked.
            it.displayState
                .onEach { displayState ->
                    trackDisplayState(displayState)
                }
                .onStart {
                    // Start every widget with an invisible state so the combined flow can emit right away
                    emit(WidgetDisplayState(it, isVisible = false, priority = 0))
                }
        }

    override val widgetsFlow = visibleSortedWidgetsFlow()

    /**
     * For example, (A visible, 1), (B hidden, 5) and (C visible, 3) give [C, A]; the sort is
     * stable, so equal priorities keep provider order.
     */
    private fun visibleSortedWidgetsFlow(): Flow<List<WidgetDisplayState>> = combine(
        flows = widgetDisplayStates,
        transform = { displayStates ->
            displayStates.filter { it.isVisible }.sortedByDescending { it.priority }
        },
    )
        .distinctUntilChanged()
        .conflate() // Drop intermediate lists while the collector is still busy

    /**
     * Only warning widgets are reported; any other view model type passes through the when with no
     * effect.
     */
    internal fun trackDisplayState(widgetDisplayState: WidgetDisplayState) {
        widgetDisplayState.widgetViewModel.let { widgetViewModel ->
            when (widgetViewModel) {
                is WarningWidgetViewModel -> {
                    messageWidgetTracking.notifyMessageWidgetVisibility(
                        messageType = widgetViewModel.messageType,
                        messageTrackingId = widgetViewModel.trackingTitle,
                        isVisible = widgetDisplayState.isVisible,
                    )
                }
            }
        }
    }
}
