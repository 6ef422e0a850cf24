package com.meldalio.ui.components.graph.android.style

/**
 * Implemented by the line, section, label and scatter render configs.
 */
interface RenderConfig
