/*
 * Merges every provided widget's display-state flow into one list of visible widgets, highest
 * priority first. Each widget flow starts with an invisible placeholder, so the merged list can
 * appear without waiting for every widget. Each real state a widget emits goes to tracking before
 * merging, and only warning widgets report their visibility.
 */
package com.meldalio.logbook.feature.home.ui.widgets

import com.meldalio.logbook.feature.home.ui.usecases.MessageWidgetTrackingUseCase
import com.meldalio.logbook.feature.home.ui.widgets.implementations.warnings.WarningWidgetViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class WidgetAreaViewModelImpl(
    private val messageWidgetTracking: MessageWidgetTrackingUseCase,
    widgetViewModelsProvider: WidgetViewModelsProvider,
) : WidgetAreaViewModel {
    /**
     * onStart sits after onEach, so the placeholder is never tracked and only states from the
     * widget itself are reported.
     */
    private val widgetDisplayStates = widgetViewModelsProvider.list.map { model ->
        model.displayState
            .onEach(::trackDisplayState)
            .onStart { emit(WidgetDisplayState(model, isVisible = false, priority = 0)) }
    }

    /**
     * The empty list arrives before any merged value. Priorities 1, 5 and 3 come out as 5, 3, 1,
     * and equal priorities keep the provider's order.
     */
    override val widgetsFlow: Flow<List<WidgetDisplayState>> = visibleSortedWidgetsFlow()
        .onStart { emit(emptyList()) }

    /**
     * Merges widgets into single flow, filters out non-visible ones and sorts by priority.
     */
    private fun visibleSortedWidgetsFlow(): Flow<List<WidgetDisplayState>> =
        combine(*widgetDisplayStates.toList().toTypedArray()) { states ->
            states.toList().filter { it.isVisible }.sortedByDescending { it.priority }
        }
            .distinctUntilChanged()
            .conflate()

    private fun trackDisplayState(widgetDisplayState: WidgetDisplayState) {
        // Runs on every state a widget emits, repeats included, because it comes before
        // distinctUntilChanged. Other widget types are ignored.
        when (val widgetViewModel = widgetDisplayState.widgetViewModel) {
            is WarningWidgetViewModel -> messageWidgetTracking.notifyMessageWidgetVisibility(
                type = widgetViewModel.messageType,
                trackingTitle = widgetViewModel.trackingTitle,
                visible = widgetDisplayState.isVisible,
            )

            else -> Unit
        }
    }
}
