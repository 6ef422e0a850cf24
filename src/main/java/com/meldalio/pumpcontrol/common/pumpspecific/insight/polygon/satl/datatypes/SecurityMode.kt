/*
 * Two security modes, plain text or authenticated; the enum holds no logic.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes

enum class SecurityMode {
    PLAIN_TEXT,
    AUTHENTICATED,
}
