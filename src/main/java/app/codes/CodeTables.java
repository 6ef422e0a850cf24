package app.codes;

import androidx.room.y0_2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import collections.IterableHelpers;
import collections.MapHelpers;

/* Collection of code tables and their inverses */
public abstract class CodeTables {
    /**
     * These four fields are always null.
     */
    public static final Object placeholderC = null;
    public static final Object placeholderL = null;
    public static final Object placeholderM = null;
    public static final Object placeholderN = null;

    public static final Object identitySetA = MapHelpers.mapOf(new Pair<>(5, 5), new Pair<>(1, 1), new Pair<>(2, 2),
            new Pair<>(3, 3), new Pair<>(4, 4), new Pair<>(6, 6));
    public static final LinkedHashMap identitySetAInverse = invertMap((Map) identitySetA);

    public static final Object identitySetB = MapHelpers.mapOf(new Pair<>(1, 1), new Pair<>(2, 2), new Pair<>(3, 3),
            new Pair<>(4, 4));
    public static final LinkedHashMap identitySetBInverse = invertMap((Map) identitySetB);

    /**
     * Keys are sparse, and the values run from 1 to 61 with each used once, so codeTableInverse
     * loses nothing. For example 25 maps to 60 and the inverse maps 60 back to 25.
     */
    public static final Object codeTable = MapHelpers.mapOf(
            new Pair<>(0, 58), new Pair<>(2, 1), new Pair<>(4, 2), new Pair<>(5, 3), new Pair<>(8, 4),
            new Pair<>(9, 5), new Pair<>(10, 6), new Pair<>(11, 7), new Pair<>(13, 8), new Pair<>(14, 9),
            new Pair<>(16, 10), new Pair<>(25, 60), new Pair<>(26, 11), new Pair<>(27, 12), new Pair<>(28, 13),
            new Pair<>(29, 14), new Pair<>(31, 15), new Pair<>(32, 16), new Pair<>(33, 17), new Pair<>(34, 18),
            new Pair<>(35, 19), new Pair<>(36, 20), new Pair<>(37, 21), new Pair<>(38, 22), new Pair<>(39, 23),
            new Pair<>(44, 24), new Pair<>(46, 25), new Pair<>(47, 26), new Pair<>(48, 27), new Pair<>(50, 28),
            new Pair<>(51, 29), new Pair<>(52, 30), new Pair<>(53, 31), new Pair<>(54, 61), new Pair<>(55, 32),
            new Pair<>(56, 33), new Pair<>(57, 34), new Pair<>(58, 35), new Pair<>(59, 36), new Pair<>(60, 37),
            new Pair<>(61, 38), new Pair<>(62, 39), new Pair<>(63, 40), new Pair<>(64, 41), new Pair<>(65, 42),
            new Pair<>(66, 43), new Pair<>(68, 44), new Pair<>(69, 59), new Pair<>(70, 45), new Pair<>(71, 46),
            new Pair<>(72, 47), new Pair<>(73, 48), new Pair<>(74, 49), new Pair<>(75, 50), new Pair<>(76, 51),
            new Pair<>(78, 52), new Pair<>(79, 53), new Pair<>(80, 54), new Pair<>(81, 55), new Pair<>(82, 56),
            new Pair<>(83, 57));
    public static final LinkedHashMap codeTableInverse = invertMap((Map) codeTable);

    public static final Object identitySetC = MapHelpers.mapOf(new Pair<>(1, 1), new Pair<>(2, 2), new Pair<>(3, 3),
            new Pair<>(4, 4));
    public static final LinkedHashMap identitySetCInverse = invertMap((Map) identitySetC);

    public static final Object identitySetD = MapHelpers.mapOf(new Pair<>(1, 1), new Pair<>(2, 2), new Pair<>(3, 3),
            new Pair<>(4, 4), new Pair<>(5, 5));
    public static final LinkedHashMap identitySetDInverse = invertMap((Map) identitySetD);

    public static final Object identitySetE = MapHelpers.mapOf(new Pair<>(1, 1), new Pair<>(2, 2), new Pair<>(3, 3));
    public static final LinkedHashMap identitySetEInverse = invertMap((Map) identitySetE);

    public static final Object identitySetF = MapHelpers.mapOf(new Pair<>(1, 1), new Pair<>(2, 2), new Pair<>(3, 3),
            new Pair<>(4, 4), new Pair<>(5, 5), new Pair<>(6, 6), new Pair<>(7, 7), new Pair<>(8, 8),
            new Pair<>(9, 9), new Pair<>(10, 10));
    public static final LinkedHashMap identitySetFInverse = invertMap((Map) identitySetF);

    public static final Object identitySetG = MapHelpers.mapOf(new Pair<>(1, 1), new Pair<>(2, 2), new Pair<>(3, 3),
            new Pair<>(4, 4));
    public static final LinkedHashMap identitySetGInverse = invertMap((Map) identitySetG);

    public static final Object identitySetH = MapHelpers.mapOf(new Pair<>(1, 1), new Pair<>(2, 2), new Pair<>(3, 3),
            new Pair<>(0, 0));
    public static final LinkedHashMap identitySetHInverse = invertMap((Map) identitySetH);

    public static final Object identitySetI = MapHelpers.mapOf(new Pair<>(1, 1), new Pair<>(2, 2), y0_2.Y(3, 3));
    public static final LinkedHashMap identitySetIInverse = invertMap((Map) identitySetI);

    public static final Object identitySetJ = MapHelpers.mapOf(y0_2.Y(1, 1), y0_2.Y(2, 2));
    public static final LinkedHashMap identitySetJInverse = invertMap((Map) identitySetJ);

    public static final Object identitySetK = MapHelpers.mapOf(y0_2.Y(1, 1), y0_2.Y(2, 2), y0_2.Y(3, 3));
    public static final LinkedHashMap identitySetKInverse = invertMap((Map) identitySetK);

    public static final Object identitySetL = MapHelpers.mapOf(y0_2.Y(1, 1), y0_2.Y(2, 2), y0_2.Y(3, 3),
            y0_2.Y(4, 4), y0_2.Y(5, 5), y0_2.Y(6, 6));
    public static final LinkedHashMap identitySetLInverse = invertMap((Map) identitySetL);

    public static final Object identitySetN = MapHelpers.mapOf(y0_2.Y(1, 1), y0_2.Y(2, 2), y0_2.Y(3, 3),
            y0_2.Y(4, 4));
    public static final LinkedHashMap identitySetNInverse = invertMap((Map) identitySetN);

    /**
     * Only the inverse of this set is kept; the forward map is not stored in any field.
     */
    public static final LinkedHashMap identitySetOInverse = invertMap(MapHelpers.mapOf(y0_2.Y(0, 0), y0_2.Y(1, 1),
            y0_2.Y(2, 2), y0_2.Y(3, 3), y0_2.Y(4, 4), y0_2.Y(5, 5)));

    public static final Object identitySetP = MapHelpers.mapOf(y0_2.Y(1, 1), y0_2.Y(2, 2), y0_2.Y(3, 3),
            y0_2.Y(4, 4), y0_2.Y(5, 5), y0_2.Y(6, 6), y0_2.Y(7, 7));
    public static final LinkedHashMap identitySetPInverse = invertMap((Map) identitySetP);

    /**
     * Keys 1 to 67 map onto values 1 to 67 with no value repeated, so the inverse is complete. For
     * example 24 maps to 62 and the inverse maps 62 back to 24.
     */
    public static final Object mappingTable = MapHelpers.mapOf(
            y0_2.Y(1, 26), y0_2.Y(2, 27), y0_2.Y(3, 28), y0_2.Y(4, 1), y0_2.Y(5, 29),
            y0_2.Y(6, 2), y0_2.Y(7, 3), y0_2.Y(8, 4), y0_2.Y(9, 30), y0_2.Y(10, 31),
            y0_2.Y(11, 32), y0_2.Y(12, 33), y0_2.Y(13, 5), y0_2.Y(14, 6), y0_2.Y(15, 7),
            y0_2.Y(16, 8), y0_2.Y(17, 34), y0_2.Y(18, 9), y0_2.Y(19, 10), y0_2.Y(20, 11),
            y0_2.Y(21, 12), y0_2.Y(22, 13), y0_2.Y(23, 35), y0_2.Y(24, 62), y0_2.Y(25, 36),
            y0_2.Y(26, 37), y0_2.Y(27, 38), y0_2.Y(28, 39), y0_2.Y(29, 40), y0_2.Y(30, 41),
            y0_2.Y(31, 42), y0_2.Y(32, 43), y0_2.Y(33, 44), y0_2.Y(34, 45), y0_2.Y(35, 46),
            y0_2.Y(36, 47), y0_2.Y(37, 48), y0_2.Y(38, 64), y0_2.Y(39, 67), y0_2.Y(40, 14),
            y0_2.Y(41, 49), y0_2.Y(42, 50), y0_2.Y(43, 51), y0_2.Y(44, 66), y0_2.Y(45, 15),
            y0_2.Y(46, 16), y0_2.Y(47, 17), y0_2.Y(48, 52), y0_2.Y(49, 53), y0_2.Y(50, 54),
            y0_2.Y(51, 55), y0_2.Y(52, 18), y0_2.Y(53, 19), y0_2.Y(54, 20), y0_2.Y(55, 57),
            y0_2.Y(56, 58), y0_2.Y(57, 59), y0_2.Y(58, 56), y0_2.Y(59, 60), y0_2.Y(60, 21),
            y0_2.Y(61, 61), y0_2.Y(62, 22), y0_2.Y(63, 23), y0_2.Y(64, 24), y0_2.Y(65, 63),
            y0_2.Y(66, 25), y0_2.Y(67, 65));
    public static final LinkedHashMap mappingTableInverse = invertMap((Map) mappingTable);

    /**
     * Unlike the other sets here, keys 2 to 5 map to the next number up, so identitySetQInverse
     * maps 3 back to 2 and 6 back to 5.
     */
    public static final Object identitySetQ = MapHelpers.mapOf(y0_2.Y(2, 3), y0_2.Y(1, 1), y0_2.Y(4, 5),
            y0_2.Y(3, 4), y0_2.Y(5, 6));
    public static final LinkedHashMap identitySetQInverse = invertMap((Map) identitySetQ);

    public static final Object identitySetR = MapHelpers.mapOf(y0_2.Y(1, 1), y0_2.Y(2, 2), y0_2.Y(3, 3));

    public static final LinkedHashMap identitySetSInverse;
    public static final LinkedHashMap identitySetRInverse;

    static {
        // The results of this inversion and of the one of identitySetT below are not kept.
        invertMap(MapHelpers.mapOf(y0_2.Y(1, 1), y0_2.Y(2, 2), y0_2.Y(3, 3), y0_2.Y(4, 4), y0_2.Y(5, 5),
                y0_2.Y(6, 6), y0_2.Y(7, 7), y0_2.Y(8, 8), y0_2.Y(9, 9), y0_2.Y(10, 10), y0_2.Y(11, 11),
                y0_2.Y(12, 12), y0_2.Y(13, 13), y0_2.Y(14, 14)));
        Map identitySetT = MapHelpers.mapOf(y0_2.Y(2, 2), y0_2.Y(7, 7), y0_2.Y(6, 6), y0_2.Y(9, 9),
                y0_2.Y(10, 10), y0_2.Y(11, 11), y0_2.Y(3, 3), y0_2.Y(8, 8), y0_2.Y(4, 4), y0_2.Y(1, 1),
                y0_2.Y(12, 12), y0_2.Y(5, 5));
        identitySetSInverse = invertMap(MapHelpers.mapOf(y0_2.Y(0, 0), y0_2.Y(1, 1), y0_2.Y(2, 2), y0_2.Y(3, 3),
                y0_2.Y(4, 4), y0_2.Y(5, 5), y0_2.Y(6, 6), y0_2.Y(7, 7), y0_2.Y(8, 8)));
        invertMap(identitySetT);
        // Static initializers run in source order, so identitySetR is already assigned here;
        // moving this block above its declaration would hand null to invertMap.
        identitySetRInverse = invertMap((Map) identitySetR);
    }

    /* Returns a new map in which each value of the given map points back to its key */
    public static final LinkedHashMap invertMap(Map map) {
        // Every key and value must be a Number; anything else fails the cast below, and a null
        // fails on intValue. Both are narrowed to int before use.
        Iterable entries = (Iterable) map.entrySet();
        int capacity = MapHelpers.mapCapacity(IterableHelpers.collectionSizeOrDefault(entries, 10));
        // The map is never created with a capacity below 16, whatever the helpers return for a
        // small input.
        LinkedHashMap inverted = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            int key = ((Number) entry.getKey()).intValue();
            int value = ((Number) entry.getValue()).intValue();
            // If two keys share a value, the later entry overwrites the earlier one, so the
            // inverse can be smaller than the input. The inverse keeps the iteration order of the
            // input's entries.
            inverted.put(value, key);
        }
        return inverted;
    }

    /* Returns the entry of the code table for the given key, or 0 if there is none */
    public static final int lookupCode(int key) {
        // The int key is boxed to Integer, which matches only because the table's keys were boxed
        // as Integer too; a table keyed by Long would never match.
        Integer code = (Integer) ((Map) codeTable).get(key);
        if (code != null) {
            return code;
        }
        // No entry in the code table has the value 0, so 0 cannot be confused with a real code.
        // Key 0 itself is present and returns 58; a missing key such as 1 returns 0.
        return 0;
    }
}
