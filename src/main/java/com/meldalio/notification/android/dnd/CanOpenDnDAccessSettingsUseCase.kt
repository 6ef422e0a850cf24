/*
 * Reports whether the system screen for notification-policy (Do Not Disturb) access resolves to an
 * activity on this device.
 */
package com.meldalio.notification.android.dnd

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.Settings

class CanOpenDnDAccessSettingsUseCase(
    private val context: Context
) {
    /**
     * A null resolution, meaning no handling activity, gives false.
     */
    @SuppressLint("QueryPermissionsNeeded")
    operator fun invoke(): Boolean {
        val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)

        return intent.resolveActivity(context.packageManager) != null
    }
}
