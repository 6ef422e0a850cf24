/*
 * Backs the settings summary page by turning the locally stored bolus settings into display
 * strings, exporting those settings as a PDF for sharing, opening the user manual and restarting
 * the settings flow. Each reducer in the store handles one Action type and leaves State unchanged
 * for all others. Slow or I/O work runs in effects that report back by dispatching a follow-up
 * action, so every state change still happens in a reducer. The export chain is ForwardSummary,
 * then PdfExported (state holds the file), then ShareDialogShown (file cleared). Init should come
 * before OpenManual so the tracked manual source reflects the review flag.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.summary

import com.meldalio.android.boluscalculator.common.settings.api.BolusSettingsComparisonState
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit
import com.meldalio.android.boluscalculator.common.settings.core.formatter.BolusCalculatorSettingsFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulincorrection.InsulinCorrectionFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.targetrange.TargetRangeFormatter
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.common.sharesettings.BolusSettingsShare
import com.meldalio.android.boluscalculator.common.sharesettings.repository.SummaryFile
import com.meldalio.android.boluscalculator.features.settings.state.SettingsFlowRestartController
import com.meldalio.android.boluscalculator.manual.ManualShareUseCase
import com.meldalio.android.boluscalculator.manual.MissingManualRendererException
import com.meldalio.android.boluscalculator.tracking.Track
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

/**
 * Only bolusSettingsRepository, viewModelScope and dispatcherProvider are plain constructor
 * parameters; they are used while building the store and are not kept as fields.
 */
class SummaryPageViewModel(
    viewModelScope: ViewModelScope,
    bolusSettingsRepository: BolusSettingsRepository,
    dispatcherProvider: DispatcherProvider,
    private val restartController: SettingsFlowRestartController,
    private val carbRatioFormatter: CarbRatioFormatter,
    private val targetRangeFormatter: TargetRangeFormatter,
    private val insulinCorrectionFormatter: InsulinCorrectionFormatter,
    private val bolusCalculatorSettingsFormatter: BolusCalculatorSettingsFormatter,
    internal val bolusSettingsShare: BolusSettingsShare,

    internal val showManual: ManualShareUseCase.Show,
    private val noPdfDetected: ManualShareUseCase.NoPdfDetected,
    private val ioError: ManualShareUseCase.IoError,
) : ExternalEffectStoreViewModel<
    SummaryPageViewModel.Action, SummaryPageViewModel.State, SummaryPageViewModel.ExternalEffect,
    > {

    /**
     * The store starts from State(), so every display field is null and summaryFile is the empty
     * SummaryFile until Init and the first non-null settings emission arrive.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).apply {
            // Effects started by the reducers below run in the supplied view model scope.
            effectScope(viewModelScope)

            reducer {
                // initialSettingsState is read only while Init is handled, so later changes in the
                // repository do not reach settingsStatusState unless Init is dispatched again.
                if (action is Action.Init) {
                    fork(action, previousState).run {
                        previousState.copy(
                            isReviewScreen = action.isReviewScreen,
                            settingsStatusState = bolusSettingsRepository.initialSettingsState,
                        )
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.OpenManual) {
                    fork(action, previousState).run {
                        // The manual result is dispatched as ManualLoaded instead of being handled
                        // here, so success and failure are both handled by the next reducer.
                        restartEffect("load_manual") {
                            val result = showManual()
                            dispatch(Action.ManualLoaded(result))
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.ManualLoaded) {
                    fork(action, previousState).run {
                        // A null exception means showManual succeeded, and only that case is
                        // tracked; failures produce a dialog instead.
                        val error = action.result.exceptionOrNull()
                        if (error == null) {
                            val source = when {
                                // The source depends on isReviewScreen from Init; if Init was
                                // never dispatched the default false selects the summary key.
                                previousState.isReviewScreen -> USER_MANUAL_SOURCE_REVIEW_SETTINGS_KEY
                                else -> USER_MANUAL_SOURCE_SUMMARY_SETTINGS_KEY
                            }

                            Track.CalculatorUsage.userManualOpened(source)
                        } else {
                            // MissingManualRendererException maps to the no-PDF dialog and any
                            // other failure maps to the I/O error dialog; both are sent as a
                            // one-off external effect and state stays unchanged.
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
                if (action is Action.SettingsUpdated) {
                    fork(action, previousState).run {
                        // Each settings emission rebuilds every formatted field at once, so a
                        // field whose source value became null is cleared rather than keeping its
                        // old text.
                        previousState.onBolusSettingsUpdated(action.settings)
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.ForwardSummary) {
                    fork(action, previousState).run {
                        // A null email starts no export and returns the state unchanged.
                        action.email?.let { email ->
                            restartEffect("forward_summary") {
                                // The PDF is built on the I/O dispatcher, and the returned
                                // SummaryFile is passed back through PdfExported instead of being
                                // written into state here.
                                val summaryFile = withContext(dispatcherProvider.io) {
                                    bolusSettingsShare.exportSettingsPdf(email, true)
                                }

                                dispatch(Action.PdfExported(summaryFile))
                            }
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.PdfExported) {
                    fork(action, previousState).run {
                        // ShareDialogShown is dispatched straight away, and its reducer resets
                        // summaryFile, so the exported file stays in state only until that action
                        // is handled; the UI must react to this short-lived value.
                        immediateEffect { this@SummaryPageViewModel.dispatch(Action.ShareDialogShown) }

                        previousState.copy(
                            summaryFile = action.summaryFile,
                        )
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.ShareDialogShown) {
                    fork(action, previousState).run {
                        // This is the same value as the State default, which marks that no summary
                        // file is pending.
                        previousState.copy(summaryFile = SummaryFile(null, false))
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.ShareDialogCancelled) {
                    fork(action, previousState).run {
                        // The report file is deleted on the I/O dispatcher first; the reset of
                        // summaryFile through ShareDialogShown comes only after the deletion has
                        // finished.
                        restartEffect("share_dialog_cancelled") {
                            withContext(dispatcherProvider.io) {
                                bolusSettingsShare.deleteSummaryReportFile()
                            }
                            dispatch(Action.ShareDialogShown)
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.RestartFlow) {
                    fork(action, previousState).run {
                        // The restart is called synchronously inside the reducer rather than in an
                        // effect, and the page state itself is left as it was.
                        restartController.restartFlow()
                        previousState
                    }
                } else {
                    previousState
                }
            }

            // Null emissions from the local settings flow are dropped, so the page keeps its last
            // formatted values instead of being reset to nulls.
            dispatchAll(
                bolusSettingsRepository.localSettingsFlow()
                    .mapNotNull { it }
                    .map { settings -> Action.SettingsUpdated(settings) },
            )
        }.build()

    /**
     * Each display field is rebuilt with its own formatter. Fields that depend on bloodSugarUnit
     * differ: target range and correction factor become null when the unit is null, while hypo and
     * meal rise pass the nullable unit on to the formatter. exchanges is null without gramsPerUnit
     * and is formatted from its toInt() value. carbsUnitIsGrams is null when no carbs unit is set
     * and true only for GRAMS.
     */
    private fun State.onBolusSettingsUpdated(
        bolusSettings: BolusCalculatorSettings.TransientBolusCalculatorSettings,
    ): State {
        return copy(
            diabetesType = bolusCalculatorSettingsFormatter.formatDiabetesType(bolusSettings.diabetesType),
            bloodSugarUnit = bolusCalculatorSettingsFormatter.formatBloodSugarUnit(bolusSettings.bloodSugarUnit),
            hypo = bolusCalculatorSettingsFormatter.formatHypo(bolusSettings.hypo, bolusSettings.bloodSugarUnit),
            offsetTime = bolusCalculatorSettingsFormatter.formatOffsetTime(bolusSettings.offsetTimeMins),
            actingTime = bolusCalculatorSettingsFormatter.formatActingTime(bolusSettings.activeDurationMins),
            maximumBolus = bolusCalculatorSettingsFormatter.formatMaxBolus(bolusSettings.maxBolus),
            insulinPrecision = bolusCalculatorSettingsFormatter.formatInsulinPrecision(bolusSettings.insulinPrecision),
            carbsUnits = bolusCalculatorSettingsFormatter.formatCarbsUnit(bolusSettings.carbsUnit),
            mealRise = bolusCalculatorSettingsFormatter.formatMealRise(
                bolusSettings.mealRise,
                bolusSettings.bloodSugarUnit,
            ),
            exchanges = bolusSettings.gramsPerUnit?.let {
                carbRatioFormatter.formatGramsPerCarbsUnitSimpleText(gramsPerUnit = it.toInt())
            },
            targetRangeMultipleValues = bolusSettings.bloodSugarUnit?.let {
                targetRangeFormatter.formatTargetRangeToTimeBlocks(
                    timeDependantSetting = bolusSettings.bloodGlucoseTargetRange,
                    bloodSugarUnit = it,
                )
            },
            insulinType = bolusSettings.insulinType?.insulinName,
            insulinCorrectionFactorMultipleValues = bolusSettings.bloodSugarUnit?.let {
                insulinCorrectionFormatter.formatInsulinSensitivityToTimeBlocks(
                    timeDependantSetting = bolusSettings.insulinSensitivity,
                    bloodSugarUnit = it,
                )
            },
            carbInsulinRatioMultipeValues = bolusCalculatorSettingsFormatter.formatCarbInsulinRatioToTimeBlocks(
                timeDependantSetting = bolusSettings.carbInsulinRatio,
                carbsUnit = bolusSettings.carbsUnit,
                gramsPerUnit = bolusSettings.gramsPerUnit,
            ),
            carbsUnitIsGrams = bolusSettings.carbsUnit?.let { unit -> unit == CarbsUnit.GRAMS },
        )
    }

    /**
     * Inputs of the store: some are sent by the UI, while SettingsUpdated, PdfExported and
     * ManualLoaded are dispatched internally from the settings flow and from effects.
     */
    sealed interface Action {
        data class Init(val isReviewScreen: Boolean) : Action

        data class SettingsUpdated(
            val settings: BolusCalculatorSettings.TransientBolusCalculatorSettings,
        ) : Action

        /**
         * A null email makes the export reducer do nothing.
         */
        data class ForwardSummary(
            val email: String?,
        ) : Action

        data class PdfExported(val summaryFile: SummaryFile) : Action

        data object ShareDialogShown : Action

        data object ShareDialogCancelled : Action

        data object RestartFlow : Action

        data object OpenManual : Action

        /**
         * The outcome of showing the manual; only the exception matters, because the success value
         * is Unit.
         */
        data class ManualLoaded(val result: Result<Unit>) : Action
    }

    /**
     * Everything the page renders. The map fields hold the output of the time-block formatters,
     * and summaryFile defaults to the same empty SummaryFile that ShareDialogShown restores.
     */
    data class State(
        val isReviewScreen: Boolean = false,
        val diabetesType: String? = null,
        val bloodSugarUnit: String? = null,
        val hypo: String? = null,
        val offsetTime: String? = null,
        val actingTime: String? = null,
        val maximumBolus: String? = null,
        val insulinPrecision: String? = null,
        val carbsUnits: String? = null,
        val mealRise: String? = null,
        val exchanges: String? = null,
        val targetRangeMultipleValues: Map<String, String?>? = null,
        val insulinType: String? = null,
        val insulinCorrectionFactorMultipleValues: Map<String, String?>? = null,
        val carbInsulinRatioMultipeValues: Map<String, String?>? = null,
        val carbsUnitIsGrams: Boolean? = null,
        val summaryFile: SummaryFile = SummaryFile(null, false),
        val settingsStatusState: BolusSettingsComparisonState? = null,
    )

    /**
     * One-off events for the UI that are kept out of State, so that showing a dialog does not
     * repeat when the state is emitted again.
     */
    sealed interface ExternalEffect {
        data class ShowManualErrorDialog(val dialogData: AlertDialogData) : ExternalEffect
    }

    companion object {
        /**
         * Tracking source values passed to userManualOpened; the review key is used only when Init
         * marked the page as a review screen.
         */
        private const val USER_MANUAL_SOURCE_SUMMARY_SETTINGS_KEY = "user_manual_settings_summary"
        private const val USER_MANUAL_SOURCE_REVIEW_SETTINGS_KEY = "user_manual_review_settings"
    }
}
