/*
 * Companion whose serializer method returns the shared BackendStatePageSerializer instance.
 */
package app.sync2;

import kotlinx.serialization.KSerializer;

public final class PullResponseCompanion {
    public final KSerializer serializer() {
        return BackendStatePageSerializer.INSTANCE;
    }
}
