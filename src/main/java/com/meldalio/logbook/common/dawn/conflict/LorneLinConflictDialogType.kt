package com.meldalio.logbook.common.dawn.conflict

/**
 * Kinds of dialog that can be requested through LorneLinConflictRepository.
 */
enum class LorneLinConflictDialogType {
    CONFLICT_RESOLUTION_ALERT,
}
