/*
 * Returns the ConflictSerializer.INSTANCE singleton on every call and builds nothing.
 */
package app.datapoint3;

public final class ConflictSerializerCompanion {
    public final uy.b_2 serializer() {
        return ConflictSerializer.INSTANCE;
    }
}
