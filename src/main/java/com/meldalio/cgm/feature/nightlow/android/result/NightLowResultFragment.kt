/*
 * Shows the night-low prediction screen: a loading state, then either an error panel or a result
 * card with a gauge, level, next-update text and a collapsible suggestion. Injection runs in
 * onCreate, toolbar and insets are set up in onViewCreated, and a block launched from onCreate
 * binds clicks and state collectors on a shared CoroutineScope. Clicks go out either to the
 * navigation callbacks in Args or as actions dispatched to the view model. State comes back
 * through three separate collectors. A trend-and-value view is added from that launched block and
 * removed again in onStop, found by an id generated once per fragment instance.
 */
package com.meldalio.cgm.feature.nightlow.android.result

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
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
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.feature.nightlow.android.NightLowInjector
import com.meldalio.cgm.feature.nightlow.android.NightLowTrack
import com.meldalio.cgm.feature.nightlow.android.R
import com.meldalio.cgm.feature.nightlow.android.databinding.CgmNightlowResultFragmentBinding
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.ToolbarView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class NightLowResultFragment : Fragment(R.layout.cgm_nightlow_result_fragment) {

    /**
     * Navigation arguments that carry only the close and info callbacks this screen invokes.
     */
    data class Args(
        val onClose: () -> Unit,
        val onInfo: () -> Unit,
    ) : DestinationArgs, ArgsContract {

        /**
         * Ignores the builder and returns a new Args holding the same two callbacks.
         */
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs {
            return Args(
                onClose = onClose,
                onInfo = onInfo,
            )
        }
    }

    /**
     * The companion itself acts as this screen's Destination, delegating to one built for this
     * fragment class.
     */
    companion object : Destination<Args> by Destination(NightLowResultFragment::class)

    @Inject
    internal lateinit var viewModel: RetainedViewModel<NightLowResultViewModel>

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args>
    /**
     * Reads the provider on every access rather than caching the arguments in a field.
     */
    private val args get() = argsProvider.get()

    @Inject
    internal lateinit var pairedCgm: PairedCgm

    @Inject
    internal lateinit var currentTrendAndValueViewProvider: TrendAndValueViewProvider
    /**
     * Generated once when the fragment is constructed, so the view added in addTrendAndValueView
     * can be found again by this id in removeTrendAndValueView.
     */
    private val trendAndValueViewId = View.generateViewId()

    private val binding by viewBinding(CgmNightlowResultFragmentBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must finish before the block below runs, because it reads viewModel,
        // argsProvider, pairedCgm and the view provider, which are all lateinit.
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    NightLowInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as NightLowInjector
            ).inject(this)

        launchWhenViewStartedCancelWhenViewStopped {
            // Both binders receive the same scope, so the click flows, state collectors and trend
            // view all share one lifetime.
            bindViews(this)
            bindViewModel(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupInsetsListener()
    }

    override fun onStop() {
        // Removes the view that addTrendAndValueView inserted, so that if the launched block runs
        // again on a later start, a second copy is not stacked next to the first.
        removeTrendAndValueView()
        super.onStop()
    }

    private fun bindViews(scope: CoroutineScope) {
        binding.loadingView.bind(scope)

        // Throttled clicks on the info icon first record the tracking event and then hand control
        // to the caller's onInfo callback.
        binding.ivInfo.throttledClicks()
            .onEach {
                NightLowTrack.DetailsScreenTrack.infoIconTapped()
                args.onInfo()
            }
            .launchIn(scope)

        binding.btSuggestionToggle.throttledClicks()
            .onEach {
                // The toggle only dispatches an action; the expanded or collapsed text shows up
                // when the resulting state reaches showNightLowPredictionResult.
                viewModel.dispatch(NightLowResultViewModel.Action.ToggleShowMore)
            }
            .launchIn(scope)

        addTrendAndValueView(scope)
    }

    private fun bindViewModel(scope: CoroutineScope) {
        // distinctUntilChanged makes show or finishAndHide run only when isLoading actually flips,
        // not on every state emission.
        viewModel.state
            .map { state -> state.isLoading }
            .distinctUntilChanged()
            .onEach { isLoading ->
                val binding = binding
                if (isLoading) {
                    // INVISIBLE keeps the card and next-update rows holding their layout space,
                    // while the two GONE sections collapse.
                    binding.cardContent.visibility = View.INVISIBLE
                    binding.nextUpdate.visibility = View.INVISIBLE
                    binding.valueAndTrendContent.visibility = View.GONE
                    binding.contentSuggestion.visibility = View.GONE
                    binding.loadingView.show()
                } else {
                    // Content is made visible only inside the completion callback, so it appears
                    // after the loading view has finished hiding.
                    binding.loadingView.finishAndHide {
                        binding.cardContent.visibility = View.VISIBLE
                        binding.nextUpdate.visibility = View.VISIBLE
                        binding.valueAndTrendContent.visibility = View.VISIBLE
                        binding.contentSuggestion.visibility = View.VISIBLE
                    }
                }
            }
            .launchIn(scope)

        // A non-null errorView takes priority; the result card is drawn only when the state
        // carries no error.
        viewModel.state
            .onEach { state ->
                state.errorView?.let { errorView ->
                    showError(errorView)
                } ?: showNightLowPredictionResult(state)
            }
            .launchIn(scope)

        viewModel.state
            .onEach { state ->
                binding.tvBgUnits.text = state.displayUnits
            }
            .launchIn(scope)
    }

    private fun setupInsetsListener() {
        val binding = binding
        // The top inset becomes the app bar's top padding and the bottom inset becomes the root's
        // bottom padding; each keeps its other paddings as they were.
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.appBarLayout.setPadding(
                binding.appBarLayout.paddingLeft,
                top,
                binding.appBarLayout.paddingRight,
                binding.appBarLayout.paddingBottom,
            )
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                bottom,
            )
        }
    }

    private fun setupToolbar() {
        val context = requireContext()
        binding.toolbar.apply {
            // The back icon leaves the screen through the caller's onClose callback rather than
            // handling navigation here.
            setNavigationOnClickListener { args.onClose() }
            adjustToolbar(
                ToolbarData(
                    title = context.getString(com.meldalio.cgm.common.strings.R.string.CGM_nightLowPredict),
                    titleTextColor = context.resolveColorResourceId(android.R.attr.titleTextColor),
                    backgroundColor = android.R.color.transparent,
                    dropShadow = false,
                    navigationIcon = ToolbarData.NavigationIcon.Back(
                        iconColor = context.resolveColorResourceId(android.R.attr.titleTextColor),
                    ),
                ),
            )
        }
    }

    private fun showError(errorView: ErrorView) {
        // Error and result views are mutually exclusive: this hides resultContent and
        // showNightLowPredictionResult does the reverse.
        binding.resultContent.visibility = View.GONE
        binding.statusView.visibility = View.VISIBLE

        binding.ivStatusImage.setImageResource(errorView.imageRes)
        binding.tvHeadline.text = errorView.headline
        binding.tvDescription.text = errorView.description
    }

    private fun showNightLowPredictionResult(state: NightLowResultViewModel.State) {
        binding.apply {
            resultContent.visibility = View.VISIBLE
            statusView.visibility = View.GONE

            ivResultGauge.setImageResource(state.gauge)
            tvResultDescription.text = state.description
            tvResultLevel.text = state.predictionLevel
            tvNextUpdate.text = state.nextUpdateText
            tvNextUpdate.visibility = View.VISIBLE

            // Collapsed preview text. For example, "Eat a snack \nCheck again" becomes "Eat a
            // snack", and a null suggestion stays null.
            val firstLine = state.suggestionText
                ?.split('\n')
                ?.firstOrNull()
                ?.trim()

            // Expanded shows the full multi-line text; collapsed shows only the first line on one
            // line, cut with an ellipsis at the end.
            if (state.isExpanded) {
                tvSuggestion.setTextOrHide(state.suggestionText)
                tvSuggestion.setSingleLine(false)
                tvSuggestion.ellipsize = null
            } else {
                tvSuggestion.setTextOrHide(firstLine)
                tvSuggestion.setSingleLine(true)
                tvSuggestion.ellipsize = TextUtils.TruncateAt.END
            }

            // False for null, empty or whitespace-only text, which hides the separator, the label
            // and the toggle below.
            val hasSuggestion = state.suggestionText.isNullOrBlank().not()

            // The reminder rows follow isExpanded alone, independent of whether any suggestion
            // text exists.
            tvSuggestionRemember.isVisible = state.isExpanded
            tvSuggestionRememberDescription.isVisible = state.isExpanded

            separator.isVisible = hasSuggestion
            tvSuggestionLabel.isVisible = hasSuggestion
            btSuggestionToggle.isVisible = hasSuggestion
            btSuggestionToggle.text = state.suggestionToggleButtonText
        }
    }

    private fun addTrendAndValueView(scope: CoroutineScope) {
        // The provider builds the view with this scope and the paired CGM; the id is then
        // overwritten with the fragment's generated id.
        val trendAndValueView = currentTrendAndValueViewProvider.getCurrentTrendAndValueView(
            requireContext(),
            scope,
            pairedCgm,
        )
            .apply { id = trendAndValueViewId }

        // Inserting at this index puts the view just before tvBgUnits; if tvBgUnits is not a
        // child, the index is -1 and addView appends it at the end.
        val index = binding.valueAndTrendContent.indexOfChild(binding.tvBgUnits)

        binding.valueAndTrendContent.addView(
            trendAndValueView,
            index,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ),
        )
    }

    private fun removeTrendAndValueView() {
        // Looks the view up by the generated id inside the same container it was added to.
        binding.valueAndTrendContent.findViewById<View>(trendAndValueViewId)
            .let(binding.valueAndTrendContent::removeView)
    }
}
