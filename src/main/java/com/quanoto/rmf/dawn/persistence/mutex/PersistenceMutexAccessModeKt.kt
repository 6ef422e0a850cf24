/*
 * Throws PersistenceMutexException when the active mode's accessLevel is below the minimum's; an
 * equal level passes.
 */
package com.quanoto.rmf.dawn.persistence.mutex

internal fun ensureMinimumAccessMode(activeMode: PersistenceMutexAccessMode, minimumMode: PersistenceMutexAccessMode) {
    if (activeMode.accessLevel < minimumMode.accessLevel) {
        throw PersistenceMutexException(
            "Code section is locked with insufficient access mode. Minimum required: $minimumMode, current: $activeMode"
        )
    }
}
