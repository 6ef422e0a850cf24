/*
 * Companion that returns the RejectionReason serializer by calling getValue on the Lazy stored in
 * RejectionReason.serializerLazy.
 */
package app.sync2;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class RejectionReasonCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) RejectionReason.serializerLazy).getValue();
    }
}
