/*
 * Contract for opening the Dvg purchase screen, tagged by a request code.
 */
package com.meldalio.logbook.common.crossmodulenavigation

interface DvgPurchaseNavigator {

    fun goToDvgPurchaseScreen(requestCode: Int)

    companion object {
        // The two request codes hold distinct values.
        const val PURCHASING_ACTIVITY_DVG_REQUEST_CODE  = 45740
        const val SUBSCRIPTION_MGMT_DVG_REQUEST_CODE  = 45742

    }
}
