/*
 * Wraps the jellobadge badges and Material3 BadgedBox in MeldaLio composables that pass every
 * argument through unchanged. Two MeldaLioBadge overloads exist: passing a count selects the
 * BadgeWithText version, and omitting it selects the SmallBadge dot. MeldaLioBadgedBox places any
 * badge slot over its content.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import jellobadge.BadgeWithText
import jellobadge.SmallBadge

@Composable
public fun MeldaLioBadge(
    count: Int,
    modifier: Modifier = Modifier,
    isOutlined: Boolean = false,
    isVisible: Boolean = true,
    maxCount: Int = 99,
) {
    // maxCount defaults to 99 and is forwarded as is, so how a count above it is shown is left to
    // BadgeWithText.
    BadgeWithText(
        modifier = modifier,
        isOutlined = isOutlined,
        isVisible = isVisible,
        count = count,
        maxCount = maxCount,
    )
}

@Composable
public fun MeldaLioBadgedBox(
    badge: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    BadgedBox(badge = badge, modifier = modifier, content = content)
}

// region preview
@PreviewLightDark
@Composable
private fun Preview() {
    MeldaLioComponentPreview {
        // With no arguments this resolves to the countless overload below, because count has no
        // default in the other one.
        MeldaLioBadge()

        MeldaLioBadge(
            count = 1
        )

        MeldaLioBadgedBox(
            badge = {
                MeldaLioBadge(
                    count = 1
                )
            },
        ) {
            MeldaLioText(text = "Box")
        }
    }
}
// endregion preview

@Composable
public fun MeldaLioBadge(
    modifier: Modifier = Modifier,
    isOutlined: Boolean = false,
    isVisible: Boolean = true,
) {
    SmallBadge(
        modifier = modifier,
        isOutlined = isOutlined,
        isVisible = isVisible,
    )
}
