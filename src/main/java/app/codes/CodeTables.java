/*
 * Builds fixed integer-to-integer lookup tables once, during class initialization, and pairs each
 * named table with an inverse that maps values back to keys, so callers can translate a code in
 * either direction. Static field initializers and the static block run in textual order, so each
 * inverse is computed right after the table it reads. The forward tables are declared as Object
 * and must be cast to Map before use, as the class itself does. lookupCode reads only codeTable
 * and turns a missing key into 0.
 */
package app.codes;


import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import collections.IterableHelpers;
import collections.MapHelpers;
import kotlin.TuplesKt;

/* Collection of code tables and their inverses */
public abstract class CodeTables {
    public static final Object placeholderC = null;
    public static final Object placeholderL = null;
    public static final Object placeholderM = null;
    public static final Object placeholderN = null;

    /**
     * Every pair maps a number to itself, so identitySetAInverse holds the same pairs as this
     * table.
     */
    public static final Object identitySetA = MapHelpers.mapOf(new Pair<>(5, 5), new Pair<>(1, 1), new Pair<>(2, 2),
            new Pair<>(3, 3), new Pair<>(4, 4), new Pair<>(6, 6));
    /**
     * This relies on identitySetA already being assigned; moving it above its source table would
     * hand invertMap a null and fail with a NullPointerException during class initialization.
     */
    public static final LinkedHashMap identitySetAInverse = invertMap((Map) identitySetA);

    public static final Object identitySetB = MapHelpers.mapOf(new Pair<>(1, 1), new Pair<>(2, 2), new Pair<>(3, 3),
            new Pair<>(4, 4));
    public static final LinkedHashMap identitySetBInverse = invertMap((Map) identitySetB);

    /**
     * Keys have gaps (1, 3, 6 and 7 are absent, for example), and the values cover 1 to 61 with
     * none repeated, so the inverse keeps one entry per key.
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
    /**
     * Example: get(58) returns 0 because 0 maps to 58, and get(35) returns 58 because 58 maps to
     * 35.
     */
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

    /**
     * Unlike most sets here, this one includes 0, so identitySetHInverse.get(0) returns 0 rather
     * than null.
     */
    public static final Object identitySetH = MapHelpers.mapOf(new Pair<>(1, 1), new Pair<>(2, 2), new Pair<>(3, 3),
            new Pair<>(0, 0));
    public static final LinkedHashMap identitySetHInverse = invertMap((Map) identitySetH);

    /**
     * TuplesKt.to builds the same kotlin Pair as new Pair, so mixing the two forms does not change
     * the table.
     */
    public static final Object identitySetI = MapHelpers.mapOf(new Pair<>(1, 1), new Pair<>(2, 2), TuplesKt.to(3, 3));
    public static final LinkedHashMap identitySetIInverse = invertMap((Map) identitySetI);

    public static final Object identitySetJ = MapHelpers.mapOf(TuplesKt.to(1, 1), TuplesKt.to(2, 2));
    public static final LinkedHashMap identitySetJInverse = invertMap((Map) identitySetJ);

    public static final Object identitySetK = MapHelpers.mapOf(TuplesKt.to(1, 1), TuplesKt.to(2, 2), TuplesKt.to(3, 3));
    public static final LinkedHashMap identitySetKInverse = invertMap((Map) identitySetK);

    public static final Object identitySetL = MapHelpers.mapOf(TuplesKt.to(1, 1), TuplesKt.to(2, 2), TuplesKt.to(3, 3),
            TuplesKt.to(4, 4), TuplesKt.to(5, 5), TuplesKt.to(6, 6));
    public static final LinkedHashMap identitySetLInverse = invertMap((Map) identitySetL);

    public static final Object identitySetN = MapHelpers.mapOf(TuplesKt.to(1, 1), TuplesKt.to(2, 2), TuplesKt.to(3, 3),
            TuplesKt.to(4, 4));
    public static final LinkedHashMap identitySetNInverse = invertMap((Map) identitySetN);

    /**
     * Only the inverse is stored; the forward map with keys 0 to 5 is built inline and not kept in
     * any field.
     */
    public static final LinkedHashMap identitySetOInverse = invertMap(MapHelpers.mapOf(TuplesKt.to(0, 0), TuplesKt.to(1, 1),
            TuplesKt.to(2, 2), TuplesKt.to(3, 3), TuplesKt.to(4, 4), TuplesKt.to(5, 5)));

    public static final Object identitySetP = MapHelpers.mapOf(TuplesKt.to(1, 1), TuplesKt.to(2, 2), TuplesKt.to(3, 3),
            TuplesKt.to(4, 4), TuplesKt.to(5, 5), TuplesKt.to(6, 6), TuplesKt.to(7, 7));
    public static final LinkedHashMap identitySetPInverse = invertMap((Map) identitySetP);

    /**
     * Keys run from 1 to 67 without gaps; for example, mappingTableInverse.get(1) returns 4
     * because 4 maps to 1.
     */
    public static final Object mappingTable = MapHelpers.mapOf(
            TuplesKt.to(1, 26), TuplesKt.to(2, 27), TuplesKt.to(3, 28), TuplesKt.to(4, 1), TuplesKt.to(5, 29),
            TuplesKt.to(6, 2), TuplesKt.to(7, 3), TuplesKt.to(8, 4), TuplesKt.to(9, 30), TuplesKt.to(10, 31),
            TuplesKt.to(11, 32), TuplesKt.to(12, 33), TuplesKt.to(13, 5), TuplesKt.to(14, 6), TuplesKt.to(15, 7),
            TuplesKt.to(16, 8), TuplesKt.to(17, 34), TuplesKt.to(18, 9), TuplesKt.to(19, 10), TuplesKt.to(20, 11),
            TuplesKt.to(21, 12), TuplesKt.to(22, 13), TuplesKt.to(23, 35), TuplesKt.to(24, 62), TuplesKt.to(25, 36),
            TuplesKt.to(26, 37), TuplesKt.to(27, 38), TuplesKt.to(28, 39), TuplesKt.to(29, 40), TuplesKt.to(30, 41),
            TuplesKt.to(31, 42), TuplesKt.to(32, 43), TuplesKt.to(33, 44), TuplesKt.to(34, 45), TuplesKt.to(35, 46),
            TuplesKt.to(36, 47), TuplesKt.to(37, 48), TuplesKt.to(38, 64), TuplesKt.to(39, 67), TuplesKt.to(40, 14),
            TuplesKt.to(41, 49), TuplesKt.to(42, 50), TuplesKt.to(43, 51), TuplesKt.to(44, 66), TuplesKt.to(45, 15),
            TuplesKt.to(46, 16), TuplesKt.to(47, 17), TuplesKt.to(48, 52), TuplesKt.to(49, 53), TuplesKt.to(50, 54),
            TuplesKt.to(51, 55), TuplesKt.to(52, 18), TuplesKt.to(53, 19), TuplesKt.to(54, 20), TuplesKt.to(55, 57),
            TuplesKt.to(56, 58), TuplesKt.to(57, 59), TuplesKt.to(58, 56), TuplesKt.to(59, 60), TuplesKt.to(60, 21),
            TuplesKt.to(61, 61), TuplesKt.to(62, 22), TuplesKt.to(63, 23), TuplesKt.to(64, 24), TuplesKt.to(65, 63),
            TuplesKt.to(66, 25), TuplesKt.to(67, 65));
    public static final LinkedHashMap mappingTableInverse = invertMap((Map) mappingTable);

    /**
     * Despite the name, this is not an identity: 2 maps to 3, 3 to 4, 4 to 5 and 5 to 6, so
     * identitySetQInverse.get(3) returns 2 and get(6) returns 5.
     */
    public static final Object identitySetQ = MapHelpers.mapOf(TuplesKt.to(2, 3), TuplesKt.to(1, 1), TuplesKt.to(4, 5),
            TuplesKt.to(3, 4), TuplesKt.to(5, 6));
    public static final LinkedHashMap identitySetQInverse = invertMap((Map) identitySetQ);

    public static final Object identitySetR = MapHelpers.mapOf(TuplesKt.to(1, 1), TuplesKt.to(2, 2), TuplesKt.to(3, 3));

    /**
     * Declared without an initializer, so the static block must assign it exactly once before
     * class initialization ends.
     */
    public static final LinkedHashMap identitySetSInverse;
    public static final LinkedHashMap identitySetRInverse;

    static {
        // The results of this inversion and of the one of identitySetT below are not kept.
        invertMap(MapHelpers.mapOf(TuplesKt.to(1, 1), TuplesKt.to(2, 2), TuplesKt.to(3, 3), TuplesKt.to(4, 4), TuplesKt.to(5, 5),
                TuplesKt.to(6, 6), TuplesKt.to(7, 7), TuplesKt.to(8, 8), TuplesKt.to(9, 9), TuplesKt.to(10, 10), TuplesKt.to(11, 11),
                TuplesKt.to(12, 12), TuplesKt.to(13, 13), TuplesKt.to(14, 14)));
        // A local variable, so this map is reachable only inside the static block.
        Map identitySetT = MapHelpers.mapOf(TuplesKt.to(2, 2), TuplesKt.to(7, 7), TuplesKt.to(6, 6), TuplesKt.to(9, 9),
                TuplesKt.to(10, 10), TuplesKt.to(11, 11), TuplesKt.to(3, 3), TuplesKt.to(8, 8), TuplesKt.to(4, 4), TuplesKt.to(1, 1),
                TuplesKt.to(12, 12), TuplesKt.to(5, 5));
        // Covers 0 through 8, so get(0) on the inverse returns 0.
        identitySetSInverse = invertMap(MapHelpers.mapOf(TuplesKt.to(0, 0), TuplesKt.to(1, 1), TuplesKt.to(2, 2), TuplesKt.to(3, 3),
                TuplesKt.to(4, 4), TuplesKt.to(5, 5), TuplesKt.to(6, 6), TuplesKt.to(7, 7), TuplesKt.to(8, 8)));
        invertMap(identitySetT);
        // This must stay after the field initializer for identitySetR, which runs earlier in
        // textual order; otherwise it would read null.
        identitySetRInverse = invertMap((Map) identitySetR);
    }

    /* Returns a new map in which each value of the given map points back to its key */
    public static final LinkedHashMap invertMap(Map map) {
        // Works on the entry set so that each key and value are read together in one pass.
        Iterable entries = (Iterable) map.entrySet();
        // Sizes the result from the entry count, or from 10 when the entries are not a sized
        // collection, to avoid rehashing while it fills.
        int capacity = MapHelpers.mapCapacity(IterableHelpers.collectionSizeOrDefault(entries, 10));
        // Never starts below 16, so an empty or tiny input still gets a table of at least that
        // capacity.
        LinkedHashMap inverted = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            // Keys and values must be Numbers; a null key throws a NullPointerException, and any
            // other type throws a ClassCastException, which aborts class initialization when this
            // runs from a static initializer.
            int key = ((Number) entry.getKey()).intValue();
            int value = ((Number) entry.getValue()).intValue();
            // When two keys share a value, the later entry overwrites the earlier one, so the
            // inverse keeps only the last key in iteration order and has fewer entries than the
            // input.
            inverted.put(value, key);
        }
        // Each call returns a new map, and an empty input gives an empty map.
        return inverted;
    }

    /* Returns the entry of the code table for the given key, or 0 if there is none */
    public static final int lookupCode(int key) {
        // The int key is boxed to an Integer to match the table's keys; the cast assumes every
        // value is an Integer, which holds for the literals in codeTable.
        Integer code = (Integer) ((Map) codeTable).get(key);
        if (code != null) {
            return code;
        }
        // Since no value in codeTable is 0, a result of 0 always means the key was absent; for
        // example, lookupCode(2) returns 1 and lookupCode(1) returns 0.
        return 0;
    }
}
