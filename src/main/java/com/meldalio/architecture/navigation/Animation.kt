package com.meldalio.architecture.navigation

/**
 * AUTO leaves the choice open; every other value names one fixed transition.
 */
enum class Animation {
    /**
     * Animation is determined automatically.
     */
    AUTO,

    /**
     * No animation
     */
    NONE,

    /**
     * Fade in animation
     */
    FADE,

    /**
     * Slide forward animation.
     */
    FORWARD,

    /**
     * Slide backward animation.
     */
    BACKWARD,

    /**
     * Slide down animation.
     */
    SLIDE_DOWN,

    /**
     * Slide up animation.
     */
    SLIDE_UP,
}
