/*
 * An immutable set whose membership and size come from a PersistentLinkedMap, with head and tail
 * references kept beside it. Iteration starts at head and walks through the map with a
 * ChainIterator.
 */
package util.persistent;

import iteration.ChainIterator;

import java.util.Iterator;

import immutable.PersistentSet;

import collections.BaseSet;

import app.persistentmap.PersistentLinkedMap;

import markers.EndMarker;

public final class PersistentHashMap extends BaseSet implements PersistentSet {

    /**
     * The empty instance uses EndMarker.INSTANCE for both head and tail, together with the empty
     * map.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(EndMarker.INSTANCE, EndMarker.INSTANCE, PersistentLinkedMap.EMPTY);

    public final PersistentLinkedMap map;
    public final Object head;
    public final Object tail;

    public PersistentHashMap(Object obj, Object obj2, PersistentLinkedMap linkedMap) {
        this.head = obj;
        this.tail = obj2;
        this.map = linkedMap;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final int getSize() {
        return this.map.count();
    }

    @Override
    public final Iterator iterator() {
        PersistentLinkedMap linkedMap = this.map;
        Object obj = this.head;
        return new ChainIterator(obj, linkedMap, 1);
    }
}
