/*
 * Selects which glucose-unit variant of the guide's artwork is used.
 */
package com.meldalio.cgm.common.onboarding

enum class QuickStartGuideType {
    MG_DL_GLUCOSE_UNIT, MM_OL_GLUCOSE_UNIT
}
