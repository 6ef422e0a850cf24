/*
 * Allows a compliance bucket only when the current user session is authenticated. The provider's
 * session value is read on every call, so the answer always tracks the latest session.
 */
package com.meldalio.logbook.common.monitoring.compliance

import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.monitoring.compliance.ComplianceBucket
import com.meldalio.monitoring.compliance.ComplianceChecker
import javax.inject.Inject

class LogbookComplianceChecker @Inject constructor(
    private val userSessionProvider: UserSessionProvider,
) : ComplianceChecker {

    override fun isCompliant(bucket: ComplianceBucket): Boolean {
        // Because this when is an expression with no else, it must cover every bucket and session
        // subtype.
        return when (bucket) {
            is ComplianceBucket.ThirdPartyCalls -> when (userSessionProvider.userSession.value) {
                is UserSession.Authenticated -> true
                is UserSession.InvalidatedAuthentication,
                is UserSession.PendingAuthentication,
                is UserSession.Unauthenticated -> false
            }
        }
    }
}
