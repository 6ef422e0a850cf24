/*
 * Declares one shared instance of a LazyFactory subclass with no members of its own.
 */
package compiler.resolve;

import app.lazy.LazyFactory;

public final class ObjectMarkerT extends LazyFactory {
    public static final ObjectMarkerT INSTANCE = new ObjectMarkerT();
}
