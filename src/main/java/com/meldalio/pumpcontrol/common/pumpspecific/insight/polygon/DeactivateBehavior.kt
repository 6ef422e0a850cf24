/*
 * Two behaviors: deactivate immediately or keep activated.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon

enum class DeactivateBehavior {
    DEACTIVATE_IMMEDIATELY,
    KEEP_ACTIVATED,
}
