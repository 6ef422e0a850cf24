/*
 * Dimensions of the dashed connected-BGM line, with dash and gap in px.
 */
package com.meldalio.logbook.common.graph.style

import com.meldalio.resources.tools.dp
import com.meldalio.resources.tools.px

internal val BGM_LINE_WIDTH = 3.dp

internal val BGM_DASH_DISTANCE = 25.px

internal val BGM_DASH_LENGTH = 1.px
