/*
 * Provides a shared default instance whose field b is set to a new ku.n_2 before the instance is
 * published.
 */
package app.json;

public final class ProtoDefaults extends androidx.datastore.preferences.protobuf.k {
    public static final ProtoDefaults DEFAULT_INSTANCE;

    static {
        ProtoDefaults protoDefaults = new ProtoDefaults();
        protoDefaults.b = new ku.n_2();
        DEFAULT_INSTANCE = protoDefaults;
    }
}
