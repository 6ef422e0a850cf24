/*
 * Shows an onboarding card offering a secondary alarm profile by filling AlarmProfileOverviewItem
 * with the sleep alarm title and description, a set-button label and an add-profile icon. The
 * click handler defaults to a no-op, so the card can be shown without wiring an action, as the
 * preview does.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewItem
import com.meldalio.ui.base.MeldaLioTheme

@Composable
@PreviewLightDark
private fun Preview() {
    MeldaLioTheme(true) {
        SecondaryAlarmProfileOnboardingItem()
    }
}

@Composable
fun SecondaryAlarmProfileOnboardingItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
) {
    // The strings come from the shared strings module's R, while the icon comes from this
    // feature's own R class, so it needs the fully qualified reference.
    AlarmProfileOverviewItem(
        title = stringResource(R.string.CGM_Alarms_SleepTitle),
        description = stringResource(R.string.CGM_Alarms_SleepDesc),
        buttonText = stringResource(R.string.CGM_Generic_Set),
        icon = painterResource(com.meldalio.cgm.feature.settings.alarms.glucose.R.drawable.cgm_ic_add_secondary_profile),
        modifier = modifier,
        onClick = onClick,
    )
}
