/*
 * Companion that returns the shared AcceptedSerializer instance for AcceptedChange.
 */
package app.sync2;

import kotlinx.serialization.KSerializer;

public final class AcceptedChangeCompanion {
    public final KSerializer serializer() {
        return AcceptedSerializer.INSTANCE;
    }
}
