/*
 * Creates, on class load, the header and footer composable wrappers that LocalConfig reads, each
 * pairing a fixed key with a slot body.
 */
package app.compose3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdasExtra {
    public static final ComposableLambdaImpl lambdaHeader;
    public static final ComposableLambdaImpl lambdaFooter;

    static {
        lambdaHeader = new ComposableLambdaImpl(507500138, false, ComposableSlot.contentH);
        lambdaFooter = new ComposableLambdaImpl(-1348628624, false, PreviewLambda.contentF);
    }
}
