/*
 * Runs the bolus calculator settings wizard as a reducer store: twelve reducers each handle one
 * Action and pass every other action through unchanged, and State extension helpers pick the page
 * and then recompute buttons and title. At build time, four outside flows are turned into actions
 * (SettingsUpdated, PageValidated, RestartFlow, SettingsFlowStateUpdated), so repository and
 * validator results come back through the store. Moving forward takes two steps: NextPage only
 * asks the validator, and the page advances when a PageValidated for the current page arrives.
 * Back presses end in an OnBackPressed external effect that says whether the setup differs from
 * the saved settings.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.android.boluscalculator.common.settings.api.BolusSettingsComparisonState
import com.meldalio.android.boluscalculator.common.settings.api.hasIntroPage
import com.meldalio.android.boluscalculator.common.settings.api.shouldShowReviewPage
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.StoredBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.TransientBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.core.extensions.areEqualToStored
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.common.settings.core.repository.SaveResult
import com.meldalio.android.boluscalculator.features.settings.model.GeneralTherapyPage
import com.meldalio.android.boluscalculator.features.settings.model.PageCommand
import com.meldalio.android.boluscalculator.features.settings.model.SettingsPage
import com.meldalio.android.boluscalculator.features.settings.model.SubPageCommand
import com.meldalio.android.boluscalculator.features.settings.model.defaultPages
import com.meldalio.android.boluscalculator.features.settings.model.track
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator
import com.meldalio.android.boluscalculator.features.settings.state.SettingsFlowRestartController
import com.meldalio.android.boluscalculator.features.settings.state.SettingsFlowStateHolder
import com.meldalio.android.boluscalculator.tracking.Track
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The repository holds local and saved settings, the validator answers validation and change
 * requests through its flows, and the flow state holder supplies scroll and "contains values"
 * flags read by the button rules.
 */
class BolusCalculatorSettingsViewModel(
    private val viewModelScope: ViewModelScope,
    private val bolusSettingsRepository: BolusSettingsRepository,
    private val pageValidator: BolusSettingsPageValidator,
    private val settingsFlowStateHolder: SettingsFlowStateHolder,
    private val settingsFlowRestartController: SettingsFlowRestartController,
    private val resourceProvider: ResourceProvider,
) : ExternalEffectStoreViewModel<
    BolusCalculatorSettingsViewModel.Action,
    BolusCalculatorSettingsViewModel.State,
    BolusCalculatorSettingsViewModel.ExternalEffect>
{

    /**
     * Four of these actions are produced only by the dispatchAll flows below, and
     * OnBackPressedInTimeDependantSettings is dispatched from hasUserChangedSomething. The
     * remaining actions must be dispatched by callers of the store.
     */
    sealed interface Action {
        /**
         * Handling refills availablePages with defaultPages and loads the initial settings;
         * skipReviewPage set to true always leads to the settings flow rather than the review
         * page.
         */
        data class Init(
            val intentSettings: TransientBolusCalculatorSettings,
            val skipReviewPage: Boolean,
            val isPaediatricFeatureEnabled: Boolean,
        ) : Action
        data class EnterSubPage(val page: SubPageCommand) : Action
        /**
         * Carries the answer of a time dependant page, and its reducer turns it straight into the
         * OnBackPressed external effect.
         */
        data class OnBackPressedInTimeDependantSettings(val hasChanged: Boolean) : Action
        /**
         * The reducer compares pageCommand with both currentPage and currentSubFlowPage to decide
         * between advancing and closing a sub page.
         */
        data class PageValidated(val pageCommand: PageCommand) : Action
        data class SettingsUpdated(val settings: TransientBolusCalculatorSettings) : Action

        /**
         * Dispatched from the flow state of the [SettingsFlowStateHolder]
         */
        data class SettingsFlowStateUpdated(val settingsFlowState: SettingsFlowStateHolder.SettingsFlowState) : Action

        data object NextPage : Action
        data object PreviousPage : Action
        data object SetTitle : Action
        data object RestartFlow : Action
        data object SaveSettings : Action
        data object OnBackPressed : Action
    }

    sealed interface ExternalEffect {
        /**
         * hasSetupChanged is true when the local settings differ from the saved ones, or when a
         * time dependant page reports a change for the page being left.
         */
        data class OnBackPressed(val hasSetupChanged: Boolean) : ExternalEffect
    }

    /**
     * currentPageIndex is -1 on the welcome page and 10 on the summary or review page, otherwise
     * an index into availablePages. availablePages is a mutable list, and since data class copy is
     * shallow, every copied State shares the same list instance. settingsToBeStored is filled only
     * after a successful save.
     */
    data class State(
        val title: String? = null,
        val navigationIconMode: NavigationIconMode = NavigationIconMode.Cross,
        val availablePages: ArrayList<SettingsPage> = arrayListOf(),
        val hasIntroPage: Boolean = false,
        val currentPageIndex: Int = -1,
        val currentPage: SettingsPage = SettingsPage.WelcomePage,
        val currentSubFlowPage: SubPageCommand? = null,
        val isSaveButtonVisible: Boolean = false,
        val isSaveButtonActivated: Boolean = true,
        val isNextButtonVisible: Boolean = true,
        val isNextButtonActivated: Boolean = true,
        val isPreviousButtonVisible: Boolean = true,
        val settingsToBeStored: StoredBolusCalculatorSettings? = null
    )

    /**
     * setTitle picks BackArrow while a sub page is open on a non-welcome page, and Cross in every
     * other case.
     */
    enum class NavigationIconMode {
        BackArrow,
        Cross
    }

    override val store: ExternalEffectStore<Action, State, ExternalEffect>

    /**
     * Kept outside State, so updating it does not emit a state by itself; the SettingsUpdated
     * reducer recomputes the next button right after storing it. It stays null until the
     * repository emits a non-null value, and while null the insulin and general therapy pages keep
     * Next disabled.
     */
    private var localSettings: TransientBolusCalculatorSettings? = null

    init {
        // Every reducer first checks the action type, so an action that no reducer matches leaves
        // the state unchanged.
        store = InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).apply {
            effectScope(viewModelScope)

            reducer {
                if (action is Action.Init) {
                    with(fork(action, previousState)) {
                        // Cleared before refilling so that a repeated Init does not append
                        // defaultPages twice; the list is changed in place, and that change is
                        // seen by every State copy.
                        previousState.availablePages.apply {
                            clear()
                            addAll(defaultPages)
                        }
                        // The initial page is chosen first, then tracked, and the title is
                        // computed last so it matches the chosen page.
                        previousState.loadSettingsInitialState(action.intentSettings, action.skipReviewPage)
                            .trackCurrentPage()
                            .setTitle()
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.EnterSubPage) {
                    with(fork(action, previousState)) {
                        // A sub page opened while the welcome page is current keeps the welcome
                        // title and the Cross icon, because setTitle checks the page before the
                        // sub page.
                        previousState.copy(currentSubFlowPage = action.page).setTitle()
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.NextPage) {
                    with(fork(action, previousState)) {
                        // The state is left unchanged here; the validator later emits the page
                        // through validatedPage, and only the PageValidated reducer calls
                        // nextPage.
                        pageValidator.requestPageValidation(previousState.currentPage)
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.PreviousPage) {
                    with(fork(action, previousState)) {
                        // Going back needs no validation, but pages flagged with
                        // requestSaveUponLeave ask the validator to save first.
                        previousState.previousPage()
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.SetTitle) {
                    with(fork(action, previousState)) {
                        previousState.setTitle()
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.RestartFlow) {
                    with(fork(action, previousState)) {
                        previousState.restartFlow()
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.SaveSettings) {
                    with(fork(action, previousState)) {
                        // On success the saved settings are put into State; on error the failure
                        // is tracked and the state is kept as it was.
                        val result = bolusSettingsRepository.saveLocalSetting()
                        when (result) {
                            is SaveResult.Success -> {
                                previousState.copy(settingsToBeStored = result.savedSettings)
                            }
                            is SaveResult.Error -> {
                                Track.Errors.triedToSaveInvalidSettings(result.error)
                                previousState
                            }
                        }
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.OnBackPressed) {
                    with(fork(action, previousState)) {
                        // Copied to a local so it can be smart cast. With a sub page open, the
                        // back press only requests validation, and the sub page is closed later
                        // when PageValidated for it arrives.
                        val currentSubFlowPage = previousState.currentSubFlowPage
                        if (currentSubFlowPage != null) {
                            pageValidator.requestPageValidation(currentSubFlowPage)
                        } else {
                            hasUserChangedSomething()
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.OnBackPressedInTimeDependantSettings) {
                    with(fork(action, previousState)) {
                        // The state stays the same; only the effect reports the result that the
                        // time dependant page delivered asynchronously.
                        externalEffect(ExternalEffect.OnBackPressed(hasSetupChanged = action.hasChanged))
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.PageValidated) {
                    with(fork(action, previousState)) {
                        val pageCommand = action.pageCommand
                        when {
                            // A validated current page advances the wizard, and a validated sub
                            // page closes with hasSetupChanged false and restores the setup title.
                            // A command that matches neither, such as a late answer after the page
                            // changed, is ignored.
                            pageCommand == previousState.currentPage -> previousState.nextPage()
                            pageCommand == previousState.currentSubFlowPage -> {
                                externalEffect(ExternalEffect.OnBackPressed(hasSetupChanged = false))
                                previousState.copy(currentSubFlowPage = null).setTitle()
                            }
                            else -> previousState
                        }
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.SettingsUpdated) {
                    with(fork(action, previousState)) {
                        // Stored before updateNextButton runs, because that helper reads the field
                        // and not the action.
                        localSettings = action.settings
                        previousState.updateNextButton()
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.SettingsFlowStateUpdated) {
                    with(fork(action, previousState)) {
                        // Visibility and activation rules are recomputed from the holder's current
                        // value, which they read directly.
                        previousState.updateButtonVisibilities()
                            .updateNextButton()
                            .updateSaveButton()
                    }
                } else {
                    previousState
                }
            }

            // mapNotNull drops null emissions, so the flow never resets localSettings to null.
            dispatchAll(
                bolusSettingsRepository.localSettingsFlow()
                    .mapNotNull { it }
                    .map { Action.SettingsUpdated(it) }
            )

            // Completes the two-step navigation started by NextPage and by back presses on sub
            // pages.
            dispatchAll(
                pageValidator.validatedPage()
                    .map { Action.PageValidated(it) }
            )

            // Each restart emission jumps to the first page of the flow.
            dispatchAll(
                settingsFlowRestartController.restartFlow
                    .map { Action.RestartFlow }
            )

            dispatchAll(
                settingsFlowStateHolder.settingsFlowState
                    .map { Action.SettingsFlowStateUpdated(it) }
            )
        }.build()
    }

    /**
     * The flow state holder is reset before the repository compares the intent settings with the
     * stored ones, and hasIntroPage is taken from that comparison.
     */
    private fun State.loadSettingsInitialState(
        intentSettings: TransientBolusCalculatorSettings,
        skipReviewPage: Boolean,
    ): State {
        settingsFlowStateHolder.reset()
        val result: BolusSettingsComparisonState = bolusSettingsRepository.loadInitialSettings(intentSettings)
        val nextState = copy(
            hasIntroPage = result.hasIntroPage,
        )

        // With skipReviewPage false and a comparison that asks for review, the review page opens
        // at index 10; in every other case the settings flow starts.
        return if (!skipReviewPage && result.shouldShowReviewPage) {
            nextState.setupReviewFlow()
        } else {
            nextState.setupSettingsFlow()
        }
    }

    /**
     * Example with five pages: on the welcome page with an intro, Next goes to index 0; from index
     * 2 it goes to 3; from index 4, the last one, it goes to the summary at index 10; on the
     * summary it stays. A page not in availablePages gives indexOf -1, so setPageTo(0) is called.
     * last() throws on an empty list.
     */
    private fun State.nextPage(): State = with(this) {
        when {
            // from welcome page, go to first page of settings flow
            this.currentPage == SettingsPage.WelcomePage && this.hasIntroPage ->
                setPageTo(0)
            // from summary page, do nothing.
            this.currentPage == SettingsPage.SettingsSummaryView -> this
            // from last page of settings flow, go to summary page
            this.currentPage == this.availablePages.last() ->
                setCurrentPage(
                    index = INDEX_OF_SUMMARY_PAGE,
                    page = SettingsPage.SettingsSummaryView
                )
            // from every other page, go to the next one.
            else ->
                setPageTo(availablePages.indexOf(currentPage) + 1)
        }
    }.trackCurrentPage()

    private fun State.previousPage(): State = with(this) {
        // The save request goes out before the page changes, while currentPage is still the page
        // being left.
        if (currentPage.requestSaveUponLeave) {
            pageValidator.requestSave(currentPage)
        }

        when {
            // back to the welcome page
            hasIntroPage && currentPageIndex <= 0 ->
                setCurrentPage(
                    index = -1,
                    page = SettingsPage.WelcomePage,
                )
            // back to the last page of the settings flow
            currentPage == SettingsPage.SettingsSummaryView ->
                setPageTo(availablePages.indices.last)
            // back to the previous page
            else ->
                setPageTo(availablePages.indexOf(currentPage) - 1)
        }
    }.trackCurrentPage()

    /**
     * Always lands on index 0, even when an intro page exists.
     */
    private fun State.restartFlow(): State = with(this) {
        setPageTo(0)
            .trackCurrentPage()
    }

    /**
     * Every page change passes through here, so buttons and title never lag behind the page.
     * Clearing hasIntroPage on the summary lasts after leaving it: when the user later goes back
     * to index 0, the previous button hides and Previous no longer reaches the welcome page.
     */
    private fun State.setCurrentPage(
        index: Int,
        page: SettingsPage,
    ): State = copy(
        currentPageIndex = index,
        currentPage = page,
    )
        // On the summary page the welcome page is not taken into account
        .let { if (page == SettingsPage.SettingsSummaryView) it.copy(hasIntroPage = false) else it }
        .updateSaveButton()
        .updateNextButton()
        .updateButtonVisibilities()
        .setTitle()

    private fun State.setPageTo(
        index: Int
    ): State {
        // Example with six pages: 9 is clamped to 5 and -1 to 0. With an empty list the result is
        // -1, and the lookup below throws.
        val calculatedIndex = when {
            // if lower than 0, we move to the first page of the flow
            index < 0 -> 0
            // if beyond the number of pages, move to the last one
            index >= availablePages.size -> availablePages.size - 1
            else -> index
        }
        val calculatedPage = availablePages[calculatedIndex]
        return setCurrentPage(index = calculatedIndex, page = calculatedPage)
    }

    /**
     * The review page uses the summary index directly, without the clamping in setPageTo.
     */
    private fun State.setupReviewFlow(): State {
        return setCurrentPage(
            index = INDEX_OF_SUMMARY_PAGE,
            page = SettingsPage.SettingsReviewView
        )
    }

    private fun State.setupSettingsFlow(): State {
        // Without an intro, the flow starts at the insulin selection page; if that page were
        // missing, indexOf would return -1 and be stored unchanged.
        return if (hasIntroPage) {
            setCurrentPage(
                index = INDEX_OF_WELCOME_PAGE,
                page = SettingsPage.WelcomePage
            )
        } else {
            setCurrentPage(
                page = SettingsPage.InsulinSelectionPage,
                index = availablePages.indexOf(SettingsPage.InsulinSelectionPage)
            )
        }
    }

    /**
     * Only the welcome page has no title, and it keeps that even when currentSubFlowPage is set.
     */
    private fun State.setTitle(): State {
        return when (currentPage) {
            SettingsPage.WelcomePage -> copy(
                title = null,
                navigationIconMode = NavigationIconMode.Cross,
            )
            else -> {
                currentSubFlowPage?.let {
                    copy(
                        title = getSubFlowTitle(it),
                        navigationIconMode = NavigationIconMode.BackArrow
                    )
                } ?: copy(
                    title = resourceProvider.getString(R.string.msbc_bolusCalculatorSettingsStepTitleSetup),
                    navigationIconMode = NavigationIconMode.Cross
                )
            }
        }
    }

    /**
     * Carb recommendation uses its own string, and every other sub page uses the title resource it
     * carries.
     */
    private fun State.getSubFlowTitle(subPageCommand: SubPageCommand): String = when (subPageCommand) {
        GeneralTherapyPage.CarbRecommendation ->
            resourceProvider.getString(R.string.msbc_bolusCalculatorCarbRecommendation)
        else -> resourceProvider.getString(subPageCommand.titleResId)
    }

    /**
     * Returns the same instance; tracking is the only side effect.
     */
    private fun State.trackCurrentPage(): State = apply {
        currentPage.track()
    }

    /**
     * Example with six pages: Save shows only at index 5, where Next is hidden. On the general
     * therapy page, Next instead follows the scroll flag. Previous shows past index 0 or whenever
     * an intro page can be returned to.
     */
    private fun State.updateButtonVisibilities(): State = copy(
        isSaveButtonVisible = this.currentPageIndex == this.availablePages.size - 1,
        isNextButtonVisible = when (currentPage) {
            SettingsPage.GeneralTherapySettingsPage -> settingsFlowStateHolder.settingsFlowState.value.isGeneralTherapyPageScrolled
            else -> this.currentPageIndex != this.availablePages.size - 1
        },
        isPreviousButtonVisible = this.currentPageIndex > 0 || this.hasIntroPage,
    )

    /**
     * Next is disabled on insulin selection until an insulin type is set, on general therapy until
     * a diabetes type is set, and on correction settings until the flow state reports values.
     */
    private fun State.updateNextButton(): State = copy(
        isNextButtonActivated = when (currentPage) {
            SettingsPage.InsulinSelectionPage -> localSettings?.insulinType != null
            SettingsPage.GeneralTherapySettingsPage -> localSettings?.diabetesType != null
            SettingsPage.InsulinCorrectionSettingsPage -> settingsFlowStateHolder.settingsFlowState.value.doesICFScreenContainValues
            else -> true
        }
    )

    /**
     * Only the carbs ratio page can disable Save, which happens while its screen reports no
     * values.
     */
    private fun State.updateSaveButton(): State = copy(
        isSaveButtonActivated = when (currentPage) {
            SettingsPage.InsulinCarbsRatioSettingsPage -> settingsFlowStateHolder.settingsFlowState.value.doesCIRScreenContainValues
            else -> true
        }
    )

    /**
     * Produces exactly one OnBackPressed outcome: false when nothing is saved yet; false when the
     * local settings equal the saved ones on ordinary pages; deferred to the page's own report on
     * the three time dependant pages; true otherwise, including when localSettings is null but
     * saved settings exist.
     */
    private fun ReductionScope<Action.OnBackPressed, Action, State, ExternalEffect>.hasUserChangedSomething() {
        val savedSettings = bolusSettingsRepository.getSavedSettings()
        val currentPage = previousState.currentPage

        val needsTimeDependantCheck =
            currentPage == SettingsPage.InsulinCarbsRatioSettingsPage ||
                currentPage == SettingsPage.BloodGlucoseTargetSettingsPage ||
                currentPage == SettingsPage.InsulinCorrectionSettingsPage

        when {
            savedSettings == null -> externalEffect(
                ExternalEffect.OnBackPressed(
                    hasSetupChanged = false
                )
            )
            localSettings?.areEqualToStored(savedSettings) == true -> {
                if (needsTimeDependantCheck) {
                    // the time dependant pages report their changes asynchronously
                    viewModelScope.launch {
                        // A report for another page, or one with changed false, becomes hasChanged
                        // false. After the first emission is dispatched, the enclosing launch is
                        // cancelled, which also ends the collector, so only one answer is used.
                        // The collector is launched before the request below is sent.
                        pageValidator.hasTimeDependantPageChanged()
                            .map { (page, changed) -> page == currentPage && changed }
                            .onEach { hasChanged ->
                                dispatch(Action.OnBackPressedInTimeDependantSettings(hasChanged))
                                this@launch.cancel()
                            }
                            .launchIn(this)
                        pageValidator.requestHasTimeDependantPageChanged(currentPage)
                    }
                } else {
                    externalEffect(
                        ExternalEffect.OnBackPressed(
                            hasSetupChanged = false
                        )
                    )
                }
            }
            else -> externalEffect(ExternalEffect.OnBackPressed(hasSetupChanged = true))
        }

    }

    internal companion object {
        /**
         * Both the summary and the review pages use index 10, and the welcome index -1 matches the
         * default currentPageIndex in State.
         */
        const val INDEX_OF_SUMMARY_PAGE = 10
        private const val INDEX_OF_WELCOME_PAGE = -1
    }
}
