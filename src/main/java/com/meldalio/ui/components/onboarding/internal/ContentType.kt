/*
 * Supplies onboarding content's bottom margin and text alignment as dimension resource ids.
 */
package com.meldalio.ui.components.onboarding.internal

import androidx.annotation.DimenRes

interface ContentType {
    @get:DimenRes
    val bottomMargin: Int

    @get:DimenRes
    val textAlignment: Int
}
