/*
 * Runs the same parse, format and merge pipeline as DefaultMarkdown, but every collaborator must
 * be supplied and the formatter must be a concrete MarkdownFormatter.
 */
package com.meldalio.markup.markdown

import android.content.Context
import androidx.annotation.StringRes
import com.meldalio.markup.markdown.formatter.MarkdownFormatter
import com.meldalio.markup.markdown.parser.MarkdownParser

public class SimpleMarkdown(
    private val context: Context,
    private val parser: MarkdownParser,
    private val formatter: MarkdownFormatter
) : Markdown {

    private fun parse(string: CharSequence): CharSequence {
        val originals = mutableListOf<CharSequence>()

        val results = parser.parse(string).map { markDown ->
            val result = markDown.markdownItem.accept(formatter)
            // subSequence with an IntRange treats the end as inclusive, so a range 2..5 copies
            // four characters; a range outside the string throws.
            val original = string.subSequence(markDown.range)
            originals.add(original)
            result
        }

        return formatter.format(
            string,
            originals,
            results
        )
    }

    override fun markdown(@StringRes res: Int): CharSequence {
        val string = context.getString(res)
        return parse(string)
    }

    override fun markdown(string: String): CharSequence {
        return parse(string)
    }
}
