/*
 * Draws one character of the animated pin slot as text. invoke receives the character and the
 * Composer, then passes the character as a string to TextComposables.text along with the modifier,
 * the color read from characterState and the style's e value.
 */
package app.ui.pinfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.feature.support.qb_2
import e2.t_2
import h1.z2
import text.TextComposables

/**
 * Content of the animated character slot: draws the current character centered,
 * in the color held by [characterState].
 */
class PinCharacterContent(
    val style: qb_2,
    val modifier: Modifier,
    val characterState: z2,
) : av.q_2<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        // Only the second and third arguments are used; the first and fourth are ignored.
        val character = o1 as Char
        val composer = o2 as Composer
        TextComposables.text(
            character.toString(),
            modifier,
            (characterState.value as t_2).a,
            null,
            s3.k(3),
            0,
            false,
            0,
            0,
            null,
            style.e,
            composer,
            0,
            0,
            1000,
        )
        return Unit
    }
}
