/*
 * Feeds ObserveMoreBadgeInfoUseCase three fixed remote patient monitoring infos and checks the
 * badges it emits.
 */
package com.meldalio.logbook.feature.more

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ObserveMoreBadgeInfoUseCaseTest {

    @Test
    fun theBadgeFollowsRemotePatientMonitoringAndSkipsUpdatesThatLeaveItAsItIs() = runBlocking {
        val infos = flowOf(
            MoreRemotePatientMonitoringInfo(itemVisible = true, badgeVisible = true, unreadMessagesCount = 1),
            MoreRemotePatientMonitoringInfo(itemVisible = true, badgeVisible = true, unreadMessagesCount = 2),
            MoreRemotePatientMonitoringInfo(itemVisible = true, badgeVisible = false, unreadMessagesCount = 0),
        )
        val useCase = ObserveMoreBadgeInfoUseCase(object : ObserveMoreRemotePatientMonitoringInfoUseCase {
            override fun invoke() = infos
        })
        // The first two infos share badgeVisible true and differ only in unread count, so they
        // give one badge; the third, with false, gives the second.
        assertEquals(listOf(MoreBadgeInfo(true), MoreBadgeInfo(false)), useCase().toList())
    }
}
