/*
 * Lists the two kinds of therapy graph, BGM and CGM.
 */
package com.meldalio.ui.components.therapygraph

enum class TherapyGraphType {
    BGM, CGM
}
