/*
 * Declares shop navigation with an optional request code, plus fixed request codes for two
 * purchase types.
 */
package com.meldalio.logbook.common.crossmodulenavigation

interface ShopNavigator {

    fun goToShop(type: ShopType, requestCode: Int? = null)

    companion object {
        const val PURCHASE_DVG_REQUEST_CODE = 45740
        const val PURCHASE_US_BUNDLE_REQUEST_CODE = 45742
    }
}
