/*
 * Shows the night low forecast result screen and keeps it in step with
 * NightLowForecastResultViewModel. onCreate injects the fields and registers the binding block,
 * and onViewCreated then sets up the toolbar, the insets and the status view, which needs the
 * injected providers. While the block runs, one collector switches between the loading view and
 * the content, and another draws either the forecast result or the not-available status along with
 * the recalculate button. Effects expand or collapse the suggestion, and clicks either dispatch
 * view model actions or call the Args callbacks. A trend and value view is added while binding and
 * removed again in onStop.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.result

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.feature.nightlowforecast.android.NightLowForecastInjector
import com.meldalio.cgm.feature.nightlowforecast.android.R
import com.meldalio.cgm.feature.nightlowforecast.android.databinding.CgmNlfFragmentBinding
import com.meldalio.cgm.feature.nightlowforecast.android.result.NightLowForecastResultViewModel.Action
import com.meldalio.cgm.feature.nightlowforecast.android.result.NightLowForecastResultViewModel.Effect
import com.meldalio.cgm.feature.nightlowforecast.android.result.NightLowForecastResultViewModel.State
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarData
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The text is set even when the view is hidden: null, empty or whitespace-only input makes the
 * view GONE, and anything else makes it VISIBLE.
 */
fun TextView.setTextOrHide(string: CharSequence?) {
    text = string

    visibility = if (string.isNullOrBlank()) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

class NightLowForecastResultFragment : Fragment(R.layout.cgm_nlf_fragment) {

    companion object : Destination<Args> by Destination(NightLowForecastResultFragment::class)

    /**
     * Carries the close and info callbacks; applyContract returns a copy with the same callbacks
     * and does not use the builder.
     */
    data class Args(
        val onClose: () -> Unit,
        val onInfo: () -> Unit,
    ) : DestinationArgs, ArgsContract {
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs = Args(onClose, onInfo)
    }

    private val binding: CgmNlfFragmentBinding by viewBinding(CgmNlfFragmentBinding::bind)

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args>
    @Inject
    internal lateinit var currentTrendAndValueViewProvider: TrendAndValueViewProvider
    @Inject
    internal lateinit var cgmSettingsProvider: CgmSettingsProvider
    @Inject
    internal lateinit var glucoseConcentrationFormatter: GlucoseConcentrationFormatter
    @Inject
    internal lateinit var resourceProvider: ResourceProvider
    @Inject
    internal lateinit var pairedCgm: PairedCgm    

    @Inject
    internal lateinit var viewModel: RetainedViewModel<NightLowForecastResultViewModel>

    /**
     * Built on first access from resourceProvider, so it must not be read before injection in
     * onCreate; onViewCreated is the first place that reads it.
     */
    private val simpleShortTimeFormatter: DateTimeFormatter by lazy {
        SimpleShortDateTimeFormatter(resourceProvider).getValue(this, ::simpleShortTimeFormatter)
    }

    /**
     * Read from argsProvider on every access rather than stored.
     */
    private val args: Args
        get() = argsProvider.get()

    /**
     * Generated once per fragment instance and given to the added trend view, so that
     * removeTrendAndValueView can find that view again.
     */
    private val trendAndValueViewId = LinearLayout.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before anything touches the lateinit fields, including the lazy
        // formatter and the view model used by the block below.
        val injector = Injectors.get(
            InjectorArgs(
                this,
                NightLowForecastInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as NightLowForecastInjector
        injector.inject(this)

        // bindViews, bindViewModel and bindEffects launch all their collectors into the scope this
        // block receives, so they all end when that scope is cancelled.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViews()
            bindViewModel()
            bindEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupInsetsListener()
        // Runs after the injection in onCreate, so the providers and formatter passed here are
        // already set.
        binding.statusView.init(
            resourceProvider,
            cgmSettingsProvider,
            glucoseConcentrationFormatter,
            simpleShortTimeFormatter
        )
    }

    override fun onStop() {
        // Takes out the trend and value view that bindViews added, so every add has a matching
        // removal.
        removeTrendAndValueView()
        super.onStop()
    }

    private fun CoroutineScope.bindEffects() = with(viewModel) {
        // ExpandSuggestionEffect raises the suggestion's line limit to Int.MAX_VALUE, and any
        // other effect collapses it to one line; both then scroll to the suggestion.
        externalEffects
            .onEach { effect ->
                when(effect) {
                    is Effect.ExpandSuggestionEffect -> scrollToTopOfSuggestion(lines = Int.MAX_VALUE)
                    else -> scrollToTopOfSuggestion(1)
                }
            }
            .launchIn(this@bindEffects)
    }

    private fun CoroutineScope.bindViewModel() {     
        // distinctUntilChanged lets this collector react only when the loading flag changes, so
        // repeated states with the same flag do not restart the loading view.
        viewModel.state
            .map { it.isLoading }
            .distinctUntilChanged()
            .onEach {  isLoading ->
                with(binding) {
                    if (isLoading) {
                        // cardContent becomes INVISIBLE and keeps its space, while the other two
                        // sections become GONE.
                        cardContent.isInvisible = true
                        valueAndTrendContent.isGone = true
                        contentSuggestion.isGone = true
                        loadingView.show()
                    } else {                        
                        // The content sections reappear only inside the callback passed to
                        // finishAndHide.
                        loadingView.finishAndHide {
                            cardContent.isVisible = true
                            valueAndTrendContent.isVisible = true
                            contentSuggestion.isVisible = true
                        }
                    }
                }
            }
            .launchIn(this)

        // Unlike the loading collector, this one redraws on every state, and it picks the status
        // view whenever a not-available reason is present.
        viewModel.state
            .onEach { state ->
                if (state.forecastNotAvailableReason != null) {
                    state.showResultNotAvailable()
                } else {
                    state.showNightLowForecastResult()
                }
                binding.btnRecalculate.isEnabled = state.isRecalculateButtonEnabled
                binding.btnRecalculate.text = state.recalculateButtonText
            }
            .launchIn(this)
    }

    /**
     * Shows the result section in place of the status view and fills in the gauge, description and
     * level from the state.
     */
    private fun State.showNightLowForecastResult() = with(binding) {
        resultContent.isVisible = true
        statusView.isGone = true

        ivForecastGauge.setImageResource(gauge)
        tvForecastDescription.text = description
        tvForecastLevel.text = forecastLevel

        tvSuggestion.setTextOrHide(suggestionText)
        // Uses the same null-or-blank rule as setTextOrHide, so the separator, label and toggle
        // hide together with the suggestion text.
        val hasSuggestion = suggestionText?.isNotBlank() == true

        separator.isVisible = hasSuggestion        
        tvSuggestionLabel.isVisible = hasSuggestion
        btSuggestionToggle.isVisible = hasSuggestion
        btSuggestionToggle.text = suggestionToggleButtonText
    }

    private fun State.showResultNotAvailable() = with(binding) {
        resultContent.isGone = true
        statusView.isVisible = true

        // Reached only when forecastNotAvailableReason is non-null, which bindViewModel checks
        // before calling, so requireNotNull does not throw here.
        statusView.currentStatus = requireNotNull(forecastNotAvailableReason)
    }

    private fun CoroutineScope.bindViews() {
        binding.loadingView.bind(this)

        // Each throttled click stream lives in the block's scope: recalculate and the suggestion
        // toggle go to the view model, and the info icon calls args.onInfo.
        binding.btnRecalculate.throttledClicks()
            .onEach { viewModel.dispatch(Action.Recalculate) }
            .launchIn(this)

        binding.ivForecastInfo.throttledClicks()
            .onEach { args.onInfo() }
            .launchIn(this)

        binding.btSuggestionToggle.throttledClicks()
            .onEach { viewModel.dispatch(Action.ToggleShowMore) }
            .launchIn(this)

        addTrendAndValueView()
    }

    private fun CoroutineScope.addTrendAndValueView() {
        // The provider may return null, and in that case nothing is added.
        val trendAndValueView = currentTrendAndValueViewProvider.getCurrentTrendAndValueView(
            requireContext(),
            this,
            pairedCgm
        ) ?: return
        binding.valueAndTrendContent.addView(
            trendAndValueView.apply {
                // removeTrendAndValueView looks up this id.
                id = trendAndValueViewId
            },
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    private fun removeTrendAndValueView() {
        // If the provider returned no view, nothing carries this id and findViewById yields null.
        val viewToRemove = binding.valueAndTrendContent.findViewById<View>(trendAndValueViewId)
        binding.valueAndTrendContent.removeView(viewToRemove)
    }

    /**
     * Sets the new line limit and posts the scroll instead of scrolling at once. smoothScrollTo
     * then runs later on the main thread and brings the top of contentSuggestion into view.
     */
    private fun scrollToTopOfSuggestion(lines: Int) {
        with(binding) {
            tvSuggestion.maxLines = lines            
            scrollView.post {
                scrollView.smoothScrollTo(0, contentSuggestion.top)
            }
        }
    }

    private fun setupInsetsListener() {
        binding.run {
            // The top inset becomes padding on the app bar and the bottom inset becomes padding on
            // the root; the third value is ignored.
            root.setOnApplyVerticalInsets { top, bottom, _ ->
                appBarLayout.updatePadding(top = top)
                root.updatePadding(bottom = bottom)
            }
        }
    }
   
    // Toolbar --------------------------------------------------------------------------------------

    private fun setupToolbar() = with(binding) {
        toolbar.run {
            val context = requireContext()
            // A click on the navigation icon calls args.onClose, which is read fresh from
            // argsProvider.
            setNavigationOnClickListener { args.onClose() }
            // The title comes from the shared strings, and the theme's titleTextColor colours both
            // the title text and the back icon over a transparent background. The result is passed
            // to adjustToolbar.
            ToolbarData(
                context.getString(com.meldalio.cgm.common.strings.R.string.CGM_nightLowPredict),
                context.resolveColorResourceId(android.R.attr.titleTextColor),
                android.R.color.transparent,
                false,
                ToolbarData.NavigationIcon.Back(
                    context.resolveColorResourceId(
                        android.R.attr.titleTextColor
                    )
                )
            ).also(::adjustToolbar)
        }
    }
}
