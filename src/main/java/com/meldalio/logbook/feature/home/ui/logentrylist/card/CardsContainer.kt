/*
 * Hosts a vertical stack of swipeable cards on the home log-entry list. After injection, it
 * collects the factory's card flow and redraws on each emission: it clears every child, then adds
 * the highest-ordered cards up to the priority handler's limit. Successful log-entry syncs,
 * feature-state changes and detected multi-device use all ask the factory to refresh, and the
 * result comes back through that same flow. onDestroyView must be called to cancel these
 * collectors and detach the sync listener.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.card

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.card.SwipeableCard
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.multidevicedetection.ApplicationUsageService
import com.meldalio.logbook.common.multidevicedetection.MultiDeviceUsageDetector
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.logbook.feature.home.ui.di.CardsContainerInjector
import com.meldalio.time.core.CurrentTimeProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

class CardsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    @ColorRes backgroundColorRes: Int = R.color.mygray_85,
    enableCardsWhiteList: Boolean = false
) : CardsContainerView(context, attrs, defStyle), SyncListener {

    @Inject
    lateinit var cardsFactory: CardsFactory

    @Inject
    lateinit var enabledFeatureProvider: EnabledFeatureProvider

    @Inject
    lateinit var multiDeviceUsageDetector: MultiDeviceUsageDetector

    @Inject
    lateinit var syncCoordinator: SyncCoordinator

    @Inject
    lateinit var cardPriority: CardPriorityHandler

    @Inject
    lateinit var uiScope: UiCoroutineScope

    @Inject
    lateinit var currentTimeProvider: CurrentTimeProvider

    /**
     * Adding a fresh SupervisorJob gives this view its own job, so cancelling it in onDestroyView
     * stops only these collectors, and one failing collector does not cancel the other.
     */
    private val uiCoroutineScope: CoroutineScope by lazy { uiScope + SupervisorJob() }

    private val marginDefault by lazy { resources.getDimensionPixelSize(R.dimen.dimen_16) }

    private val marginHalf by lazy { resources.getDimensionPixelSize(R.dimen.dimen_8) }

    /**
     * Injection must run first, because the whitelist call and init both read injected lateinit
     * fields.
     */
    init {
        (Injectors.get(
            InjectorArgs(
                this,
                CardsContainerInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as CardsContainerInjector).inject(this)
        if (enableCardsWhiteList) cardsFactory.enableOnlyCardsOnWhiteList()
        init(backgroundColorRes)
    }

    override fun onSyncStateChange(syncInfo: SyncInfo) {
        // Only a successful finish of log-entry syncing triggers a refresh; any other state or
        // sync subject is ignored.
        if (syncInfo.syncSubjectClass == LogEntrySyncSubject::class.java &&
            syncInfo is SyncInfo.Finished.Success) {
            refresh()
        }
    }

    override fun refresh() = cardsFactory.refreshCards()

    private fun init(@ColorRes backgroundColorRes: Int) {
        setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes))
        orientation = VERTICAL
        setPadding(0, marginHalf, 0, 0)

        syncCoordinator.attachListener(this)

        // Feature toggles and a switch to multi-device usage both force a refresh; other usage
        // types are filtered out.
        merge(
            enabledFeatureProvider.onFeatureStateChanged,
            multiDeviceUsageDetector.accountUsageType.filter { it == ApplicationUsageService.AccountUsageType.MultiDevice }
        )
            .onEach { refresh() }
            .launchIn(uiCoroutineScope)

        cardsFactory.cards
            .onEach(::sortAndAddCards)
            .launchIn(uiCoroutineScope)
    }

    private fun sortAndAddCards(cards: List<MSCard>) {
        clearChildrenCards(cards)
        val currentTimestamp = currentTimeProvider.clock.millis()
        // sortedDescending uses MSCard's natural order, so the greatest cards come first; with
        // five cards and a limit of three, the top three are shown in that order. Each card must
        // be a SwipeableCard or the cast throws, and all cards in one pass get the same timestamp.
        cards
            .sortedDescending()
            .take(cardPriority.determineMaximumCardAmount(cardList = cards))
            .forEach { card ->
                addCard(card as SwipeableCard)
                card.setCardFirstSeenTime(currentTimestamp)
            }
    }

    private fun clearChildrenCards(cards: List<MSCard>) {
        cards.forEach { card -> card.setOnCardCloseAction(null)  }
        removeAllViews()
    }

    private fun addCard(card: SwipeableCard) {
        // The close action lets a swiped card remove itself through removeCard, and resetting
        // alpha and translation makes a reused card appear fully visible in place.
        card.onCardCloseAction = ::removeCard
        card.alpha = 1f
        card.translationX = 0f

        card.onCardShown()

        val lp = createLayoutParams()
        //Card already set to another Container
        if(card.parent != null) {
            (card.parent as ViewGroup).removeView(card)
        }

        // addView throws IllegalStateException for a view that already has a parent, so the card
        // is detached from its old parent just above.
        addView(card, lp)
    }

    private fun createLayoutParams() =
        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            // Neighbouring cards end up two marginHalf apart, because LinearLayout adds one card's
            // bottom margin to the next card's top margin.
            setMargins(marginDefault, marginHalf, marginDefault, marginHalf)
        }

    private fun removeCard(card: SwipeableCard) {
        // If the card is no longer a child, for example after a redraw, nothing happens.
        children.filter { it == card }
            .forEach { clearCard(it as SwipeableCard) }
    }

    private fun clearCard(child: SwipeableCard) {
        child.onCardCloseAction = null
        this.removeView(child)
    }

    /**
     * The lazily created scope stays cancelled, so this view cannot collect again after this call.
     */
    override fun onDestroyView() {
        uiCoroutineScope.cancel()
        syncCoordinator.removeListener(this)
        removeAllViews()
    }
}
