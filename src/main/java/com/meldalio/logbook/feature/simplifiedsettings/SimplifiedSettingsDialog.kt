/*
 * Shows a full-screen, non-cancelable dialog that walks the user through a stack of settings cards
 * built by the card factory from the injected model. CardStackView reports the active card through
 * setCurrentCard, which subscribes to that card's isSelectionValid flow to switch the next button
 * between a shake-and-hint mode and an advance mode. Every navigation click passes through
 * userInteractionIfPossible, and its gate is released DEFAULT_ANIMATION_DURATION ms later. The
 * last card saves the model, runs the factory's completion action and dismisses. Dismissing
 * restores the default status bar and posts an UpdateScreenEvent.
 */
package com.meldalio.logbook.feature.simplifiedsettings

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.resources.tools.setOnThrottledClickListener
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import com.meldalio.logbook.common.legacy.eventbus.UpdateScreenEvent
import com.meldalio.logbook.common.systembar.StatusBarType
import com.meldalio.logbook.common.systembar.setStatusBarType
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCardFactory
import com.meldalio.logbook.feature.simplifiedsettings.di.SimplifiedSettingsInjector
import com.meldalio.logbook.feature.simplifiedsettings.view.CardStackView
import com.meldalio.logbook.feature.simplifiedsettings.view.ColoredContainerView
import com.meldalio.logbook.feature.simplifiedsettings.view.withFinishAction
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.ToolbarView
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SimplifiedSettingsDialog(
    private val activity: Activity
): Dialog(
    activity,
    R.style.AppTheme_SimplifiedSettings
), CardStackView.OnOtherCardAppearListener, ViewTreeObserver.OnScrollChangedListener {

    companion object {
        private const val ENABLED_BUTTON_ALPHA = 1f
        private const val DISABLED_BUTTON_ALPHA = 0.4f
        private const val NEXT_BUTTON_FADE_DURATION = 400L
        private const val DEFAULT_ANIMATION_DURATION = 300L
    }
    /**
     * Lazy because dispatcherProvider is only injected in init, so the scope must not be built
     * before injection has run.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(dispatcherProvider.ui) }
    private var selectionListenerJob: Job? = null
    private lateinit var coloredContainerView: ColoredContainerView
    private lateinit var nextButton: TextView
    private lateinit var cardTitle: TextView
    private lateinit var completionHint: View
    private lateinit var contentScrollView: NestedScrollView
    private lateinit var toolbar: ToolbarView
    private lateinit var appbar: AppBarLayout

    internal lateinit var cardStackView: CardStackView
    @Inject
    internal lateinit var simplifiedSettingsModel: SimplifiedSettingsModel
    @Inject
    internal lateinit var cardsFactory: SimplifiedSettingsCardFactory
    @Inject
    internal lateinit var eventBus: EventBus
    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider
    @Inject
    internal lateinit var enabledFeatureProvider: EnabledFeatureProvider
    @Inject
    internal lateinit var pixelConverter: PixelConverter

    private val cards = arrayListOf<SimplifiedSettingsCard>()
    private var onCompleteAction: () -> Unit = {}
    private val trackingPointsProperties = ArrayMap<String, String>()
    /**
     * True means a click may start an interaction. userInteractionIfPossible claims the flag, and
     * onUserInteractionFinished gives it back.
     */
    private val animationTimerExpired = AtomicBoolean(true)
    /**
     * -1 means no stored card index. Otherwise onBackClick jumps straight to this index instead of
     * stepping back one card.
     */
    private var beforeCancelIndex: Int = -1

    init {
        // Injection runs in init, so every @Inject field is set before onCreate uses the model,
        // factory and providers.
        val injector = (Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                SimplifiedSettingsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as SimplifiedSettingsInjector
        injector.inject(this)
    }

    override fun dismiss() {
        // Cancels the active card's validity subscription so it cannot toggle the button after
        // dismissal.
        selectionListenerJob?.cancel()
        selectionListenerJob = null
        super.dismiss()
        // The status bar is reset after the dialog is gone, undoing the insets-driven layout used
        // while it was shown.
        activity.setStatusBarType(StatusBarType.Default)
        eventBus.post(UpdateScreenEvent())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the removal in onDetachedFromWindow, so the listener lives only while the
        // dialog is attached.
        contentScrollView.viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps no longer dismiss by default; the key listener below routes back
        // to onBackClick instead.
        this.setCancelable(false)
        window?.attributes?.windowAnimations = R.style.Logbook_DialogWindowFadeAnimation
        setContentView(R.layout.simplified_settings_dialog)


        coloredContainerView = findViewById(R.id.dialog_simplified_settings_background_view)
        nextButton = findViewById(R.id.dialog_simplified_settings_nextButton)
        cardTitle = findViewById(R.id.dialog_simplified_settings_card_title)
        cardStackView = findViewById(R.id.dialog_simplified_settings_cardstackview)
        completionHint = findViewById(R.id.dialog_simplified_settings_completion_hint)
        contentScrollView = findViewById(R.id.dialog_simplified_settings_scroll_view)
        toolbar = findViewById(R.id.simplified_settings_toolbar)
        appbar = findViewById(R.id.simplified_settings_appbar)

        toolbar.setNavigationIcon(R.drawable.ic_simplified_settings_back)
        toolbar.setNavigationOnClickListener { onBackClick() }

        // The cancel menu item, and with it the only cancel path, exists only when the flow is not
        // mandatory.
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.SIMPLIFIED_SETTINGS_MANDATORY)) {
            toolbar.setOnMenuItemClickListener{
                when(it.itemId) {
                    R.id.action_cancel -> {
                        onCancelClick()
                        true
                    }
                    else -> true
                }
            }
            toolbar.inflateMenu(R.menu.menu_simplified_settings)
        }

        toolbar.adjustToolbar(
            ToolbarData(
                navigationIconResId = android.R.color.transparent,
                displayMenuItems = false,
            )
        )

        setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                // Only the key-up event navigates back, so one press moves one card. Key-down and
                // other keys return false.
                KeyEvent.KEYCODE_BACK -> return@setOnKeyListener if (event.action == KeyEvent.ACTION_UP) {
                    onBackClick()
                    true
                } else {
                    false
                }
            }
            false
        }
        // The button starts dimmed until the first card's validity flow emits.
        nextButton.alpha = DISABLED_BUTTON_ALPHA
        initCardView()
        adjustStatusBar()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        contentScrollView.viewTreeObserver.removeOnScrollChangedListener(this)
    }

    override fun onScrollChanged() {
        // canScrollVertically(-1) is true once content has scrolled away from the top, which lifts
        // the app bar.
        liftToolbar(contentScrollView.canScrollVertically(-1))
    }

    private fun adjustStatusBar() {
        appbar.setOnApplyWindowInsetsListener { _, windowInsets ->
            setTopPadding(windowInsets.systemWindowInsetTop)
            windowInsets
        }
    }

    private fun applyBackground(onAnimationFinished: (() -> Unit)? = null) {
        // With the background null, liftToolbar does nothing until the color animation ends and
        // sets it again.
        appbar.background = null
        coloredContainerView.applyColor(getCurrentCard().backgroundColorResId) {
            appbar.post {
                // getCurrentCard is read when the posted block runs, so it uses the card active at
                // that moment.
                appbar.setBackgroundColor(ContextCompat.getColor(context, getCurrentCard().backgroundColorResId))
                appbar.animate().alpha(1f).withFinishAction { onAnimationFinished?.invoke() }
            }
        }
    }

    private fun disableNextButton() {
        // While the selection is invalid, a click shakes the card and shows the hint instead of
        // advancing. The gate is still released after DEFAULT_ANIMATION_DURATION.
        nextButton.setOnClickListener {
            userInteractionIfPossible {
                cardStackView.playShakeEffectOnCurrentCard()
                showCompletionHint()
                cardStackView.postDelayed(::onUserInteractionFinished, DEFAULT_ANIMATION_DURATION)
            }
        }
        // Assigning duration configures the fade to the dimmed alpha over
        // NEXT_BUTTON_FADE_DURATION ms.
        nextButton.animate().alpha(DISABLED_BUTTON_ALPHA).duration = NEXT_BUTTON_FADE_DURATION
    }

    private fun enableNextButton() {
        // Click throttling and the interaction gate both block clicks made during the card
        // transition.
        nextButton.setOnThrottledClickListener(DEFAULT_ANIMATION_DURATION) {
            userInteractionIfPossible {
                if (!isLastCard()) {
                    showNextCard()
                } else {
                    saveDataAndClose()
                }
                cardStackView.postDelayed(::onUserInteractionFinished, DEFAULT_ANIMATION_DURATION)
            }
        }
        nextButton.animate().alpha(ENABLED_BUTTON_ALPHA).duration = NEXT_BUTTON_FADE_DURATION
        hideCompletionHint()
    }

    /**
     * Indexes cards with CardStackView's position, which relies on both lists having the same
     * order and size.
     */
    private fun getCurrentCard() = cards[currentIndex]

    private val currentIndex: Int get() = cardStackView.currentIndex

    private fun hideCompletionHint() {
        completionHint.visibility = View.GONE
    }

    private fun initCardView() {
        val margin = context.resources.getDimensionPixelSize(R.dimen.dimen_24)
        val settings = CardStackView.Config()
        settings.setMarginTop(margin)
        settings.setMarginLeft(margin)
        settings.setMarginRight(margin)
        settings.setWidth(MATCH_PARENT)
        settings.setHeight(WRAP_CONTENT)
        // The container supplies the cards, the completion action and the tracking identifier.
        // Card views are passed in list order, so view positions match cards indexes, and this
        // dialog is registered as the card-appear listener.
        cardsFactory.createCardContainer(context, simplifiedSettingsModel).also {
            cards.addAll(it.cards)
            onCompleteAction = it.onCompleteAction
            cardStackView.setUpViews(
                settings,
                cards.map { item -> item.view },
                this,
                pixelConverter
            )
            // Colors the background for the initial card before anything is tracked.
            applyBackground()
            trackingPointsProperties["settingsType"] = it.trackingPointSettingsTypeIdentifier
            Track.displayed(trackingPointsProperties)
        }
    }

    /**
     * For example, with 3 cards only index 2 counts as last, which switches the button to
     * save-and-close.
     */
    private fun isLastCard(): Boolean = cardStackView.currentIndex == cards.size - 1

    /**
     * Start to show shadow when card view is tried to show under the toolbar.
     * The shadow comes only the appbars background is also set.
     */
    private fun liftToolbar(lifted: Boolean) {
        // Lifting is skipped while the background is null, because the shadow needs a background.
        if (appbar.background == null) return
        appbar.isLiftable = true
        appbar.isLifted = lifted
    }

    private fun onBackClick() {
        userInteractionIfPossible {
            // A stored index takes priority over the normal one-step back, and it is cleared after
            // use.
            if (beforeCancelIndex != -1) {
                cardStackView.jumpToCard(beforeCancelIndex)
                applyBackground()
                beforeCancelIndex = -1
            } else {
                // The card type is tracked before showPrevious, so it names the card being left.
                Track.previousPage(cards[cardStackView.currentIndex].type)
                cardStackView.showPrevious()
                applyBackground()
            }
            // Releases the interaction gate once the transition time has passed.
            cardStackView.postDelayed(::onUserInteractionFinished, DEFAULT_ANIMATION_DURATION)
        }
    }

    private fun onCancelClick() {
        // Tracks the type of the card open when the user cancels, then dismisses without saving.
        Track.closed(cards[cardStackView.currentIndex].type)
        dismiss()
    }

    /**
     * Notifies all cards that the model was invalidated.
     */
    private fun onModelInvalidated() =
        cards.forEach(SimplifiedSettingsCard::onModelInvalidated)

    /**
     * Called from the CardStackView when a card is active.
     */
    override fun setCurrentCard(v: View, index: Int) {
        // The previous card's subscription must be cancelled before a new one is launched.
        // Otherwise two flows would fight over the button.
        resetCurrentCard(index)
        onModelInvalidated()
        val currentCard = cards[index]
        cardTitle.text = currentCard.title
        // Each emission re-binds the click listener and re-animates the alpha on the UI
        // dispatcher.
        selectionListenerJob = currentCard.isSelectionValid
            .onEach { if (it) enableNextButton() else disableNextButton() }
            .launchIn(scope)
        setNextButtonText()
        setOnlyCurrentCardClickable(currentCard)
        // Posted so the scroll to the top runs after the new card has been laid out.
        contentScrollView.post { contentScrollView.smoothScrollTo(0,0) }
    }

    /**
     * Resets the navigation icon, the selection listener and the completion hint
     * before the card at the given index is shown.
     */
    private fun resetCurrentCard(nextCardIndex: Int) {
        // The first card shows no back icon, since there is no earlier card to return to.
        toolbar.navigationIcon =
            if (nextCardIndex != 0) {
                ContextCompat.getDrawable(context, R.drawable.ic_simplified_settings_back)
            } else {
                null
            }
        selectionListenerJob?.cancel()
        selectionListenerJob = null
        hideCompletionHint()
    }

    /**
     * Order matters here: the model is persisted before the completion action runs and the dialog
     * is dismissed.
     */
    private fun saveDataAndClose() {
        Track.saved(trackingPointsProperties)
        simplifiedSettingsModel.saveToSettings()
        onCompleteAction()
        dismiss()
    }

    private fun setNextButtonText() {
        val buttonText = if (!isLastCard()) {
            context.getString(R.string.MS_ICON_FONT_NEXT)
        } else {
            context.getString(R.string.MS_ICON_FONT_OK)
        }
        nextButton.text = buttonText
    }

    private fun setOnlyCurrentCardClickable(currentCard: SimplifiedSettingsCard) {
        // Makes every other card's view non-clickable, so taps on cards stacked behind the current
        // one are ignored.
        cards.forEach { it.view.isClickable = it == currentCard }
    }

    /**
     * Invoked from adjustStatusBar to make sure that the toolbar (and its background)
     * is not clipped by the status bar.
     *
     * @see adjustStatusBar
     *
     * @param statusBarHeightPx Height of the status bar in pixels
     */
    private fun setTopPadding(statusBarHeightPx: Int) {
        // Only the top padding changes; the side and bottom padding are kept. Both views get the
        // same status bar height.
        appbar.setPadding(
            appbar.paddingLeft,
            statusBarHeightPx,
            appbar.paddingRight,
            appbar.paddingBottom
        )
        contentScrollView.setPadding(
            contentScrollView.paddingLeft,
            statusBarHeightPx,
            contentScrollView.paddingRight,
            contentScrollView.paddingBottom
        )
    }

    private fun showCompletionHint() {
        completionHint.visibility = View.VISIBLE
    }

    private fun showNextCard() {
        cardStackView.showNext()
        applyBackground()
        Track.nextPage(cards[cardStackView.currentIndex].type)
    }

    private fun userInteractionIfPossible (action: () -> Unit) {
        // For example, a first click changes the flag from true to false and runs. A second click
        // before the delayed reset fails compareAndSet and is dropped.
        if (animationTimerExpired.compareAndSet(true, false)) {
            action()
        }
    }

    private fun onUserInteractionFinished() {
        // Scheduled through postDelayed after each action, so at most one navigation starts per
        // DEFAULT_ANIMATION_DURATION ms.
        animationTimerExpired.set(true)
    }
}
