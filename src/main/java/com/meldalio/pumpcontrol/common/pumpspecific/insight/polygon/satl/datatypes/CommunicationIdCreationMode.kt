/*
 * Four communication ID creation modes; the enum holds no logic.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes

enum class CommunicationIdCreationMode {
    SET_TO_ZERO,
    CREATE_NEW_LOWER_HALF,
    CREATE_NEW_UPPER_HALF,
    USE_EXISTING,
}
