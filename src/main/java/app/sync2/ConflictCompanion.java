/*
 * Companion whose serializer method returns the shared ClientStatePageSerializer instance.
 */
package app.sync2;

import kotlinx.serialization.KSerializer;

public final class ConflictCompanion {
    public final KSerializer serializer() {
        return ClientStatePageSerializer.INSTANCE;
    }
}
