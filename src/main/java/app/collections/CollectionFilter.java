/*
 * A one-argument Kotlin function whose behaviour depends on kind. Kinds 0, 1 and 2 test whether
 * the argument is in the held collection. Any other kind treats the argument as a List and keeps
 * only the elements found in the collection. The outcome is boxed as a Boolean.
 */
package app.collections;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

public final class CollectionFilter implements Function1 {
    public final int kind;
    public final Collection collection;

    public CollectionFilter(int kind, Collection collection) {
        this.kind = kind;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean contains;
        int i = this.kind;
        Collection collection = this.collection;
        switch (i) {
            case 0:
                contains = collection.contains(obj);
                break;
            case 1:
                contains = collection.contains(obj);
                break;
            case 2:
                contains = collection.contains(obj);
                break;
            default:
                // retainAll changes the argument list in place and returns true only if it removed
                // something. An argument that is not a List throws ClassCastException.
                contains = ((List) obj).retainAll(collection);
                break;
        }
        return Boolean.valueOf(contains);
    }
}
