/*
 * A Dagger module that binds the Logbook compliance checker and service to the generic
 * ComplianceChecker and ComplianceService interfaces, so every injection of those types receives
 * these implementations.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.logbook.common.monitoring.compliance.LogbookComplianceChecker
import com.meldalio.logbook.common.monitoring.compliance.LogbookComplianceService
import com.meldalio.monitoring.compliance.ComplianceChecker
import com.meldalio.monitoring.compliance.ComplianceService
import dagger.Binds
import dagger.Module

@Module
interface ComplianceModule {

    @Binds
    fun bindsComplianceChecker(checker: LogbookComplianceChecker): ComplianceChecker

    @Binds
    fun bindsComplianceService(service: LogbookComplianceService): ComplianceService
}
