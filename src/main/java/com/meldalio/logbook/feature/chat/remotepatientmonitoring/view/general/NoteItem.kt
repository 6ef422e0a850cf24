/*
 * Contract for note list items: one check compares identity, the other compares full content.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general

interface NoteItem {

    fun compareIdIsEqual(item: NoteItem): Boolean

    fun compareIsEqual(itemToCompare: NoteItem): Boolean
}
