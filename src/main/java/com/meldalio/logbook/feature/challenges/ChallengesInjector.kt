/*
 * Injection entry points for the three challenge screens; each fragment is passed to its matching
 * overload to receive dependencies.
 */
package com.meldalio.logbook.feature.challenges

import com.meldalio.logbook.feature.challenges.detail.ChallengeDetailFragment
import com.meldalio.logbook.feature.challenges.list.ChallengeListFragment
import com.meldalio.logbook.feature.challenges.locked.ChallengeLockedFragment

interface ChallengesInjector {
    fun inject(fragment: ChallengeDetailFragment)
    fun inject(fragment: ChallengeListFragment)
    fun inject(fragment: ChallengeLockedFragment)
}
