/*
 * Runs a step-by-step settings wizard as a full-screen translucent dialog, with one card per
 * setting. The card stack comes from the injected factory, which also gets a callback that lets
 * each card turn the next button on or off. When a card appears, onNewCard resets the buttons and
 * title. The next button either moves to the following card or, on the last card, saves the shared
 * model, dismisses the dialog and starts a user-preferences sync. Back navigation and next clicks
 * are rate-limited to the length of the card animation, and the colored background moves in step
 * with the card stack.
 */
package com.meldalio.logbook.settings.simplifiedsettings

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.TextView
import com.meldalio.android.domain.user.UserSettings
import com.meldalio.android.events.EventBus
import com.meldalio.android.events.UpdateScreenEvent
import com.meldalio.android.sync.SyncCoordinator
import com.meldalio.android.sync.subject.UserPrefsSyncSubject
import com.meldalio.android.util.GuiUtil
import com.meldalio.android.util.tracking.TrackingUtil
import com.meldalio.android.util.tracking.experiments.ExperimentsContainer
import com.meldalio.android.views.CardStackView
import com.meldalio.android.views.StackColorBackGroundView
import com.meldalio.android.views.TimedOnClickListener
import com.meldalio.logbook.R
import com.meldalio.logbook.objectgraph.Injector
import com.meldalio.logbook.settings.simplifiedsettings.cards.SimplifiedSettingCard
import com.meldalio.logbook.simplifiedlogging.SimplifiedLoggingHelper
import com.segment.analytics.Properties
import javax.inject.Inject

/**
 * Registers itself with the card stack as the listener, so every card change arrives through
 * onNewCard.
 */
class SimplifiedSettingsDialog(context: Context, private val stackFactory: SettingsCardStackFactory) : Dialog(context, android.R.style.Theme_Translucent_NoTitleBar), CardStackView.OnOtherCardAppearListener {

    /**
     * Shared with every card through the factory, and written to settings only when the last card
     * is confirmed.
     */
    private val model = SimplifiedSettingsModel()

    @Inject internal lateinit var simplifiedLoggingHelper: SimplifiedLoggingHelper
    @Inject internal lateinit var syncCoordinator: SyncCoordinator
    @Inject internal lateinit var userSettings: UserSettings
    @Inject internal lateinit var experimentsContainer: ExperimentsContainer

    @Inject internal lateinit var eventBus: EventBus

    internal lateinit var stackColorBackGroundView: StackColorBackGroundView

    internal lateinit var nextButton: TextView
    internal lateinit var cardTitle: TextView
    internal lateinit var cancelButton: View
    internal lateinit var previousButton: View
    internal lateinit var cardStackView: CardStackView
    internal lateinit var completionHint: View

    private var beforeCancelIndex = -1
    private val cards = ArrayList<SimplifiedSettingCard>()

    /**
     * Debounce flag for back navigation: false while a back transition is still animating.
     */
    private var backTimerExpired = true
    /**
     * Replaced in initCardView by the stack's dismiss action, then run on every dismiss, whether
     * the user cancels or saves.
     */
    var onSettingsShownAction: () -> Unit = {}
    var trackingPointsProperties = Properties()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before the feature check below, because userSettings is a lateinit
        // field.
        Injector.viewComponent.inject(this)
        // Because the dialog is not cancelable, the back key does not close it, and the key
        // listener below turns it into previous-card navigation.
        setCancelable(false)
        window!!.attributes.windowAnimations = R.style.dialog_fade_animation
        setContentView(R.layout.dialog_simplified_settings)

        stackColorBackGroundView = findViewById(R.id.dialog_simplified_settings_background_view) as StackColorBackGroundView
        nextButton = findViewById(R.id.dialog_simplified_settings_nextButton) as TextView
        cardTitle = findViewById(R.id.dialog_simplified_settings_card_title) as TextView
        cancelButton = findViewById(R.id.dialog_simplified_settings_cancelButton) as View
        previousButton = findViewById(R.id.dialog_simplified_settings_previousButton) as View
        cardStackView = findViewById(R.id.dialog_simplified_settings_cardstackview) as CardStackView
        completionHint = findViewById(R.id.dialog_simplified_settings_completion_hint)

        // When this feature is enabled, the cancel button is never set up, so the wizard can only
        // be left by finishing it.
        if (!userSettings.isFeatureEnabled("F_LOGBOOK_MANDATORY_SIMPLIFIED_SETTINGS")) {
            setupCancelButton()
        }

        // Five background colors, one per stack position, which the background steps through
        // together with the cards.
        stackColorBackGroundView.setUp(intArrayOf(
                context.resources.getColor(R.color.hye_orange),
                context.resources.getColor(R.color.pts_blue),
                context.resources.getColor(R.color.hye_orange),
                context.resources.getColor(R.color.ins_green_blue),
                context.resources.getColor(R.color.bgc_green)
        ))

        previousButton.setOnClickListener { onBackClick() }

        // Only ACTION_UP triggers navigation, so one press moves back one card, and returning true
        // consumes the key.
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onBackClick()
                true
            } else {
                false
            }
        }

        // Initial state for the first card: no way back, and next is dimmed until a card enables
        // it.
        previousButton.visibility = View.GONE
        nextButton.alpha = DISABLED_BUTTON_ALPHA

        // Runs last, because setUpViews may call onNewCard, which uses the views bound above.
        initCardView()
    }

    private fun setupCancelButton() {
        cancelButton.visibility = View.VISIBLE

        cancelButton.setOnClickListener {
            // Records which card was showing when the user closed the wizard.
            TrackingUtil.trackSimplifiedSettingsNavigation("Simplified Settings closed",
                    cards[cardStackView.getCurrentIndex()].trackingPointIdentifier, false)
            simplifiedLoggingHelper.initHelperAfterSimplifiedSettingIsCanceled()
            dismiss()
        }
    }

    private fun onBackClick() {
        // A back press that comes within DEFAULT_ANIMATION_DURATION (300 ms) of the previous one
        // is ignored.
        if (backTimerExpired) {
            backTimerExpired = false
            if (beforeCancelIndex != -1) {
                cardStackView.jumpToCard(beforeCancelIndex)
                stackColorBackGroundView.jumpTo(beforeCancelIndex)
                beforeCancelIndex = -1
            } else {
                // Tracked before moving, so the identifier is the card being left.
                TrackingUtil.trackSimplifiedSettingsNavigation("Simplified Settings previous page",
                        cards[cardStackView.getCurrentIndex()].trackingPointIdentifier, false)

                cardStackView.showPrevious()
                stackColorBackGroundView.showPrevious()
            }
            // Back presses are accepted again once the 300 ms transition has had time to finish.
            cardStackView.postDelayed( { backTimerExpired = true }, DEFAULT_ANIMATION_DURATION)
        }
    }

    private fun initCardView() {
        val config = CardStackView.Config()
        config.marginTop = GuiUtil.getPixelFromDp(context, 24)
        config.width = GuiUtil.getPixelFromDp(context, 300)
        config.height = LayoutParams.MATCH_PARENT

        // Cards call this with true or false as their input becomes valid or invalid, which
        // switches the next button's behavior.
        val tmpEnableFunction = { enable: Boolean -> if (enable) { enableNextButton() } else { disableNextButton() }}
        val tmpStackData = stackFactory.createCardStack(context, model, tmpEnableFunction)

        for (i in tmpStackData.cardList) {
            cards.add(i)
        }

        onSettingsShownAction = tmpStackData.onDismissAction

        // Cards are handed over only after the list is filled, because the list is both the
        // stack's content and the lookup table for onNewCard.
        cardStackView.setUpViews(config, cards, this)
        trackingPointsProperties["settingsType"] = tmpStackData.trackingPointSettingsTypeIdentifier
        TrackingUtil.track("Simplified Settings displayed", trackingPointsProperties)
    }

    private fun setNextButtonText() {
        if (!isLastCard()) {
            nextButton.text = context.getString(R.string.MS_ICON_FONT_RIGHT)
        } else {
            nextButton.text = context.getString(R.string.MS_ICON_FONT_OK)
        }
    }

    private fun isLastCard(): Boolean {
        // For example, with 5 cards the last index is 4, so the next button shows the OK icon and
        // saves instead of advancing.
        return cardStackView.getCurrentIndex() == (cards.size - 1)
    }

    private fun showNextCard() {
        // Tracking runs after showNext, so the identifier recorded is the card just shown.
        cardStackView.showNext()
        stackColorBackGroundView.showNext()
        TrackingUtil.trackSimplifiedSettingsNavigation("Simplified Settings next page",
                cards[cardStackView.getCurrentIndex()].trackingPointIdentifier, true)
    }

    private fun saveDataAndClose() {
        TrackingUtil.track("Simplified Settings saved", trackingPointsProperties)
        // The model is saved before dismiss, so the dismiss action and the UpdateScreenEvent run
        // after the settings are written, and the sync runs after that.
        model.saveToSettings()
        simplifiedLoggingHelper.initHelperAfterSimplifiedSettingIsSet()

        dismiss()
        syncWithBackend()
    }

    private fun syncWithBackend() {
        syncCoordinator.sync(UserPrefsSyncSubject::class.java)
    }

    /**
     * Both the cancel path and the save path come through here, so the dismiss action and the
     * screen update run in either case.
     */
    override fun dismiss() {
        super.dismiss()
        onSettingsShownAction()
        eventBus.post(UpdateScreenEvent())
    }

    override fun onNewCard(v: View, index: Int) {
        // Every newly shown card starts with next disabled, and the card must call the enable
        // callback again, even if it was valid earlier.
        disableNextButton()
        previousButton.visibility = when (index == 0) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        cardTitle.text = cards[index].title
        cards[index].refreshView()
        hideCompletionHint()
        setNextButtonText()
    }

    private fun disableNextButton() {
        // A disabled button still takes clicks: it shakes the current card and shows the
        // completion hint instead of advancing.
        nextButton.setOnClickListener {
            cardStackView.playShakeEffectOnCurrentCard()
            showCompletionHint()
        }
        nextButton.animate().alpha(DISABLED_BUTTON_ALPHA).setDuration(NEXT_BUTTON_FADE_DURATION)
    }

    private fun enableNextButton() {
        // The timed listener limits how often next can be clicked to the 300 ms card animation, so
        // fast taps cannot skip cards or save twice.
        nextButton.setOnClickListener(object : TimedOnClickListener(DEFAULT_ANIMATION_DURATION) {
            override fun onViewClicked(v: View) {
                if (!isLastCard()) {
                    showNextCard()
                } else {
                    saveDataAndClose()
                }
            }
        })

        nextButton.animate().alpha(ENABLED_BUTTON_ALPHA).setDuration(NEXT_BUTTON_FADE_DURATION)
        hideCompletionHint()
    }

    fun hideCompletionHint() {
        completionHint.visibility = View.INVISIBLE
    }

    fun showCompletionHint() {
        completionHint.visibility = View.VISIBLE
    }

    companion object {
        val TAG = SimplifiedSettingsDialog::class.java.simpleName

        /**
         * Full opacity when enabled, and 0.4 when disabled, which also applies before the first
         * fade runs.
         */
        private val ENABLED_BUTTON_ALPHA = 1f
        private val DISABLED_BUTTON_ALPHA = 0.4f

        private val DEFAULT_ANIMATION_DURATION = 300L
        private val NEXT_BUTTON_FADE_DURATION = 400L
    }
}
