/*
 * Returns the single shared DataPointIdSerializer instance instead of creating one per call.
 */
package datamodel;

import kotlinx.serialization.KSerializer;

public final class DataPointIdSerializers {
    public final KSerializer serializer() {
        return DataPointIdSerializer.INSTANCE;
    }
}
