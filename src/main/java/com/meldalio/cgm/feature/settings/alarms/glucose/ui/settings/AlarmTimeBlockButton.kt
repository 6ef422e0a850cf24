/*
 * Renders a full-width, tappable row for the alarm time frame: a clock icon, a title line, a
 * from–to line built from the given TimeBlockUiState, and a trailing chevron. Only the time
 * strings come from state; the caller's onClick handles the tap.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.cgm.common.strings.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.android.companion.R as CompanionR
import icon.DrawableIcon

@Composable
public fun AlarmTimeBlockButton(
  timeBlock: AlarmSettingsUiState.TimeBlockUiState,
  modifier: Modifier = Modifier,
  onClick: () -> Unit = {},
) {
  // clickable is applied before padding, so the padded area is also part of the tap target.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .clickable(onClick = onClick)
      .padding(horizontal = MeldaLioTheme.dimens.spacingLarge, vertical = MeldaLioTheme.dimens.spacingMedium),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    MeldaLioIcon(icon = DrawableIcon(CompanionR.drawable.cgm_ic_clock, false), tint = MeldaLioTheme.colors.iconTint, size = MeldaLioComponentSize.S)
    Spacer(modifier = Modifier.width(MeldaLioTheme.dimens.spacingLarge))
    // weight(1f) gives the text column all the width left over, which pushes the chevron to the
    // far edge.
    Column(Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
      MeldaLioText(stringResource(R.string.CGM_TimeFrameTitle))
      // startTime and endTime are inserted into the string resource as given, with no parsing; the
      // preview passes "12:30" and "17:45".
      MeldaLioText(stringResource(R.string.CGM_TimeBlockFromToTime, timeBlock.startTime, timeBlock.endTime))
    }
    MeldaLioIcon(DrawableIcon(CompanionR.drawable.cgm_ic_chevron_right, false))
  }
}

@Preview
@Composable
private fun Preview() {
  MeldaLioTheme(true) {
    // Fixed sample times let the row be checked without real settings data.
    AlarmTimeBlockButton(AlarmSettingsUiState.TimeBlockUiState("12:30", "17:45"))
  }
}
