/*
 * Builds a table sized to Kind.values() where ordinals 2, 4 and 5 map to case labels 1, 2 and 3
 * and every other entry stays 0. Each assignment sits in its own try block, so a NoSuchFieldError
 * skips only that entry.
 */
package mapping2;

import kinds.Kind;
import kinds.KindCompanion;

public abstract class SwitchMappings {
    public static final int[] $SwitchMap$kinds$Kind;

    // Maps Kind ordinals to switch case labels.
    static {
        int[] mapping = new int[Kind.values().length];
        try {
            KindCompanion companion = Kind.Companion;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KindCompanion companion = Kind.Companion;
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KindCompanion companion = Kind.Companion;
            mapping[5] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kinds$Kind = mapping;
    }
}
