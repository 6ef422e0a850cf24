package com.meldalio.core.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Provides collection manipulation methods to mimic linq style methods
 * T = result type
 * U = list type
 */
public final class CollectionUtil {

  // don't instantiate me
  private CollectionUtil() {}

  /**
   * Maps one element to a value; select calls it once per element, in the collection's iteration
   * order.
   */
  public interface Selector<T, U> {
    /**
     * @param entry - the entry you are converting to a different form
     * @return - return the child of the object or the object itself (whatever you want)
     */
    T run(final U entry);
  }
  
  /**
   * runs a selector on the elements of <code>collection</code> returning a new list of elements
   */
  public static <T, U, V extends Collection<T>> V select(final Collection<U> collection, Selector<T, U> selector) {
    // The result is always an ArrayList whatever V is, so V must be a type an ArrayList can be
    // assigned to, such as List or Collection.
    V result = (V) new ArrayList<T>();
    
    for (U item : collection) {
      result.add(selector.run(item));
    }
    
    return result;
  }
  
  public interface Condition<T> {
    /**
     * @param t - the entry in the collection
     * @return - return true if the element meets the condition
     */
    boolean run(final T t);
  }
  
  /**
   * @param collection - the collection to search
   * @param condition - the condition to match
   * @return a new list with just the elements that matched the conditon
   */
  public static <U, V extends Collection<U>> V where(final Collection<U> collection, Condition<U> condition) {
    // As in select, the result is an ArrayList, and matching items keep their source iteration
    // order.
    V result = (V) new ArrayList<U>();

    for (U item : collection) {
      if (condition.run(item)) {
        result.add(item);
      }
    }

    return result;
  }

  public interface GenericListApplier<T> {
    /**
     * @param t - the entry in the list
     */
    void run(final T t);
  }

  /**
   * Runs the applier once per element, in the collection's iteration order.
   */
  public static<U> void apply(final Collection<U> collection, GenericListApplier<U> applier) {
    for (U item : collection) {
      applier.run(item);
    }
  }

  /**
   * @param collection - the collection to search over
   * @param condition - the condition to search for
   * @return - null if item isn't present, the item that meets the condition otherwise
   */
  public static <U> U first(final Collection<U> collection, Condition<U> condition) {
    // Returns null both when nothing matches and when the matching element is itself null.
    for (U item : collection) {
      if (condition.run(item)) {
        return item;
      }
    }
    return null;
  }

  /**
   * @param collection - the collection to search over
   * @return - null if the collection is empty, the first item otherwise
   */
  public static <U> U first(final Collection<U> collection) {
    // A null first element also yields null, which looks the same as an empty collection.
    if (collection.isEmpty()) { return null; }

    return collection.iterator().next();
  }

  /**
   * @param collection - the collection to search over
   * @return - null if the collection is empty, the last item otherwise
   */
  public static <U> U last(final Collection<U> collection) {
    // Walks the whole collection, so cost grows with its size. "Last" follows iteration order,
    // which a HashSet does not fix.
    Iterator<U> iter = collection.iterator();
    if (!iter.hasNext()) { return null; }
    U last = iter.next();
    while (iter.hasNext()) {
      last = iter.next();
    }
    return last;
  }

  /**
   * @param collection - the collection to search over
   * @param condition - the condition we are searching over
   * @return - true if there is an item that meets the condition
   */
  public static <U> boolean any(final Collection<U> collection, Condition<U> condition) {
    for (U item : collection) {
      if (condition.run(item)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Ties keep the earliest element's value, because only a strictly greater value replaces max.
   * Returns null for an empty collection.
   */
  public static <U, V extends Comparable<V>> V max(final Collection<U> collection, Selector<V, U> selector) {
    Iterator<U> iter = collection.iterator();
    if (!iter.hasNext()) { return null; }
    V max = selector.run(iter.next());
    while (iter.hasNext()) {
      V next = selector.run(iter.next());
      if (max.compareTo(next) < 0) {
        max = next;
      }
    }

    return max;
  }

  /**
   * Mirrors max: only a strictly smaller value replaces min, so ties keep the earliest.
   */
  public static <U, V extends Comparable<V>> V min(final Collection<U> collection, Selector<V, U> selector) {
    Iterator<U> iter = collection.iterator();
    if (!iter.hasNext()) { return null; }
    V min = selector.run(iter.next());
    while (iter.hasNext()) {
      V next = selector.run(iter.next());
      if (min.compareTo(next) > 0) {
        min = next;
      }
    }
    
    return min;
  }
}
