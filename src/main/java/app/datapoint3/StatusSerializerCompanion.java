/*
 * Returns the StatusSerializer.INSTANCE singleton on every call and never creates a new
 * serializer.
 */
package app.datapoint3;

public final class StatusSerializerCompanion {
    public final uy.b_2 serializer() {
        return StatusSerializer.INSTANCE;
    }
}
