/*
 * Lists the two curve smoothing methods as plain constants.
 */
package com.meldalio.ui.components.graph.android.rendering

enum class SmootheningAlgorithm {
    BASIC_CUBIC_BEZIER,
    CATMULL_ROM
}
