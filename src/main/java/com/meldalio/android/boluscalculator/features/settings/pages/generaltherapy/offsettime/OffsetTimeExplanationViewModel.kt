/*
 * Holds the state of the offset time explanation screen and switches it from its default texts to
 * the diagram once local settings report a blood sugar unit. An Initialize action starts watching
 * the stored unit. Each change comes back into the same store as a SettingsUpdated action, and the
 * second reducer then sets the drawable and three string ids. Initialize must be dispatched before
 * the state can leave its defaults.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime

import android.graphics.drawable.Drawable
import com.meldalio.android.boluscalculator.common.resources.R
import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.resources.strings.R as StringsR
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class OffsetTimeExplanationViewModel(
    viewModelScope: ViewModelScope,
    private val resourceProvider: ResourceProvider,
    settingsRepository: BolusSettingsRepository
) : StoreViewModel<OffsetTimeExplanationViewModel.Action, OffsetTimeExplanationViewModel.State> {

    /**
     * The store starts from State(), which has no drawable and the default string ids. Each of the
     * two reducers reacts to one action type.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)

        reducer {
            if (action is Action.Initialize) {
                // mapNotNull drops both missing settings and missing units before
                // distinctUntilChanged runs. So the units A, null, A, B dispatch only A and then
                // B. The collection runs in viewModelScope.
                fork(action, previousState).also {
                    // Forward every non-null blood sugar unit of the local settings as an action
                    settingsRepository.localSettingsFlow()
                        .mapNotNull { it?.bloodSugarUnit }
                        .distinctUntilChanged()
                        .onEach { this@OffsetTimeExplanationViewModel.dispatch(Action.SettingsUpdated(it)) }
                        .launchIn(viewModelScope)
                }.previousState
            } else {
                // Any other action leaves the state as it is.
                previousState
            }
        }

        reducer {
            if (action is Action.SettingsUpdated) {
                // The new values do not depend on the unit the action carries, so every update
                // sets the same drawable and string ids.
                fork(action, previousState).previousState.copy(
                    imageDrawable = resourceProvider.getDrawable(R.drawable.msbc_offset_time_diagram),
                    diagramHintText = StringsR.string.msbc_bolusCalculatorSettingsOffsetTimeExplanation_1,
                    diagramHintText2 = StringsR.string.msbc_bolusCalculatorSettingsOffsetTimeExplanation_2,
                    moreInfoTextView = StringsR.string.msbc_bolusCalculatorSettingsOffsetTimeExplanation_3,
                )
            } else {
                previousState
            }
        }
    }.build()


    /**
     * The text fields hold string resource ids, not text. The defaults stay until a
     * SettingsUpdated action replaces them.
     */
    data class State(
        val imageDrawable: Drawable? = null,
        val diagramHintText: Int = StringsR.string.msbc_bolusCalculatorGeneralSettingsOffsetTimeIllustrationExplanation_1b,
        val diagramHintText2: Int = StringsR.string.msbc_bolusCalculatorGeneralSettingsOffsetTimeIllustrationExplanation_2,
        val moreInfoTextView: Int = StringsR.string.msbc_bolusCalculatorGeneralSettingsOffsetTimeSelfTestInfo,
    )

    sealed interface Action {
        data class SettingsUpdated(val bloodSugarUnit: BloodSugarUnit) : Action

        // Starts the settings collection that feeds SettingsUpdated actions.
        data object Initialize : Action
    }
}
