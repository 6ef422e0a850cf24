/*
 * Runs a paged settings flow through a reducer store. The page factory builds the pages, and each
 * action either moves the page index or ends the flow. Once a move, save or cancel sets
 * isNavigating, every later move, save and cancel is ignored until NavigationCompleted clears the
 * flag. A flow of enabled features decides whether cancelling is allowed. Save writes the Savable
 * pages, marks settings complete in user preferences, runs the post-save hooks and closes through
 * the args callback. Cancel marks the flow dismissed and closes the same way.
 */
package com.meldalio.logbook.feature.simplifiedsettings

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.builder.store
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.targetrange.SelectedGlucoseUnitStore
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Page
import com.meldalio.logbook.feature.simplifiedsettings.page.common.PostSaveAction
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Savable
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Validatable
import com.meldalio.logbook.feature.simplifiedsettings.store.SimplifiedSettingsDismissedStore
import kotlinx.coroutines.flow.map

class SimplifiedSettingsViewModel(
    viewModelScope: ViewModelScope,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<SimplifiedSettingsScreen.Args>,
    pageFactory: SimplifiedSettingsPageFactory,
    selectedGlucoseUnitStore: SelectedGlucoseUnitStore,
    private val userPreferences: UserPreferences,
    private val tracking: SimplifiedSettingsTracking,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val dismissingStore: SimplifiedSettingsDismissedStore,
) : StoreViewModel<SimplifiedSettingsViewModel.Action, SimplifiedSettingsViewModel.State> {

    /**
     * Init is dispatched once by dispatchInitial, and SimplifiedSettingsMandatoryFeatureUpdated
     * comes from the enabled-features flow. The other actions arrive from outside the store.
     */
    sealed interface Action {
        data object Init : Action
        data object NextPage : Action
        data object PreviousPage : Action
        data object Cancel : Action
        data object Save : Action
        data object NavigationCompleted : Action
        data class SimplifiedSettingsMandatoryFeatureUpdated(val isMandatory: Boolean) : Action
    }

    /**
     * currentPageIndex must stay inside the bounds of pages, because currentPage indexes pages
     * directly and throws on an empty list.
     */
    data class State(
        val pages: List<Page>,
        val currentPageIndex: Int = 0,
        val canCancelSimplifiedSettings: Boolean = false,
        val hasMoreOnboardingSteps: Boolean = false,
        val isNavigating: Boolean = false,
    ) {
        val currentPage: Page get() = pages[currentPageIndex]
        val isLastPage: Boolean get() = currentPageIndex == pages.lastIndex
        val isFirstPage: Boolean get() = currentPageIndex == 0

        /**
         * A Validatable page passes only when isValid() holds exactly true. A null value counts as
         * invalid, and pages that are not Validatable always pass.
         */
        val canProceed: Boolean
            get() {
                if (isNavigating) return false
                val page = currentPage
                return when (page) {
                    is Validatable -> page.isValid().value == true
                    else -> true
                }
            }
    }

    /**
     * This is a getter, so each use asks the provider again instead of holding on to one Args
     * instance.
     */
    private val args get() = destinationArgsProvider.get()

    /**
     * Kotlin runs initializers in declaration order, so the unit is reset before the store below
     * creates the pages.
     */
    init {
        selectedGlucoseUnitStore.resetToPersistedUnit()
    }

    override val store: Store<Action, State> = store(
        State(
            pages = pageFactory.createPages(),
            currentPageIndex = 0,
            hasMoreOnboardingSteps = destinationArgsProvider.get().hasMoreOnboardingSteps,
        )
    ) {
        effectScope(viewModelScope)

        dispatchInitial(Action.Init)
        // Every emission of enabled features becomes an action. When SIMPLIFIED_SETTINGS_MANDATORY
        // is present, canCancelSimplifiedSettings is set to false.
        dispatchAll(
            enabledFeatureProvider.enabledFeatures
                .map { features -> features.contains(EnabledFeature.SIMPLIFIED_SETTINGS_MANDATORY) }
                .map { isMandatory -> Action.SimplifiedSettingsMandatoryFeatureUpdated(isMandatory) }
        )

        // Init only reports tracking events and returns the state unchanged.
        reducerFor<Action.Init> {
            tracking.init(SIMPLIFIED_SETTINGS_FEATURE, false)
            tracking.displayed()
            previousState
        }

        reducerFor<Action.SimplifiedSettingsMandatoryFeatureUpdated> {
            previousState.copy(canCancelSimplifiedSettings = !action.isMandatory)
        }

        reducerFor<Action.NextPage> {
            if (!previousState.canProceed) return@reducerFor previousState

            tracking.nextPage(previousState.currentPage)
            // The index is clamped to the last page. With 3 pages at index 2, nextIndex stays 2,
            // but the page is still tracked and isNavigating is still set.
            val nextIndex = minOf(previousState.currentPageIndex + 1, previousState.pages.lastIndex)
            previousState.copy(currentPageIndex = nextIndex, isNavigating = true)
        }

        reducerFor<Action.PreviousPage> {
            if (previousState.isNavigating) return@reducerFor previousState
            tracking.previousPage(previousState.currentPage)
            // The index is clamped at 0. On the first page the index stays 0, yet isNavigating is
            // still set and has to be cleared by NavigationCompleted.
            val previousIndex = maxOf(previousState.currentPageIndex - 1, 0)
            previousState.copy(currentPageIndex = previousIndex, isNavigating = true)
        }

        // Save depends only on canProceed and does not check isLastPage.
        reducerFor<Action.Save> {
            if (!previousState.canProceed) return@reducerFor previousState
            tracking.nextPage(previousState.currentPage)
            tracking.saved()
            // The settings are saved synchronously inside the reducer, before onClose is called.
            saveSettingsAndMarkCompleted()
            args.onClose()
            previousState.copy(isNavigating = true)
        }

        reducerFor<Action.Cancel> {
            if (previousState.isNavigating) return@reducerFor previousState
            tracking.canceled(previousState.currentPage)
            // The dismissal flag is written before the screen is closed.
            dismissingStore.isDismissed = true
            args.onClose()
            previousState.copy(isNavigating = true)
        }

        // No other action resets isNavigating. Without it, NextPage, PreviousPage, Save and Cancel
        // all stay ignored.
        reducerFor<Action.NavigationCompleted> {
            previousState.copy(isNavigating = false)
        }
    }

    /**
     * Each Savable page saves first. Then the completion flag is written and saveBlocking is
     * called, so every PostSaveAction hook runs only after the preferences have been written.
     */
    private fun saveSettingsAndMarkCompleted() {
        state.value.pages.filterIsInstance<Savable>().forEach(Savable::save)

        userPreferences.setValue(UserPreferenceKey.FULL_SETTINGS_COMPLETED, true)
        userPreferences.saveBlocking()

        state.value.pages.forEach { page ->
            if (page is PostSaveAction) {
                page.onPostSave()
            }
        }
    }

    companion object {
        /**
         * This value is passed to tracking.init as the feature name.
         */
        const val SIMPLIFIED_SETTINGS_FEATURE = "full_settings"
    }
}
