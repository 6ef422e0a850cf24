/*
 * Names the two token environments, DEV and PROD, without any JSON mapping.
 */
package com.meldalio.logbook.common.notification.model

enum class NotificationTokenType {
    DEV, PROD
}
