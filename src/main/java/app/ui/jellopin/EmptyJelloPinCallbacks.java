/*
 * Declares no members, so any l2_2 method it exposes must come from that interface's defaults.
 */
package app.ui.jellopin;

import x2.l2_2;

public final class EmptyJelloPinCallbacks implements l2_2 {}
