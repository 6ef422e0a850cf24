package com.meldalio.cgm.common.service.session

import kotlinx.coroutines.flow.StateFlow

public interface SessionService {
    /**
     * A failure when no SessionData is held; new collectors get the current value immediately.
     */
    public val session: StateFlow<Result<SessionData>>
}
