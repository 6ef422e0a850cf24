/*
 * Renders three product names as MeldaLio text. Each one resolves its string resource when it is
 * composed, so the shown text follows the device's current locale.
 */
package com.meldalio.logbook.feature.regulatory.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.base.component.MeldaLioText

@Composable
fun renderCgmProductName() {
    MeldaLioText(
        stringResource(id = R.string.CGM_productName)
    )
}

@Composable
fun renderBolusCalculatorName() {
    MeldaLioText(text = stringResource(id = R.string.bolusCalculatorName))
}

@Composable
fun renderCompanionAppName() {
    MeldaLioText(text = stringResource(id = R.string.companionAppName))
}
