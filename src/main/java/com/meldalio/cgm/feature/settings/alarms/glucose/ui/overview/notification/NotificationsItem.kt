/*
 * Draws the notifications-off card in the alarm profile overview. It passes the title,
 * description, open-settings label and notifications-off icon to AlarmProfileOverviewItem by
 * position, so their order must match that function's parameters. onClick defaults to a no-op so
 * the preview can render the card without a handler.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.cgm.common.strings.R.string as Strings
import com.meldalio.cgm.feature.settings.alarms.glucose.R
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewItem
import com.meldalio.ui.base.MeldaLioTheme

@Composable
fun NotificationsItem(
	modifier: Modifier = Modifier,
	onClick: () -> Unit = {},
) {
	AlarmProfileOverviewItem(
		stringResource(Strings.CGM_NotificationsOffCard_Title),
		stringResource(Strings.CGM_NotificationsOffCard_Desc),
		stringResource(Strings.CGM_openSettings),
		painterResource(R.drawable.cgm_ic_notifications_off),
		modifier,
		onClick,
	)
}

@Preview
@Composable
private fun Preview() {
	// The preview uses the same true theme flag that the settings screen passes.
	MeldaLioTheme(true) {
		NotificationsItem()
	}
}
