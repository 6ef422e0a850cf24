/*
 * Throws PersistenceMutexException when the active mode's accessLevel is below the minimum's; an
 * equal or higher level passes.
 */
package com.meldalio.dawn.persistence.mutex

internal fun ensureMinimumAccessMode(activeMode: PersistenceMutexAccessMode, minimumMode: PersistenceMutexAccessMode) {
    if (activeMode.accessLevel < minimumMode.accessLevel) {
        throw PersistenceMutexException("Code section is locked with insufficient access mode. Minimum required: $minimumMode, current: $activeMode")
    }
}
