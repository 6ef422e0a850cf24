/*
 * Wraps content in WindowInsetsPreview, passing the modifier through and leaving that preview's
 * other parameters at their defaults. Two preview functions render it with empty content.
 */
package com.meldalio.ui.base.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.meldalio.ui.base.preview.windowinsetspreview.WindowInsetsPreview

@MeldaLioPreviews @Composable
private fun CorrectPreview() =
    MeldaLioWindowInsetsPreview {
    }

@MeldaLioPreviews @Composable
private fun IncorrectPreview() =
    MeldaLioWindowInsetsPreview {
    }

/** Shows the content inside a window insets preview. */
@Composable
fun MeldaLioWindowInsetsPreview(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = WindowInsetsPreview(modifier, content = content)
