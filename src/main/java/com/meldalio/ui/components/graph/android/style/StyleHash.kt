package com.meldalio.ui.components.graph.android.style

@JvmInline
internal value class StyleHash private constructor(private val hash: Int) {
    companion object {
        fun of(input: Any): StyleHash = StyleHash(input.hashCode())

        // XORs the hash codes of all inputs into one hash.
        fun combine(input: Any, vararg others: Any): StyleHash {
            var int = input.hashCode()
            // XOR ignores order and cancels pairs: combine(a, b) equals combine(b, a), and
            // combine(x, x) is 0.
            others.forEach {
                int = int.xor(it.hashCode())
            }
            return StyleHash(int)
        }
    }
}
