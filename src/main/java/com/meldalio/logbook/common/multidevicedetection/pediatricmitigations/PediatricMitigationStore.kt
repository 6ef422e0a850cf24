/*
 * Wraps the pediatric shared preferences in typed operations. Every read parses the stored
 * comma-joined string into a set of flags, and every write replaces the whole string. The warning
 * and card helpers add or remove one flag by reading the set, changing it and storing it back.
 * Disabling mitigations also clears all flags.
 */
package com.meldalio.logbook.common.multidevicedetection.pediatricmitigations

class PediatricMitigationStore(
    private val sharedPrefs: PediatricSharedPrefs
) {

    internal var mitigationFlags: Set<PediatricMitigationsFlag>
        get() {
            val storedFlags = sharedPrefs.mitigationFlags ?: ""
            // An entry that matches no flag name makes valueOf throw, and the whole set then falls
            // back to empty. For example, "reminder_warning_do_not_show_again,BOGUS" reads as
            // empty.
            return runCatching {
                if (storedFlags.isBlank()) emptySet<PediatricMitigationsFlag>()
                else {
                    storedFlags.split(FLAGS_SEPARATOR).map {
                        PediatricMitigationsFlag.fromString(it.trim())
                    }.toSet()
                }
            }.getOrDefault(emptySet())
        }
        set(value) {
            // An empty set is stored as an empty string, which reads back as an empty set.
            sharedPrefs.mitigationFlags = value.joinToString(FLAGS_SEPARATOR)
        }

    internal var initialWarningShown: Boolean
        get() = mitigationFlags.contains(PediatricMitigationsFlag.ACCOUNT_SHARING_INITIAL_WARNING_SHOWN)
        set(value) {
            mitigationFlags = when (value) {
                true -> mitigationFlags + PediatricMitigationsFlag.ACCOUNT_SHARING_INITIAL_WARNING_SHOWN
                false -> mitigationFlags - PediatricMitigationsFlag.ACCOUNT_SHARING_INITIAL_WARNING_SHOWN
            }
        }

    var mitigationsEnabled: Boolean
        get() = sharedPrefs.mitigationsEnabled
        internal set(value) {
            sharedPrefs.mitigationsEnabled = value
            if (!value) mitigationFlags = emptySet()
        }

    fun getMultiDeviceAccountCardDismissed(): Boolean = mitigationFlags.contains(
        PediatricMitigationsFlag.ACCOUNT_SHARING_DO_NOT_SHOW_WARNING_AGAIN
    )

    fun reminderWarningAcknowledged() {
        mitigationFlags += PediatricMitigationsFlag.REMINDER_WARNING_DO_NOT_SHOW_AGAIN
    }

    fun setMultiDeviceAccountCardDismissed(value: Boolean) {
        mitigationFlags = when (value) {
            true -> mitigationFlags + PediatricMitigationsFlag.ACCOUNT_SHARING_DO_NOT_SHOW_WARNING_AGAIN
            false -> mitigationFlags - PediatricMitigationsFlag.ACCOUNT_SHARING_DO_NOT_SHOW_WARNING_AGAIN
        }
    }

    companion object {
        const val FLAGS_SEPARATOR = ","
    }
}
