package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import line.HorizontalLine
import line.VerticalLine

/**
 * Thin wrappers, so callers use MeldaLio names instead of the line package directly.
 */
@Composable
fun MeldaLioHorizontalDivider(
    modifier: Modifier = Modifier,
) = HorizontalLine(modifier)

@Composable
fun MeldaLioVerticalDivider(
    modifier: Modifier = Modifier,
) = VerticalLine(modifier)

@Preview
@Composable
private fun Preview() = MeldaLioComponentPreview {
    MeldaLioHorizontalDivider()
}
