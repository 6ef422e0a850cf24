/*
 * Companion whose serializer method returns the shared RejectedSerializer instance.
 */
package app.sync2;

import kotlinx.serialization.KSerializer;

public final class ChangeListCompanion {
    public final KSerializer serializer() {
        return RejectedSerializer.INSTANCE;
    }
}
