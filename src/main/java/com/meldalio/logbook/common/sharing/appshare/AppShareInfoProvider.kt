/*
 * Supplies the content used to share the app, through a suspend call.
 */
package com.meldalio.logbook.common.sharing.appshare

import com.meldalio.logbook.common.sharing.ShareInfo

interface AppShareInfoProvider {

    suspend fun appShareInfo(): ShareInfo
}
