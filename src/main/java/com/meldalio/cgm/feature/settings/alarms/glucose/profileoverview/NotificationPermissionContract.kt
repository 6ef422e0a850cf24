/*
 * Used through the Activity Result API, it opens the general notification settings. On any return
 * from that screen, it asks the view model to re-check the notification permission.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.profileoverview

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.cgm.common.settings.NotificationSettingsIntentFactoryProvider

/** Opens the general notification settings and lets the view model track the permission status on return. */
internal class NotificationPermissionContract(
    private val intentProvider: NotificationSettingsIntentFactoryProvider,
    private val viewModel: GlucoseAlarmsOverviewViewModel,
) : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        // The provider returns a factory function, which is called with the context and empty
        // destination arguments to build the intent.
        return intentProvider.getGeneralNotificationIntentFactory()(
            context,
            EmptyDestinationArgs
        )
    }
    
    override fun parseResult(resultCode: Int, intent: Intent?) {
        // The result code and intent are ignored, so any return triggers this check.
        viewModel.dispatch(GlucoseAlarmsOverviewViewModel.Action.TrackNotificationPermissionStatus)
    }
}
