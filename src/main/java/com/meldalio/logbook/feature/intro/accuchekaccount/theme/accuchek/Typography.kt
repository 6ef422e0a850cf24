/*
 * Defines one shared set of fifteen text styles, each pairing a font size with a font family built
 * from a resource id. The display, headline, title and label styles all use the id 2131296320,
 * while only the three body styles use 2131296325.
 */
package com.meldalio.logbook.feature.intro.accuchekaccount.theme.accuchek

import A7.x0_2

import U0.P_2

import W.I5_2

import ae.a_2

import m4.d_2

import rd.o_2

/**
 * Sizes fall within each group from Large to Small, for example display 56, 48, 36 and label 16,
 * 14, 12. titleMedium and bodyLarge both take 18 yet get different fonts. Changing either id
 * therefore restyles whole groups at once.
 */
val jelloBaseTypography: I5_2 = o_2.a(
    displayLarge = P_2(
        fontSize = x0_2.B(56.0),
        fontFamily = a_2.G(d_2.b(2131296320))
    ),
    displayMedium = P_2(
        fontSize = x0_2.B(48.0),
        fontFamily = a_2.G(d_2.b(2131296320))
    ),
    displaySmall = P_2(
        fontSize = x0_2.B(36.0),
        fontFamily = a_2.G(d_2.b(2131296320))
    ),
    headlineLarge = P_2(
        fontSize = x0_2.B(32.0),
        fontFamily = a_2.G(d_2.b(2131296320))
    ),
    headlineMedium = P_2(
        fontSize = x0_2.B(28.0),
        fontFamily = a_2.G(d_2.b(2131296320))
    ),
    headlineSmall = P_2(
        fontSize = x0_2.B(24.0),
        fontFamily = a_2.G(d_2.b(2131296320))
    ),
    titleLarge = P_2(
        fontSize = x0_2.B(22.0),
        fontFamily = a_2.G(d_2.b(2131296320))
    ),
    titleMedium = P_2(
        fontSize = x0_2.B(18.0),
        fontFamily = a_2.G(d_2.b(2131296320))
    ),
    titleSmall = P_2(
        fontSize = x0_2.B(16.0),
        fontFamily = a_2.G(d_2.b(2131296320))
    ),
    bodyLarge = P_2(
        fontSize = x0_2.B(18.0),
        fontFamily = a_2.G(d_2.b(2131296325))
    ),
    bodyMedium = P_2(
        fontSize = x0_2.B(16.0),
        fontFamily = a_2.G(d_2.b(2131296325))
    ),
    bodySmall = P_2(
        fontSize = x0_2.B(14.0),
        fontFamily = a_2.G(d_2.b(2131296325))
    ),
    labelLarge = P_2(
        fontSize = x0_2.B(16.0),
        fontFamily = a_2.G(d_2.b(2131296320))
    ),
    labelMedium = P_2(
        fontSize = x0_2.B(14.0),
        fontFamily = a_2.G(d_2.b(2131296320))
    ),
    labelSmall = P_2(
        fontSize = x0_2.B(12.0),
        fontFamily = a_2.G(d_2.b(2131296320))
    )
)
