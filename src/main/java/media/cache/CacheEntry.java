/*
 * Empty final subtype of ComposableFunctionsKt with no fields or behavior of its own.
 */
package media.cache;

import app.util2.ComposableFunctionsKt;

public final class CacheEntry extends ComposableFunctionsKt {
}
