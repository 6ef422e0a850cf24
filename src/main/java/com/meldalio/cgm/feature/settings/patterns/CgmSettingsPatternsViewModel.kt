/*
 * Backs the weekly pattern summary settings screen by holding whether its toggle is on and which
 * time it notifies at, and by writing changes back to CgmSettingsProvider. The store starts from
 * the provider's current weekly summary, and each later emission of the settings flow is
 * dispatched as OnSettingsUpdated, so stored changes flow back into State. Toggle and time actions
 * change State at once and queue a settings write under one shared effect id. Dialogs and the time
 * picker are sent out as external effects.
 */
package com.meldalio.cgm.feature.settings.patterns

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.queuedEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.settings.NotificationSettingArgs
import com.meldalio.cgm.common.settings.PatternWeeklySummary
import com.meldalio.notification.android.AreNotificationsEnabledUseCase
import com.meldalio.resources.tools.ResourceProvider
import java.time.LocalTime
import kotlinx.coroutines.flow.map

internal class CgmSettingsPatternsViewModel(
    viewModelScope: ViewModelScope,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val areNotificationsEnabled: AreNotificationsEnabledUseCase,
    private val resourceProvider: ResourceProvider,
) : ExternalEffectStoreViewModel<
    CgmSettingsPatternsViewModel.Action,
    CgmSettingsPatternsViewModel.State,
    CgmSettingsPatternsViewModel.ExternalEffect> {

    override val store: ExternalEffectStore<Action, State, ExternalEffect>

    private val initialState: State

    init {
        val weeklySummary = cgmSettingsProvider.cgmSettings.value.patternSettings.weeklySummary
        // The initial State is read from the current settings value, so the screen has a toggle
        // and time before the flow emits.
        initialState = State(weeklySummary.getToggleState(), weeklySummary.notificationTime)

        store = InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(initialState).apply {
            effectScope(viewModelScope)

            // Writes queued by the reducers below come back through this flow, and
            // OnSettingsUpdated then recomputes the toggle, including the notification checks.
            dispatchAll(cgmSettingsProvider.cgmSettings.map {
                it.patternSettings.weeklySummary
            }.map { Action.OnSettingsUpdated(it) })

            reducerFor<Action.ToggleWeeklySummary> {
                val toggleState = !previousState.isToggleEnabled
                // The app-wide check runs before the Patterns channel check, so when all
                // notifications are off only the All dialog is shown. In both dialog branches the
                // toggle stays off and nothing is written. For example, with the toggle off and
                // notifications disabled, the dialog is shown and State stays false.
                if (toggleState && !areNotificationsEnabled()) {
                    externalEffect(ExternalEffect.ShowNotificationsOffDialog(NotificationSettingArgs.All))
                    previousState.copy(isToggleEnabled = false)
                } else if (toggleState && !areNotificationsEnabled(CgmChannel.Patterns)) {
                    externalEffect(
                        ExternalEffect.ShowNotificationsOffDialog(NotificationSettingArgs.Specific(CgmChannel.Patterns))
                    )
                    previousState.copy(isToggleEnabled = false)
                } else {
                    // Turning the toggle off skips both checks, because toggleState is false, so
                    // it always reaches this write. The write reads the provider's pattern
                    // settings when it runs and changes only enabled, keeping the stored time.
                    queuedEffect(UPDATE_SETTINGS_EFFECT_ID) {
                        val settings = cgmSettingsProvider.cgmSettings.value.patternSettings
                        cgmSettingsProvider.setPatternsSettings(
                            settings.copy(
                                weeklySummary = settings.weeklySummary.copy(
                                    enabled = toggleState
                                )
                            ),
                        )
                    }
                    previousState.copy(
                        isToggleEnabled = toggleState
                    )
                }
            }

            reducerFor<Action.OnSettingsUpdated> {
                previousState.copy(
                    isToggleEnabled = action.weeklySummarySettings.getToggleState(),
                    weeklySummaryTime = action.weeklySummarySettings.notificationTime
                )
            }

            reducerFor<Action.UpdateWeeklySummaryTime> {
                // This uses the same effect id as the toggle write. It changes only
                // notificationTime and leaves enabled as stored.
                queuedEffect(UPDATE_SETTINGS_EFFECT_ID) {
                    val settings = cgmSettingsProvider.cgmSettings.value.patternSettings
                    cgmSettingsProvider.setPatternsSettings(
                        settings.copy(
                            weeklySummary = settings.weeklySummary.copy(
                                notificationTime = this@reducerFor.action.time
                            ),
                        )
                    )
                }
                previousState.copy(weeklySummaryTime = action.time)
            }

            // State is returned unchanged. The picker is seeded with the time currently shown and
            // with the 24-hour format flag.
            reducerFor<Action.EditTime> {
                externalEffect(
                    ExternalEffect.ShowTimePicker(
                        is24HourFormat = resourceProvider.is24HourFormat(),
                        weeklySummaryTime = previousState.weeklySummaryTime
                    )
                )
                previousState
            }
        }.build()
    }

    /**
     * The toggle shows on only when all three checks pass. With enabled true but the Patterns
     * channel off, it shows off while the stored setting stays true.
     */
    private fun PatternWeeklySummary.getToggleState(): Boolean {
        return enabled
                && areNotificationsEnabled()
                && areNotificationsEnabled(CgmChannel.Patterns)
    }

    data class State(
        val isToggleEnabled: Boolean,
        val weeklySummaryTime: LocalTime,
    )

    sealed class Action {
        data class OnSettingsUpdated(val weeklySummarySettings: PatternWeeklySummary) : Action()
        data object ToggleWeeklySummary : Action()
        data class UpdateWeeklySummaryTime(val time: LocalTime) : Action()
        data object EditTime : Action()
    }

    sealed class ExternalEffect {
        data class ShowNotificationsOffDialog(val notificationsArgs: NotificationSettingArgs) : ExternalEffect()
        data class ShowTimePicker(val is24HourFormat: Boolean, val weeklySummaryTime: LocalTime) :
            ExternalEffect()
    }

    companion object {
        /**
         * This id is shared by the toggle and time writes.
         */
        private const val UPDATE_SETTINGS_EFFECT_ID = "UpdateSettings"
    }
}
