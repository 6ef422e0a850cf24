/*
 * Helpers that turn onboarding content settings into Compose layout values: a bottom padding
 * chosen from a content type's margin resource, and a text alignment taken from the content type,
 * a drawable, or a Gravity or TitleAlignment value.
 */
package com.meldalio.ui.components.onboarding.view

import android.view.Gravity
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.meldalio.resources.dimens.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.components.onboarding.internal.ContentType
import com.meldalio.ui.components.onboarding.internal.OnboardingContent
import com.meldalio.ui.components.onboarding.internal.TitleAlignment

@Composable
internal fun getContentBottomPadding(type: ContentType?): Dp = when (type?.bottomMargin) {
    R.dimen.dimen_8 -> MeldaLioTheme.dimens.spacingSmall
    R.dimen.dimen_12 -> MeldaLioTheme.dimens.spacingMedium
    R.dimen.dimen_24 -> MeldaLioTheme.dimens.spacingExtraLarge
    else -> MeldaLioTheme.dimens.spacingLarge
}

internal fun getContentAlignment(content: OnboardingContent): TextAlign {
    val contentType = content.contentType
    // A content type's alignment wins. Content with only a drawable goes through Gravity.START,
    // which also maps to Start, so every case without a content type ends up Start.
    return when {
        contentType != null -> contentType.textAlignment.toTextAlignment()
        content.drawableRes != null -> Gravity.START.toTextAlignment()
        else -> TextAlign.Start
    }
}

internal fun TitleAlignment.toTextAlignment(): TextAlign {
    return when (this) {
        TitleAlignment.START -> TextAlign.Start
        TitleAlignment.CENTER -> TextAlign.Center
        TitleAlignment.END -> TextAlign.End
    }
}

// Maps a Gravity value to the matching TextAlign.
internal fun Int.toTextAlignment(): TextAlign {
    return when (this) {
        Gravity.CENTER -> TextAlign.Center
        Gravity.START -> TextAlign.Start
        Gravity.END -> TextAlign.End
        // Start combined with vertical centring still aligns text to the start. Any other Gravity
        // value reaches error and throws IllegalStateException.
        Gravity.START or Gravity.CENTER_VERTICAL -> TextAlign.Start
        else -> error("Provide missing mapping")
    }
}
