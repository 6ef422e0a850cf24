/*
 * Deserializes objects even when a class's serialVersionUID has changed. Each class descriptor
 * read from the stream is replaced by the local class's descriptor when the two IDs differ.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.manager;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public class CustomObjectInputStream extends ObjectInputStream {

    public CustomObjectInputStream(InputStream in) throws IOException {
        super(in);
    }

    @Override
    protected java.io.ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException {
        ObjectStreamClass streamClassDescriptor = super.readClassDescriptor();
        // Class.forName throws ClassNotFoundException if the named class cannot be loaded here.
        // lookup returns null for non-Serializable classes, which keeps the stream descriptor.
        ObjectStreamClass realClassDescriptor = ObjectStreamClass.lookup(Class.forName(streamClassDescriptor.getName()));
        if (realClassDescriptor != null) {
            long localSUID = realClassDescriptor.getSerialVersionUID();
            long streamSUID = streamClassDescriptor.getSerialVersionUID();
            // Use the local class descriptor when the serialVersionUID of the stream differs
            if (streamSUID != localSUID) {
                streamClassDescriptor = realClassDescriptor;
            }
        }
        return streamClassDescriptor;
    }
}
