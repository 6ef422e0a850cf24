/*
 * Wraps a CgmId as a notification Tag whose name is the id's toString, computed once at
 * construction.
 */
package com.meldalio.cgm.common.notification

import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.notification.api.Tag

data class CgmNotificationTag(private val cgmId: CgmId) : Tag {
    override val name: String = cgmId.toString()
}
