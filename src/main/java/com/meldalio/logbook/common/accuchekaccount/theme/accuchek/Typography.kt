/*
 * Builds a Material 3 Typography for Compose that sets only a font size and a font family for each
 * of the fifteen text roles, so other TextStyle attributes such as line height, letter spacing and
 * weight stay unset here.
 */
package com.meldalio.logbook.common.accuchekaccount.theme.accuchek

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.meldalio.android.companion.R

/**
 * The display, headline, title and label roles use the nunito_v25_600 font resource, and the three
 * body roles use nunito_v25_regular. Sizes step down within each group, for example display at 56,
 * 48 and 36 sp. titleMedium and bodyLarge share 18 sp, and titleSmall, bodyMedium and labelLarge
 * share 16 sp. Each entry builds its own FontFamily, so changing a font means editing every entry
 * that uses it.
 */
val jelloBaseTypography: Typography = Typography(
    displayLarge = TextStyle(
        fontSize = 56.0.sp,
        fontFamily = FontFamily(Font(R.font.nunito_v25_600))
    ),
    displayMedium = TextStyle(
        fontSize = 48.0.sp,
        fontFamily = FontFamily(Font(R.font.nunito_v25_600))
    ),
    displaySmall = TextStyle(
        fontSize = 36.0.sp,
        fontFamily = FontFamily(Font(R.font.nunito_v25_600))
    ),
    headlineLarge = TextStyle(
        fontSize = 32.0.sp,
        fontFamily = FontFamily(Font(R.font.nunito_v25_600))
    ),
    headlineMedium = TextStyle(
        fontSize = 28.0.sp,
        fontFamily = FontFamily(Font(R.font.nunito_v25_600))
    ),
    headlineSmall = TextStyle(
        fontSize = 24.0.sp,
        fontFamily = FontFamily(Font(R.font.nunito_v25_600))
    ),
    titleLarge = TextStyle(
        fontSize = 22.0.sp,
        fontFamily = FontFamily(Font(R.font.nunito_v25_600))
    ),
    titleMedium = TextStyle(
        fontSize = 18.0.sp,
        fontFamily = FontFamily(Font(R.font.nunito_v25_600))
    ),
    titleSmall = TextStyle(
        fontSize = 16.0.sp,
        fontFamily = FontFamily(Font(R.font.nunito_v25_600))
    ),
    bodyLarge = TextStyle(
        fontSize = 18.0.sp,
        fontFamily = FontFamily(Font(R.font.nunito_v25_regular))
    ),
    bodyMedium = TextStyle(
        fontSize = 16.0.sp,
        fontFamily = FontFamily(Font(R.font.nunito_v25_regular))
    ),
    bodySmall = TextStyle(
        fontSize = 14.0.sp,
        fontFamily = FontFamily(Font(R.font.nunito_v25_regular))
    ),
    labelLarge = TextStyle(
        fontSize = 16.0.sp,
        fontFamily = FontFamily(Font(R.font.nunito_v25_600))
    ),
    labelMedium = TextStyle(
        fontSize = 14.0.sp,
        fontFamily = FontFamily(Font(R.font.nunito_v25_600))
    ),
    labelSmall = TextStyle(
        fontSize = 12.0.sp,
        fontFamily = FontFamily(Font(R.font.nunito_v25_600))
    )
)
