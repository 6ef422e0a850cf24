/*
 * Maps each user session emission to a ThirdPartyCalls bucket whose flag comes from the compliance
 * checker, so collectors get a fresh answer whenever the session changes.
 */
package com.meldalio.logbook.common.monitoring.compliance

import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.monitoring.compliance.ComplianceBucket
import com.meldalio.monitoring.compliance.ComplianceChecker
import com.meldalio.monitoring.compliance.ComplianceService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LogbookComplianceService @Inject constructor(
    private val complianceChecker: ComplianceChecker,
    userSessionProvider: UserSessionProvider,
) : ComplianceService {

    override val complianceFlow: Flow<ComplianceBucket> = userSessionProvider
        .userSession
        .map {
            // The emitted session is not used here. The result depends on what the checker reads;
            // for example, LogbookComplianceChecker rereads the provider's current session.
            val isAccepted = complianceChecker.isCompliant(ComplianceBucket.ThirdPartyCalls(false))
            ComplianceBucket.ThirdPartyCalls(isAccepted)
        }
}
