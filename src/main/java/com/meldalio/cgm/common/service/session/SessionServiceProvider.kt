/*
 * Exposes a SessionService through one read-only property that implementers supply.
 */
package com.meldalio.cgm.common.service.session

public interface SessionServiceProvider {
    public val sessionService: SessionService
}
