/*
 * A mutable holder for a single Function1 draw block.
 */
package ui.modifiers;

import kotlin.jvm.functions.Function1;

public final class DrawBlockHolder {
    public Function1 drawBlock;
}
