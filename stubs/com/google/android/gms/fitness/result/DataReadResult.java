// Stand-in for com.google.android.gms.fitness.result.DataReadResult (artifact com.google.android.gms:
// play-services-fitness, not served here): the result of a history read, of which the app's connector passes on the
// object itself; it carries only its status here.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class DataReadResult implements Result {

    private final Status status;

    public DataReadResult(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
