/*
 * Creates two distinct stateless instances once, during class initialization, that differ only by
 * reference identity.
 */
package app.compose;

public final class SentinelMarkers {
   public static final SentinelMarkers first;
   public static final SentinelMarkers second;

   static {
      SentinelMarkers marker = new SentinelMarkers();
      first = marker;
      marker = new SentinelMarkers();
      second = marker;
   }
}
