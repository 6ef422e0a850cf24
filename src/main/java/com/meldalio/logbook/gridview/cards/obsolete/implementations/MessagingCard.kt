/*
 * Serves as the base of the deprecated coach message cards. The constructor first injects its
 * services, because the other methods read those fields. Each attach to a window opens a fresh
 * scope on the ui dispatcher and fetches the unread messages on the io dispatcher. Only a
 * non-empty result reaches the subclass hook. The subclass is expected to pass one message to
 * setHeadingAndBodyText, which records it so the primary button can open the coach at that
 * message. Detaching cancels the scope, so a fetch still running then never calls the hook.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.android.coaching.InboundCoachService
import com.meldalio.android.coaching.Message
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.coach.CoachStore
import com.meldalio.logbook.common.deeplink.CoachDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.objectgraph.CardsComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the cards that preview the coach's unread messages: while attached it loads them and
 * hands a non-empty list to [onUnreadMessagesLoaded]; the primary button opens the coach at the
 * previewed message.
 */
@Deprecated(message = "Will be removed in MAD-5683.")
abstract class MessagingCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {

    @Inject
    lateinit var imageLoader: AnonymousImageLoader

    @Inject
    lateinit var connectivityStateProvider: ConnectivityStateProvider

    /**
     * Gives the unread messages that onAttachedToWindow fetches.
     */
    @Inject
    lateinit var coachService: InboundCoachService

    /**
     * Gives the ui dispatcher the card scope runs on and the io dispatcher the fetch runs on.
     */
    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var syncCoordinator: SyncCoordinator

    /**
     * Gives the coach's name with titles, which setHeadingAndBodyText prefers over the author's
     * name.
     */
    @Inject
    lateinit var coachStore: CoachStore

    /**
     * Non-null only between attach and detach; a cancelled scope cannot launch again, so each
     * attach builds a new one.
     */
    private var scope: CoroutineScope? = null
    /**
     * Null until setHeadingAndBodyText runs; it survives detach, so the button still targets the
     * last previewed message.
     */
    private var previewedMessage: Message? = null

    /**
     * Runs inside the constructor, so the lateinit fields are set before onAttachedToWindow reads
     * dispatcherProvider.
     */
    init {
        (Injectors.get(
            InjectorArgs(this, CardsComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as CardsComponent).inject(this)
    }

    /**
     * Called on the ui dispatcher with a fresh mutable copy, so the subclass may change the list
     * freely.
     */
    protected abstract fun onUnreadMessagesLoaded(unreadMessages: MutableList<Message>)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val cardScope = CoroutineScope(SupervisorJob() + dispatcherProvider.ui)
        scope = cardScope
        cardScope.launch {
            // withContext checks for cancellation when it returns, so a detach during the fetch
            // skips the hook.
            val unreadMessages = withContext(dispatcherProvider.io) { coachService.getUnreadMessages() }
            if (unreadMessages.isNotEmpty()) {
                onUnreadMessagesLoaded(unreadMessages.toMutableList())
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Nulling the field makes a second detach do nothing.
        scope?.cancel()
        scope = null
        super.onDetachedFromWindow()
    }

    /**
     * The coach's name (with titles, as the coach store holds it; else the author's name) as
     * heading, the message text as body.
     */
    protected fun setHeadingAndBodyText(message: Message) {
        previewedMessage = message
        // With no coach information, an empty last name still gives a clean heading, because trim
        // drops the trailing space.
        val heading = coachStore.coachInformation?.attributes?.nameWithTitles
            ?: "${message.author.firstName} ${message.author.lastName}".trim()
        setTitle(heading)
        setBody(message.content)
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        // If no message was previewed, the deep link gets a null id.
        context.start(CoachDeepLink(previewedMessage?.id))
    }
}
