/*
 * Stores a context as an array of parts so it can be serialized. On reading back, it folds the
 * parts together with plus, starting from the empty context.
 */
package app.coroutines2;

import java.io.Serializable;

public final class SerializedContext implements Serializable {
    public final CoroutineContext[] elements;

    public SerializedContext(CoroutineContext[] coroutineContextArr) {
        this.elements = coroutineContextArr;
    }

    // Rebuilds the combined context on deserialization.
    private final Object readResolve() {
        CoroutineContext[] coroutineContextArr = this.elements;
        int length = coroutineContextArr.length;
        CoroutineContext coroutineContextA = EmptyCoroutineContext.INSTANCE;
        // An empty array yields EmptyCoroutineContext.INSTANCE itself; each part is added in array
        // order.
        for (int i = 0; i < length; i++) {
            coroutineContextA = coroutineContextA.plus(coroutineContextArr[i]);
        }
        return coroutineContextA;
    }
}
