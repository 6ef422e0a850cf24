/*
 * Sends analytics events for the DnD override warning and alarm settings flows through the
 * inherited track call. Every DndOverride function except secondaryAction goes through
 * trackDndOverride, so those events share one event name and bucket and differ only in their
 * Action value. secondaryAction instead sends an Onboarding event with fixed Type and Action
 * values.
 */
package com.meldalio.cgm.common.dnd.tracking

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

public object Track : BaseTrack() {
    public object DndOverride {
        /**
         * Calls track with the shared event name and the SERVICE_DELIVERY bucket, putting the
         * given string under the Action key.
         */
        private fun trackDndOverride(action: String) {
            track("DnD Override - Critical Channels", TrackingBucket.SERVICE_DELIVERY) {
                put("Action", action)
            }
        }

        public fun dndAlarmOnboardingNoPermission() {
            trackDndOverride("dnd-alarm-onboarding-no-permission")
        }

        public fun dndAlarmOnboardingWithPermission() {
            trackDndOverride("dnd-alarm-onboarding-with-permission")
        }

        public fun dndAlarmSettingsClosedNoPermission() {
            trackDndOverride("dnd-alarm-settings-closed-no-permission")
        }

        public fun dndAlarmSettingsClosedWithPermission() {
            trackDndOverride("dnd-alarm-settings-closed-with-permission")
        }

        public fun dndAlarmSettingsDndSettingsOpened() {
            trackDndOverride("dnd-alarm-settings-dnd-settings-opened")
        }

        public fun dndAlarmSettingsOpened() {
            trackDndOverride("dnd-alarm-settings-opened")
        }

        public fun dndAlarmSettingsOsSettingsOpened() {
            trackDndOverride("dnd-alarm-settings-os-settings-opened")
        }

        /**
         * Bypasses trackDndOverride: it reports under the Onboarding event and sets a Type key as
         * well as Action.
         */
        public fun secondaryAction() {
            track("Onboarding", TrackingBucket.SERVICE_DELIVERY) {
                put("Type", "Alarms - Primary Profile")
                put("Action", "open-settings")
            }
        }

        /**
         * In each NoPermission and WithPermission pair, the two functions differ only in their
         * Action string; the caller decides which one to call.
         */
        public fun warningClosedNoPermission() {
            trackDndOverride("dnd-warning-closed-no-permission")
        }

        public fun warningClosedWithPermission() {
            trackDndOverride("dnd-warning-closed-with-permission")
        }

        public fun warningDndSettingsOpened() {
            trackDndOverride("dnd-warning-dnd-settings-opened")
        }

        public fun warningOpened() {
            trackDndOverride("dnd-warning-opened")
        }

        public fun warningOsSettingsOpened() {
            trackDndOverride("dnd-warning-os-settings-opened")
        }
    }
}
