/*
 * Turns injected card providers into card view models for the grid. availableCards starts as every
 * class that has a provider, and enableOnlyCardsOnWhiteList narrows it to a fixed set for this
 * instance. getCards keeps only the classes that pass the authentication and visibility checks. It
 * creates each remaining card through its provider and reduces it to a CardViewModel with the
 * card's class and priority. The whitelist affects only getCards calls made after it is enabled.
 */
package com.meldalio.logbook.gridview.cards

import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.logbook.feature.accuchekaccountmigration.card.AccuChekAccountMigrationCard
import com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.card.EnableBluetoothCard
import com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card.NearbyDevicesPermissionCard
import com.meldalio.logbook.feature.glucometer.accuchekaviva.cards.autosend.AvivaAutoSendInstructionsCard
import com.meldalio.logbook.feature.glucometer.accuchekaviva.cards.pairing.AccuChekAvivaPairingCard
import com.meldalio.logbook.feature.glucometer.accuchekguide.cards.autosend.AccuChekGuideAutoSendInstructionsCard
import com.meldalio.logbook.feature.glucometer.accuchekguide.cards.pairing.AccuChekGuidePairingCard
import com.meldalio.logbook.feature.glucometer.accuchekinstant.cards.pairing.AccuChekInstantPairingCard
import com.meldalio.logbook.feature.glucometer.accuchekmobile.cards.pairing.AccuChekMobilePairingCard
import com.meldalio.logbook.feature.glucometer.accuchekperforma.cards.autosend.PerformaAutoSendInstructionsCard
import com.meldalio.logbook.feature.glucometer.accuchekperforma.cards.pairing.AccuChekPerformaPairingCard
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.AreAirshotsMarkedCard
import com.meldalio.logbook.feature.pen.generic.ui.syncerror.SyncErrorWarningCard
import com.meldalio.logbook.gridview.cards.implementations.AccuChekUserMigratedCard
import com.meldalio.logbook.gridview.cards.implementations.AscensiaContourNextOnePairingCard
import com.meldalio.logbook.gridview.cards.implementations.CoachingBundleWelcomeCard
import com.meldalio.logbook.gridview.cards.implementations.GenericPairingCard
import com.meldalio.logbook.gridview.cards.implementations.MessagingCard
import com.meldalio.logbook.gridview.cards.implementations.MyPumpCard
import com.meldalio.logbook.gridview.cards.implementations.NewEntryCard
import com.meldalio.logbook.gridview.cards.implementations.RocheDiabetesCarePlatformCard
import com.meldalio.logbook.gridview.cards.implementations.SplitInsulinCard
import com.meldalio.logbook.gridview.cards.implementations.TargetRangeUpdateCard
import com.meldalio.logbook.gridview.cards.implementations.UsBundleTeaserCard
import com.meldalio.logbook.gridview.cards.implementations.WeeklyReportsCard
import com.meldalio.logbook.ui.component.logentrylist.card.CardViewModel
import com.meldalio.logbook.ui.component.logentrylist.card.CardsFactory
import com.meldalio.logbook.ui.component.logentrylist.card.implementations.ManualTimeCard
import com.meldalio.logbook.ui.component.logentrylist.card.implementations.MultiDeviceAccountCard
import javax.inject.Inject
import javax.inject.Provider

class DefaultCardsFactory @Inject constructor(
    private val cardToProviderMap: Map<Class<out MSCard>, @JvmSuppressWildcards Provider<MSCard>>,
    private val cardVisibilityService: CardsVisibilityService,
    private val userSessionProvider: UserSessionProvider,
) : CardsFactory {
    /**
     * This is the set that getCards iterates over. It is replaced wholesale and never intersected
     * with the provider keys.
     */
    private var availableCards: Set<Class<out MSCard>> = cardToProviderMap.keys

    companion object {

        /**
         * Any class listed here that has no entry in cardToProviderMap makes produceCard throw
         * once that card passes the filters. setOf keeps insertion order, so while the whitelist
         * is active, getCards visits cards in the order listed. The category comments only group
         * entries.
         */
        private val WHITE_LISTED_CARDS: Set<Class<out MSCard>> = setOf(
            /* Entry category BEGINS */
            TargetRangeUpdateCard::class.java,
            ManualTimeCard::class.java,
            MultiDeviceAccountCard::class.java,
            SplitInsulinCard::class.java,
            AreAirshotsMarkedCard::class.java,
            NewEntryCard::class.java,
            WeeklyReportsCard::class.java,

            /* Entry category ENDS */

            /* Device category BEGINS */

            /* Common */
            NearbyDevicesPermissionCard::class.java,
            EnableBluetoothCard::class.java,

            /* Generic */
            GenericPairingCard::class.java,

            /* Ascensia Contour Next One */
            AscensiaContourNextOnePairingCard::class.java,

            /* Accu-Chek Aviva */
            AccuChekAvivaPairingCard::class.java,

            /* Accu-Chek Guide */
            AccuChekGuidePairingCard::class.java,

            /* Accu-Chek Performa */
            AccuChekPerformaPairingCard::class.java,

            /* Accu-Chek Instant */
            AccuChekInstantPairingCard::class.java,

            /* Accu-Chek Mobile */
            AccuChekMobilePairingCard::class.java,

            PerformaAutoSendInstructionsCard::class.java,
            AvivaAutoSendInstructionsCard::class.java,
            AccuChekGuideAutoSendInstructionsCard::class.java,
            AccuChekUserMigratedCard::class.java,
            AccuChekAccountMigrationCard::class.java,

            /* Device category ENDS */

            RocheDiabetesCarePlatformCard::class.java,

            /* Pen category BEGINS */

            /* Common */
            MyPumpCard::class.java,
            /* Pen category ENDS */

            /* Messaging category BEGINS */
            MessagingCard::class.java,
            /* Messaging category ENDS */

            /* Coaching category BEGINS */
            CoachingBundleWelcomeCard::class.java,
            /* Coaching category ENDS */

            /* Teaser category BEGINS */
            UsBundleTeaserCard::class.java,
            /* Teaser category ENDS */

            /* Pen Errors */
            SyncErrorWarningCard::class.java
        )
    }

    override fun enableOnlyCardsOnWhiteList() {
        // Nothing restores the full set afterwards.
        this.availableCards = WHITE_LISTED_CARDS
    }

    override suspend fun getCards(): List<CardViewModel> {
        // The authentication check runs once per card but does not depend on it. For example, when
        // the user is signed out, three available cards give an empty list. When the user is
        // signed in and the service allows two of the three, the result has two entries. filter is
        // inline, which lets the suspending canBeShown call run inside it.
        return availableCards
            .filter { userSessionProvider.isAuthenticated() }
            .filter { cardVisibilityService.canBeShown(it) }
            .map { produceCard(it) }
            .map { CardViewModel(it.javaClass, it.priority) }
    }

    /**
     * Throws IllegalStateException for a class with no provider. Every call asks the provider for
     * an instance.
     */
    override fun produceCard(clazz: Class<out MSCard>): MSCard = cardToProviderMap
        .getOrElse(clazz) { throw IllegalStateException("Card $clazz not supported") }
        .get()
}
