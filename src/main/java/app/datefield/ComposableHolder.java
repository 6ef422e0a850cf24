/*
 * Holds one ComposableLambdaImpl wrapping the empty content lambda, created once when the class
 * loads.
 */
package app.datefield;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableHolder {

    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(1188412157, false, ComposableEmptyContent.INSTANCE);
}
