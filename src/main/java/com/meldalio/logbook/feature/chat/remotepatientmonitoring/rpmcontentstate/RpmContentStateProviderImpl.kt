/*
 * Sums the new-content counts of the note-detail and notes repositories and publishes the result
 * as a state flow. The state only changes while start() is collecting, because start suspends for
 * as long as the combined flow runs. Until then it stays NoNewContentAvailable. Each count is
 * deduplicated, and the sum is debounced before being compared with the previous sum.
 * resetStateToDefault only asks both repositories to reset, and the new state then arrives through
 * that same collection.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.rpmcontentstate

import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

@UserScope
internal class RpmContentStateProviderImpl(
    private val noteDetailRepository: RemotePatientMonitoringNoteDetailRepository,
    private val notesRepository: RemotePatientMonitoringNotesRepository,
) : RpmContentStateProvider, UserServiceStart {
    private val newContentFlow = MutableStateFlow<RpmContentState>(RpmContentState.NoNewContentAvailable)

    /**
     * A read-only view, so only this class can change the value.
     */
    override val newContentState: Flow<RpmContentState>
        get() = newContentFlow.asStateFlow()

    override suspend fun resetStateToDefault() {
        noteDetailRepository.resetContentSizeToDefault()
        notesRepository.resetContentSizeToDefault()
    }

    override suspend fun start() {
        // Local to start(), so each start begins from 0 and its first nonzero sum is always
        // reported as new.
        var lastNewContentCount = 0
        val lastNotesSize = noteDetailRepository.newContentSize.distinctUntilChanged()
        val lastNoteIdsSize = notesRepository.newContentSize.distinctUntilChanged()

        // Sum of new content from both repositories; a rising count counts as newly available content
        lastNotesSize
            .combine(lastNoteIdsSize) { noteDetailSize, notesSize -> noteDetailSize + notesSize }
            .debounce(DEBOUNCE_TIME)
            .collect { newContent ->
                newContentFlow.value = when {
                    // Example: sums 2, 3, 1, 0 give NewContentAvailable(2),
                    // NewContentAvailable(3), NewContentAvailableNotifiedBefore(1), then
                    // NoNewContentAvailable.
                    newContent == 0 -> RpmContentState.NoNewContentAvailable
                    newContent > lastNewContentCount -> RpmContentState.NewContentAvailable(newContent)
                    else -> RpmContentState.NewContentAvailableNotifiedBefore(newContent)
                }
                // Updated after every emission, including drops. After going from 3 to 1, a rise
                // to 2 is reported as new again.
                lastNewContentCount = newContent
            }
    }

    private companion object {
        /**
         * Milliseconds a sum must stay unchanged before it is classified; quicker changes collapse
         * into the latest one.
         */
        const val DEBOUNCE_TIME = 500L
    }
}
