/*
 * Marker interfaces with no members that group the two view kinds, on-screen and notification.
 */
package com.meldalio.cgm.common.currentstatus

interface UpdateableViews {
    interface OnScreenView
    interface NotificationView
}
