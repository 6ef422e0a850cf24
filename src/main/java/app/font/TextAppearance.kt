/*
 * Reads a text style resource once and applies its typeface, size, color, shadow, spacing and
 * variation settings to a TextPaint. The constructor copies the style's attributes into fields and
 * recycles both attribute arrays. applyTextAppearance calls applyFont, which first tries a
 * synchronous load of the font resource. If that fails, applyFont tries the family name declared
 * in the font XML. Otherwise it applies a system or family-name typeface and starts an
 * asynchronous load. The mutable typeface, fontLoaded and resourceChecked fields persist across
 * calls. Once fontLoaded is true, later calls reuse the stored typeface without loading again.
 */
package app.font

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import h.TextAppearanceAttrs
import je.FontFamilyAttrs
import kotlin.jvm.internal.p_2
import icons.filled.FontFamilyCallback
import app.health.icons.applyFontWeightAdjustment
import n4.FontFamilyXmlAttrs
import p4.FontCallback
import p4.FontLoader

class TextAppearance(context: Context, resId: Int) {
    var textSize: Float

    var textColor: ColorStateList?

    val textStyle: Int

    val shadowColor: ColorStateList?

    val shadowDx: Float

    val shadowDy: Float

    val shadowRadius: Float

    val hasLetterSpacing: Boolean
    val letterSpacing: Float

    val fontVariationSettings: String?

    var typeface: Typeface? = null
    /**
     * Set to true on success, and also when there is no font resource or loading fails, so later
     * calls stop retrying.
     */
    var fontLoaded = false

    // Whether the font resource XML was already searched for a family name
    private var resourceChecked = false

    /**
     * Generic family selector that ensureTypeface uses when no family name resolves. The default
     * of 1 picks SANS_SERIF.
     */
    private val fontFamilyIndex: Int

    /**
     * Zero when the style has no font family resource reference. This disables both resource
     * loading paths.
     */
    private val fontResId: Int

    private val fontFamilyName: String?

    init {
        val a = context.obtainStyledAttributes(resId, TextAppearanceAttrs.textAppearance)

        textSize = a.getDimension(0, 0f)
        textColor = p_2.n(context, a, 3)
        p_2.n(context, a, 4)
        p_2.n(context, a, 5)
        textStyle = a.getInt(2, Typeface.NORMAL)
        fontFamilyIndex = a.getInt(1, 1)
        // Index 12 takes precedence over 10. The chosen index supplies both the resource id and
        // the name string.
        val fontFamilyKey = if (a.hasValue(12)) {
            12
        } else {
            10
        }
        fontResId = a.getResourceId(fontFamilyKey, 0)
        fontFamilyName = a.getString(fontFamilyKey)
        a.getBoolean(14, false)
        shadowColor = p_2.n(context, a, 6)
        shadowDx = a.getFloat(7, 0f)
        shadowDy = a.getFloat(8, 0f)
        shadowRadius = a.getFloat(9, 0f)
        a.recycle()

        // Read letterSpacing and fontVariationSettings from the style
        val valuesAttrs =
            context.obtainStyledAttributes(resId, FontFamilyAttrs.textSpacing)
        // Recorded so that applyTypefaceToPaint leaves the paint's existing letter spacing alone
        // when the style does not set it.
        hasLetterSpacing = valuesAttrs.hasValue(0)
        letterSpacing = valuesAttrs.getFloat(0, 0f)
        fontVariationSettings =
            valuesAttrs.getString(
                if (valuesAttrs.hasValue(3)) {
                    3
                } else {
                    1
                },
            )
        valuesAttrs.recycle()
    }

    /**
     * Resolves the typeface from the family name, else from the generic family index,
     * if none is set yet.
     */
    private fun ensureTypeface() {
        if (typeface == null) {
            val familyName = fontFamilyName
            if (familyName != null) {
                typeface = Typeface.create(familyName, textStyle)
            }
        }
        // Reached only if the named lookup left typeface null, such as when there is no family
        // name. This branch always assigns a typeface.
        if (typeface == null) {
            val defaultFont =
                when (fontFamilyIndex) {
                    1 -> Typeface.SANS_SERIF
                    2 -> Typeface.SERIF
                    3 -> Typeface.MONOSPACE
                    else -> Typeface.DEFAULT
                }
            typeface = Typeface.create(defaultFont, textStyle)
        }
    }

    /** Try to load the font from Android resources. Returns true if loaded. */
    private fun tryLoadFromResources(context: Context): Boolean {
        // Also returns true after loadFontAsync marked a failure or a missing resource as loaded,
        // so no reload is attempted.
        if (fontLoaded) return true
        if (fontResId != 0) {
            // Load the font resource without a callback.
            val resourceTypeface =
                if (context.isRestricted) {
                    null
                } else {
                    FontLoader.getFontSync(context, fontResId, TypedValue(), 0, null, false, true)
                }
            if (resourceTypeface != null) {
                typeface = resourceTypeface
                fontLoaded = true
                return true
            }
            // Fall back to the family name declared in the font resource XML, checked only once.
            if (!resourceChecked) {
                resourceChecked = true
                val resources = context.resources
                val familyName: String? =
                    if (fontResId != 0 && resources.getResourceTypeName(fontResId) == "font") {
                        try {
                            val parser = resources.getXml(fontResId)
                            try {
                            var name: String? = null
                            // Stops at the first font-family start tag and reads its attribute 7
                            // as the family name.
                            while (parser.eventType != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
                                if (
                                    parser.eventType == org.xmlpull.v1.XmlPullParser.START_TAG &&
                                    parser.name == "font-family"
                                ) {
                                    val afnAttrs =
                                        resources.obtainAttributes(
                                            Xml.asAttributeSet(parser),
                                            FontFamilyXmlAttrs.fontFamily,
                                        )
                                    name = afnAttrs.getString(7)
                                    afnAttrs.recycle()
                                    break
                                }
                                parser.next()
                            }
                            name
                            } finally {
                                parser.close()
                            }
                        } catch (e: Throwable) {
                            null
                        }
                    } else {
                        null
                    }
                if (familyName != null) {
                    val baseFace = Typeface.create(familyName, Typeface.NORMAL)
                    // A result identical to Typeface.DEFAULT is treated as meaning the family does
                    // not exist, so loading falls through and returns false.
                    if (baseFace !== Typeface.DEFAULT) {
                        // The family exists: create our typeface with this style
                        typeface = Typeface.create(baseFace, textStyle)
                        fontLoaded = true
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Fully configure a TextPaint from this style. Handles text color and shadow color. Falls back to
     * async font loading if synchronous resource loading isn't available.
     */
    internal fun applyTextAppearance(
        context: Context,
        textPaint: TextPaint,
        callback: FontFamilyCallback,
    ) {
        // Color and shadow are set after the font and are resolved against the paint's
        // drawableState. A missing text color gives black, and a missing shadow color gives a
        // transparent shadow.
        applyFont(context, textPaint, callback)

        // Apply text color
        val color = textColor
        textPaint.color =
            if (color != null) {
                color.getColorForState(textPaint.drawableState, color.defaultColor)
            } else {
                Color.BLACK
            }

        // Apply shadow
        val sc =
            shadowColor?.getColorForState(textPaint.drawableState, shadowColor.defaultColor)
                ?: Color.TRANSPARENT
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, sc)
    }

    /**
     * Apply just the font typeface and extras from this style to a TextPaint. Prefers synchronous
     * resource font loading; falls back to async loading.
     */
    internal fun applyFont(context: Context, textPaint: TextPaint, callback: FontFamilyCallback) {
        if (tryLoadFromResources(context) && fontLoaded) {
            val tf = typeface
            if (tf != null) {
                applyTypefaceToPaint(context, textPaint, tf)
                return
            }
        }

        // Fallback: apply the family-name/system-font based typeface, then try async.
        ensureTypeface()
        // The non-null assertion holds because ensureTypeface's last branch always assigns a
        // typeface.
        val tf = typeface!!
        applyTypefaceToPaint(context, textPaint, tf)

        // The paint already has a usable typeface at this point. The asynchronous result is
        // delivered through a wrapper that holds this style, the paint and the caller's callback.
        loadFontAsync(context, TextPaintFontCallback(this, context, textPaint, callback))
    }

    fun applyTypefaceToPaint(context: Context, textPaint: TextPaint, tf: Typeface) {
        // Falls back to tf when the weight adjustment returns null.
        val adjusted = applyFontWeightAdjustment(context.resources.configuration, tf) ?: tf

        textPaint.typeface = adjusted

        // Style bits requested that the typeface can't provide.
        val need = textStyle and adjusted.style.inv()
        textPaint.isFakeBoldText = (need and Typeface.BOLD) != 0
        textPaint.textSkewX = if ((need and Typeface.ITALIC) != 0) -0.25f else 0f

        // Apply size, font variation settings and letter spacing
        textPaint.textSize = textSize
        textPaint.fontVariationSettings = fontVariationSettings
        if (hasLetterSpacing) {
            textPaint.letterSpacing = letterSpacing
        }
    }

    /** Starts loading the font resource; the callback is told the typeface or the failure. */
    private fun loadFontAsync(context: Context, callback: FontFamilyCallback) {
        // Guarantees typeface is non-null before any callback is invoked.
        if (!tryLoadFromResources(context)) {
            ensureTypeface()
        }
        // A style with no font resource has nothing to load asynchronously, so the current
        // typeface is reported right away.
        if (fontResId == 0) {
            fontLoaded = true
        }

        if (fontLoaded) {
            callback.setFont(typeface, true)
            return
        }

        try {
            val fontCallback: FontCallback = ResourcesFontCallback(this, callback)
            if (context.isRestricted) {
                // A restricted context skips loading and reports failure code -4 through the font
                // callback.
                fontCallback.failAsync(-4)
                return
            }
            // Same loader call as the synchronous attempt, but with fontCallback attached and the
            // final flag set to false.
            FontLoader.getFontSync(context, fontResId, TypedValue(), 0, fontCallback, false, false)
        } catch (e: Resources.NotFoundException) {
            // Both failure paths mark the font as loaded so that later applyFont calls reuse the
            // fallback typeface. A missing resource reports code 1, and any other exception
            // reports code -3.
            fontLoaded = true
            callback.setError(1)
        } catch (e: Exception) {
            Log.d("TextAppearance", "Error loading font ${fontFamilyName}", e)
            fontLoaded = true
            callback.setError(-3)
        }
    }
}
