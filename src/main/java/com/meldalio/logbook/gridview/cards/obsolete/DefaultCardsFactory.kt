/*
 * Builds the grid's card list from a map of card classes to providers. getCards keeps the
 * available classes only while the session is authenticated, then asks CardsVisibilityService
 * about each one in turn. It creates each remaining card through its provider and reduces it to a
 * CardViewModel holding its class and priority. availableCards starts as every map key, and
 * enableOnlyCardsOnWhiteList narrows it to a fixed set; nothing shown widens it again.
 */
package com.meldalio.logbook.gridview.cards.obsolete

import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.logbook.feature.accuchekaccountmigration.card.AccuChekAccountMigrationCard
import com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card.obsolete.NearbyDevicesPermissionCard
import com.meldalio.logbook.feature.glucometer.accuchekaviva.cards.autosend.AvivaAutoSendInstructionsCard
import com.meldalio.logbook.feature.glucometer.accuchekaviva.cards.pairing.AccuChekAvivaPairingCard
import com.meldalio.logbook.feature.glucometer.accuchekguide.cards.autosend.AccuChekGuideAutoSendInstructionsCard
import com.meldalio.logbook.feature.glucometer.accuchekguide.cards.pairing.AccuChekGuidePairingCard
import com.meldalio.logbook.feature.glucometer.accuchekinstant.cards.pairing.AccuChekInstantPairingCard
import com.meldalio.logbook.feature.glucometer.accuchekmobile.cards.pairing.AccuChekMobilePairingCard
import com.meldalio.logbook.feature.glucometer.accuchekperforma.cards.autosend.PerformaAutoSendInstructionsCard
import com.meldalio.logbook.feature.glucometer.accuchekperforma.cards.pairing.AccuChekPerformaPairingCard
import com.meldalio.logbook.feature.pen.ralnenex.cards.obsolete.NfcPenSyncCard
import com.meldalio.logbook.feature.pump.generic.integration.card.MyPumpCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.AccuChekUserMigratedCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.AscensiaContourNextOnePairingCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.CoachingWelcomeCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.GenericPairingCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.MessagingCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.NewEntryCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.RocheDiabetesCarePlatformCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.SplitInsulinCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.TargetRangeUpdateCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.WeeklyReportsCard
import com.meldalio.logbook.ui.component.logentrylist.card.CardViewModel
import com.meldalio.logbook.ui.component.logentrylist.card.CardsFactory
import com.meldalio.logbook.ui.component.logentrylist.card.implementations.ManualTimeCard
import com.meldalio.logbook.ui.component.logentrylist.card.implementations.MultiDeviceAccountCard

import javax.inject.Inject
import javax.inject.Provider

@Deprecated("Will be removed in MAD-5683.")
class DefaultCardsFactory @Inject constructor(
    private val cardToProviderMap: Map<Class<out MSCard>, @JvmSuppressWildcards Provider<MSCard>>,
    private val cardVisibilityService: CardsVisibilityService,
    private val userSessionProvider: UserSessionProvider,
) : CardsFactory {

    companion object {
        /**
         * Twenty-four classes allowed after enableOnlyCardsOnWhiteList. Each must also be a key in
         * cardToProviderMap, or produceCard fails for it once it passes visibility.
         * AccuChekOrderCard and AccuChekGuideOrderCard, for example, are not in this set.
         */
        private val WHITE_LISTED_CARDS: Set<Class<out MSCard>> = setOf(
            TargetRangeUpdateCard::class.java,
            ManualTimeCard::class.java,
            MultiDeviceAccountCard::class.java,
            SplitInsulinCard::class.java,
            NewEntryCard::class.java,
            WeeklyReportsCard::class.java,
            NearbyDevicesPermissionCard::class.java,
            GenericPairingCard::class.java,
            AscensiaContourNextOnePairingCard::class.java,
            AccuChekAvivaPairingCard::class.java,
            AccuChekGuidePairingCard::class.java,
            AccuChekPerformaPairingCard::class.java,
            AccuChekInstantPairingCard::class.java,
            AccuChekMobilePairingCard::class.java,
            PerformaAutoSendInstructionsCard::class.java,
            AvivaAutoSendInstructionsCard::class.java,
            AccuChekGuideAutoSendInstructionsCard::class.java,
            AccuChekUserMigratedCard::class.java,
            AccuChekAccountMigrationCard::class.java,
            RocheDiabetesCarePlatformCard::class.java,
            MyPumpCard::class.java,
            MessagingCard::class.java,
            CoachingWelcomeCard::class.java,
            NfcPenSyncCard::class.java,
        )
    }

    /**
     * Mutable so the whitelist switch can replace it; until then it is the key set of
     * cardToProviderMap.
     */
    private var availableCards = cardToProviderMap.keys

    override suspend fun getCards(): List<CardViewModel> {
        // The predicate ignores the card, so the result is all classes or none: an unauthenticated
        // session yields an empty list and makes no visibility calls.
        val authenticatedCards = availableCards.filter { userSessionProvider.isAuthenticated() }
        // canBeShown is suspend; the inline filter allows the call and checks cards one after
        // another, not in parallel.
        val visibleCards = authenticatedCards.filter { cardVisibilityService.canBeShown(it) }
        // A card is instantiated only to read its priority; the view model keeps just the class
        // and that number.
        val cards: List<MSCard> = visibleCards.map { produceCard(it) }
        return cards.map { CardViewModel(it.javaClass, it.priority) }
    }

    override fun enableOnlyCardsOnWhiteList() {
        // A one-way narrowing: from then on getCards returns only whitelisted classes, still
        // subject to authentication and visibility.
        availableCards = WHITE_LISTED_CARDS
    }

    public override fun produceCard(clazz: Class<out MSCard>): MSCard {
        // error throws IllegalStateException for any class without a provider entry, such as a
        // whitelisted class missing from the map.
        val provider = cardToProviderMap[clazz] ?: error("Card $clazz not supported")
        return provider.get()
    }
}
