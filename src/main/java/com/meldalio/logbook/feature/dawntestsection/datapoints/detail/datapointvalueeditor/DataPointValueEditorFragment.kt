/*
 * Shows a non-cancelable dialog where the user edits a data point's value as JSON text and saves
 * it through an injected retained view model. onCreate injects the model, then starts three
 * collectors that run only while the view is started: text edits go to the model as UpdateJson
 * actions, one-off effects either overwrite the text field or show a cannot-update dialog, and
 * state drives the type label, the field's error and whether Save is enabled. onViewCreated wires
 * the Save and Cancel buttons and keeps the button row clear of the bottom inset.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail.datapointvalueeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.logbook.common.validation.getErrorMessageIfInvalidOrNull
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector
import com.meldalio.logbook.feature.dawntestsection.R
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentDataPointValueEditorBinding
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.showCannotUpdateDataPointDialog
import com.meldalio.logbook.feature.dawntestsection.formatName
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.resources.tools.setOnThrottledClickListener
import com.meldalio.ui.components.dialog.R as msd_R
import com.quanoto.rmf.dawn.datapoint.DataPointId
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class DataPointValueEditorFragment : DialogFragment(
    R.layout.fragment_data_point_value_editor
) {
    @Inject
    internal lateinit var viewModel: RetainedViewModel<DataPointValueEditorViewModel>

    private val binding by viewBinding(FragmentDataPointValueEditorBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (Injectors.get(
            InjectorArgs(
                this,
                DawnTestSectionInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as DawnTestSectionInjector).inject(this)

        // The block restarts on each view start and is cancelled on stop, so the three collectors
        // never touch the binding while the view is stopped or gone.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindExternalEffects()
            bindState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside taps do not close the dialog, so the Cancel button's dismiss()
        // is the only exit shown here.
        isCancelable = false
        // A window feature must be requested before content is set, which is why this runs before
        // super.onCreateView inflates the layout.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.apply {
            setWindowAnimations(msd_R.style.msd_Dialog_WindowAnimations)
            setBackgroundDrawableResource(msd_R.drawable.msd_background_dialog)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogButtonsLayout.apply {
            adjustPrimaryButton {
                setText(com.meldalio.logbook.common.strings.R.string.save)
                setOnThrottledClickListener {
                    // Save only sends an action; the view model decides what happens next,
                    // including raising NotifyDataPointOutdated.
                    viewModel.dispatch(DataPointValueEditorViewModel.Action.Save)
                }
            }
            adjustSecondaryButton {
                setText(com.meldalio.logbook.common.strings.R.string.cancel)
                setOnThrottledClickListener {
                    dismiss()
                }
            }
        }
        // Only the bottom inset is used, applied as the button row's bottom margin while its other
        // margins are kept.
        binding.root.setOnApplyVerticalInsets { _, bottomMargin, _ ->
            val dialogButtonsLayout = binding.dialogButtonsLayout
            val params = dialogButtonsLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMargin)
            dialogButtonsLayout.layoutParams = params
        }
        // Called after the view exists so the dialog spans the full width and its height wraps the
        // content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun CoroutineScope.bindActions() {
        // Each text change is dispatched, including text written by setText for
        // NotifyJsonChangedFromExternal, which sends that JSON back as another UpdateJson.
        binding.jsonEditText.textChanges()
            .map { DataPointValueEditorViewModel.Action.UpdateJson(it.toString()) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach {
                when (it) {
                    is DataPointValueEditorViewModel.ExternalEffect.NotifyJsonChangedFromExternal -> binding.jsonEditText.setText(
                        it.json
                    )
                    is DataPointValueEditorViewModel.ExternalEffect.NotifyDataPointOutdated -> showCannotUpdateDataPointDialog()
                }
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state
            .onEach { state ->
                binding.typeTextView.setText(state.type.formatName())

                // A null message clears any error shown on the field.
                binding.jsonTextInputLayout.error = state.jsonValidation.getErrorMessageIfInvalidOrNull()

                binding.dialogButtonsLayout.adjustPrimaryButton {
                    // Save is enabled only while the current JSON passes validation.
                    isEnabled = state.jsonValidation.valid
                }
            }
            .launchIn(this)
    }

    companion object : Destination<Args> by Destination(DataPointValueEditorFragment::class, true)

    /**
     * Arguments a caller passes when navigating to this dialog through the companion Destination.
     */
    data class Args(
        val id: DataPointId,
        val type: KClass<*>,
        val onFinished: () -> Unit,
    ) : DestinationArgs
}
