/*
 * Jumps straight to a given compact progress after stopping any running animation.
 */
package com.meldalio.cgm.feature.status

fun StatusView.setCompactModeProgressForTest(progress: Float) {
    cancelCompactAnimation()
    applyCompactModeProgress(progress)
}
