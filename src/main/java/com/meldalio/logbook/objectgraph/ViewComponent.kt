/*
 * Dagger subcomponent used only for members injection into monster tile views and grid cards: a
 * caller passes itself to the matching inject overload, and the generated code assigns that
 * object's injectable fields and methods. It declares no modules or provision methods, so every
 * dependency must come from bindings in ancestor components, and a missing binding fails when the
 * graph is compiled.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.logbook.common.monster.tile.MonsterPointCircle
import com.meldalio.logbook.common.monster.tile.MonsterTile
import com.meldalio.logbook.gridview.cards.obsolete.implementations.AccuChekOrderCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.AccuChekUserMigratedCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.AscensiaContourNextOnePairingCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.BaseAccuChekOrderCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.CoachingBundleWelcomeCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.GenericPairingCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.ImprovementConsentCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.MessagingCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.NewEntryCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.RocheDiabetesCarePlatformCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.SplitInsulinCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.TargetRangeNotSupportedCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.TargetRangeSettingCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.TargetRangeUpdateCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.UsBundleTeaserCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.WeeklyReportsCard

import dagger.Subcomponent

@Subcomponent
interface ViewComponent {
    /**
     * Dagger injects only the members of the parameter's declared type and its supertypes, so an
     * object passed through a supertype's overload leaves the members declared on its own class
     * unset.
     */
    fun inject(target: MonsterPointCircle)
    fun inject(target: MonsterTile)

    fun inject(target: AccuChekOrderCard)
    fun inject(target: AccuChekUserMigratedCard)
    fun inject(target: AscensiaContourNextOnePairingCard)
    /**
     * When several overloads match, Kotlin picks the one with the most specific static type, so
     * this method serves only arguments typed as BaseAccuChekOrderCard or as a subtype that has no
     * entry of its own.
     */
    fun inject(target: BaseAccuChekOrderCard)
    fun inject(target: CoachingBundleWelcomeCard)
    fun inject(target: GenericPairingCard)
    fun inject(target: ImprovementConsentCard)
    fun inject(target: MessagingCard)
    fun inject(target: NewEntryCard)
    fun inject(target: RocheDiabetesCarePlatformCard)
    fun inject(target: SplitInsulinCard)
    fun inject(target: TargetRangeNotSupportedCard)
    fun inject(target: TargetRangeSettingCard)
    fun inject(target: TargetRangeUpdateCard)
    fun inject(target: UsBundleTeaserCard)
    fun inject(target: WeeklyReportsCard)
}
