/*
 * Kinds of build an AppBuildConfig can report. EMPTY uses DEBUG.
 */
package com.meldalio.buildconfig

enum class BuildType {
    DEBUG,
    ALPHA,
    RELEASE,
}
