/*
 * Describes a note shown in note details together with its already-mapped comments. It implements
 * the same identity and content checks as UIComment so that both row types can be diffed together.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail

import java.time.ZonedDateTime

data class UINoteDetails(
    val id: Long,
    val patientId: String,
    val content: String,
    val date: ZonedDateTime,
    val hcpName: String,
    val share: Boolean = false,
    val comments: List<UIComment> = emptyList(),
    val isAddCommentSectionVisible: Boolean = false
) : UINoteMessage {

    /**
     * share and comments are not compared. Changes only to those leave the note row unchanged for
     * the diff.
     */
    override fun compareIsEqual(itemToCompare: UINoteMessage): Boolean {
        return itemToCompare is UINoteDetails
                && date == itemToCompare.date
                && hcpName == itemToCompare.hcpName
                && content == itemToCompare.content
                && patientId == itemToCompare.patientId
                && isAddCommentSectionVisible == itemToCompare.isAddCommentSectionVisible
    }

    override fun compareIdIsEqual(item: UINoteMessage): Boolean {
        return item is UINoteDetails && id == item.id
    }
}
