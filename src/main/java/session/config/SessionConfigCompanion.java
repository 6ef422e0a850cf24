/*
 * Exposes a serializer: each call returns ButtonClickLambda.INSTANCE as a KSerializer.
 */
package session.config;

import kotlinx.serialization.KSerializer;

public final class SessionConfigCompanion {
    public SessionConfigCompanion() {
        super();
    }

    public final KSerializer serializer() {
        return ButtonClickLambda.INSTANCE;
    }
}
