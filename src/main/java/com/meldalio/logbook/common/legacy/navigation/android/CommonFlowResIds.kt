/*
 * Names shared error resources; each id is the name prefixed with "CommonFlowResIds.".
 */
package com.meldalio.logbook.common.legacy.navigation.android

enum class CommonFlowResIds {
    GeneralError,
    ConnectOfflineError,
    DisconnectOfflineError,
    ;

    val id get() =
        "CommonFlowResIds.${name}"
}
