package com.meldalio.monitoring.compliance

import kotlinx.coroutines.flow.Flow

/**
 * Provides a flow of compliance buckets.
 */
interface ComplianceService {

    /**
     * Each emitted bucket carries its own compliance state.
     */
    val complianceFlow: Flow<ComplianceBucket>
}
