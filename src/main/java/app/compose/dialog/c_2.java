/*
 * Static holder of two composable lambdas built once when the class loads, plus a pure integer
 * helper that picks between size, size - position, total - position and 0.
 */
package app.compose.dialog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class c_2 {
    public static final ComposableLambdaImpl a;
    public static final ComposableLambdaImpl b;

    static {
        a_2 itemLambda = new a_2();
        // Wraps a_2 under a fixed key with tracking off; b below does the same for b_2 kind 0.
        a = new ComposableLambdaImpl(-1571120048, false, itemLambda);
        b_2 iconLambda = new b_2(0);
        b = new ComposableLambdaImpl(-1455401925, false, iconLambda);
    }

    // Adjusts the given size against the span from position to total; the flag picks the direction.
    public static final int a(boolean reversed, int size, int position, int total) {
        // At or past the end of the range, reversed returns 0 and forward returns total -
        // position, which is zero or negative.
        if (position >= total) {
            if (reversed) {
                return 0;
            }
            return total - position;
        }
        // Arguments are (reversed, size, position, total). Forward: position <= size gives size -
        // position, so (10, 3, 20) gives 7. Otherwise forward returns 0 when total - position <=
        // size, as in (10, 15, 20), and size in any other case. Reversed: total - position > size
        // gives size. Otherwise reversed gives total - position when position > size, so (10, 15,
        // 20) gives 5, and size - position in any other case.
        if (!reversed ? position <= size : total - position > size) {
            if (!reversed) {
                return size - position;
            }
        } else {
            if (reversed ? position > size : total - position <= size) {
                if (!reversed) {
                    return 0;
                }
                return total - position;
            }
            if (reversed) {
                return size - position;
            }
        }
        return size;
    }
}
