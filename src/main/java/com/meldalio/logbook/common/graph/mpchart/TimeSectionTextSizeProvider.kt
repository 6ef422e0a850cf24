/*
 * Extends TextSizeProvider without adding members, giving it a separate type.
 */
package com.meldalio.logbook.common.graph.mpchart

import com.meldalio.logbook.common.graph.helper.TextSizeProvider

interface TimeSectionTextSizeProvider : TextSizeProvider
