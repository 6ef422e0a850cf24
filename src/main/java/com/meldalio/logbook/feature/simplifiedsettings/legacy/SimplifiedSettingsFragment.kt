/*
 * Runs a step-by-step settings flow: a factory builds a list of cards, their views go into a
 * CardStackView, and a bottom button moves forward only while the current card reports a valid
 * selection. onCreate injects the dependencies, and onViewCreated wires system and toolbar back,
 * the optional cancel menu, the start-page toggle and the card stack. Whenever the stack shows
 * another card, setCurrentCard resets the button and subscribes to that card's validity flow. One
 * AtomicBoolean gate drops back presses and disabled-button taps while a previous transition delay
 * is still running. Collectors run on a MainScope whose children are cancelled with the view.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy

import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.logbook.feature.simplifiedsettings.R
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsFragmentInjector
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsTracking
import com.meldalio.logbook.feature.simplifiedsettings.databinding.FragmentSimplifiedSettingsBinding
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.factory.SimplifiedSettingsCardFactory
import com.meldalio.logbook.feature.simplifiedsettings.view.CardStackView
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.resources.tools.setOnThrottledClickListener
import com.meldalio.ui.components.toolbar.ToolbarData
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import com.meldalio.logbook.common.resources.drawable.R as DrawableR
import com.meldalio.resources.colors.R as ColorsR
import com.meldalio.resources.dimens.R as DimensR

/**
 * Acts as the stack's card-change listener through setCurrentCard, and as a scroll listener that
 * lifts the app bar.
 */
internal class SimplifiedSettingsFragment : Fragment(R.layout.fragment_simplified_settings),
    CardStackView.OnOtherCardAppearListener,
    ViewTreeObserver.OnScrollChangedListener {

    /**
     * The companion doubles as the navigation Destination for Args and holds the alpha and timing
     * constants used by the next button.
     */
    companion object : Destination<Args> by Destination(SimplifiedSettingsFragment::class) {
        private const val DISABLED_BUTTON_ALPHA = 0.4f
        private const val ENABLED_BUTTON_ALPHA = 1f
        private const val NEXT_BUTTON_FADE_DURATION = 400L
        /**
         * Serves both as the throttle interval of the enabled button and as the delay before the
         * interaction gate reopens, so a transition gets 300 ms before the next one is accepted.
         */
        private const val DEFAULT_ANIMATION_DURATION = 300L
    }

    @Inject
    internal lateinit var tracking: SimplifiedSettingsTracking

    @Inject
    internal lateinit var cardsFactory: SimplifiedSettingsCardFactory

    @Inject
    internal lateinit var viewModel: RetainedViewModel<SimplifiedSettingsViewModel>

    @Inject
    internal lateinit var pixelConverter: PixelConverter

    private val binding by viewBinding(FragmentSimplifiedSettingsBinding::bind)

    /**
     * True means no interaction is in progress. It starts true so the first back press or tap is
     * accepted.
     */
    private val animationTimerExpired = AtomicBoolean(true)

    /**
     * Indices match CardStackView indices because the stack receives the views in this same order.
     */
    private val cards = ArrayList<SimplifiedSettingsCard>()

    /**
     * Only one card's validity flow may drive the button, so the previous job is cancelled
     * whenever the card changes.
     */
    private var selectionListenerJob: Job? = null

    /**
     * Lazy because requireContext only works once the fragment is attached. The tinted instance is
     * reused each time the back icon is restored.
     */
    private val iconBackDrawable by lazy {
        requireContext().getDrawable(DrawableR.drawable.ic_action_back)?.apply {
            setTint(requireContext().getColor(ColorsR.color.mymidnight))
        }
    }

    /**
     * Outlives the view: onDestroyView cancels only its children, so the scope can still launch
     * collectors for a recreated view.
     */
    private val scope = MainScope()

    /**
     * Registered against viewLifecycleOwner, so the dispatcher drops it when the view is
     * destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            userInteractionIfPossible {
                // On the first card there is nothing to go back to. A flow that cannot be
                // dismissed sends the task to the background and reopens the gate at once;
                // otherwise back acts as cancel.
                if (binding.dialogSimplifiedSettingsCardstackview.currentIndex == 0) {
                    if (!viewModel.get().areSimplifiedSettingsDismissable) {
                        activity?.moveTaskToBack(true)
                        onUserInteractionFinished()
                    } else {
                        onCancelClick()
                    }
                } else {
                    // Tracks the card being left, so it must run before showPrevious changes
                    // currentIndex.
                    tracking.previousPage(cards[binding.dialogSimplifiedSettingsCardstackview.currentIndex].type)

                    binding.dialogSimplifiedSettingsCardstackview.showPrevious()

                    applyCardColor()
                    // The gate stays closed for 300 ms, so back presses during the slide animation
                    // are ignored.
                    binding.dialogSimplifiedSettingsCardstackview.postDelayed({
                        onUserInteractionFinished()
                    }, DEFAULT_ANIMATION_DURATION)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens here, before onViewCreated reads viewModel, tracking and the other
        // injected fields.
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                SimplifiedSettingsFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as SimplifiedSettingsFragmentInjector).inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the start-page and validity collectors that reference the old binding.
        scope.coroutineContext.cancelChildren()
    }

    override fun onPause() {
        super.onPause()
        // The scroll listener is attached only between onResume and onPause.
        binding.dialogSimplifiedSettingsScrollView.viewTreeObserver
            .removeOnScrollChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding.dialogSimplifiedSettingsScrollView.viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun onScrollChanged() {

        // Skip lifting when the app bar has no background.
        if (binding.simplifiedSettingsAppbar.background == null) return

        binding.simplifiedSettingsAppbar.setLiftable(true)

        // Passing -1 asks whether the view can scroll upward, which is true once the content has
        // moved off the top; the app bar is then drawn lifted.
        val canScrollVertically =
            binding.dialogSimplifiedSettingsScrollView.canScrollVertically(-1)
        binding.simplifiedSettingsAppbar.setLifted(canScrollVertically)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        binding.simplifiedSettingsToolbar.apply {
            setNavigationIcon(iconBackDrawable)
            setNavigationOnClickListener {
                // Toolbar back goes through the same callback, so it shares the first-card
                // handling and the gate.
                onBackPressedCallback.handleOnBackPressed()
            }

            // The cancel action is only offered, and its listener only installed, when the flow
            // may be dismissed.
            if (viewModel.get().areSimplifiedSettingsDismissable) {
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.action_cancel -> onCancelClick()
                    }
                    true
                }
                inflateMenu(R.menu.menu_simplified_settings)
            }
            adjustToolbar(
                ToolbarData(
                    backgroundColor = android.R.color.transparent,
                    dropShadow = false,
                )
            )
        }

        // The button starts dimmed until a card reports a valid selection.
        binding.dialogSimplifiedSettingsNextButton.alpha = DISABLED_BUTTON_ALPHA

        initCardView()

        // Start page and card content are mutually exclusive: each emission shows one and hides
        // the other.
        viewModel.get().shouldShowStartPage.onEach { isStartPage ->
            binding.startContent.root.visibility =
                if (isStartPage) View.VISIBLE else View.GONE
            binding.content.visibility = if (isStartPage.not()) View.VISIBLE else View.GONE
        }.launchIn(scope)

        binding.startContent.startButton.setOnThrottledClickListener {
            viewModel.get().onDismissStartPage()
        }

        // System inset sizes become the root's top and bottom padding, and the left and right
        // padding stay as they are.
        binding.root.setOnApplyVerticalInsets { top, bottom, imeOpen ->
            binding.root.setPadding(
                binding.root.paddingLeft,
                top,
                binding.root.paddingRight,
                bottom
            )
        }
    }

    private fun onCancelClick() {
        // Records which card was on screen when the user cancelled.
        tracking.canceled(cards[binding.dialogSimplifiedSettingsCardstackview.currentIndex].type)
        viewModel.get().onDismiss()
    }

    private fun saveDataAndClose() {
        tracking.saved()
        viewModel.get().onComplete()
    }

    private fun hideCompletionHint() {
        binding.dialogSimplifiedSettingsCompletionHint.visibility = View.GONE
    }

    private fun showCompletionHint() {
        binding.dialogSimplifiedSettingsCompletionHint.visibility = View.VISIBLE
    }

    private fun showNextCard() {
        // Unlike the back path, tracking runs after showNext, so it reports the card that is now
        // shown.
        binding.dialogSimplifiedSettingsCardstackview.showNext()

        applyCardColor()
        tracking.nextPage(cards[binding.dialogSimplifiedSettingsCardstackview.currentIndex].type)
    }

    private fun applyCardColor() {
        // Toolbar and root both take the current card's background color.
        binding.simplifiedSettingsToolbar.setBackgroundResource(currentCard.backgroundColorResId)
        binding.root.setBackgroundResource(currentCard.backgroundColorResId)
    }

    private fun disableNextButton() {
        // The disabled button stays clickable: a tap shakes the current card and shows the
        // completion hint, and the gate then closes for 300 ms.
        binding.dialogSimplifiedSettingsNextButton.setOnClickListener {
            userInteractionIfPossible {
                binding.dialogSimplifiedSettingsCardstackview.playShakeEffectOnCurrentCard()
                showCompletionHint()
                binding.dialogSimplifiedSettingsCardstackview.postDelayed({
                    onUserInteractionFinished()
                }, DEFAULT_ANIMATION_DURATION)
            }
        }
        binding.dialogSimplifiedSettingsNextButton.animate()
            .alpha(DISABLED_BUTTON_ALPHA)
            .setDuration(NEXT_BUTTON_FADE_DURATION)
    }

    private fun enableNextButton() {
        // Throttled to 300 ms. On the last card a tap saves and completes instead of advancing,
        // and in both cases the gate is reopened 300 ms later.
        binding.dialogSimplifiedSettingsNextButton.setOnThrottledClickListener(DEFAULT_ANIMATION_DURATION) {
            // continue the flow
            if (isLastCard.not())
                showNextCard()
            else saveDataAndClose()

            binding.dialogSimplifiedSettingsCardstackview.postDelayed({
                onUserInteractionFinished()
            }, DEFAULT_ANIMATION_DURATION)
        }
        binding.dialogSimplifiedSettingsNextButton.animate()
            .alpha(ENABLED_BUTTON_ALPHA)
            .setDuration(NEXT_BUTTON_FADE_DURATION)
        // Any hint shown by an earlier tap on the disabled button is hidden again.
        hideCompletionHint()
    }

    /**
     * Assumes the stack index is within cards, which holds while the stack was set up from this
     * same list.
     */
    private val currentCard: SimplifiedSettingsCard
        get() = cards[currentIndex]

    private val currentIndex: Int
        get() = binding.dialogSimplifiedSettingsCardstackview.currentIndex

    /**
     * For example, with three cards only index 2 counts as the last.
     */
    private val isLastCard: Boolean
        get() = binding.dialogSimplifiedSettingsCardstackview.currentIndex == cards.size - 1

    // Runs the action only when no other interaction is still in progress.
    private fun userInteractionIfPossible(action: () -> Unit) {
        // compareAndSet lets exactly one caller flip true to false. Actions arriving while the
        // gate is closed are dropped, not queued.
        if (animationTimerExpired.compareAndSet(
                true,
                false
            )
        ) {
            action()
        }
    }

    private fun onUserInteractionFinished() {
        animationTimerExpired.set(true)
    }

    /**
     * Runs when the stack reports another card. The button is disabled first, and re-enabled only
     * if the new card's validity flow emits true.
     */
    override fun setCurrentCard(v: View, index: Int) {
        resetCurrentCard(index)
        onModelInvalidated()
        val card = cards[index]
        binding.dialogSimplifiedSettingsCardTitle.text = card.title

        val selectionValid = card.isSelectionValid
        // Every emission switches the button between enabled and disabled, so it follows later
        // changes to the selection.
        selectionListenerJob = selectionValid.onEach { isValid ->
            if (isValid) {
                enableNextButton()
            } else {
                disableNextButton()
            }
        }.launchIn(scope)

        // On the last card the icon becomes a checkmark, since that tap saves rather than
        // advances.
        binding.dialogSimplifiedSettingsNextButton.setImageResource(
            if (isLastCard)
                R.drawable.ic_simplified_settings_checkmark
            else R.drawable.ic_simplified_settings_next
        )

        // Only the current card's view takes clicks, so touches on the other cards in the stack do
        // nothing.
        for (simplifiedSettingsCard in cards) {
            simplifiedSettingsCard.view.isClickable = simplifiedSettingsCard == card
        }

        // Posted so the scroll runs after layout. The null check skips it if the view was
        // destroyed before the message ran.
        binding.dialogSimplifiedSettingsScrollView.post {
            if (view != null) {
                binding.dialogSimplifiedSettingsScrollView.scrollTo(0, 0)
            }
        }
    }

    private fun resetCurrentCard(index: Int) {
        // Index 0 shows no navigation icon.
        binding.simplifiedSettingsToolbar.setNavigationIcon(
            when (index) {
                0 -> null
                else -> iconBackDrawable
            }
        )
        selectionListenerJob?.cancel()
        selectionListenerJob = null
        hideCompletionHint()
        disableNextButton()
    }

    private fun onModelInvalidated() {
        // Every card is notified, not just the one now shown.
        cards.forEach {
            it.onModelInvalidated()
        }
    }

    private fun initCardView() {
        val cardStackContainer = cardsFactory.createCardContainer(
            requireContext(),
            viewModel.get()
        )
        // The list is a fragment field that outlives the view, so it is cleared to avoid duplicate
        // cards when the view is recreated.
        cards.clear()
        cards.addAll(cardStackContainer.cards)

        viewModel.get().onOpening()

        val buttonTopMargin =
            resources.getDimensionPixelSize(DimensR.dimen.dimen_24)
        val cardSpacing =
            resources.getDimensionPixelSize(DimensR.dimen.dimen_16)
        CardStackView.Config(
            cardSpacing,
            cardSpacing,
            buttonTopMargin,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            binding.dialogSimplifiedSettingsCardstackview.setUpViews(
                this,
                cards.map { it.view },
                this@SimplifiedSettingsFragment,
                pixelConverter
            )
        }

        applyCardColor()

        // The tracker is initialised with the container's identifier and the onboarding flag
        // before the first displayed event.
        tracking.init(cardStackContainer.trackingPointSettingsTypeIdentifier, viewModel.get().isAgpOnboarding)
        tracking.displayed()
    }

    sealed class Type {
        /**
         * The settings variant receives the chosen glucose unit for its learn-more action, while the onboarding
         * variant takes none.
         */
        data class SimplifiedSettings(val onLearnMoreAction: (GlucoseConcentrationUnit) -> Unit) : Type()
        data class AgpOnboarding(val onLearnMoreAction: () -> Unit) : Type()
    }

    /**
     * The variant in type selects which learn-more callback applies. The Destination companion
     * passes these arguments to the fragment.
     */
    data class Args(
        val type: Type,
        val onFinished: () -> Unit
    ) : DestinationArgs
}
