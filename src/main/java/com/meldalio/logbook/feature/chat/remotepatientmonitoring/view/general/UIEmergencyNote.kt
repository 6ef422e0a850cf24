/*
 * Note item that reports itself equal to any item, by both id and content.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general

class UIEmergencyNote : NoteItem {

    override fun compareIdIsEqual(item: NoteItem) = true

    override fun compareIsEqual(itemToCompare: NoteItem) = true
}
