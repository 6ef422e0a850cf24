/*
 * Two-state marker for whether client data has unsynced changes.
 */
package com.meldalio.dawn

enum class ClientChanges {
    PRISTINE,
    UNSYNCED_CHANGES,
}
