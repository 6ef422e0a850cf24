/*
 * Runs a step-by-step settings flow as a stack of cards, with a Next button that stays dimmed
 * until the current card reports a valid selection. Fields are injected in onCreate. onViewCreated
 * builds the cards through the factory and hands their views to CardStackView, which calls
 * setCurrentCard whenever a card becomes current. Each card's isSelectionValid flow switches the
 * Next button between its enabled and disabled listeners, and the last card saves and completes. A
 * shared AtomicBoolean gate drops back presses and dimmed-button taps until the previous animation
 * delay has elapsed.
 */
package com.meldalio.logbook.feature.simplifiedsettings

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.card.factory.SimplifiedSettingsCardFactory
import com.meldalio.logbook.feature.simplifiedsettings.databinding.FragmentSimplifiedSettingsBinding
import com.meldalio.logbook.feature.simplifiedsettings.di.SimplifiedSettingsFragmentInjector
import com.meldalio.logbook.feature.simplifiedsettings.tracking.SimplifiedSettingsTracking
import com.meldalio.logbook.feature.simplifiedsettings.view.CardStackView
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.resources.tools.setOnThrottledClickListener
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.ToolbarView
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SimplifiedSettingsFragment :
    Fragment(R.layout.fragment_simplified_settings),
    CardStackView.OnOtherCardAppearListener,
    ViewTreeObserver.OnScrollChangedListener {

    /**
     * The companion is this screen's navigation Destination, created by delegation, and it holds
     * the alpha and timing constants used below.
     */
    companion object : Destination<Args> by Destination(SimplifiedSettingsFragment::class) {
        private const val ENABLED_BUTTON_ALPHA = 1.0f
        private const val DISABLED_BUTTON_ALPHA = 0.4f
        /**
         * Durations are in milliseconds. DEFAULT_ANIMATION_DURATION serves both as the Next
         * throttle window and as the delay before the interaction gate reopens.
         */
        private const val NEXT_BUTTON_FADE_DURATION = 400L
        private const val DEFAULT_ANIMATION_DURATION = 300L
    }

    data class Args(
        val type: Type,
        val onFinished: () -> Unit,
    ) : DestinationArgs

    /**
     * The two variants differ only in the learn-more callback: one takes no arguments, the other
     * receives a View.
     */
    sealed class Type {
        data class AgpOnboarding(val onLearnMoreAction: () -> Unit) : Type()
        data class SimplifiedSettings(val onLearnMoreAction: (View) -> Unit) : Type()
    }

    @Inject
    internal lateinit var viewModel: RetainedViewModel<SimplifiedSettingsViewModel>

    @Inject
    internal lateinit var tracking: SimplifiedSettingsTracking

    @Inject
    internal lateinit var pixelConverter: PixelConverter

    @Inject
    internal lateinit var cardsFactory: SimplifiedSettingsCardFactory

    private val binding by viewBinding(FragmentSimplifiedSettingsBinding::bind)
    /**
     * True means no interaction is in progress. It starts true so the first tap is accepted;
     * userInteractionIfPossible flips it to false and onUserInteractionFinished sets it back.
     */
    private val animationTimerExpired = AtomicBoolean(true)
    /**
     * Its order matches the indices of CardStackView, so currentIndex from the stack view indexes
     * straight into this list.
     */
    private val cards = ArrayList<SimplifiedSettingsCard>()
    /**
     * Holds the collector for the current card's validity flow. It is replaced on every card
     * change so that only one card drives the Next button.
     */
    private var selectionListenerJob: Job? = null
    /**
     * Lazy because requireContext is only usable once the fragment is attached. The same tinted
     * drawable is reused by resetCurrentCard.
     */
    private val iconBackDrawable: Drawable? by lazy {
        requireContext().getDrawable(com.meldalio.logbook.common.resources.drawable.R.drawable.ic_action_back)
            ?.apply {
                setTint(requireContext().getColor(com.meldalio.resources.colors.R.color.mymidnight))
            }
    }

    /**
     * Collectors run on the main thread. Only its children are cancelled in onDestroyView, so the
     * scope can still launch again for a new view.
     */
    private val scope = MainScope()

    /**
     * Enabled from creation. Presses go through the gate, so repeated back presses during a card
     * transition are ignored.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            userInteractionIfPossible { handleBackPress() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so every lateinit field is set before onViewCreated reads it.
        Injectors.get(
            InjectorArgs(
                this,
                SimplifiedSettingsFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            ),
        ).inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the start-page and validity collectors that belong to this view. Calling cancel
        // instead would leave the scope unable to launch for a recreated view.
        scope.coroutineContext.cancelChildren()
    }

    override fun onPause() {
        super.onPause()
        binding.dialogSimplifiedSettingsScrollView.viewTreeObserver.removeOnScrollChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The scroll listener is registered only while resumed and is removed again in onPause.
        binding.dialogSimplifiedSettingsScrollView.viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun onScrollChanged() {
        // With no appbar background, lifting is skipped. Otherwise the appbar is lifted while the
        // scroll view can still scroll up, meaning its content is scrolled away from the top.
        if (binding.simplifiedSettingsAppbar.background == null) return
        binding.simplifiedSettingsAppbar.apply {
            setLiftable(true)
        }
        val canScrollUp = binding.dialogSimplifiedSettingsScrollView.canScrollVertically(-1)
        binding.simplifiedSettingsAppbar.setLifted(canScrollUp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        binding.simplifiedSettingsToolbar.run {
            navigationIcon = iconBackDrawable
            setNavigationOnClickListener { handleBackClick(it) }

            // The cancel menu is added only when the flow can be dismissed. Otherwise
            // onMenuItemClick never receives R.id.action_cancel.
            if (viewModel.get().areSimplifiedSettingsDismissable) {
                setOnMenuItemClickListener { onMenuItemClick(it) }
                inflateMenu(R.menu.menu_simplified_settings)
            }

            adjustToolbar(
                ToolbarData(
                    backIconColorRes = android.R.color.transparent,
                ),
            )
        }

        // Matches DISABLED_BUTTON_ALPHA, so the button looks disabled before the first card
        // reports its validity.
        binding.dialogSimplifiedSettingsNextButton.alpha = 0.4f
        initCardView()
        // Toggles between the start page and the card content. Dismissing the start page goes
        // through the view model, and the view model drives this flow.
        viewModel.get().shouldShowStartPage.onEach { shouldShow ->
            binding.startContent.root.isVisible = shouldShow
            binding.content.isVisible = !shouldShow
        }.launchIn(scope)

        binding.startContent.startButton.setOnThrottledClickListener { onStartPageDismissClick(it) }
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            applyInsetsPadding(top, bottom)
        }
    }

    /**
     * Called by CardStackView. resetCurrentCard runs first so the old collector is cancelled and
     * the button is disabled before the new card's flow is collected. If that flow emits true at
     * once, the button is enabled again straight away.
     */
    override fun setCurrentCard(v: View, index: Int) {
        resetCurrentCard(index)
        onModelInvalidated()
        val currentCard = cards[index]
        binding.dialogSimplifiedSettingsCardTitle.text = currentCard.title

        selectionListenerJob = currentCard.isSelectionValid.onEach { isSelectionValid ->
            if (isSelectionValid) {
                enableNextButton()
            } else {
                disableNextButton()
            }
        }.launchIn(scope)

        // With 3 cards, index 2 shows the checkmark and indices 0 and 1 show the next arrow.
        binding.dialogSimplifiedSettingsNextButton.setImageResource(
            when {
                isLastCard() -> R.drawable.ic_simplified_settings_checkmark
                else -> R.drawable.ic_simplified_settings_next
            },
        )

        // Only the current card's view accepts taps, so cards behind it in the stack ignore them.
        cards.forEach { card -> card.view.isClickable = card == currentCard }
        // Posted so the scroll happens after the new card has been laid out.
        binding.dialogSimplifiedSettingsScrollView.post {
            scrollToTop()
        }
    }

    private fun resetCurrentCard(index: Int) {
        // The first card shows no back icon, but a system back press there is still handled by
        // handleBackPress.
        binding.simplifiedSettingsToolbar.navigationIcon = if (index == 0) {
            null
        } else {
            iconBackDrawable
        }

        selectionListenerJob?.cancel()
        selectionListenerJob = null
        hideCompletionHint()
        disableNextButton()
    }

    private fun onCancelClick() {
        tracking.closed(cards[binding.dialogSimplifiedSettingsCardstackview.currentIndex].type)
        viewModel.get().onDismiss()
    }

    private fun handleBackPress() {
        // On the first card, back either sends the task to the back or cancels, depending on
        // dismissability. On any other card it steps back and reopens the gate after the animation
        // delay.
        if (binding.dialogSimplifiedSettingsCardstackview.currentIndex == 0) {
            if (!viewModel.get().areSimplifiedSettingsDismissable) {
                // Settings that can't be dismissed only send the task to the back
                activity?.moveTaskToBack(true)
                onUserInteractionFinished()
            } else {
                onCancelClick()
            }
        } else {
            tracking.previousPage(cards[binding.dialogSimplifiedSettingsCardstackview.currentIndex].type)
            binding.dialogSimplifiedSettingsCardstackview.showPrevious()
            applyCardColor()
            binding.dialogSimplifiedSettingsCardstackview.postDelayed(
                { onUserInteractionFinished() },
                DEFAULT_ANIMATION_DURATION,
            )
        }
    }

    private fun showCompletionHint() {
        binding.dialogSimplifiedSettingsCompletionHint.visibility = View.VISIBLE
    }

    private fun hideCompletionHint() {
        binding.dialogSimplifiedSettingsCompletionHint.visibility = View.GONE
    }

    private fun showNextCard() {
        binding.dialogSimplifiedSettingsCardstackview.showNext()
        applyCardColor()
        tracking.nextPage(cards[binding.dialogSimplifiedSettingsCardstackview.currentIndex].type)
    }

    private fun saveDataAndClose() {
        tracking.saved()
        viewModel.get().onComplete()
    }

    private fun enableNextButton() {
        binding.dialogSimplifiedSettingsNextButton.run {
            // Throttled with the animation duration so a double tap cannot skip a card. It
            // replaces the disabled-click listener.
            setOnThrottledClickListener(DEFAULT_ANIMATION_DURATION) { onEnabledNextClick(it) }
            animate().alpha(ENABLED_BUTTON_ALPHA).duration = NEXT_BUTTON_FADE_DURATION
        }
        hideCompletionHint()
    }

    /**
     * Advances while cards remain and saves on the last one, then reopens the gate after the
     * transition delay.
     */
    private fun onEnabledNextClick(view: View) {
        if (!isLastCard()) {
            showNextCard()
        } else {
            saveDataAndClose()
        }
        binding.dialogSimplifiedSettingsCardstackview.postDelayed(
            { onUserInteractionFinished() },
            DEFAULT_ANIMATION_DURATION,
        )
    }

    private fun disableNextButton() {
        binding.dialogSimplifiedSettingsNextButton.run {
            // Replaces the enabled listener. Taps on the dimmed button shake the current card and
            // show the hint through the gate.
            setOnClickListener { onDisabledNextClick(it) }
            animate().alpha(DISABLED_BUTTON_ALPHA).duration = NEXT_BUTTON_FADE_DURATION
        }
    }

    private fun onDisabledNextClick(view: View) {
        userInteractionIfPossible { playShakeAndShowHint() }
    }

    private fun playShakeAndShowHint() {
        binding.dialogSimplifiedSettingsCardstackview.playShakeEffectOnCurrentCard()
        showCompletionHint()
        binding.dialogSimplifiedSettingsCardstackview.postDelayed(
            { onUserInteractionFinished() },
            DEFAULT_ANIMATION_DURATION,
        )
    }

    private fun initCardView() {
        // The list is cleared before the new cards are added so that a recreated view does not
        // append duplicates.
        val cardsResult = cardsFactory.createCardContainer(
            requireContext(),
            viewModel.get(),
        )
        cards.clear()
        cards.addAll(cardsResult.cards)
        viewModel.get().onOpening()

        val swipeSpacing = resources.getDimensionPixelSize(com.meldalio.resources.dimens.R.dimen.dimen_24)
        val cardPadding = resources.getDimensionPixelSize(com.meldalio.resources.dimens.R.dimen.dimen_16)
        // Spacing comes from dimension resources, and cards fill the width and wrap their content
        // height.
        CardStackView.Config(
            cardPadding,
            cardPadding,
            swipeSpacing,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).let { config ->
            binding.dialogSimplifiedSettingsCardstackview.setUpViews(
                config,
                cards.map { it.view },
                this,
                pixelConverter,
            )
        }

        // Colors and tracking are set up for the initial card before any setCurrentCard callback.
        applyCardColor()
        tracking.init(cardsResult.trackingPointSettingsTypeIdentifier, viewModel.get().isAgpOnboarding)
        tracking.displayed()
    }

    /**
     * With 4 cards, the last index is 3.
     */
    private fun isLastCard() = binding.dialogSimplifiedSettingsCardstackview.currentIndex == cards.size - 1

    private val currentIndex: Int
        get() = binding.dialogSimplifiedSettingsCardstackview.currentIndex

    /**
     * Reads the list at the stack view's index, so it requires a non-empty list.
     */
    private val currentCard
        get() = cards[currentIndex]

    private fun scrollToTop() {
        // Guards the posted scroll, which can run after the view is gone.
        if (view == null) {
            return
        }
        binding.dialogSimplifiedSettingsScrollView.scrollTo(0, 0)
    }

    private fun applyCardColor() {
        // Toolbar and root take the same background from the current card.
        binding.simplifiedSettingsToolbar.setBackgroundResource(currentCard.backgroundColorResId)
        binding.root.setBackgroundResource(currentCard.backgroundColorResId)
    }

    private fun onModelInvalidated() {
        // Notifies every card, not only the current one.
        cards.forEach { card -> card.onModelInvalidated() }
    }

    private fun onUserInteractionFinished() {
        animationTimerExpired.set(true)
    }

    // Runs the action only when no other card interaction is still in progress
    private fun userInteractionIfPossible(action: () -> Unit) {
        // Example: a first tap turns true into false and runs its action, and a second tap before
        // onUserInteractionFinished fails the compare and does nothing.
        if (animationTimerExpired.compareAndSet(true, false)) {
            action()
        }
    }

    /**
     * The toolbar arrow reuses the back callback, so both paths share the gate.
     */
    private fun handleBackClick(view: View) = onBackPressedCallback.handleOnBackPressed()

    private fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_cancel) {
            onCancelClick()
        }

        // Returns true for every item, so the menu click is always treated as handled.
        return true
    }

    private fun onStartPageDismissClick(view: View) = viewModel.get().onDismissStartPage()

    private fun applyInsetsPadding(top: Int, bottom: Int) {
        binding.root.apply {
            updatePadding(
                top = top,
                bottom = bottom,
            )
        }
    }
}
