/*
 * Shows a reminder warning through a caller callback when pediatric mitigations are enabled and
 * the user has not opted out of it. If the callback reports that the user chose not to see it
 * again, the opt-out flag is added to the store's flag set.
 */
package com.meldalio.logbook.common.multidevicedetection.usecase

import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationsFlag
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationsFlag.REMINDER_WARNING_DO_NOT_SHOW_AGAIN
import javax.inject.Inject

class ReminderWarningConfirmationUseCase @Inject constructor(
    private val pediatricMitigationStore: PediatricMitigationStore,
) {

    operator fun invoke(callback: ReminderWarningCallback) {
        val mitigationsStore = pediatricMitigationStore

        // While mitigations are off, nothing is shown, whatever flags are stored.
        if (!mitigationsStore.mitigationsEnabled) return

        if (!mitigationsStore.mitigationFlags.contains(REMINDER_WARNING_DO_NOT_SHOW_AGAIN)) {
            callback.showReminderWarning { userOptedDoNotShowAgain ->
                // if user opted to not show the reminder warning again, we disable showing it
                if (userOptedDoNotShowAgain) {
                    // A new set holding the opt-out flag plus the flags read at acknowledgement
                    // time is assigned back, so existing flags are kept and the store's setter
                    // gets the full set.
                    pediatricMitigationStore.mitigationFlags =
                        mutableSetOf<PediatricMitigationsFlag>()
                            .apply {
                                add(REMINDER_WARNING_DO_NOT_SHOW_AGAIN)
                                addAll(mitigationsStore.mitigationFlags)
                            }
                }
            }
        }
    }

    // -- public API
    fun interface ReminderWarningCallback {
        fun showReminderWarning(onUserAcknowledgedReminderWarning: (Boolean) -> Unit)
    }
}
