/*
 * Lists the three title positions: start, center and end.
 */
package com.meldalio.ui.components.onboarding.internal

enum class TitleAlignment {
    START,
    CENTER,
    END,
}
