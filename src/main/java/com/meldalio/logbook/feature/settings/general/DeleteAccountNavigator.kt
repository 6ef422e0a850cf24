/*
 * Abstracts a single navigation action leading to the account deletion flow.
 */
package com.meldalio.logbook.feature.settings.general

interface DeleteAccountNavigator {
    fun goToDeleteAccount()
}
