/*
 * Where a limit line's label sits relative to the line.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.limitlines

enum class LabelPosition { ABOVE, BELOW }
