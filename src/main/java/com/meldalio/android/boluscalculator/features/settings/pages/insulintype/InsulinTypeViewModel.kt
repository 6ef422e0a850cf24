/*
 * Keeps the insulin type selection on a settings page in sync with the repository's local settings
 * and answers page validation requests for that page. Checking an item writes the chosen type to
 * the repository and leaves State unchanged. The repository's settings flow comes back as
 * SettingsUpdated, which is what puts the selection into State. Validation requests for this page
 * become RequestPageValidation, which marks the page valid when a type is selected and otherwise
 * shows the error view.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulintype

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinType
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.features.settings.model.PageCommand
import com.meldalio.android.boluscalculator.features.settings.model.SettingsPage
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class InsulinTypeViewModel(
    viewModelScope: ViewModelScope,
    bolusSettingsRepository: BolusSettingsRepository,
    pageValidator: BolusSettingsPageValidator,
) : StoreViewModel<InsulinTypeViewModel.Action, InsulinTypeViewModel.State> {

    /**
     * Compared against each incoming validation command in filterPage.
     */
    private val page: SettingsPage = SettingsPage.InsulinSelectionPage

    override val store: Store<Action, State> =
        InternalStoreBuilder<Action, State>(State()).apply {
            effectScope(viewModelScope)

            reducer {
                if (action is Action.ItemChecked) {
                    val scope = fork(action, previousState)
                    // Unchecking is ignored, so a selection is only replaced by checking another
                    // type.
                    if (scope.action.isChecked) {
                        bolusSettingsRepository.updateLocalSettings(
                            bolusSettingsRepository.localSettings().copy(
                                insulinType = scope.action.insulinType
                            )
                        )
                    }
                    // The new type reaches State only when localSettingsFlow emits it back as
                    // SettingsUpdated.
                    scope.previousState
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.RequestPageValidation) {
                    val scope = fork(action, previousState)
                    // Only a made selection reports the page as validated; with none, the
                    // validator gets no call.
                    if (scope.previousState.currentlySelectedInsulinType != null) {
                        pageValidator.validated(SettingsPage.InsulinSelectionPage)
                    }
                    // For example, a null selection gives errorViewDisplayed = true, while a later
                    // validation with a type selected sets it back to false.
                    scope.previousState.copy(
                        errorViewDisplayed = scope.previousState.currentlySelectedInsulinType == null
                    )
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.SettingsUpdated) {
                    val scope = fork(action, previousState)
                    // Null settings or a null insulinType keep the previous state, so an emission
                    // never clears an existing selection; a non-null type also hides any shown
                    // error.
                    scope.action.settings
                        ?.insulinType
                        ?.let {
                            scope.previousState.copy(
                                currentlySelectedInsulinType = it,
                                errorViewDisplayed = false,
                            )
                        } ?: scope.previousState
                } else {
                    previousState
                }
            }

            // Every local settings emission, null included, becomes a SettingsUpdated action.
            dispatchAll(
                bolusSettingsRepository.localSettingsFlow()
                    .map { Action.SettingsUpdated(it) }
            )

            // Requests for other pages are dropped, and the page value itself is discarded in
            // favour of RequestPageValidation.
            dispatchAll(
                pageValidator.requestedPageValidation()
                    .filterPage()
                    .map { Action.RequestPageValidation }
            )
        }.build()

    // Keeps only the validation requests that target this page.
    private fun Flow<PageCommand>.filterPage(): Flow<SettingsPage> {
        return mapNotNull { if (it == page) page else null }
    }

    /**
     * Starts with no type selected and the error view hidden.
     */
    data class State(
        val currentlySelectedInsulinType: InsulinType? = null,
        val errorViewDisplayed: Boolean = false,
    )

    sealed interface Action {

        data object RequestPageValidation : Action

        data class ItemChecked(
            val insulinType: InsulinType,
            val isChecked: Boolean,
        ) : Action

        /**
         * Nullable; the SettingsUpdated reducer treats null as no change.
         */
        data class SettingsUpdated(
            val settings: BolusCalculatorSettings.TransientBolusCalculatorSettings?,
        ) : Action

    }

}
