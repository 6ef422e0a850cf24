/*
 * Adapts two captured objects into an i method that returns a Task. Selector 0 casts them to a_2
 * and Capability for DefaultCapabilityClient.continueAddListener. Any other selector treats them
 * as a String and an e_2 for DefaultDataClient.putDataItem.
 */
package com.meldalio.cgm.common.wear;

import ge.f_2;
import com.google.android.gms.tasks.Task;

import he.a_2;
import he.b_2;
import he.d_2;
import he.e_2;

public final class WearClientRequest implements f_2 {

    // Chooses which continuation body runs.
    public final int selector;

    public final Object first;

    public final Object second;

    public WearClientRequest(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Task i(Object obj) {
        switch (this.selector) {
            case 0:
                return DefaultCapabilityClient.continueAddListener((a_2) this.first, (Capability) this.second, (b_2) obj);
            // The argument is cast to d_2 here but to b_2 in case 0, so each selector needs its
            // matching input.
            default:
                return DefaultDataClient.putDataItem((String) this.first, (e_2) this.second, (d_2) obj);
        }
    }
}
