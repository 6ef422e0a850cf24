/*
 * Holds two process-wide in-memory bitmap caches sized in bytes: background tiles keyed by string,
 * and location icons keyed by LocationType. Callers obtain the single instance through
 * getInstance. The get methods return null on a miss or a null key. The put methods ignore null
 * input, empty the whole cache when it is already full, and then insert only keys not yet present.
 */
package com.meldalio.logbook.gridview.portrait;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

import com.meldalio.logbook.common.logentry.core.LocationType;
import com.meldalio.android.util.MLog;

public final class LruTileCacheManager {

    /**
     * Bytes in one MiB (1,048,576); the tile cache gets 50 of these and the location cache one.
     */
    private final int memoryMiB = 1024*1024;
    private final String TAG;
    private static LruTileCacheManager lruTileCacheManager;
    private final LruCache<String, BitmapDrawable> memoryTiles;
    private final LruCache<LocationType, Bitmap> memoryLocation;

    private LruTileCacheManager() {
        TAG = LruTileCacheManager.class.getSimpleName();
        // Bg tile cache
        memoryTiles = new LruCache<String, BitmapDrawable>(50 * this.memoryMiB) {
            // Size is counted in bytes; for example a 256x256 ARGB_8888 tile has 1,024 row bytes
            // times 256 rows = 262,144, so about 200 such tiles fill the 50 MiB limit.
            @Override
            protected int sizeOf(String key, BitmapDrawable bitmap) {
                return bitmap.getBitmap().getRowBytes() * bitmap.getBitmap().getHeight();
            }
        };

        // LocationLogEntry icon cache
        memoryLocation = new LruCache<LocationType, Bitmap>(memoryMiB) {
            @Override
            protected int sizeOf(LocationType key, Bitmap bitmap) {
                return bitmap.getRowBytes() * bitmap.getHeight();
            }
        };
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static LruTileCacheManager getInstance() {
        if (lruTileCacheManager == null)
            lruTileCacheManager = new LruTileCacheManager();

        return lruTileCacheManager;
    }

    public BitmapDrawable getTileBitmap(String key) {
        // Null keys are screened out here because LruCache rejects a null key with
        // NullPointerException.
        if (key == null) {
            return null;
        } else {
            return memoryTiles.get(key);
        }
    }

    public void putTileBitmap(String key, BitmapDrawable value) {
        if (key != null && value != null) {
            // When the cache is already at its limit, every tile is dropped, not only the least
            // recently used ones, before the new entry goes in.
            if (memoryTiles.size() >= memoryTiles.maxSize()) {
                clearBGTileCache();
            }

            // An existing entry for the key is kept, not replaced; this get also marks it as
            // recently used.
            if (memoryTiles.get(key) == null) {
                memoryTiles.put(key, value);
            }
        }
    }

    public void clearBGTileCache() {
        MLog.d(TAG, "---------------------> CLEARING CACHE BG TILE!!");
        memoryTiles.evictAll();
    }

    public Bitmap geLocationBitmap(LocationType key) {
        if (key == null) {
            return null;
        } else {
            return memoryLocation.get(key);
        }
    }

    public void putLocationBitmap(LocationType key, Bitmap value) {
        if (key != null && value != null) {
            // Same full-then-clear rule as putTileBitmap, against the 1 MiB limit.
            if (memoryLocation.size() >= memoryLocation.maxSize()) {
                clearLocationCache();
            }

            if (memoryLocation.get(key) == null) {
                memoryLocation.put(key, value);
            }
        }
    }

    public void clearLocationCache() {
        MLog.d(TAG, "---------------------> CLEARING CACHE LOCATION!!");
        memoryLocation.evictAll();
    }

    public void clearCache() {
        clearBGTileCache();
        clearLocationCache();
    }
}
