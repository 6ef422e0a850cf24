/*
 * Runs the welcome settings page as a store whose state is always Unit, so its reducers only start
 * effects, emit external effects or call the page validator. OpenManual starts a keyed effect that
 * runs the show-manual use case and dispatches its Result back as ManualLoaded. A failed result
 * becomes an error dialog effect. StartSetup asks the validator to validate this page. The
 * validator's requests for this page come back into the store as RequestPageValidation, which
 * marks the page validated.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.welcome

import com.meldalio.android.boluscalculator.features.settings.model.PageCommand
import com.meldalio.android.boluscalculator.features.settings.model.SettingsPage
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator
import com.meldalio.android.boluscalculator.manual.ManualShareUseCase
import com.meldalio.android.boluscalculator.manual.MissingManualRendererException
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class WelcomePageViewModel(
    viewModelScope: ViewModelScope,
    private val showManual: ManualShareUseCase.Show,
    private val noPdfDetected: ManualShareUseCase.NoPdfDetected,
    private val ioError: ManualShareUseCase.IoError,
    private val pageValidator: BolusSettingsPageValidator,
) : ExternalEffectStoreViewModel<WelcomePageViewModel.Action, Unit, WelcomePageViewModel.ExternalEffect> {

    /**
     * This one page is both the page sent to the validator and the page incoming validation
     * commands are filtered against.
     */
    private val page = SettingsPage.WelcomePage

    override val store: ExternalEffectStore<Action, Unit, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, Unit, ExternalEffect>(Unit).apply {
            // Effects started by restartEffect run in the view model's scope.
            effectScope(viewModelScope)

            // Each reducer only handles its own action type and keeps the state otherwise
            reducer {
                val currentAction = action
                if (currentAction is Action.OpenManual) {
                    with(fork(currentAction, previousState)) {
                        // The use case's Result is dispatched whether it succeeded or failed, so
                        // that the ManualLoaded reducer decides whether a dialog is needed.
                        restartEffect("load_manual") {
                            dispatch(Action.ManualLoaded(showManual()))
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                val currentAction = action
                if (currentAction is Action.ManualLoaded) {
                    with(fork(currentAction, previousState)) {
                        // Only a failure produces output: a successful result emits nothing and
                        // keeps the Unit state.
                        val error = currentAction.result.exceptionOrNull()
                        if (error != null) {
                            // MissingManualRendererException gets the no-PDF dialog data, and any
                            // other throwable falls back to the IO error dialog.
                            val dialogData = when (error) {
                                is MissingManualRendererException -> noPdfDetected()
                                else -> ioError()
                            }

                            externalEffect(ExternalEffect.ShowManualErrorDialog(dialogData))
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                val currentAction = action
                if (currentAction is Action.StartSetup) {
                    with(fork(currentAction, previousState)) {
                        // Whatever requestPageValidation returns is this reducer's new state, so
                        // it must be the store's Unit state.
                        pageValidator.requestPageValidation(page)
                    }
                } else {
                    previousState
                }
            }

            reducer {
                val currentAction = action
                if (currentAction is Action.RequestPageValidation) {
                    with(fork(currentAction, previousState)) {
                        // Reached only through the flow dispatched below, so the page is marked
                        // validated only after the validator has asked for this page.
                        pageValidator.validated(page)
                        previousState
                    }
                } else {
                    previousState
                }
            }

            // Each validator request for this page becomes one RequestPageValidation action, and
            // requests for other pages are dropped by filterPage.
            dispatchAll(
                filterPage(pageValidator.requestedPageValidation())
                    .map { Action.RequestPageValidation }
            )
        }.build()

    private fun filterPage(pages: Flow<PageCommand>): Flow<SettingsPage> = pages.mapNotNull {
        // A command passes only when it equals this page, and it is emitted as the page itself.
        // Unequal commands map to null, which mapNotNull drops.
        if (it == page) page else null
    }

    sealed interface Action {
        data object OpenManual : Action
        data object StartSetup : Action

        // Internal
        data class ManualLoaded(val result: Result<*>) : Action
        data object RequestPageValidation : Action
    }

    sealed interface ExternalEffect {
        data class ShowManualErrorDialog(val dialogData: AlertDialogData) : ExternalEffect
    }
}
