/*
 * Five singleton variants each supply a constant group key string, so callers choose a key by
 * variant instead of writing a literal. The keys are all distinct.
 */
package com.meldalio.cgm.common.notification

sealed class CgmNotificationGroups {

    /**
     * Each key is the prefix "cgmgc " followed by the variant's kind in lower case.
     */
    abstract val groupKey: String

    data object Alarm : CgmNotificationGroups() {
        override val groupKey: String = "cgmgc alarm"
    }

    data object Alert : CgmNotificationGroups() {
        override val groupKey: String = "cgmgc alert"
    }

    data object Error : CgmNotificationGroups() {
        override val groupKey: String = "cgmgc error"
    }

    data object Info : CgmNotificationGroups() {
        override val groupKey: String = "cgmgc info"
    }

    data object Ongoing : CgmNotificationGroups() {
        override val groupKey: String = "cgmgc ongoing"
    }
}
