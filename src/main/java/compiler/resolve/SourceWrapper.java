/*
 * LazyFactory subclass that only carries the ClassRef given at construction.
 */
package compiler.resolve;

import app.lazy.LazyFactory;
import app.symbols.ClassRef;

public final class SourceWrapper extends LazyFactory {
    public final ClassRef source;

    public SourceWrapper(ClassRef source) {
        this.source = source;
    }
}
