/*
 * Shows the therapy settings page as a list and turns the view model's one-off effects into picker
 * dialogs. Injection fills the lateinit fields in onCreate. onViewCreated attaches the shared
 * adapter to the layout's root list. Two flows run in the lifecycle-bound scope: state emissions
 * replace the adapter's items, and each external effect opens one dialog whose callback dispatches
 * a matching Action back to the view model. The injected formatters are only handed on to those
 * dialogs for display, so both the data and the user's choices pass through the view model and
 * never through this class.
 */
package com.meldalio.logbook.feature.settings.therapy

import android.os.Bundle
import android.view.View
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getExternalEffects
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsUnitFormatter
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cUnitFormatter
import com.meldalio.logbook.common.measurement.height.formatter.HeightFormatter
import com.meldalio.logbook.common.measurement.weight.formatter.WeightFormatter
import com.meldalio.logbook.common.therapydialog.showBloodGlucoseUnitDialog
import com.meldalio.logbook.common.therapydialog.showHyperPicker
import com.meldalio.logbook.common.therapydialog.showHypoPicker
import com.meldalio.logbook.common.therapydialog.showTargetRangePicker
import com.meldalio.logbook.common.time.YearFormatter
import com.meldalio.logbook.common.user.userprofile.GenderFormatter
import com.meldalio.logbook.common.user.usertherapy.DiabetesTypeFormatter
import com.meldalio.logbook.common.user.usertherapy.InsulinTherapyTypeFormatter
import com.meldalio.logbook.feature.settings.R
import com.meldalio.logbook.feature.settings.SettingsInjector
import com.meldalio.logbook.feature.settings.account.showGenderPicker
import com.meldalio.logbook.feature.settings.adapter.SettingsAdapter
import com.meldalio.logbook.feature.settings.databinding.MsfsFragmentSettingsTherapyPageBinding
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.fragment.app.Fragment

/**
 * The layout resource is given to the Fragment constructor, so the view is inflated by the base
 * class and only bound here.
 */
class SettingsTherapyPageFragment : Fragment(R.layout.msfs_fragment_settings_therapy_page) {

    /**
     * Every Action goes to this one view model, and it is also the only source of state and
     * effects. A dialog callback that fires later dispatches to the same instance.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<SettingsTherapyPageViewModel>

    @Inject
    internal lateinit var diabetesTypeFormatter: DiabetesTypeFormatter

    @Inject
    internal lateinit var insulinTherapyTypeFormatter: InsulinTherapyTypeFormatter

    @Inject
    internal lateinit var carbsUnitFormatter: CarbsUnitFormatter

    /**
     * This formatter is shared by five effects: the unit dialog, the blocked-unit label, and the
     * hypo, hyper and target range pickers.
     */
    @Inject
    internal lateinit var glucoseConcentrationFormatter: GlucoseConcentrationFormatter

    @Inject
    internal lateinit var weightFormatter: WeightFormatter

    @Inject
    internal lateinit var heightFormatter: HeightFormatter

    @Inject
    internal lateinit var hbA1cUnitFormatter: HbA1cUnitFormatter

    @Inject
    internal lateinit var yearFormatter: YearFormatter

    @Inject
    internal lateinit var genderFormatter: GenderFormatter

    /**
     * The adapter is shared between onViewCreated, which attaches it, and bindState, which feeds
     * it. Both must refer to the same instance, or submitted items would never reach the screen.
     */
    @Inject
    internal lateinit var settingsAdapter: SettingsAdapter

    /**
     * The binding's root is used as a RecyclerView: it receives the adapter and the item animator
     * below.
     */
    private val binding by viewBinding(MsfsFragmentSettingsTherapyPageBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes right after super.onCreate and before the lifecycle block is registered.
        // It must run before onViewCreated and before either flow starts, because they read
        // lateinit fields that throw if unassigned. The result of Injectors.get is cast to
        // SettingsInjector, so a different injector type would fail here with a
        // ClassCastException.
        super.onCreate(savedInstanceState)

        (
            Injectors.get(
                InjectorArgs(
                    this,
                    SettingsInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as SettingsInjector
            ).inject(this)

        // Both collectors are launched into the single scope this block receives, so they share
        // one lifetime and stop together. A new run of the block starts fresh collections of both
        // flows.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState(this)
            bindExternalEffects(this)
        }
    }

    /**
     * Only list wiring happens here. All content comes later through bindState.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.apply {
            adapter = settingsAdapter
            // Removing the item animator means a new list from the state flow shows up without
            // change animations.
            itemAnimator = null
        }
    }

    /**
     * Each state emission hands the adapter its whole item list. This is the only state field
     * rendered directly. hba1cUnitDescription is read separately, only when the HbA1c dialog
     * opens.
     */
    private fun bindState(scope: CoroutineScope) {
        viewModel.getState()
            .onEach { state ->
                settingsAdapter.submitList(state.settingsAdapterItems)
            }
            .launchIn(scope)
    }

    private fun bindExternalEffects(scope: CoroutineScope) {
        // Each effect opens at most one dialog and carries that dialog's preselected value. The
        // user's pick comes back as an Action, so a new value reaches the screen only through a
        // later state emission, never by editing the list here.
        viewModel.getExternalEffects()
            .onEach { externalEffect ->
                when (externalEffect) {
                    is SettingsTherapyPageViewModel.ExternalEffect.PickDiabetesType -> {
                        showDiabetesTypeDialog(
                            type = externalEffect.preSelected,
                            formatter = diabetesTypeFormatter,
                            block = { diabetesType ->
                                viewModel.dispatch(SettingsTherapyPageViewModel.Action.DiabetesTypePicked(diabetesType))
                            },
                        )
                    }
                    is SettingsTherapyPageViewModel.ExternalEffect.PickInsulinTherapyType -> {
                        showInsulinTherapyTypeDialog(
                            preFilled = externalEffect.preSelected,
                            formatter = insulinTherapyTypeFormatter,
                            block = { insulinTherapyType ->
                                viewModel.dispatch(
                                    SettingsTherapyPageViewModel.Action.InsulinTherapyTypePicked(insulinTherapyType),
                                )
                            },
                        )
                    }
                    is SettingsTherapyPageViewModel.ExternalEffect.PickCarbsUnit -> {
                        // The dialog lists only the units the effect supplies in
                        // availableCarbsUnits, not every unit there is.
                        showCarbsUnitDialog(
                            preFilled = externalEffect.preSelected,
                            availableCarbsUnits = externalEffect.availableCarbsUnits,
                            formatter = carbsUnitFormatter,
                            block = {
                                viewModel.dispatch(SettingsTherapyPageViewModel.Action.CarbsUnitPicked(it))
                            },
                        )
                    }
                    is SettingsTherapyPageViewModel.ExternalEffect.PickGlucoseConcentrationUnit -> {
                        showBloodGlucoseUnitDialog(
                            preFilled = externalEffect.preSelected,
                            formatter = glucoseConcentrationFormatter,
                            block = {
                                viewModel.dispatch(
                                    SettingsTherapyPageViewModel.Action.GlucoseConcentrationUnitPicked(it),
                                )
                            },
                        )
                    }
                    is SettingsTherapyPageViewModel.ExternalEffect.ShowBgUnitChangeBlocked -> {
                        // This is informational only. It shows the disallowed unit's formatted
                        // label and dispatches nothing, so state is unchanged.
                        showBgUnitChangeBlockedDialog(
                            disallowedUnitLabel = glucoseConcentrationFormatter.formatUnit(externalEffect.disallowedUnit),
                        )
                    }
                    is SettingsTherapyPageViewModel.ExternalEffect.PickHypo -> {
                        // The picker gets the low end of the target range along with the unit,
                        // presumably to limit the choice. A null concentration dispatches nothing,
                        // so closing without a value leaves the hypo setting untouched. needsMdm
                        // is forwarded unchanged.
                        requireActivity().showHypoPicker(
                            unit = externalEffect.unit,
                            lowTargetRangeValue = externalEffect.lowTargetRangeValue,
                            preSetValue = externalEffect.preSelected,
                            formatter = glucoseConcentrationFormatter,
                            onSelect = { concentration, needsMdm ->
                                concentration?.let {
                                    // The value has already been checked for null by let; only a
                                    // real pick reaches the view model.
                                    viewModel.dispatch(
                                        SettingsTherapyPageViewModel.Action.HypoPicked(it, needsMdm),
                                    )
                                }
                            },
                        )
                    }
                    is SettingsTherapyPageViewModel.ExternalEffect.PickHyper -> {
                        // This mirrors the hypo case but uses the high end of the target range. A
                        // null result again sends no Action.
                        requireActivity().showHyperPicker(
                            unit = externalEffect.unit,
                            highTargetRangeValue = externalEffect.highTargetRangeValue,
                            preSetValue = externalEffect.preSelected,
                            formatter = glucoseConcentrationFormatter,
                            onSelect = { concentration, needsMdm ->
                                concentration?.let {
                                    // needsMdm is forwarded exactly as the picker reported it.
                                    viewModel.dispatch(
                                        SettingsTherapyPageViewModel.Action.HyperPicked(it, needsMdm),
                                    )
                                }
                            },
                        )
                    }
                    is SettingsTherapyPageViewModel.ExternalEffect.PickBodyWeightUnit -> {
                        // The weight unit is chosen separately from the weight value. The view
                        // model decides which unit the next weight dialog uses through
                        // PickBodyWeight.unit.
                        showBodyWeightUnitDialog(
                            preSelected = externalEffect.preSelected,
                            formatter = weightFormatter,
                            block = {
                                viewModel.dispatch(SettingsTherapyPageViewModel.Action.BodyWeightUnitPicked(it))
                            },
                        )
                    }
                    is SettingsTherapyPageViewModel.ExternalEffect.PickBodyWeight -> {
                        // Unlike the height dialog, no delete callback is passed, so a stored body
                        // weight cannot be cleared from this dialog.
                        showBodyWeightDialog(
                            preSelected = externalEffect.preSelected,
                            weightUnit = externalEffect.unit,
                            weightFormatter = weightFormatter,
                            onSelect = {
                                viewModel.dispatch(SettingsTherapyPageViewModel.Action.BodyWeightPicked(it))
                            },
                        )
                    }
                    is SettingsTherapyPageViewModel.ExternalEffect.PickBodyHeightUnit -> {
                        // This works like the weight unit pair: this dialog sets the unit that the
                        // height dialog later receives.
                        showBodyHeightUnitDialog(
                            preSelected = externalEffect.preSelected,
                            formatter = heightFormatter,
                            block = {
                                viewModel.dispatch(SettingsTherapyPageViewModel.Action.BodyHeightUnitPicked(it))
                            },
                        )
                    }
                    is SettingsTherapyPageViewModel.ExternalEffect.PickBodyHeight -> {
                        // Two outcomes are possible here. onSelect sends the chosen height, and
                        // onDelete sends BodyHeightDeleted, which carries no value.
                        showBodyHeightDialog(
                            preSelected = externalEffect.preSelected,
                            heightUnit = externalEffect.unit,
                            heightFormatter = heightFormatter,
                            onSelect = {
                                viewModel.dispatch(SettingsTherapyPageViewModel.Action.BodyHeightPicked(it))
                            },
                            onDelete = {
                                viewModel.dispatch(SettingsTherapyPageViewModel.Action.BodyHeightDeleted)
                            },
                        )
                    }
                    is SettingsTherapyPageViewModel.ExternalEffect.PickHbA1cUnit -> {
                        // The description is not part of the effect. It is read from the current
                        // state value at the moment the effect is handled, so it reflects the
                        // latest state and not the state when the effect was emitted.
                        val state = viewModel.getState().value

                        // This is the only dialog that combines data from the effect (preSelected)
                        // with data from state (the description).
                        showHbA1cUnitDialog(
                            preFilled = externalEffect.preSelected,
                            description = state.hba1cUnitDescription,
                            formatter = hbA1cUnitFormatter,
                            block = {
                                viewModel.dispatch(SettingsTherapyPageViewModel.Action.HbA1cUnitPicked(it))
                            },
                        )
                    }
                    is SettingsTherapyPageViewModel.ExternalEffect.PickYearOfDiagnosis -> {
                        // Like the height dialog, this offers both a delete path and a select
                        // path. Deleting dispatches YearOfDiagnosisDeleted rather than a picked
                        // value.
                        showYearOfDiagnosisPicker(
                            formatter = yearFormatter,
                            year = externalEffect.preSelected,
                            onDelete = {
                                viewModel.dispatch(SettingsTherapyPageViewModel.Action.YearOfDiagnosisDeleted)
                            },
                            onSelect = {
                                viewModel.dispatch(SettingsTherapyPageViewModel.Action.YearOfDiagnosisPicked(it))
                            },
                        )
                    }
                    is SettingsTherapyPageViewModel.ExternalEffect.PickGender -> {
                        // The gender picker comes from the account settings package but is reached
                        // from this therapy page through the same effect-to-Action pattern.
                        showGenderPicker(
                            preSelection = externalEffect.preSelected,
                            formatter = genderFormatter,
                            onSelectGender = {
                                viewModel.dispatch(SettingsTherapyPageViewModel.Action.GenderPicked(it))
                            },
                        )
                    }
                    is SettingsTherapyPageViewModel.ExternalEffect.PickTargetRange -> {
                        // The picker receives the allowed span in availableTherapyRange. Unlike
                        // the hypo and hyper pickers, the selected range is dispatched without a
                        // null check, together with needsMdm.
                        requireActivity().showTargetRangePicker(
                            unit = externalEffect.unit,
                            availableTherapyRange = externalEffect.availableTherapyRange,
                            preSetValue = externalEffect.preSelected,
                            formatter = glucoseConcentrationFormatter,
                            onSelect = { range, needsMdm ->
                                viewModel.dispatch(
                                    SettingsTherapyPageViewModel.Action.TargetRangePicked(range, needsMdm),
                                )
                            },
                        )
                    }
                }
            }
            .launchIn(scope)
    }
}
