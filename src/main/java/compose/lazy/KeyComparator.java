/*
 * Comparator that orders KeyedItem objects by where their keys sit in a TaggedValue. Each key is
 * turned into a position with indexOf, and the two positions go to LazyFactory.compareValues.
 * Kinds 0 and 1 pass a's position first. Kind 2 and any other value pass b's first.
 */
package compose.lazy;

import app.lazy.LazyFactory;
import app.util.TaggedValue;
import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final int kind;
    public final TaggedValue keyMapper;

    public KeyComparator(TaggedValue keyMapper, int kind) {
        this.kind = kind;
        this.keyMapper = keyMapper;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                Object key = ((KeyedItem) a).getKey();
                TaggedValue taggedValue = this.keyMapper;
                return LazyFactory.compareValues(taggedValue.indexOf(key), taggedValue.indexOf(((KeyedItem) b).getKey()));
            }
            case 1: {
                Object key = ((KeyedItem) a).getKey();
                TaggedValue taggedValue = this.keyMapper;
                return LazyFactory.compareValues(taggedValue.indexOf(key), taggedValue.indexOf(((KeyedItem) b).getKey()));
            }
            case 2: {
                // Swapped operands: with a's key at position 3 and b's at 1, this branch compares
                // 1 against 3, while kinds 0 and 1 compare 3 against 1.
                Object key = ((KeyedItem) b).getKey();
                TaggedValue taggedValue = this.keyMapper;
                return LazyFactory.compareValues(taggedValue.indexOf(key), taggedValue.indexOf(((KeyedItem) a).getKey()));
            }
            default: {
                Object key = ((KeyedItem) b).getKey();
                TaggedValue taggedValue = this.keyMapper;
                return LazyFactory.compareValues(taggedValue.indexOf(key), taggedValue.indexOf(((KeyedItem) a).getKey()));
            }
        }
    }
}
