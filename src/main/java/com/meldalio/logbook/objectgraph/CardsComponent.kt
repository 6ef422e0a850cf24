/*
 * Declares a Dagger subcomponent that fills the injected members of already constructed card
 * objects and creates the nested CardsViewComponent. Callers pass a card to the inject overload
 * that matches its type, and Dagger generates each overload from the parameter's declared type.
 * Only fields and methods visible on that declared type and its supertypes are injected. A card
 * passed through a supertype overload therefore leaves its subclass-only members unset. Adding a
 * card that needs injection means adding an overload here for its concrete class.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.logbook.gridview.cards.obsolete.implementations.AccuChekOrderCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.AccuChekUserMigratedCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.AscensiaContourNextOnePairingCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.BaseAccuChekOrderCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.CoachingWelcomeCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.GenericPairingCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.ImprovementConsentCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.MessagingCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.NewEntryCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.RocheDiabetesCarePlatformCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.SplitInsulinCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.TargetRangeNotSupportedCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.TargetRangeSettingCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.TargetRangeUpdateCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.WeeklyReportsCard

import dagger.Subcomponent

/**
 * SubComponent that takes care of providing cards.
 */
@Deprecated("Will be removed in MAD-5683.")
@Subcomponent
interface CardsComponent {
    /**
     * The view component is a child of this one, so its bindings can use everything this component
     * and its ancestors provide.
     */
    fun newCardsViewComponent(): CardsViewComponent

    // injections

    fun inject(accuChekOrderCard: AccuChekOrderCard)
    /**
     * Parameter names vary between overloads, but only the parameter type selects which members
     * get injected.
     */
    fun inject(card: AccuChekUserMigratedCard)
    fun inject(card: AscensiaContourNextOnePairingCard)
    /**
     * This overload fills only members declared on BaseAccuChekOrderCard and its supertypes,
     * whatever subclass instance is passed.
     */
    fun inject(card: BaseAccuChekOrderCard)
    fun inject(coachingWelcomeCard: CoachingWelcomeCard)
    fun inject(genericPairingCard: GenericPairingCard)
    fun inject(improvementConsentCard: ImprovementConsentCard)
    fun inject(messagingCard: MessagingCard)
    fun inject(card: NewEntryCard)
    fun inject(card: RocheDiabetesCarePlatformCard)
    fun inject(splitInsulinCard: SplitInsulinCard)
    fun inject(targetRangeNotSupportedCard: TargetRangeNotSupportedCard)
    fun inject(targetRangeSettingCard: TargetRangeSettingCard)
    fun inject(targetRangeUpdateCard: TargetRangeUpdateCard)
    /**
     * Cards created by ViewsModule receive only a Context, so their other dependencies come
     * through overloads like this one.
     */
    fun inject(card: WeeklyReportsCard)
}
