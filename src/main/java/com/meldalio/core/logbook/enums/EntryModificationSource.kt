/*
 * Lowercase constants, so name() yields exactly edit, detail or swipe.
 */
package com.meldalio.core.logbook.enums

enum class EntryModificationSource {
    edit,
    detail,
    swipe;
}
