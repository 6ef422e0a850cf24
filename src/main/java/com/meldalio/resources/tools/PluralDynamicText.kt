/*
 * Plural variant of DynamicText that resolves its text through the provider's quantity methods. It
 * can place the quantity number first among the format arguments. Equality and hashing extend the
 * parent's rules with the quantity.
 */
package com.meldalio.resources.tools

import androidx.annotation.StringRes

class PluralDynamicText(@StringRes textResource: Int, private val quantity: Quantity, vararg args: Any) : DynamicText(textResource, *args) {

    override fun getText(resourceProvider: ResourceProvider): CharSequence {
        // Example: Quantity(3) with args ("x") gives [3, "x"]. With useInText = false it gives
        // ["x"].
        val formatArgs = if(quantity.useInText){
            val list = buildList<Any> {
                add(quantity.number)
                addAll(args)
            }
            list.toTypedArray()
        }else{
            args
        }

        return when {
            // With resource id 0 or no format arguments, for example useInText = false and no
            // args, the unformatted quantity text is returned.
            textResource == 0 || formatArgs.isEmpty() -> resourceProvider.getQuantityText(textResource, quantity.number)
            else -> resourceProvider.getQuantityString(textResource, quantity.number, *formatArgs)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false

        other as PluralDynamicText

        if (quantity != other.quantity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + quantity.hashCode()
        return result
    }
}
