/*
 * Companion whose serializer method returns the shared ClientChangesPageResultSerializer instance.
 */
package app.sync2;

import kotlinx.serialization.KSerializer;

public final class PushRequestCompanion {
    public final KSerializer serializer() {
        return ClientChangesPageResultSerializer.INSTANCE;
    }
}
