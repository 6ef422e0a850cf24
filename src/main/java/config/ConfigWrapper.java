/*
 * Holds a Config as given, and getEmpty returns a new ValueHolder whose value is null.
 */
package config;

public final class ConfigWrapper {
    public final Config delegate;

    public ConfigWrapper(Config delegate) {
        this.delegate = delegate;
    }

    public static q4.ValueHolder getEmpty() {
        q4.ValueHolder n = new q4.ValueHolder();
        n.value = null;
        return n;
    }
}
