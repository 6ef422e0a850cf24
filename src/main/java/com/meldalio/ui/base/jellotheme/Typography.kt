/*
 * Defines six Material 3 Typography sets, each giving all fifteen text roles a TextStyle that
 * holds only a font and a size, so line height and letter spacing stay unspecified instead of
 * taking Material's defaults. Every set follows the same weight pattern: bold for the display,
 * headline and title roles, regular for body, and a medium or semi-bold face for label. The sets
 * differ in the bundled font resources and in their size scale. They are plain top-level vals with
 * no selection logic, so whichever one is passed as a theme's typography decides how every role
 * renders.
 */
package com.meldalio.ui.base.jellotheme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.meldalio.android.companion.R

/**
 * Uses the largest scale, with displayLarge at 58 sp stepping down to labelSmall at 12 sp. Each
 * FontFamily wraps a single Font resource declared at the default weight, so the bold, regular or
 * medium look comes from the file chosen, not from a fontWeight. If a caller adds a heavier
 * fontWeight to one of these styles, Compose can only synthesize it, because the family has no
 * second face to switch to. Body and label sizes overlap, with bodyMedium and labelLarge both at
 * 17 sp, so the two roles are told apart only by face.
 */
val jelloBaseTypography = Typography(
    displayLarge = TextStyle(fontFamily = FontFamily(Font(R.font.brandon_text_bold)), fontSize = 58.0.sp),
    displayMedium = TextStyle(fontFamily = FontFamily(Font(R.font.brandon_text_bold)), fontSize = 48.0.sp),
    displaySmall = TextStyle(fontFamily = FontFamily(Font(R.font.brandon_text_bold)), fontSize = 38.0.sp),
    headlineLarge = TextStyle(fontFamily = FontFamily(Font(R.font.brandon_text_bold)), fontSize = 34.0.sp),
    headlineMedium = TextStyle(fontFamily = FontFamily(Font(R.font.brandon_text_bold)), fontSize = 30.0.sp),
    headlineSmall = TextStyle(fontFamily = FontFamily(Font(R.font.brandon_text_bold)), fontSize = 26.0.sp),
    titleLarge = TextStyle(fontFamily = FontFamily(Font(R.font.brandon_text_bold)), fontSize = 24.0.sp),
    titleMedium = TextStyle(fontFamily = FontFamily(Font(R.font.brandon_text_bold)), fontSize = 20.0.sp),
    titleSmall = TextStyle(fontFamily = FontFamily(Font(R.font.brandon_text_bold)), fontSize = 17.0.sp),
    bodyLarge = TextStyle(fontFamily = FontFamily(Font(R.font.brandon_text_regular)), fontSize = 19.0.sp),
    bodyMedium = TextStyle(fontFamily = FontFamily(Font(R.font.brandon_text_regular)), fontSize = 17.0.sp),
    bodySmall = TextStyle(fontFamily = FontFamily(Font(R.font.brandon_text_regular)), fontSize = 15.0.sp),
    labelLarge = TextStyle(fontFamily = FontFamily(Font(R.font.brandon_text_medium)), fontSize = 17.0.sp),
    labelMedium = TextStyle(fontFamily = FontFamily(Font(R.font.brandon_text_medium)), fontSize = 15.0.sp),
    labelSmall = TextStyle(fontFamily = FontFamily(Font(R.font.brandon_text_medium)), fontSize = 12.0.sp),
)

/**
 * Copies the base scale size for size, from 58 sp down to 12 sp, and changes only the font
 * resources, using the tajawal bold, regular and medium files. A size change made to the base set
 * therefore has to be repeated here to keep the two matching. Like the base set, each role names
 * its face by file rather than by fontWeight.
 */
val jelloArabicTypography = Typography(
    displayLarge = TextStyle(fontFamily = FontFamily(Font(R.font.tajawal_bold)), fontSize = 58.0.sp),
    displayMedium = TextStyle(fontFamily = FontFamily(Font(R.font.tajawal_bold)), fontSize = 48.0.sp),
    displaySmall = TextStyle(fontFamily = FontFamily(Font(R.font.tajawal_bold)), fontSize = 38.0.sp),
    headlineLarge = TextStyle(fontFamily = FontFamily(Font(R.font.tajawal_bold)), fontSize = 34.0.sp),
    headlineMedium = TextStyle(fontFamily = FontFamily(Font(R.font.tajawal_bold)), fontSize = 30.0.sp),
    headlineSmall = TextStyle(fontFamily = FontFamily(Font(R.font.tajawal_bold)), fontSize = 26.0.sp),
    titleLarge = TextStyle(fontFamily = FontFamily(Font(R.font.tajawal_bold)), fontSize = 24.0.sp),
    titleMedium = TextStyle(fontFamily = FontFamily(Font(R.font.tajawal_bold)), fontSize = 20.0.sp),
    titleSmall = TextStyle(fontFamily = FontFamily(Font(R.font.tajawal_bold)), fontSize = 17.0.sp),
    bodyLarge = TextStyle(fontFamily = FontFamily(Font(R.font.tajawal_regular)), fontSize = 19.0.sp),
    bodyMedium = TextStyle(fontFamily = FontFamily(Font(R.font.tajawal_regular)), fontSize = 17.0.sp),
    bodySmall = TextStyle(fontFamily = FontFamily(Font(R.font.tajawal_regular)), fontSize = 15.0.sp),
    labelLarge = TextStyle(fontFamily = FontFamily(Font(R.font.tajawal_medium)), fontSize = 17.0.sp),
    labelMedium = TextStyle(fontFamily = FontFamily(Font(R.font.tajawal_medium)), fontSize = 15.0.sp),
    labelSmall = TextStyle(fontFamily = FontFamily(Font(R.font.tajawal_medium)), fontSize = 12.0.sp),
)

/**
 * Uses a smaller scale than the base set. For example, displayLarge drops from 58 to 48 sp,
 * titleLarge from 24 to 21 sp and bodyLarge from 19 to 18 sp. The label roles use the noto_sans
 * semi-bold file where the base set uses a medium one. labelSmall stays at 12 sp, the same size in
 * every set in this file, so the smallest text does not shrink further for these scripts.
 */
val jelloNonLatinTypography = Typography(
    displayLarge = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_bold)), fontSize = 48.0.sp),
    displayMedium = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_bold)), fontSize = 40.0.sp),
    displaySmall = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_bold)), fontSize = 33.0.sp),
    headlineLarge = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_bold)), fontSize = 29.0.sp),
    headlineMedium = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_bold)), fontSize = 26.0.sp),
    headlineSmall = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_bold)), fontSize = 22.0.sp),
    titleLarge = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_bold)), fontSize = 21.0.sp),
    titleMedium = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_bold)), fontSize = 18.0.sp),
    titleSmall = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_bold)), fontSize = 16.0.sp),
    bodyLarge = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_regular)), fontSize = 18.0.sp),
    bodyMedium = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_regular)), fontSize = 16.0.sp),
    bodySmall = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_regular)), fontSize = 14.0.sp),
    labelLarge = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_semi_bold)), fontSize = 16.0.sp),
    labelMedium = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_semi_bold)), fontSize = 14.0.sp),
    labelSmall = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_semi_bold)), fontSize = 12.0.sp),
)

// Uses the system font; only the weight is set.
val jelloChineseTypography = Typography(
    displayLarge = TextStyle(fontWeight = FontWeight.Bold, fontSize = 56.0.sp),
    displayMedium = TextStyle(fontWeight = FontWeight.Bold, fontSize = 48.0.sp),
    displaySmall = TextStyle(fontWeight = FontWeight.Bold, fontSize = 36.0.sp),
    headlineLarge = TextStyle(fontWeight = FontWeight.Bold, fontSize = 32.0.sp),
    headlineMedium = TextStyle(fontWeight = FontWeight.Bold, fontSize = 28.0.sp),
    headlineSmall = TextStyle(fontWeight = FontWeight.Bold, fontSize = 24.0.sp),
    titleLarge = TextStyle(fontWeight = FontWeight.Bold, fontSize = 22.0.sp),
    titleMedium = TextStyle(fontWeight = FontWeight.Bold, fontSize = 18.0.sp),
    titleSmall = TextStyle(fontWeight = FontWeight.Bold, fontSize = 16.0.sp),
    bodyLarge = TextStyle(fontWeight = FontWeight.Normal, fontSize = 18.0.sp),
    bodyMedium = TextStyle(fontWeight = FontWeight.Normal, fontSize = 16.0.sp),
    bodySmall = TextStyle(fontWeight = FontWeight.Normal, fontSize = 14.0.sp),
    labelLarge = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 16.0.sp),
    labelMedium = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 14.0.sp),
    labelSmall = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 12.0.sp),
)

/**
 * Repeats the non-Latin scale exactly, from 48 sp down to 12 sp, and swaps in the
 * noto_sans_devanagari bold, regular and semi-bold files. Because the sizes are duplicated rather
 * than shared, a change to the non-Latin scale has to be copied here by hand.
 */
val jelloHindiTypography = Typography(
    displayLarge = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_bold)), fontSize = 48.0.sp),
    displayMedium = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_bold)), fontSize = 40.0.sp),
    displaySmall = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_bold)), fontSize = 33.0.sp),
    headlineLarge = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_bold)), fontSize = 29.0.sp),
    headlineMedium = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_bold)), fontSize = 26.0.sp),
    headlineSmall = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_bold)), fontSize = 22.0.sp),
    titleLarge = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_bold)), fontSize = 21.0.sp),
    titleMedium = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_bold)), fontSize = 18.0.sp),
    titleSmall = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_bold)), fontSize = 16.0.sp),
    bodyLarge = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_regular)), fontSize = 18.0.sp),
    bodyMedium = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_regular)), fontSize = 16.0.sp),
    bodySmall = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_regular)), fontSize = 14.0.sp),
    labelLarge = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_semi_bold)), fontSize = 16.0.sp),
    labelMedium = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_semi_bold)), fontSize = 14.0.sp),
    labelSmall = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_semi_bold)), fontSize = 12.0.sp),
)

/**
 * Repeats the non-Latin scale exactly as well, using the noto_sans_thai bold, regular and
 * semi-bold files, which makes three sets in this file with identical sizes. Compared with the
 * base set, labelLarge here is 16 sp instead of 17 sp, and bodySmall is 14 sp instead of 15 sp.
 */
val jelloThaiTypography = Typography(
    displayLarge = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_thai_bold)), fontSize = 48.0.sp),
    displayMedium = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_thai_bold)), fontSize = 40.0.sp),
    displaySmall = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_thai_bold)), fontSize = 33.0.sp),
    headlineLarge = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_thai_bold)), fontSize = 29.0.sp),
    headlineMedium = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_thai_bold)), fontSize = 26.0.sp),
    headlineSmall = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_thai_bold)), fontSize = 22.0.sp),
    titleLarge = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_thai_bold)), fontSize = 21.0.sp),
    titleMedium = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_thai_bold)), fontSize = 18.0.sp),
    titleSmall = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_thai_bold)), fontSize = 16.0.sp),
    bodyLarge = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_thai_regular)), fontSize = 18.0.sp),
    bodyMedium = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_thai_regular)), fontSize = 16.0.sp),
    bodySmall = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_thai_regular)), fontSize = 14.0.sp),
    labelLarge = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_thai_semi_bold)), fontSize = 16.0.sp),
    labelMedium = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_thai_semi_bold)), fontSize = 14.0.sp),
    labelSmall = TextStyle(fontFamily = FontFamily(Font(R.font.noto_sans_thai_semi_bold)), fontSize = 12.0.sp),
)
