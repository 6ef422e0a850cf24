/*
 * Implements ParameterizedType from a raw class, an optional owner and an argument list; equals,
 * hashCode and getTypeName all derive from these three values.
 */
package app.ui.icons

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList

class ParameterizedTypeImpl(
    private val rawType: Class<*>,
    private val ownerType: Type?,
    typeArguments: ArrayList<Type>
) : ParameterizedType {
    /**
     * Copied into a new array, so later changes to the passed list do not reach this type.
     */
    private val typeArguments: Array<Type> = typeArguments.toTypedArray<Type>()

    override fun equals(other: Any?): Boolean {
        // The owner must match including null, and the arguments are compared element by element.
        return other is ParameterizedType && rawType == other.rawType && ownerType == other.ownerType && java.util.Arrays.equals(
            typeArguments,
            other.actualTypeArguments
        )
    }

    override fun getActualTypeArguments(): Array<Type> {
        return typeArguments
    }

    override fun getOwnerType(): Type? {
        return ownerType
    }

    override fun getRawType(): Type {
        return rawType
    }

    /**
     * For example, with owner Outer, raw Inner and arguments A and B, the name is
     * typeToString(Outer) + "$Inner<" + their strings joined by ", " + ">". With no owner,
     * typeToString of the raw class comes first. With no arguments, the angle brackets are left
     * off.
     */
    override fun getTypeName(): String {
        val result = StringBuilder()
        if (ownerType != null) {
            result.append(typeToString(ownerType))
            result.append("\$")
            result.append(rawType.simpleName)
        } else {
            result.append(typeToString(rawType))
        }

        if (!typeArguments.isEmpty()) {
            typeArguments.joinTo(
                buffer = result,
                separator = ", ",
                prefix = "<",
                postfix = ">",
                transform = TypeToStringFunction.instance
            )
        }
        return result.toString()
    }

    override fun hashCode(): Int {
        return rawType.hashCode() xor (if (ownerType != null) ownerType.hashCode() else 0) xor typeArguments.contentHashCode()
    }

    override fun toString(): String {
        return typeName
    }
}
