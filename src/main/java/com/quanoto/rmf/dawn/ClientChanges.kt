/*
 * Enum with two states, PRISTINE and UNSYNCED_CHANGES, and no behaviour.
 */
package com.quanoto.rmf.dawn

enum class ClientChanges {
    PRISTINE,
    UNSYNCED_CHANGES
}
