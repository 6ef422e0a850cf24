/*
 * Stores two untyped arguments with a functionId, so one f_2 class can defer either of two wear
 * operations until a client is available. g() casts both stored arguments and the client to the
 * types the chosen DefaultCapabilityClient or DefaultDataClient routine expects, then returns that
 * routine's Task.
 */
package com.meldalio.cgm.common.wear;

import ge.f_2;

import he.e_2;
import com.google.android.gms.tasks.Task;

public final class WearCallbackFunction implements f_2 {
    public final int functionId;
    public final Object firstArg;
    public final Object secondArg;

    public WearCallbackFunction(int functionId, Object firstArg, Object secondArg) {
        this.functionId = functionId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    // Dispatches to the callback selected by functionId.
    @Override
    public final Task g(Object client) {
        Task addListenerTask;
        int id = this.functionId;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (id) {
            // Id 0 registers a capability listener. firstArg must be an he.a_2, secondArg a
            // Capability, and the client an he.b_2.
            case 0:
                he.a_2 capabilityApi = (he.a_2) first;
                Capability capability = (Capability) second;
                addListenerTask = DefaultCapabilityClient.addListenerTask(capabilityApi, capability, (he.b_2) client);
                return addListenerTask;
            // Every other id puts a data item, reading firstArg as the String URI and secondArg as
            // the e_2 request. The client must be an he.d_2, or the cast throws.
            default:
                String transformedUri = (String) first;
                e_2 putDataRequest = (e_2) second;
                addListenerTask = DefaultDataClient.putDataItemTask(transformedUri, putDataRequest, (he.d_2) client);
                return addListenerTask;
        }
    }
}
