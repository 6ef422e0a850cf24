/*
 * Backs a screen explaining meal rise by turning the stored bolus settings into a diagram image,
 * an explanatory text and an example text chosen by blood sugar unit. The store holds two reducers
 * that each check the action type and return the previous state for any other action. Initialize
 * starts collecting the local settings flow, and each emitted value is dispatched back into the
 * store as UiRefresh, which builds the new State. The state stays empty until a first UiRefresh,
 * so Initialize must be dispatched before the screen has content.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise

import android.graphics.drawable.Drawable
import com.meldalio.android.boluscalculator.common.resources.R
import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import com.meldalio.android.boluscalculator.common.resources.strings.R as StringsR

class MealRiseExplanationViewModel(
    viewModelScope: ViewModelScope,
    private val resourceProvider: ResourceProvider,
    bolusSettingsRepository: BolusSettingsRepository
) : StoreViewModel<MealRiseExplanationViewModel.Action, MealRiseExplanationViewModel.State> {

    /**
     * Every field defaults to null, which is what the screen holds before any settings value has
     * arrived.
     */
    data class State(
        val imageDrawable: Drawable? = null,
        val diagramExplanationTopTextView: String? = null,
        val exampleText: String? = null
    )

    sealed interface Action {

        data object Initialize : Action

        data class UiRefresh(
            val settings: BolusCalculatorSettings.TransientBolusCalculatorSettings
        ) : Action
    }

    /**
     * Kept so that a repeated Initialize can cancel the earlier collection instead of running two
     * side by side.
     */
    private var settingsJob: Job? = null

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)

        // Starts listening to the local settings and refreshes the UI on every non-null value
        reducer {
            if (action is Action.Initialize) {
                // Every Initialize replaces the previous collection in viewModelScope; the new one
                // runs until that scope ends or the next Initialize. Null settings are skipped, and
                // an equal consecutive value causes no refresh.
                settingsJob?.cancel()
                // Each settings value goes back through this view model's own dispatch, so it
                // reaches the reducers as a UiRefresh action.
                settingsJob = bolusSettingsRepository.localSettingsFlow()
                    .mapNotNull { it }
                    .distinctUntilChanged()
                    .onEach { settings ->
                        this@MealRiseExplanationViewModel.dispatch(Action.UiRefresh(settings))
                    }
                    .launchIn(viewModelScope)
            }
            // Initialize never changes the state itself; content only appears once the collected
            // flow produces a UiRefresh.
            previousState
        }

        reducer {
            // Copying the action into a local value lets the type check smart-cast it, so
            // refresh.settings can be read.
            val refresh = action
            if (refresh is Action.UiRefresh) {
                // The image and the first text do not depend on the settings, so a refresh with a
                // changed unit only alters exampleText.
                previousState.copy(
                    imageDrawable = resourceProvider.getDrawable(R.drawable.msbc_meal_rise_diagram),
                    diagramExplanationTopTextView = resourceProvider.getString(StringsR.string.msbc_bolusCalculatorSettingsMealRiseExplanation_1),
                    exampleText = if (refresh.settings.bloodSugarUnit == BloodSugarUnit.MG_DL) {
                        // Only MG_DL selects this text; every other unit falls through to the mmol
                        // variant.
                        resourceProvider.getString(StringsR.string.msbc_bolusCalculatorSettingsMealRiseExplanation_2)
                    } else {
                        resourceProvider.getString(StringsR.string.msbc_bolusCalculatorSettingsMealRiseExplanation_2_mmol)
                    }
                )
            } else {
                previousState
            }
        }
    }.build()

}
