/*
 * Shows an explanation screen for the meal rise setting, with a diagram, explanatory texts and a
 * markdown tip. In onCreate, the injector first fills the lateinit markdown and viewModel fields,
 * then the toolbar and tip text are set up. The Initialize action is then dispatched, and three
 * slices of the view model state are bound to their views. Finally, system bar insets are turned
 * into padding because the window draws edge to edge.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcActivityMealRiseExplanationBinding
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
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class MealRiseExplanationActivity : AppCompatActivity(R.layout.msbc_activity_meal_rise_explanation) {

    /**
     * Set by BolusSettingsFlowInjector in onCreate; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var markdown: Markdown

    lateinit var viewModel: RetainedViewModel<MealRiseExplanationViewModel>

    private val binding by viewBinding(MsbcActivityMealRiseExplanationBinding::bind)

    /**
     * Delegating to Destination makes the companion the navigation target for this activity, with
     * no arguments.
     */
    companion object : Destination<EmptyDestinationArgs> by Destination(MealRiseExplanationActivity::class)

    private fun bindViewModel() {
        // Each field is mapped separately and passed through distinctUntilChanged, so a view is
        // only touched when its own value changes. Collection runs in lifecycleScope and stops
        // when the activity is destroyed.
        viewModel.state.map { it.imageDrawable }
            .distinctUntilChanged()
            .onEach {
                binding.mealRiseDiagram.setImageDrawable(it)
            }
            .launchIn(lifecycleScope)

        viewModel.state.map { it.diagramExplanationTopTextView }
            .distinctUntilChanged()
            .onEach {
                binding.diagramExplanationTopTextView.setText(it)
            }
            .launchIn(lifecycleScope)

        viewModel.state.map { it.exampleText }
            .distinctUntilChanged()
            .onEach {
                binding.mealRiseExplanation2.setText(it)
            }
            .launchIn(lifecycleScope)
    }

    private fun initViewModel() {
        viewModel.dispatch(MealRiseExplanationViewModel.Action.Initialize)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content is drawn behind the system bars, which is why the insets listener at the end of
        // onCreate adds padding.
        enableEdgeToEdge()
        window.setAppearanceLightStatusBars(true)
        // Injection must come before any access to markdown or viewModel below, because both are
        // lateinit.
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                BolusSettingsFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as BolusSettingsFlowInjector).inject(this@MealRiseExplanationActivity)

        binding.toolBar.adjustToolbar(
            ToolbarData(
                com.meldalio.android.boluscalculator.common.resources.strings.R.string.msbc_bolusCalculatorGeneralSettingsMealRiseTitle,
                com.meldalio.resources.colors.R.color.ms_midnight,
                android.R.color.transparent,
                false,
                ToolbarData.NavigationIcon.Close(com.meldalio.resources.colors.R.color.ms_midnight)
            )
        )

        binding.toolBar.setNavigationOnClickListener {
            // Closing goes through the back dispatcher, so any registered back callbacks still
            // run.
            onBackPressedDispatcher.onBackPressed()
        }

        // The string resource is rendered as markdown before being set on the view.
        binding.tipText.setText(
            markdown.markdown(
                getString(com.meldalio.android.boluscalculator.common.resources.strings.R.string.msbc_bolusCalculatorGeneralSettingsContactHealthcareProviderText)
            )
        )

        initViewModel()
        bindViewModel()

        // The top inset pads the toolbar and the bottom inset pads the content; the third value is
        // ignored.
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.toolBar.updatePadding(top = top)
            binding.contentLayout.updatePadding(bottom = bottom)
        }
    }
}
