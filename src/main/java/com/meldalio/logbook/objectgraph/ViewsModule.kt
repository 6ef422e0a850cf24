/*
 * Binds the card factory and visibility service interfaces to their default classes and registers
 * each card type in a Dagger map of MSCard entries keyed by card class. Each map entry pairs a
 * CardClassKey with a provider method that builds a new card from the Context, and in every entry
 * the key names the class that is constructed. Dagger fails at compile time if two entries share a
 * key. Adding a card therefore means adding one provider with a new key. The providers are
 * unscoped, so each request or provider call builds a fresh card instance.
 */
package com.meldalio.logbook.objectgraph

import android.content.Context

import com.meldalio.logbook.common.obsolete.MSCard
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
import com.meldalio.logbook.gridview.cards.obsolete.CardsVisibilityService
import com.meldalio.logbook.gridview.cards.obsolete.DefaultCardsFactory
import com.meldalio.logbook.gridview.cards.obsolete.implementations.AccuChekGuideOrderCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.AccuChekOrderCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.AccuChekUserMigratedCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.AscensiaContourNextOnePairingCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.CoachingWelcomeCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.GenericPairingCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.ImprovementConsentCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.MessagingCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.NewEntryCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.RocheDiabetesCarePlatformCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.SplitInsulinCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.TargetRangeNotSupportedCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.TargetRangeUpdateCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.WeeklyReportsCard
import com.meldalio.logbook.gridview.cards.obsolete.visibility.DefaultCardsVisibilityService
import com.meldalio.logbook.ui.component.logentrylist.card.CardsFactory
import com.meldalio.logbook.ui.component.logentrylist.card.implementations.ManualTimeCard
import com.meldalio.logbook.ui.component.logentrylist.card.implementations.MultiDeviceAccountCard

import dagger.Binds
import dagger.MapKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@Module(
    includes = [
        ViewsModule.Bindings::class,
    ],
)
class ViewsModule {

    @Module
    interface Bindings {

        /**
         * Anyone asking for CardsFactory receives whatever binding exists for DefaultCardsFactory,
         * with no extra wrapper object.
         */
        @Binds
        fun providesCardsFactory(cardsFactory: DefaultCardsFactory): CardsFactory

        /**
         * CardsVisibilityService requests resolve to DefaultCardsVisibilityService in the same
         * way.
         */
        @Binds
        fun providesCardsVisibilityService(cardsVisibilityService: DefaultCardsVisibilityService): CardsVisibilityService
    }

    /**
     * Marks the annotation as a Dagger map key. Its single value becomes the map key, so entries
     * are looked up by card class.
     */
    @MapKey
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.FUNCTION)
    annotation class CardClassKey(val value: KClass<out MSCard>)

    @Provides
    @IntoMap
    @CardClassKey(AccuChekOrderCard::class)
    fun providesAccuChekOrderCard(context: Context): MSCard {
        /**
         * Every call builds a new card, so two lookups never share an instance.
         */
        return AccuChekOrderCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(AccuChekGuideOrderCard::class)
    fun providesAccuCheckGuideOrderCard(context: Context): MSCard {
        // This entry builds the Guide order card. CardsComponent has no inject overload for it.
        return AccuChekGuideOrderCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(AccuChekUserMigratedCard::class)
    fun providesAccuChekUserMigratedCard(context: Context): MSCard {
        return AccuChekUserMigratedCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(AccuChekAccountMigrationCard::class)
    fun providesAccuChekUserMigrationCard(context: Context): MSCard {
        // The key and the constructed class are both AccuChekAccountMigrationCard, even though the
        // method name says UserMigration.
        return AccuChekAccountMigrationCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(NewEntryCard::class)
    fun providesNewEntryCard(context: Context): MSCard {
        return NewEntryCard(context)
    }

    /**
     * The three auto-send instruction cards below each get their own key, even though they are
     * built the same way.
     */
    @Provides
    @IntoMap
    @CardClassKey(AvivaAutoSendInstructionsCard::class)
    fun providesAvivaAutoSendInstructionsCard(context: Context): MSCard {
        return AvivaAutoSendInstructionsCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(PerformaAutoSendInstructionsCard::class)
    fun providesPerformaAutoSendInstructionsCard(context: Context): MSCard {
        return PerformaAutoSendInstructionsCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(AccuChekGuideAutoSendInstructionsCard::class)
    fun providesAccuChekGuideAutoSendInstructionsCard(context: Context): MSCard {
        return AccuChekGuideAutoSendInstructionsCard(context)
    }

    /**
     * The meter pairing cards that follow are separate map entries, one per meter type, each keyed
     * by its own class.
     */
    @Provides
    @IntoMap
    @CardClassKey(AccuChekAvivaPairingCard::class)
    fun providesAvivaPairingCard(context: Context): MSCard {
        return AccuChekAvivaPairingCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(AccuChekGuidePairingCard::class)
    fun providesAccuChekGuidePairingCard(context: Context): MSCard {
        return AccuChekGuidePairingCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(AccuChekPerformaPairingCard::class)
    fun providesPerformaPairingCard(context: Context): MSCard {
        return AccuChekPerformaPairingCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(AccuChekInstantPairingCard::class)
    fun providesInstantPairingCard(context: Context): MSCard {
        return AccuChekInstantPairingCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(AccuChekMobilePairingCard::class)
    fun providesMobilePairingCard(context: Context): MSCard {
        return AccuChekMobilePairingCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(GenericPairingCard::class)
    fun providesGenericPairingCard(context: Context): MSCard {
        // The generic pairing card is keyed by its own class, separate from the meter-specific
        // pairing cards.
        return GenericPairingCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(MessagingCard::class)
    fun providesMessagingCard(context: Context): MSCard {
        return MessagingCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(CoachingWelcomeCard::class)
    fun providesCoachingBundleWelcomeCard(context: Context): MSCard {
        return CoachingWelcomeCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(WeeklyReportsCard::class)
    fun providesWeeklyReportsCard(context: Context): MSCard {
        // The visibility of this card is decided by WeeklyReportsCardVisibility, not by this
        // provider.
        return WeeklyReportsCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(AscensiaContourNextOnePairingCard::class)
    fun providesAscensiaContourNextOnePairingCard(context: Context): MSCard {
        // The Ascensia pairing card is keyed by its own class and also has an inject overload in
        // CardsComponent.
        return AscensiaContourNextOnePairingCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(TargetRangeUpdateCard::class)
    fun providesAccuChekTargetRangeUpdateCard(context: Context): MSCard {
        // The target range update card and the not-supported card below are separate keys.
        return TargetRangeUpdateCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(TargetRangeNotSupportedCard::class)
    fun providesAccuCheckInstantTargetRangeNotSupportedCard(context: Context): MSCard {
        return TargetRangeNotSupportedCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(RocheDiabetesCarePlatformCard::class)
    fun providesRocheDiabetesCarePlatformCard(context: Context): MSCard {
        // This card, like the others, is built with only the Context.
        return RocheDiabetesCarePlatformCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(MyPumpCard::class)
    fun providesMyPumpCard(context: Context): MSCard {
        // The pump card, like the other feature cards, is registered in this same map.
        return MyPumpCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(ManualTimeCard::class)
    fun providesManualTimeCard(context: Context): MSCard {
        // The manual time and multi-device account cards come from the log entry list package but
        // use the same map.
        return ManualTimeCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(MultiDeviceAccountCard::class)
    fun providesMultiDeviceAccountCard(context: Context): MSCard {
        return MultiDeviceAccountCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(ImprovementConsentCard::class)
    fun providesImprovementConsentCard(context: Context): MSCard {
        // CardsComponent has an inject overload for this card, so its remaining members are filled
        // after construction.
        return ImprovementConsentCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(SplitInsulinCard::class)
    fun providesSplitInsulinCard(context: Context): MSCard {
        return SplitInsulinCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(NearbyDevicesPermissionCard::class)
    fun providesNearbyDevicesPermissionCard(context: Context): MSCard {
        // The NearbyDevicesPermissionCardInjector inherited by CardsViewComponent serves this
        // card's package.
        return NearbyDevicesPermissionCard(context)
    }

    @Provides
    @IntoMap
    @CardClassKey(NfcPenSyncCard::class)
    fun providesNfcPenSyncCard(context: Context): MSCard {
        // The NfcPenSyncCardInjector inherited by CardsViewComponent comes from a neighbouring
        // package of this card.
        return NfcPenSyncCard(context)
    }

}
