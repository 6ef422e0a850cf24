/*
 * Holds a payload, a target node ID and a path so that g() can later start a send-request task
 * through DefaultMessageClient.sendRequestTask, casting the untyped client to he.f_2. The payload
 * array is stored by reference, so changes the caller makes to it before g() runs are what g()
 * passes on.
 */
package com.meldalio.cgm.common.wear;

import ge.f_2;
import com.google.android.gms.tasks.Task;

public final class MessageSendFunction implements f_2 {
    public final byte[] payload;
    public final String nodeId;
    public final String path;

    public MessageSendFunction(byte[] payload, String nodeId, String path) {
        this.nodeId = nodeId;
        this.path = path;
        this.payload = payload;
    }

    @Override
    public final Task g(Object client) {
        return DefaultMessageClient.sendRequestTask(this.nodeId, this.path, this.payload, (he.f_2) client);
    }
}
