/*
 * Implements WildcardType with at most one upper and one lower bound, where a null upper bound is
 * reported as Object.
 */
package app.ui.icons

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class WildcardTypeImpl(private val upperBound: Type?, private val lowerBound: Type?) :
    WildcardType {
    override fun equals(other: Any?): Boolean {
        if (other !is WildcardType) {
            return false
        } else {
            val that = other
            // Compares the reported arrays, so a null upper bound equals an explicit Object bound.
            return upperBounds.contentEquals(that.upperBounds) && lowerBounds.contentEquals(that.lowerBounds)
        }
    }

    override fun getLowerBounds(): Array<Type> {
        if (lowerBound != null) {
            return arrayOf<Type>(lowerBound!!)
        } else {
            return emptyArray<Type>()
        }
    }

    override fun getTypeName(): String? {
        // A lower bound wins; an upper bound of Object prints as a plain "?", as UNBOUNDED does.
        if (lowerBound != null) {
            return "? super " + typeToString(lowerBound!!)
        } else if (upperBound != null && upperBound != Any::class.java) {
            return "? extends " + typeToString(upperBound!!)
        } else {
            return "?"
        }
    }

    override fun getUpperBounds(): Array<Type> {
        return arrayOf<Type>(if (upperBound != null) upperBound!! else Any::class.java)
    }

    override fun hashCode(): Int {
        // Built from the same arrays as equals, so equal wildcards hash alike.
        return upperBounds.contentHashCode() xor lowerBounds.contentHashCode()
    }

    override fun toString(): String? {
        return typeName
    }

    companion object {
        /**
         * Both bounds are null, so the upper bounds are [Object], there are no lower bounds and
         * the name is "?".
         */
        val UNBOUNDED: WildcardTypeImpl = WildcardTypeImpl(null, null)
    }
}
