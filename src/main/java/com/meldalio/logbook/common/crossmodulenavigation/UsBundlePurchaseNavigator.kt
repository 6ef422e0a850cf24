/*
 * Contract for opening the US bundle purchase screen, plus its request codes and string constants.
 */
package com.meldalio.logbook.common.crossmodulenavigation

interface UsBundlePurchaseNavigator {

    /**
     * Both optional strings default to null, so callers may pass only requestCode.
     */
    fun goToUsBundlePurchaseScreen(requestCode: Int, utmParameters: String? = null, keySource: String? = null)

    companion object {
        const val PURCHASING_ACTIVITY_REQUEST_CODE = 45739
        const val COACH_FRAGMENT_REQUEST_CODE = 45737
        const val TEASER_CARD_REQUEST_CODE = 45738
        const val UTM_PARAMETERS = "utmParameters"
        const val KEY_SOURCE = "KEY_SOURCE"
        const val VALUE_CARD = "VALUE_CARD"
    }
}
