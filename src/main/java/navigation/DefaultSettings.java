/*
 * Shared default PendingTask with x_2.a in its first five arguments and false last.
 */
package navigation;

import mu.x_2;

public abstract class DefaultSettings {
    public static final PendingTask DEFAULT = new PendingTask(x_2.a, x_2.a, x_2.a, x_2.a, x_2.a, false);
}
