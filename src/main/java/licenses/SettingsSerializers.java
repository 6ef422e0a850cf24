/*
 * Returns the shared AppSettingsSerializer.INSTANCE instead of creating a serializer per call.
 */
package licenses;

import kotlinx.serialization.KSerializer;

public final class SettingsSerializers {
    public final KSerializer serializer() {
        return AppSettingsSerializer.INSTANCE;
    }
}
