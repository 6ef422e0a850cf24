/*
 * Sums the new-content counts of two repositories into one state stream that starts at no content.
 * start() combines the two deduplicated counts once both have emitted. It waits until the total
 * has stopped changing for 500 ms, then maps it to a state by comparing it with the previous
 * total. It suspends while collecting, so it must be running for newContentState to change.
 * resetStateToDefault only asks both repositories to reset, and the state changes later, when
 * their new counts flow back through start().
 */
package com.meldalio.logbook.more.rpmcontentstate

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

@Singleton
public class RpmContentStateProviderImpl @Inject constructor(
    private val noteDetailRepository: RemotePatientMonitoringNoteDetailRepository,
    private val notesRepository: RemotePatientMonitoringNotesRepository,
) : RpmContentStateProvider, AppService {

    private companion object {
        const val DEBOUNCE_TIME = 500L
    }

    private val newContentFlow = MutableStateFlow<RpmContentState>(RpmContentState.NoNewContentAvailable)

    override suspend fun start() {
        // This is local to one start() call, so a second call begins comparing from zero again.
        var lastNewContentCount = 0
        combine(
            noteDetailRepository.newContentSize.distinctUntilChanged(),
            notesRepository.newContentSize.distinctUntilChanged()
        ) { first, second ->
            first + second
        }
            .debounce(DEBOUNCE_TIME)
            .collect { newContentCount ->
                newContentFlow.value = if (newContentCount == 0) {
                    RpmContentState.NoNewContentAvailable
                } else if (newContentCount > lastNewContentCount) {
                    RpmContentState.NewContentAvailable(newContentCount)
                } else {
                    RpmContentState.NewContentAvailableNotifiedBefore(newContentCount)
                }

                lastNewContentCount = newContentCount
            }
    }

    override val newContentState: Flow<RpmContentState>
        get() = newContentFlow.asStateFlow()

    override suspend fun resetStateToDefault() {
        noteDetailRepository.resetContentSizeToDefault()
        notesRepository.resetContentSizeToDefault()
    }
}
