/*
 * Shows a screen explaining the offset time setting. onCreate sets up edge-to-edge drawing,
 * injects dependencies, configures the toolbar and two Markdown texts, dispatches Initialize, then
 * binds the view model state. That state drives a diagram image and three hint texts. System bar
 * insets become padding on the toolbar and content so nothing sits under the bars.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.activity.enableEdgeToEdge
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcActivityOffsetTimeExplanationBinding
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.tools.setAppearanceLightStatusBars
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarData
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class OffsetTimeExplanationActivity : FragmentActivity(R.layout.msbc_activity_offset_time_explanation) {

    private val binding by viewBinding(MsbcActivityOffsetTimeExplanationBinding::bind)

    /**
     * Assigned by inject in onCreate; reading it before that throws, because it is lateinit.
     */
    @Inject
    lateinit var viewModel: RetainedViewModel<OffsetTimeExplanationViewModel>

    @Inject
    internal lateinit var markdown: Markdown

    private fun bindViewModel() {
        viewModel.state.run {
            // The image is set only when the drawable differs from the previous one; both
            // collectors run in lifecycleScope until the activity is destroyed.
            map { it.imageDrawable }
                .distinctUntilChanged()
                .onEach {
                    this@OffsetTimeExplanationActivity.binding.offsetTimeDiagram.setImageDrawable(it)
                }
                .launchIn(lifecycleScope)

            // Every emission re-sets all three texts, which hold string resource ids resolved
            // through getString.
            onEach {
                this@OffsetTimeExplanationActivity.binding.diagramHintText.setText(getString(it.diagramHintText))
                this@OffsetTimeExplanationActivity.binding.diagramHintText2.setText(getString(it.diagramHintText2))
                this@OffsetTimeExplanationActivity.binding.moreInfoTextView.setText(getString(it.moreInfoTextView))
            }.launchIn(lifecycleScope)
        }
    }

    /**
     * Called before bindViewModel, so the Initialize action is sent before the state collectors
     * are attached.
     */
    private fun initViewModel() {
        viewModel.dispatch(OffsetTimeExplanationViewModel.Action.Initialize)
    }

    /**
     * Routing through the back dispatcher lets any registered back callbacks run instead of
     * finishing the activity directly.
     */
    private fun onNavigateUpClick(@Suppress("UNUSED_PARAMETER") v: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Only the top inset reaches the toolbar and only the bottom inset reaches the content; the
     * other padding sides keep their current values.
     */
    private fun applyInsets(top: Int, bottom: Int, @Suppress("UNUSED_PARAMETER") consume: Boolean) {
        with(binding.toolBar) {
            setPadding(paddingLeft, top, paddingRight, paddingBottom)
        }

        with(binding.contentLayout) {
            setPadding(paddingLeft, paddingTop, paddingRight, bottom)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content is drawn behind the system bars, which is why insets are applied at the end of
        // onCreate.
        enableEdgeToEdge()

        window.setAppearanceLightStatusBars(true)

        // Injection follows super.onCreate and must come before anything below that reads
        // viewModel or markdown.
        super.onCreate(savedInstanceState)

        (Injectors.get(
            InjectorArgs(
                this,
                BolusSettingsFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as BolusSettingsFlowInjector).inject(this)

        binding.toolBar.adjustToolbar(
            ToolbarData(
                com.meldalio.android.boluscalculator.common.resources.strings.R.string.msbc_bolusCalculatorSettingsSummaryRowOffsetTimeTitle,
                com.meldalio.resources.colors.R.color.ms_midnight,
                android.R.color.transparent,
                false,
                ToolbarData.NavigationIcon.Close(com.meldalio.resources.colors.R.color.ms_midnight)
            )
        )

        // The close icon set in ToolbarData is handled here.
        binding.toolBar.setNavigationOnClickListener(::onNavigateUpClick)

        // Markdown turns these two fixed strings into styled text once, outside the view model
        // state.
        binding.offsetTimeAlertText.text = markdown.markdown(getString(com.meldalio.android.boluscalculator.common.resources.strings.R.string.msbc_bolusCalculatorGeneralSettingsContactHealthcareProviderText))
        binding.tipText.text = markdown.markdown(getString(com.meldalio.android.boluscalculator.common.resources.strings.R.string.msbc_bolusCalculatorGeneralSettingsOffsetTimeSelfTestTip))

        initViewModel()
        bindViewModel()

        binding.root.setOnApplyVerticalInsets { top, bottom, consume -> applyInsets(top, bottom, consume) }
    }

    /**
     * Lets other screens navigate to this activity as a destination that takes no arguments.
     */
    companion object : Destination<EmptyDestinationArgs> by Destination(OffsetTimeExplanationActivity::class)
}
