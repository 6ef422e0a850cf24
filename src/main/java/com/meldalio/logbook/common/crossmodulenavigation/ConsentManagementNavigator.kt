/*
 * Single-method interface that callers use to request navigation to consent management.
 */
package com.meldalio.logbook.common.crossmodulenavigation

interface ConsentManagementNavigator {
    fun goToConsentManagement()
}
