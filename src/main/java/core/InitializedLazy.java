/*
 * Lazy whose value is fixed at construction; getValue returns it and toString uses String.valueOf,
 * so a null value prints as "null".
 */
package core;

import java.io.Serializable;

public final class InitializedLazy implements Lazy, Serializable {

    public final Object _value;

    public InitializedLazy(Object value) {
        this._value = value;
    }

    @Override
    public final Object getValue() {
        return this._value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this._value);
    }
}
