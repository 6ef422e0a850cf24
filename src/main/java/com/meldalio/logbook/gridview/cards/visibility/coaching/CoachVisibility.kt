/*
 * Declares the three coach visibility questions that the teaser and pro implementations answer.
 */
package com.meldalio.logbook.gridview.cards.visibility.coaching

interface CoachVisibility {
    suspend fun isCoachVisibleInSideMenu(): Boolean
    fun isUnreadMessageBadgeVisible(): Boolean
    fun isWelcomeCardVisible(): Boolean
}
