/*
 * Interface for the onboarding-completed flag: synchronous calls to set it, a suspending update,
 * and a StateFlow to observe it.
 */
package com.meldalio.logbook.common.agpcolors.onboarding

import kotlinx.coroutines.flow.StateFlow

public interface AgpOnboardingStore {
    public fun markAgpOnboardingAsCompleted()
    public fun markAgpOnboardingAsNotCompleted()
    public suspend fun updateAgpOnboardingCompleted(completed: Boolean)
    public fun isAgpOnboardingCompletedFlow(): StateFlow<Boolean>
}
