/*
 * Lists the three authentication modes a bonding step can be configured with.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.bonding

enum class AuthenticationMode {
    NoPin,
    DefaultPin,
    AccuChekVariant,
}
