package android.support.wearable.complications

import app.text.AttributeMessageFormatter

import android.util.Log

object b_2 {
    /**
     * Throws an exception if the [field] is not supported for the given [type].
     */
    @JvmStatic
    fun a(type: Int, field: String?) {
        if(!ComplicationData.VALID_TYPES.contains(type))
            // check(false) always throws IllegalStateException here, so c is never reached for an
            // unrecognized type.
            check(false) { AttributeMessageFormatter.format(type, "Type ", " can not be recognized") }
        check(c(type, field)) { "Field " + field + " is not supported for type " + type }
    }

    /**
     * Prints a warning if the [field] is not supported for the given [type].
     */
    @JvmStatic
    fun b(type: Int, field: String?) {
        // An unrecognized type is only logged, and c is skipped so the lookups with !! are not
        // reached.
        if(!ComplicationData.VALID_TYPES.contains(type))
            Log.w("ComplicationData", "Type " + type + " can not be recognized")
        else if(!c(type, field)) {
            Log.d("ComplicationData", "Field " + field + " is not supported for type " + type)
        }
    }

    @JvmStatic
    fun c(type: Int, field: String?): Boolean {
        // The type must be a key in all three field maps, or !! throws NullPointerException; a and
        // b make sure of this first.
        if (ComplicationData.REQUIRED_FIELDS[type]!!.contains(field)) {
            return true
        } else {
            // A field is supported if it belongs to any one-of group for the type.
            for (oneOf in ComplicationData.REQUIRED_ONE_OF_FIELDS[type]!!)
                if (oneOf.contains(field))
                    return true

            return ComplicationData.OPTIONAL_FIELDS[type]!!.contains(field)
        }
    }
}
