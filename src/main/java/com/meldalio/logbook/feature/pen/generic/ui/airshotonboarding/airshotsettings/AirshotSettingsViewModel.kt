/*
 * Holds the airshot threshold screen state in a store: a hint text and the currently selected
 * threshold value. The starting selection is read from the helper when the view model is built.
 * SelectOption only replaces the selection. Confirm stores that selection through the helper and
 * then calls the screen's onConfirm callback. The screen mode in the args decides whether the
 * helper persists or caches the value, both when reading the start value and when confirming.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings

import android.text.SpannedString
import androidx.compose.ui.text.AnnotatedString
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper
import com.meldalio.logbook.common.pen.api.AirshotSettingScreenMode
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.base.text.toAnnotatedString

class AirshotSettingsViewModel(
    viewModelScope: ViewModelScope,
    resourceProvider: ResourceProvider,
    private val airshotOnboardingHelper: AirshotOnboardingHelper,
    private val argsProvider: ComposeDestinationArgsProvider<AirshotSettingsScreen.Args>,
) : StoreViewModel<AirshotSettingsViewModel.Action, AirshotSettingsViewModel.State> {

    /**
     * The initial state is computed during construction, so getSelectedOption calls the helper and
     * reads args right away. Args must therefore be available before the view model exists.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            hint = SpannedString.valueOf(resourceProvider.getMarkdown(R.string.penSettings_wouldYouLike_description))
                .toAnnotatedString(),
            selectedOption = getSelectedOption(),
        )
    ).apply {
        // The effect scope is set before the reducers, and effects such as the one in Confirm are
        // tied to viewModelScope.
        effectScope(viewModelScope)

        reducerFor<Action.SelectOption> {
            // Any Int is accepted here. Values not in SETTING_OPTIONS are rejected only later, by
            // confirmSelectedOption.
            previousState.copy(selectedOption = action.value)
        }

        reducerFor<Action.Confirm> {
            // onConfirm runs only if confirmSelectedOption returns. A selection of NO_VALUE (-1)
            // throws first, so the callback is skipped.
            immediateEffect {
                confirmSelectedOption(previousState.selectedOption)
                args.onConfirm()
            }
            // Confirm leaves the state unchanged and only triggers the side effect.
            previousState
        }
    }.build()

    /**
     * Checks the option against the values in SETTING_OPTIONS, then routes it by mode. For
     * example, option 2 in Caching mode calls cacheAutomaticMarkingThreshold(2), while option 5
     * reaches the throw.
     */
    private fun confirmSelectedOption(option: Int) {
        if (SETTING_OPTIONS.any { it.value == option }) {
            when (args.mode) {
                AirshotSettingScreenMode.Persistent -> {
                    airshotOnboardingHelper.confirmAutomaticMarkingThreshold(option)
                }

                AirshotSettingScreenMode.Caching -> {
                    airshotOnboardingHelper.cacheAutomaticMarkingThreshold(option)
                }
            }
            return
        }
        throw IllegalArgumentException("Tying to confirm non-existent airshot setting $option")
    }

    /**
     * Uses the same Persistent/Caching split as confirmSelectedOption. Caching mode uses the
     * helper's cached-or-confirmed lookup.
     */
    private fun getSelectedOption(): Int {
        return when (args.mode) {
            AirshotSettingScreenMode.Persistent -> {
                airshotOnboardingHelper.retrieveConfirmedAutomaticMarkingThreshold()
            }

            AirshotSettingScreenMode.Caching -> {
                airshotOnboardingHelper.retrieveCachedOrConfirmedAutomaticMarkingThreshold()
            }
        }
    }

    /**
     * Re-read from the provider on every access and never stored in the view model.
     */
    internal val args: AirshotSettingsScreen.Args
        get() = argsProvider.get()

    sealed interface Action {
        data class SelectOption(val value: Int) : Action
        data object Confirm : Action
    }

    data class State(
        val hint: AnnotatedString,
        val selectedOption: Int = NO_VALUE,
        val options: List<AirshotSetting> = SETTING_OPTIONS,
    )

    /**
     * description is a string resource id shown for the option; value is the threshold handed to
     * the helper.
     */
    data class AirshotSetting(
        val description: Int,
        val value: Int,
    )

    companion object {
        /**
         * Lies outside the option values 0 to 3, so it matches no option.
         */
        const val NO_VALUE = -1

        /**
         * Only the values 0, 1, 2 and 3 in this list pass the check in confirmSelectedOption.
         */
        internal val SETTING_OPTIONS = listOf(
            AirshotSetting(R.string.penSettings_automaticAirshots_dontMark, 0),
            AirshotSetting(R.string.penSettings_automaticAirshots_markUpTo1, 1),
            AirshotSetting(R.string.penSettings_automaticAirshots_markUpTo2, 2),
            AirshotSetting(R.string.penSettings_automaticAirshots_markUpTo3, 3),
        )
    }
}
