/*
 * Companion accessor returning the BoundaryInformationSerializer singleton.
 */
package sync;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanionE {

    public final KSerializer serializer() {
        return BoundaryInformationSerializer.INSTANCE;
    }
}
