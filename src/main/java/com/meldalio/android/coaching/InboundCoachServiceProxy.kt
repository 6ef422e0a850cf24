/*
 * Forwards every InboundCoachService call to either the teaser or the pro implementation, choosing
 * again before each call from CoachAvailability. The pro service is used when coaching is unlocked
 * or when a canceled coaching has coach history; otherwise the teaser service is used. The chosen
 * service is cached in one field, and the provider is asked again only when the cached service is
 * not of the wanted type.
 */
package com.meldalio.android.coaching

import kotlinx.coroutines.flow.Flow
import dagger.internal.Provider

class InboundCoachServiceProxy(
    private val teaserInboundCoachServiceProvider: Provider<InboundCoachService>,
    private val proInboundCoachServiceProvider: Provider<InboundCoachService>,
    private val coachAvailability: CoachAvailability,
) : InboundCoachService {

    /**
     * This field is unset until the first call. Every public member runs checkCoachService first,
     * so the field is initialized before it is read.
     */
    private lateinit var service: InboundCoachService

    private fun checkCoachService() {
        val shouldUseProService = coachAvailability.isCoachUnlocked() || coachAvailability.isCoachHistoryNotEmpty()
        if (!shouldUseProService) {
            setTeaserInboundCoachService()
            return
        }
        setProInboundCoachService()
    }

    private fun setProInboundCoachService() {
        if (::service.isInitialized && service is ProInboundCoachService) return
        service = proInboundCoachServiceProvider.get()
    }

    private fun setTeaserInboundCoachService() {
        if (::service.isInitialized && service is TeaserInboundCoachService) return
        service = teaserInboundCoachServiceProvider.get()
    }

    override suspend fun getAllMessages(): List<Message> {
        checkCoachService()
        return service.getAllMessages()
    }

    /**
     * The flow comes from whichever service is chosen at access time, so a later switch does not
     * change a flow that is already being collected.
     */
    override val unreadMessageCountChanged: Flow<Unit>
        get() {
            checkCoachService()
            return service.unreadMessageCountChanged
        }

    override suspend fun getUnreadMessages(): List<Message> {
        checkCoachService()
        return service.getUnreadMessages()
    }

    override fun hasUserActiveConversation(): Boolean {
        checkCoachService()
        return service.hasUserActiveConversation()
    }

    override suspend fun markMessageRead(message: Message) {
        checkCoachService()
        service.markMessageRead(message)
    }
}
