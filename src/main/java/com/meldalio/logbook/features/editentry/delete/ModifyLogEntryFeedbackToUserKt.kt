/*
 * Maps a deletion constraint from the use case to the reason shown to the user. The when has no
 * else branch, so each constraint must be mapped here.
 */
@file:JvmName("ModifyLogEntryFeedbackToUserKt")

package com.meldalio.logbook.features.editentry.delete

import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase

internal fun DeleteLogEntryUseCase.DeletionConstraint.toNotAvailableReason() = when (this) {
    DeleteLogEntryUseCase.DeletionConstraint.CONTAINS_DEVICE_INSULIN -> NotAvailableReason.ContainsDeviceInsulin
}
