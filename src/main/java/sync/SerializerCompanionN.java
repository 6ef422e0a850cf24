/*
 * Returns the ConflictReason serializer, read from its cached delegate and cast to KSerializer.
 */
package sync;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanionN {

    public final KSerializer serializer() {
        return (KSerializer) ConflictReason.$cachedSerializer$delegate.getValue();
    }
}
