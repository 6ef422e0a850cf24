/*
 * Loads font files from the app's assets by path and caches them behind soft references, so views
 * share one Typeface per path until the collector clears it.
 */
package com.meldalio.android.boluscalculator.ui.text

import android.content.Context
import android.graphics.Typeface
import androidx.collection.ArrayMap
import java.lang.ref.SoftReference

class Typefaces {
    companion object {
        // Loaded typefaces, held softly so they can be reclaimed under memory pressure
        private val cache = ArrayMap<String, SoftReference<Typeface>>(3)

        @JvmStatic
        fun get(c: Context, assetPath: String): Typeface {
            // Holding the map's lock across both lookup and load means concurrent callers cannot
            // race on the map; a cleared reference falls through to a reload.
            synchronized(cache) {
                if (cache.containsKey(assetPath)) {
                    val t = cache[assetPath]!!.get()
                    if (t != null) {
                        return t
                    }
                }

                // This runs on a miss or a reclaimed entry: the asset is read again and the stale
                // reference is replaced.
                val t = Typeface.createFromAsset(c.assets, assetPath)
                cache[assetPath] = SoftReference(t)
                return t
            }
        }

        const val FONT_REGULAR = "BC_BrandonText-Regular.ttf"
        const val FONT_MEDIUM = "BC_BrandonText-Medium.ttf"
        const val FONT_BOLD = "BC_BrandonText-Bold.ttf"
    }
}
