/*
 * Holds a Capability and a reachable-only flag so that a later call to g() can start the node
 * lookup through DefaultCapabilityClient.getNodesTask. The untyped client is cast to he.b_2 at
 * that point.
 */
package com.meldalio.cgm.common.wear;

import ge.f_2;
import com.google.android.gms.tasks.Task;

public final class CapabilityCheckFunction implements f_2 {
    public final Capability capability;
    public final boolean reachableOnly;

    public CapabilityCheckFunction(Capability capability, boolean reachableOnly) {
        this.reachableOnly = reachableOnly;
        this.capability = capability;
    }

    @Override
    public final Task g(Object client) {
        return DefaultCapabilityClient.getNodesTask(this.reachableOnly, this.capability, (he.b_2) client);
    }
}
