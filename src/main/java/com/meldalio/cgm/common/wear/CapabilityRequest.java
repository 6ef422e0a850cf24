/*
 * Holds a Capability and a boolean so that i can cast its argument to b_2 and pass flag,
 * capability and that value, in that order, to DefaultCapabilityClient.continueGetCapability, then
 * return the resulting Task.
 */
package com.meldalio.cgm.common.wear;

import ge.f_2;
import com.google.android.gms.tasks.Task;

import he.b_2;

public final class CapabilityRequest implements f_2 {

    public final boolean flag;

    public final Capability capability;

    public CapabilityRequest(Capability capability, boolean flag) {
        this.flag = flag;
        this.capability = capability;
    }

    @Override
    public final Task i(Object obj) {
        Capability capability = this.capability;
        boolean flag = this.flag;
        b_2 result = (b_2) obj;
        return DefaultCapabilityClient.continueGetCapability(flag, capability, result);
    }
}
