/*
 * Holds the pair of animation resources used when a view transition occurs.
 */
package com.meldalio.logbook.common.legacy.navigation.android

import androidx.annotation.AnimRes

data class AnimationResources(
    @AnimRes
    val enterAnimation: Int,

    @AnimRes
    val exitAnimation: Int,
)
