/*
 * Function run inside a store edit that records one date string under an agent's key in a mutable
 * prefs map. If the string equals the last one recorded, it only moves it to this key when a
 * different key holds it. Otherwise it first evicts the smallest stored string when the stored
 * count would reach 30, then adds the new string to this key's set and updates the count and
 * last-entry marker.
 */
package app.heartbeat;

import androidx.room.y0_2;

import app.prefs.MutablePrefs;
import app.prefs.PrefKey;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import v8.LazyFactory;

public final class HeartBeatUpdater implements Function1 {
  public final String heartBeatId;
  public final JelloSizeMapping store;
  public final PrefKey dateKey;
  public final String userAgent;

  public HeartBeatUpdater(
      final JelloSizeMapping store, final String userAgent, final String heartBeatId, final PrefKey dateKey) {
    this.store = store;
    this.userAgent = userAgent;
    this.heartBeatId = heartBeatId;
    this.dateKey = dateKey;
  }

  @Override
  public final Object invoke(final Object param) {
    final JelloSizeMapping heartBeatStore = this.store;
    final String userAgent = this.userAgent;
    final String heartBeatId = this.heartBeatId;
    final PrefKey dateKey = this.dateKey;
    final MutablePrefs prefs = (MutablePrefs) param;
    // An empty default means that on the first run no string matches, so the append branch is
    // taken.
    final String lastUserAgent = (String) LazyFactory.getOrDefault(prefs, JelloSizeMapping.LAST_ENTRY_KEY, "");
    Set allDates;
    if (lastUserAgent.equals(userAgent)) {
      // already stored: move it under the current key if another key holds it
      final PrefKey existing = heartBeatStore.findKeyFor(prefs, userAgent);
      // Nothing happens when no key holds the string or when it already sits under this key.
      if (existing != null && !existing.name.equals(heartBeatId)) {
        synchronized(heartBeatStore) {
          heartBeatStore.removeEntry(prefs, userAgent);
          // A new set is built and written back, so the set held in prefs is never changed in
          // place.
          allDates = new HashSet<>((Collection) LazyFactory.getOrDefault(prefs, dateKey, new HashSet<>()));
          allDates.add(userAgent);
          prefs.putSet(dateKey, allDates);
        }
      }
    } else {
      final PrefKey countKey = JelloSizeMapping.COUNT_KEY;
      long count = (Long) LazyFactory.getOrDefault(prefs, countKey, 0L);
      // With 29 entries stored, 29+1 equals 30, so one entry is evicted: count drops to 28 and the
      // write below stores 29 again, capping the total at 29.
      if (count + 1L == 30L) {
        synchronized(heartBeatStore) {
          // Count is read again while the store lock is held, before it is changed.
          count = (Long) LazyFactory.getOrDefault(prefs, JelloSizeMapping.COUNT_KEY, 0L);
          String oldestDateKey = "";
          // find the key with the smallest/oldest date
          Set oldestSet = new HashSet<>();
          String oldestDate = null;
          for (Object item : prefs.asMap().entrySet()) {
            final Map.Entry entry = (Map.Entry) item;
            final Object value = entry.getValue();
            // Values that are not sets, such as the count and the last-entry string, are skipped.
            if (!(value instanceof Set)) {
              continue;
            }
            Set dateSet = (Set) value;
            for (String ua : (Set<String>) dateSet) {
              // The string that sorts lowest across all sets is treated as the oldest, and its key
              // and set are remembered.
              if (oldestDate == null || oldestDate.compareTo(ua) > 0) {
                oldestDate = ua;
                oldestDateKey = ((PrefKey) entry.getKey()).name;
                oldestSet = dateSet;
              }
            }
          }
          // The oldest string is dropped from a copy of its set, and the copy is written back
          // under that set's key.
          final HashSet trimmed = new HashSet<>(oldestSet);
          trimmed.remove(oldestDate);
          prefs.putSet(y0_2.V(oldestDateKey), trimmed);
          final PrefKey countKeyInner = JelloSizeMapping.COUNT_KEY;
          count = count - 1L;
          prefs.put(countKeyInner, count);
        }
      }

      // add the new entry
      allDates = new HashSet<>((Collection) LazyFactory.getOrDefault(prefs, dateKey, new HashSet<>()));
      allDates.add(userAgent);
      prefs.putSet(dateKey, allDates);
      // Count and last entry are written together with the date, so a repeat of the same string
      // later takes the first branch.
      prefs.put(JelloSizeMapping.COUNT_KEY, (count + 1L));
      prefs.put(JelloSizeMapping.LAST_ENTRY_KEY, userAgent);
    }
    return null;
  }
}
