/*
 * Pairs a label's render configuration with its LabelPosition so the two travel as one value.
 */
package com.meldalio.ui.components.graph.android.viewport

import com.meldalio.ui.components.graph.android.style.LabelRenderConfig
import com.meldalio.ui.components.graph.api.layer.LabelPosition

internal data class LabelConfig(
    val renderConfig: LabelRenderConfig,
    val position: LabelPosition
)
