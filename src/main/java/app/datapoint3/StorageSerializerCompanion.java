/*
 * Returns the StorageSerializer.INSTANCE singleton on every call and builds nothing here.
 */
package app.datapoint3;

public final class StorageSerializerCompanion {
    public final uy.b_2 serializer() {
        return StorageSerializer.INSTANCE;
    }
}
