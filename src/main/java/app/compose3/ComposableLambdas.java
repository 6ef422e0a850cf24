/*
 * Builds ten composable lambda wrappers once, when the class is first loaded. Each pairs a fixed
 * int key and a false flag with a body from ComposableSlot or PreviewLambda. Only the last two are
 * kept in fields; the other eight are constructed and discarded.
 */
package app.compose3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl lambdaFirst;
    public static final ComposableLambdaImpl lambdaSecond;

    static {
        new ComposableLambdaImpl(1402052827, false, ComposableSlot.contentG);
        new ComposableLambdaImpl(-461263299, false, PreviewLambda.contentC);
        new ComposableLambdaImpl(1122297476, false, ComposableSlot.contentF);
        new ComposableLambdaImpl(1914251362, false, PreviewLambda.contentE);
        new ComposableLambdaImpl(-12026424, false, ComposableSlot.contentB);
        new ComposableLambdaImpl(-1154195802, false, PreviewLambda.contentB);
        new ComposableLambdaImpl(-321443192, false, ComposableSlot.contentD);
        new ComposableLambdaImpl(-912476694, false, PreviewLambda.contentD);
        lambdaFirst = new ComposableLambdaImpl(-742902336, false, ComposableSlot.contentE);
        lambdaSecond = new ComposableLambdaImpl(-214661887, false, ComposableSlot.contentC);
    }
}
