/*
 * Shows a screen where a data point value is edited as raw JSON text. After injection in onCreate,
 * three collectors run in the coroutine scope handed over by
 * launchWhenViewStartedCancelWhenViewStopped. Editor text and save clicks become view model
 * actions, external effects overwrite the editor text, and each emitted state sets the type label,
 * the field error and whether saving is allowed. The retained view model is the only state these
 * flows share.
 */
package com.meldalio.logbook.feature.dawntestsection.detail.datapointvalueeditor

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.logbook.common.validation.getErrorMessageIfInvalidOrNull
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector
import com.meldalio.logbook.feature.dawntestsection.R
import com.meldalio.logbook.feature.dawntestsection.formatName
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentDataPointValueEditorBinding
import com.meldalio.logbook.feature.dawntestsection.detail.datapointvalueeditor.DataPointValueEditorViewModel.Action.Save
import com.meldalio.logbook.feature.dawntestsection.detail.datapointvalueeditor.DataPointValueEditorViewModel.Action.UpdateJson
import com.meldalio.logbook.feature.dawntestsection.detail.datapointvalueeditor.DataPointValueEditorViewModel.ExternalEffect.NotifyJsonChangedFromExternal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import kotlin.reflect.KClass

class DataPointValueEditorFragment : Fragment(R.layout.fragment_data_point_value_editor) {

    /**
     * Destination arguments: the data point to edit, the concrete value type it holds, and a
     * callback supplied by the caller.
     */
    data class Args(
        val id: DataPointId,
        val type: KClass<out DataPointValue>,
        val onFinished: () -> Unit,
    ) : DestinationArgs

    /**
     * Assigned by DawnTestSectionInjector during onCreate. It must be set before any bind function
     * runs, because each of them reads it.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<DataPointValueEditorViewModel>

    private val binding by viewBinding(FragmentDataPointValueEditorBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                DawnTestSectionInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as DawnTestSectionInjector).inject(this)

        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindExternalEffects()
            bindState()
        }
    }

    private fun CoroutineScope.bindActions() {
        // Each edit dispatches the whole current text rather than a change, so every UpdateJson
        // carries the complete JSON string.
        binding.jsonEditText.textChanges()
            .map { UpdateJson(it.toString()) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.saveButton.throttledClicks()
            .map { Save }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        // Only NotifyJsonChangedFromExternal is handled. It replaces the editor contents with JSON
        // supplied by the view model.
        viewModel.externalEffects
            .onEach {
                when (it) {
                    is NotifyJsonChangedFromExternal -> binding.jsonEditText.setText(it.json)
                }
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state
            .onEach {
                binding.typeTextView.text = it.type.formatName()
                // A null message clears any error shown on the text input layout, so valid JSON
                // removes an earlier error.
                binding.jsonTextInputLayout.error = it.jsonValidation.getErrorMessageIfInvalidOrNull()
                // A disabled button does not report clicks, so no Save is dispatched while the
                // JSON fails validation.
                binding.saveButton.isEnabled = it.jsonValidation.valid
            }
            .launchIn(this)
    }

    /**
     * Registers this fragment class as the navigation destination that takes Args.
     */
    companion object : Destination<Args> by Destination(DataPointValueEditorFragment::class, true)
}
