package com.meldalio.cgm.feature.nightlow.android.enable.flow

import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.cgm.common.settings.NotificationSettingArgs
import com.meldalio.cgm.feature.nightlow.android.NightLowTrack
import com.meldalio.notification.android.AreNotificationsEnabledUseCase

/**
 * Returns the notification settings the user still has to enable, or null when
 * notifications in general and the night low channel are already enabled.
 */
fun AreNotificationsEnabledUseCase.toArgs(): NotificationSettingArgs? {
    // The general check runs first, so All is returned when both notifications and the channel are
    // off.
    return if (!invoke()) {
        NotificationSettingArgs.All
    } else if (!invoke(CgmChannel.NightLow)) {
        NotificationSettingArgs.Specific(CgmChannel.NightLow)
    } else {
        null
    }
}
/**
 * Sends one Next or Back event per page moved, e.g. page 1 to 4 sends three Next; equal pages send
 * nothing.
 */
fun trackEventsForGestureNavigation(
    lastKnownPage: Int,
    currentPage: Int,
) {
   if (lastKnownPage < currentPage) {
       repeat(currentPage - lastKnownPage) {
           NightLowTrack.OnboardingScreenTrack.trackAction(
               NightLowTrack.OnboardingScreenTrack.TrackingAction.Next,
           )
       }
   } else if (lastKnownPage > currentPage) {
       repeat(lastKnownPage - currentPage) {
           NightLowTrack.OnboardingScreenTrack.trackAction(
               NightLowTrack.OnboardingScreenTrack.TrackingAction.Back,
           )
       }
   }
}
