/*
 * Lists the features that can be enabled. toEnabledFeatures matches incoming strings exactly
 * against serialized, so each value must stay unique.
 */
package com.meldalio.cgm.common.enabledfeature

public enum class EnabledFeature(
    public val serialized: String,
) {

    PATTERNS_ACTIVITY(serialized = "F_CGM_ACTIVITY_PATTERNS"),
    PATTERNS_ACTIVITY_TIR(serialized = "F_CGM_ACTIVITY_TIR_PATTERN"),
    PATTERNS_NUTRITION(serialized = "F_CGM_NUTRITION_PATTERNS"),
    QUICK_START_GUIDE_ACTIVITY(serialized = "F_CGM_ACTIVITY_QUICK_START_GUIDE"),
    DISPLAY_PREDICTIONS(serialized = "F_CGM_DISPLAY_PREDICTIONS"),
}
