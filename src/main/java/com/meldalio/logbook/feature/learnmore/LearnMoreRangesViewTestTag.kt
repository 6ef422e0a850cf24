/*
 * Holds the Compose test tag strings that UI tests use to find each range band's strip, threshold
 * value and label in the ranges view. Tags are grouped by element kind, and each string ends with
 * its band name so the three groups line up.
 */
package com.meldalio.logbook.feature.learnmore

public object LearnMoreRangesViewTestTag {
    public const val STRIP_VERY_HIGH: String = "test-tag-learn-more-ranges-strip-very-high"
    public const val STRIP_HIGH: String = "test-tag-learn-more-ranges-strip-high"
    public const val STRIP_IN_RANGE: String = "test-tag-learn-more-ranges-strip-in-range"
    public const val STRIP_LOW: String = "test-tag-learn-more-ranges-strip-low"
    public const val STRIP_VERY_LOW: String = "test-tag-learn-more-ranges-strip-very-low"

    /**
     * Value tags exist for four bands only, because the in-range band has no value tag here.
     */
    public const val VALUE_VERY_HIGH: String = "test-tag-learn-more-ranges-value-very-high"
    public const val VALUE_HIGH: String = "test-tag-learn-more-ranges-value-high"
    public const val VALUE_LOW: String = "test-tag-learn-more-ranges-value-low"
    public const val VALUE_VERY_LOW: String = "test-tag-learn-more-ranges-value-very-low"

    public const val LABEL_VERY_HIGH: String = "test-tag-learn-more-ranges-label-very-high"
    public const val LABEL_HIGH: String = "test-tag-learn-more-ranges-label-high"
    public const val LABEL_IN_RANGE: String = "test-tag-learn-more-ranges-label-in-range"
    public const val LABEL_LOW: String = "test-tag-learn-more-ranges-label-low"
    public const val LABEL_VERY_LOW: String = "test-tag-learn-more-ranges-label-very-low"
}
