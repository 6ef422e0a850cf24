/*
 * Builds the app's theme around content by picking the Jello or OneDs theme. It feeds that theme a
 * typography chosen from the Java locale's language code and a palette chosen by
 * isSystemInDarkThemeMeldaLio. It wraps the content in a container whose semantics expose test
 * tags as resource ids. The shorter overload always uses Jello. Typography choice is remembered
 * per locale, and both design systems map the same language codes, falling back to a base
 * typography for every other language.
 */
@file:JvmName("MeldaLioThemeKt")

package com.meldalio.ui.base

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import annotations.JelloApi
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioCard
import com.meldalio.ui.base.component.MeldaLioCardElevation
import com.meldalio.ui.base.component.MeldaLioInputText
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.jellotheme.JelloMeldaLioTheme
import com.meldalio.ui.base.jellotheme.jelloArabicTypography
import com.meldalio.ui.base.jellotheme.jelloBaseTypography
import com.meldalio.ui.base.jellotheme.jelloChineseTypography
import com.meldalio.ui.base.jellotheme.jelloHindiTypography
import com.meldalio.ui.base.jellotheme.jelloNonLatinTypography
import com.meldalio.ui.base.jellotheme.jelloThaiTypography
import com.meldalio.ui.base.locals.localJavaLocale
import onecolors.OneDsDarkColors
import onecolors.OneDsLightColors
import onetheme.OneDsTheme
import onetypography.JelloTypographies
import onetypography.TextStyleSet

/**
 * Keyed by language code only (Locale.language), so regional variants such as zh-TW share the zh
 * entry. Keep these codes in step with the when in localisedOneTypography.
 */
val localisedMeldaLioTypographyMapping: Map<String, Typography> = mapOf(
    "ar" to jelloArabicTypography,
    "zh" to jelloChineseTypography,
    "hi" to jelloHindiTypography,
    "th" to jelloThaiTypography,
    "el" to jelloNonLatinTypography,
    "ru" to jelloNonLatinTypography,
    "bg" to jelloNonLatinTypography,
    "ja" to jelloNonLatinTypography,
)

/**
 * Shorthand that fixes the design system to Jello and passes darkTheme through unchanged.
 */
@JelloApi
@Composable
fun MeldaLioTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit,
) {
    MeldaLioTheme(
        designSystem = MeldaLioDesignSystem.Jello,
        darkTheme = darkTheme,
        content = content,
    )
}

/**
 * The opt-in is required because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MeldaLioTheme(
    designSystem: MeldaLioDesignSystem,
    darkTheme: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Exposes test tags as resource ids for UI tests
    val modifier = Modifier.semantics { testTagsAsResourceId = true }
    // darkTheme never selects the colour scheme here; that comes only from
    // isSystemInDarkThemeMeldaLio. In Jello, darkTheme only decides whether content sits on a
    // background-coloured Surface.
    when (designSystem) {
        MeldaLioDesignSystem.Jello -> {
            // The Surface below reads MeldaLioTheme.colors from inside this call's content lambda,
            // so it resolves the locals from below JelloMeldaLioTheme in the composition.
            JelloMeldaLioTheme(
                typography = localisedMeldaLioTypography(),
                darkTheme = isSystemInDarkThemeMeldaLio(),
                content = {
                    if (darkTheme) {
                        // Surface paints the background colour and carries the test-tag modifier,
                        // so both branches expose tags the same way.
                        Surface(
                            modifier = modifier,
                            color = MeldaLioTheme.colors.background,
                            content = content,
                        )
                    } else {
                        // When darkTheme is false no background is drawn; the Box only carries the
                        // semantics modifier.
                        Box(modifier = modifier) {
                            content()
                        }
                    }
                },
            )
        }

        MeldaLioDesignSystem.OneDs -> {
            // Colours follow isSystemInDarkThemeMeldaLio, while darkTheme is passed separately to
            // OneDsTheme.
            OneDsTheme(
                if (isSystemInDarkThemeMeldaLio()) OneDsDarkColors else OneDsLightColors,
                localisedOneTypography(),
                darkTheme,
            ) {
                // OneDs content always goes in a plain Box, so unlike Jello, darkTheme never
                // changes the wrapper here.
                Box(modifier = modifier) {
                    content()
                }
            }
        }
    }
}

// Dark theme is only applied while in inspection mode
@Composable
fun isSystemInDarkThemeMeldaLio(): Boolean {
    // System dark in inspection mode, such as an IDE preview, gives true; system dark on a device
    // gives false; system light always gives false.
    return if (isSystemInDarkTheme()) {
        LocalInspectionMode.current
    } else {
        false
    }
}

@Composable
private fun localisedMeldaLioTypography(): Typography {
    val locale = localJavaLocale()
    // The Typography is cached until localJavaLocale yields a different Locale; for example, en-US
    // picks jelloBaseTypography and ar-EG picks jelloArabicTypography.
    return remember(locale) {
        localisedMeldaLioTypographyMapping
            .getOrDefault(locale.language, jelloBaseTypography)
    }
}

@Composable
private fun localisedOneTypography(): (JelloTypographies) -> TextStyleSet {
    val locale = localJavaLocale()
    // Returns a selector function rather than a TextStyleSet, leaving the caller to supply the
    // JelloTypographies; remembering it per locale keeps the lambda's identity stable across
    // recompositions.
    return remember(locale) {
        when (locale.language) {
            "ar" -> { typographys: JelloTypographies -> typographys.arabic() }
            "zh" -> { typographys: JelloTypographies -> typographys.chinese() }
            "hi" -> { typographys: JelloTypographies -> typographys.hindi() }
            "th" -> { typographys: JelloTypographies -> typographys.thai() }
            "el", "ru", "bg", "ja" -> { typographys: JelloTypographies -> typographys.nonLatin() }
            else -> { typographys: JelloTypographies -> typographys.base() }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Uses the Jello overload with darkTheme = true, so content sits on a background Surface;
    // colours turn dark only when the preview reports a dark system setting.
    MeldaLioTheme(darkTheme = true) {
        MeldaLioCard(
            modifier = Modifier.padding(MeldaLioTheme.dimens.spacingLarge),
            elevation = MeldaLioCardElevation.Draggable,
        ) {
            // Spacing comes from MeldaLioTheme.dimens, so the preview shows the theme's own tokens
            // between the text, input and button.
            Column(
                modifier = Modifier.padding(MeldaLioTheme.dimens.spacingLarge),
                verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingMedium),
            ) {
                MeldaLioText(text = "Text")

                MeldaLioInputText(
                    text = "Input",
                    label = "Label",
                    onTextChange = {},
                )

                MeldaLioButton(
                    text = "Button",
                    onClick = {},
                )
            }
        }
    }
}
