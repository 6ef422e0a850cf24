/*
 * Two entry points, run after the simplified setting is set or canceled.
 */
package com.meldalio.logbook.simplifiedlogging

interface SimplifiedSettingsTilesHelper {
    fun initHelperAfterSimplifiedSettingIsSet()
    fun initHelperAfterSimplifiedSettingIsCanceled()
}
