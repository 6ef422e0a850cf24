/*
 * Declares a contract for showing an improvement-consent dialog from a FragmentActivity and
 * reporting it as a Flow of events, which are loading-state changes and finished outcomes of
 * accepted, cancelled, offline failure or other failure.
 */
package com.meldalio.logbook.common.consent.android

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface ImprovementConsentNavigator {

    sealed interface Event {
        data class Loading(val loading: Boolean) : Event

        sealed interface Finished : Event {

            object Accepted : Finished
            object Cancelled : Finished
            sealed interface Failure : Finished {
                /**
                 * Both failure kinds record whether the user had tried to accept.
                 */
                data class Offline(val userTriedToAccept: Boolean) : Failure
                data class Other(val userTriedToAccept: Boolean) : Failure
            }
        }
    }

    fun showImprovementConsentDialog(
        activity: FragmentActivity,
        coroutineScope: CoroutineScope,
    ): Flow<Event>
}
