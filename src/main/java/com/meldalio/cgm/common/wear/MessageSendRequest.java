/*
 * Keeps a message's bytes, node id and path so that i can cast its argument to he.f_2 and pass
 * node id, path, data and that value to DefaultMessageClient.continueSendMessage. The constructor
 * takes data first, unlike the call order.
 */
package com.meldalio.cgm.common.wear;

import ge.f_2;
import com.google.android.gms.tasks.Task;

public final class MessageSendRequest implements f_2 {

    public final String nodeId;

    public final String path;

    public final byte[] data;

    public MessageSendRequest(byte[] data, String nodeId, String path) {
        this.nodeId = nodeId;
        this.path = path;
        this.data = data;
    }

    @Override
    public final Task i(Object obj) {
        String nodeId = this.nodeId;
        String path = this.path;
        byte[] data = this.data;
        he.f_2 result = (he.f_2) obj;
        return DefaultMessageClient.continueSendMessage(nodeId, path, data, result);
    }
}
