/*
 * Defines six internal Compose Material 3 typography sets that fill the same fifteen slots: a big
 * title, eight headlines, three body styles and three highlight styles. They differ only in fonts
 * and sizes. Each set goes through the theme's typography builder, so the slot names here must
 * match that builder's parameters, and a new slot has to be added to every set. The Chinese set
 * alone names no font family and sets weights 700, 400 and 600 instead. All are top-level vals,
 * built once on first use and then shared by every caller.
 */
package com.meldalio.ui.base.jellotheme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.meldalio.android.companion.R
import theme.typography

/**
 * Each style wraps a single font resource in its own FontFamily and sets no fontWeight. The weight
 * therefore comes from the chosen file: bigTitle and the headlines use the bold file, body styles
 * the regular file, and highlights the medium file. Sizes run from 58 sp for bigTitle down through
 * the headlines to 17 sp for headline8. Slot order is not a strict size order: body1 at 19 sp is
 * larger than headline8 at 17 sp. body2, highlight1 and headline8 all sit at 17 sp and differ only
 * in font file.
 */
internal val jelloBaseTypography: Typography = typography(
    bigTitle = TextStyle(
        fontFamily = FontFamily(Font(R.font.brandon_text_bold)),
        fontSize = 58.0.sp
    ),
    headline1 = TextStyle(
        fontFamily = FontFamily(Font(R.font.brandon_text_bold)),
        fontSize = 48.0.sp
    ),
    headline2 = TextStyle(
        fontFamily = FontFamily(Font(R.font.brandon_text_bold)),
        fontSize = 38.0.sp
    ),
    headline3 = TextStyle(
        fontFamily = FontFamily(Font(R.font.brandon_text_bold)),
        fontSize = 34.0.sp
    ),
    headline4 = TextStyle(
        fontFamily = FontFamily(Font(R.font.brandon_text_bold)),
        fontSize = 30.0.sp
    ),
    headline5 = TextStyle(
        fontFamily = FontFamily(Font(R.font.brandon_text_bold)),
        fontSize = 26.0.sp
    ),
    headline6 = TextStyle(
        fontFamily = FontFamily(Font(R.font.brandon_text_bold)),
        fontSize = 24.0.sp
    ),
    headline7 = TextStyle(
        fontFamily = FontFamily(Font(R.font.brandon_text_bold)),
        fontSize = 20.0.sp
    ),
    headline8 = TextStyle(
        fontFamily = FontFamily(Font(R.font.brandon_text_bold)),
        fontSize = 17.0.sp
    ),
    body1 = TextStyle(
        fontFamily = FontFamily(Font(R.font.brandon_text_regular)),
        fontSize = 19.0.sp
    ),
    body2 = TextStyle(
        fontFamily = FontFamily(Font(R.font.brandon_text_regular)),
        fontSize = 17.0.sp
    ),
    body3 = TextStyle(
        fontFamily = FontFamily(Font(R.font.brandon_text_regular)),
        fontSize = 15.0.sp
    ),
    highlight1 = TextStyle(
        fontFamily = FontFamily(Font(R.font.brandon_text_medium)),
        fontSize = 17.0.sp
    ),
    highlight2 = TextStyle(
        fontFamily = FontFamily(Font(R.font.brandon_text_medium)),
        fontSize = 15.0.sp
    ),
    highlight3 = TextStyle(
        fontFamily = FontFamily(Font(R.font.brandon_text_medium)),
        fontSize = 12.0.sp
    ),
)

/**
 * Keeps the base set's sizes slot for slot, from 58 sp bigTitle down to 12 sp highlight3. Only the
 * font files change: Tajawal files replace the Brandon files in the same bold, regular and medium
 * roles. Switching between these two sets keeps every slot's nominal font size and changes only
 * the typeface. A size change made in one of the two sets leaves them out of step unless it is
 * copied to the other.
 */
internal val jelloArabicTypography: Typography = typography(
    bigTitle = TextStyle(
        fontFamily = FontFamily(Font(R.font.tajawal_bold)),
        fontSize = 58.0.sp
    ),
    headline1 = TextStyle(
        fontFamily = FontFamily(Font(R.font.tajawal_bold)),
        fontSize = 48.0.sp
    ),
    headline2 = TextStyle(
        fontFamily = FontFamily(Font(R.font.tajawal_bold)),
        fontSize = 38.0.sp
    ),
    headline3 = TextStyle(
        fontFamily = FontFamily(Font(R.font.tajawal_bold)),
        fontSize = 34.0.sp
    ),
    headline4 = TextStyle(
        fontFamily = FontFamily(Font(R.font.tajawal_bold)),
        fontSize = 30.0.sp
    ),
    headline5 = TextStyle(
        fontFamily = FontFamily(Font(R.font.tajawal_bold)),
        fontSize = 26.0.sp
    ),
    headline6 = TextStyle(
        fontFamily = FontFamily(Font(R.font.tajawal_bold)),
        fontSize = 24.0.sp
    ),
    headline7 = TextStyle(
        fontFamily = FontFamily(Font(R.font.tajawal_bold)),
        fontSize = 20.0.sp
    ),
    headline8 = TextStyle(
        fontFamily = FontFamily(Font(R.font.tajawal_bold)),
        fontSize = 17.0.sp
    ),
    body1 = TextStyle(
        fontFamily = FontFamily(Font(R.font.tajawal_regular)),
        fontSize = 19.0.sp
    ),
    body2 = TextStyle(
        fontFamily = FontFamily(Font(R.font.tajawal_regular)),
        fontSize = 17.0.sp
    ),
    body3 = TextStyle(
        fontFamily = FontFamily(Font(R.font.tajawal_regular)),
        fontSize = 15.0.sp
    ),
    highlight1 = TextStyle(
        fontFamily = FontFamily(Font(R.font.tajawal_medium)),
        fontSize = 17.0.sp
    ),
    highlight2 = TextStyle(
        fontFamily = FontFamily(Font(R.font.tajawal_medium)),
        fontSize = 15.0.sp
    ),
    highlight3 = TextStyle(
        fontFamily = FontFamily(Font(R.font.tajawal_medium)),
        fontSize = 12.0.sp
    ),
)

/**
 * Uses a smaller scale than the base set. For example, bigTitle drops from 58 to 48 sp (about 83%)
 * and headline1 from 48 to 40 sp, but headline2 only from 38 to 33 sp, so the ratio is not
 * uniform. Body slots shrink by 1 sp each (19, 17 and 15 become 18, 16 and 14), and highlight3
 * stays at 12 sp as in every set. Highlights use the semi-bold Noto file rather than a medium
 * weight. The Hindi and Thai sets repeat these exact sizes, so three sets share this scale and
 * should change together.
 */
internal val jelloNonLatinTypography = typography(
    bigTitle = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_bold)),
        fontSize = 48.0.sp
    ),
    headline1 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_bold)),
        fontSize = 40.0.sp
    ),
    headline2 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_bold)),
        fontSize = 33.0.sp
    ),
    headline3 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_bold)),
        fontSize = 29.0.sp
    ),
    headline4 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_bold)),
        fontSize = 26.0.sp
    ),
    headline5 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_bold)),
        fontSize = 22.0.sp
    ),
    headline6 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_bold)),
        fontSize = 21.0.sp
    ),
    headline7 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_bold)),
        fontSize = 18.0.sp
    ),
    headline8 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_bold)),
        fontSize = 16.0.sp
    ),
    body1 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_regular)),
        fontSize = 18.0.sp
    ),
    body2 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_regular)),
        fontSize = 16.0.sp
    ),
    body3 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_regular)),
        fontSize = 14.0.sp
    ),
    highlight1 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_semi_bold)),
        fontSize = 16.0.sp
    ),
    highlight2 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_semi_bold)),
        fontSize = 14.0.sp
    ),
    highlight3 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_semi_bold)),
        fontSize = 12.0.sp
    ),
)

// No custom font family; only the weight is set so the system font is used
internal val jelloChineseTypography = typography(
    bigTitle = TextStyle(
        fontSize = 56.0.sp,
        fontWeight = FontWeight(700),
        fontStyle = null,
        fontFamily = null
    ),
    headline1 = TextStyle(
        fontSize = 48.0.sp,
        fontWeight = FontWeight(700),
        fontStyle = null,
        fontFamily = null
    ),
    headline2 = TextStyle(
        fontSize = 36.0.sp,
        fontWeight = FontWeight(700),
        fontStyle = null,
        fontFamily = null
    ),
    headline3 = TextStyle(
        fontSize = 32.0.sp,
        fontWeight = FontWeight(700),
        fontStyle = null,
        fontFamily = null
    ),
    headline4 = TextStyle(
        fontSize = 28.0.sp,
        fontWeight = FontWeight(700),
        fontStyle = null,
        fontFamily = null
    ),
    headline5 = TextStyle(
        fontSize = 24.0.sp,
        fontWeight = FontWeight(700),
        fontStyle = null,
        fontFamily = null
    ),
    headline6 = TextStyle(
        fontSize = 22.0.sp,
        fontWeight = FontWeight(700),
        fontStyle = null,
        fontFamily = null
    ),
    headline7 = TextStyle(
        fontSize = 18.0.sp,
        fontWeight = FontWeight(700),
        fontStyle = null,
        fontFamily = null
    ),
    headline8 = TextStyle(
        fontSize = 16.0.sp,
        fontWeight = FontWeight(700),
        fontStyle = null,
        fontFamily = null
    ),
    body1 = TextStyle(
        fontSize = 18.0.sp,
        fontWeight = FontWeight(400),
        fontStyle = null,
        fontFamily = null
    ),
    body2 = TextStyle(
        fontSize = 16.0.sp,
        fontWeight = FontWeight(400),
        fontStyle = null,
        fontFamily = null
    ),
    body3 = TextStyle(
        fontSize = 14.0.sp,
        fontWeight = FontWeight(400),
        fontStyle = null,
        fontFamily = null
    ),
    highlight1 = TextStyle(
        fontSize = 16.0.sp,
        fontWeight = FontWeight(600),
        fontStyle = null,
        fontFamily = null
    ),
    highlight2 = TextStyle(
        fontSize = 14.0.sp,
        fontWeight = FontWeight(600),
        fontStyle = null,
        fontFamily = null
    ),
    highlight3 = TextStyle(
        fontSize = 12.0.sp,
        fontWeight = FontWeight(600),
        fontStyle = null,
        fontFamily = null
    ),
)

/**
 * Copies the general Noto Sans set size for size, from 48 sp bigTitle down to 12 sp highlight3,
 * and keeps the same roles: bold file for bigTitle and headlines, regular for body, semi-bold for
 * highlights. The only difference is that Devanagari font files replace the general Noto Sans
 * files. When any size changes in the Noto Sans or Thai set, the matching slot here has to be
 * changed to keep the three in line.
 */
internal val jelloHindiTypography = typography(
    bigTitle = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_bold)),
        fontSize = 48.0.sp
    ),
    headline1 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_bold)),
        fontSize = 40.0.sp
    ),
    headline2 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_bold)),
        fontSize = 33.0.sp
    ),
    headline3 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_bold)),
        fontSize = 29.0.sp
    ),
    headline4 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_bold)),
        fontSize = 26.0.sp
    ),
    headline5 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_bold)),
        fontSize = 22.0.sp
    ),
    headline6 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_bold)),
        fontSize = 21.0.sp
    ),
    headline7 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_bold)),
        fontSize = 18.0.sp
    ),
    headline8 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_bold)),
        fontSize = 16.0.sp
    ),
    body1 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_regular)),
        fontSize = 18.0.sp
    ),
    body2 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_regular)),
        fontSize = 16.0.sp
    ),
    body3 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_regular)),
        fontSize = 14.0.sp
    ),
    highlight1 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_semi_bold)),
        fontSize = 16.0.sp
    ),
    highlight2 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_semi_bold)),
        fontSize = 14.0.sp
    ),
    highlight3 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_devanagari_semi_bold)),
        fontSize = 12.0.sp
    ),
)

/**
 * Uses the same 48 sp to 12 sp scale and the same bold, regular and semi-bold roles as the general
 * Noto Sans set, with Thai font files. The Chinese set shares several of these sizes: 18, 16 and
 * 14 sp for body, 16, 14 and 12 sp for highlights, and 18 and 16 sp for headline7 and headline8.
 * Its larger headlines differ, for example 56 sp against 48 sp for bigTitle and 24 against 22 sp
 * for headline5.
 */
internal val jelloThaiTypography = typography(
    bigTitle = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_thai_bold)),
        fontSize = 48.0.sp
    ),
    headline1 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_thai_bold)),
        fontSize = 40.0.sp
    ),
    headline2 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_thai_bold)),
        fontSize = 33.0.sp
    ),
    headline3 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_thai_bold)),
        fontSize = 29.0.sp
    ),
    headline4 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_thai_bold)),
        fontSize = 26.0.sp
    ),
    headline5 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_thai_bold)),
        fontSize = 22.0.sp
    ),
    headline6 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_thai_bold)),
        fontSize = 21.0.sp
    ),
    headline7 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_thai_bold)),
        fontSize = 18.0.sp
    ),
    headline8 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_thai_bold)),
        fontSize = 16.0.sp
    ),
    body1 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_thai_regular)),
        fontSize = 18.0.sp
    ),
    body2 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_thai_regular)),
        fontSize = 16.0.sp
    ),
    body3 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_thai_regular)),
        fontSize = 14.0.sp
    ),
    highlight1 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_thai_semi_bold)),
        fontSize = 16.0.sp
    ),
    highlight2 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_thai_semi_bold)),
        fontSize = 14.0.sp
    ),
    highlight3 = TextStyle(
        fontFamily = FontFamily(Font(R.font.noto_sans_thai_semi_bold)),
        fontSize = 12.0.sp
    ),
)
