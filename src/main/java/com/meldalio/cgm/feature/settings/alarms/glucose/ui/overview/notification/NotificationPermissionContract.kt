/*
 * Wraps the general notification settings screen as an activity-result contract. The intent comes
 * from the factory that the injected provider returns. Whatever result comes back, the view model
 * is told to re-check the notification permission status.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.notification

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.cgm.common.settings.NotificationSettingsIntentFactoryProvider
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewViewModel

class NotificationPermissionContract(
	private val intentProvider: NotificationSettingsIntentFactoryProvider,
	private val viewModel: AlarmProfileOverviewViewModel,
) : ActivityResultContract<Unit, Unit>() {
	override fun createIntent(context: Context, input: Unit): Intent {
		return intentProvider.getGeneralNotificationIntentFactory()(context, EmptyDestinationArgs)
	}

	override fun parseResult(resultCode: Int, intent: Intent?) {
		// The result code and intent are ignored, so every return, including a cancel, triggers
		// the same status check.
		viewModel.dispatch(AlarmProfileOverviewViewModel.Action.OnTrackNotificationPermissionStatus)
	}
}
