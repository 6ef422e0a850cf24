package com.meldalio.ui.base

import androidx.compose.material3.Typography
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The type scale MeldaLioTheme.typography hands out: the fifteen slots of the Jello scale (held as a
 * Material3 Typography), plus the names that callers written against the older design layer use
 * (body, title, subtitle, caption, headline, label, description). Those take the slot the Material 2 to
 * Material 3 mapping gives them: body1 is bodyLarge, h6 titleLarge, subtitle1 titleMedium,
 * caption bodySmall, h5 headlineSmall and button labelLarge. The Jello names of the slots (bigTitle,
 * headline1 to 8, body1 to 3, highlight1 to 3, as the Jello type scale declares them) are there too.
 */
@Immutable
class MeldaLioTypography(val typography: Typography) {
    val displayLarge: TextStyle get() = typography.displayLarge
    val displayMedium: TextStyle get() = typography.displayMedium
    val displaySmall: TextStyle get() = typography.displaySmall
    val headlineLarge: TextStyle get() = typography.headlineLarge
    val headlineMedium: TextStyle get() = typography.headlineMedium
    val headlineSmall: TextStyle get() = typography.headlineSmall
    val titleLarge: TextStyle get() = typography.titleLarge
    val titleMedium: TextStyle get() = typography.titleMedium
    val titleSmall: TextStyle get() = typography.titleSmall
    val bodyLarge: TextStyle get() = typography.bodyLarge
    val bodyMedium: TextStyle get() = typography.bodyMedium
    val bodySmall: TextStyle get() = typography.bodySmall
    val labelLarge: TextStyle get() = typography.labelLarge
    val labelMedium: TextStyle get() = typography.labelMedium
    val labelSmall: TextStyle get() = typography.labelSmall

    val body: TextStyle get() = bodyLarge
    val title: TextStyle get() = titleLarge
    val subtitle: TextStyle get() = titleMedium
    val caption: TextStyle get() = bodySmall
    val headline: TextStyle get() = headlineSmall
    val label: TextStyle get() = labelLarge
    val description: TextStyle get() = bodyMedium

    val bigTitle: TextStyle get() = displayLarge
    val headline1: TextStyle get() = displayMedium
    val headline2: TextStyle get() = displaySmall
    val headline3: TextStyle get() = headlineLarge
    val headline4: TextStyle get() = headlineMedium
    val headline5: TextStyle get() = headlineSmall
    val headline6: TextStyle get() = titleLarge
    val headline7: TextStyle get() = titleMedium
    val headline8: TextStyle get() = titleSmall
    val body1: TextStyle get() = bodyLarge
    val body2: TextStyle get() = bodyMedium
    val body3: TextStyle get() = bodySmall
    val highlight1: TextStyle get() = labelLarge
    val highlight2: TextStyle get() = labelMedium
    val highlight3: TextStyle get() = labelSmall

    // List item rows: the headline and supporting text styles of a Material3 list item.
    val listItemTitle: TextStyle get() = bodyLarge
    val listItemSubtitle: TextStyle get() = bodyMedium

    // The emphasized title and headline the activity session detail names (written from its
    // caller): the slot's own style in bold.
    val titleSmallEmphasized: TextStyle get() = titleSmall.copy(fontWeight = FontWeight.Bold)
    val headlineSmallEmphasized: TextStyle get() = headlineSmall.copy(fontWeight = FontWeight.Bold)
}
