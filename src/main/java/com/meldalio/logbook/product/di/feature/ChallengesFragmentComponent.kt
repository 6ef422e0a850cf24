/*
 * One fragment-scoped component injects the list, detail and locked challenge fragments, each
 * through its own inject overload. Kotlin resolves the overload from the static type of the
 * argument, so callers must pass the concrete fragment type for the right members to be injected.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.challenges.ChallengesInjector
import com.meldalio.logbook.feature.challenges.detail.ChallengeDetailFragment
import com.meldalio.logbook.feature.challenges.list.ChallengeListFragment
import com.meldalio.logbook.feature.challenges.locked.ChallengeLockedFragment

@FragmentScope
interface ChallengesFragmentComponent : ChallengesInjector {
    override fun inject(fragment: ChallengeListFragment)
    override fun inject(fragment: ChallengeDetailFragment)
    override fun inject(fragment: ChallengeLockedFragment)
}
