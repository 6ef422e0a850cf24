/*
 * Maps each pro state to the string and color resources used to show the membership level. Each
 * `when` is an expression, so adding a new state means adding a branch in all three.
 */
@file:JvmName("ProStateExtensionsKt")

package com.meldalio.logbook.common.pro

import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.resources.colors.R as ColorsR

/**
 * A string resource id, not display text.
 */
val ProState.textResource: Int
    get() = when (this) {
        is ProState.NotPro -> StringsR.string.settings_overview_membership_text_basic
        is ProState.Pro -> StringsR.string.settings_overview_membership_text_pro
    }

val ProState.textColorResource: Int
    get() = when (this) {
        is ProState.NotPro -> ColorsR.color.mybrandnight
        is ProState.Pro -> ColorsR.color.mycarrotshade
    }

val ProState.colorResource: Int
    get() = when (this) {
        is ProState.NotPro -> ColorsR.color.mybranddark
        is ProState.Pro -> ColorsR.color.mycarrotdark
    }
