/*
 * Labels where an entry edit or deletion began, as lowercase tracking strings.
 */
package com.meldalio.logbook.feature.home.businesslogic.track

enum class EntryModificationSource(internal val serialized: String) {
  EDIT("edit"),
  DETAIL("detail"),
  SWIPE("swipe");
}
