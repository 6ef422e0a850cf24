/*
 * Declares a single suspending call that saves CGM session data.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.cgm.common.service.session.SessionData

interface CgmSessionDataService {
    suspend fun saveCgmSessionData(sessionData: SessionData)
}
