/*
 * Wraps the shared ComposableLambda instances with fixed keys; primaryLambda wraps Secondary and
 * secondaryLambda wraps Primary.
 */
package app.timepicker;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl primaryLambda = new ComposableLambdaImpl(2143596966, false, ComposableLambda.Secondary);
    public static final ComposableLambdaImpl secondaryLambda = new ComposableLambdaImpl(-566178457, false, ComposableLambda.Primary);
}
