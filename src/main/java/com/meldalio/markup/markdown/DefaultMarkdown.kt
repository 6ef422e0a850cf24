/*
 * Turns a plain string or a string resource into formatted text. The parser finds markdown items
 * with their ranges, each item is formatted through its accept visitor, and the raw matched text
 * is collected alongside. formatter.format then merges both lists into the source string, and the
 * default formatter shares the given context.
 */
package com.meldalio.markup.markdown

import android.content.Context
import androidx.annotation.StringRes
import com.meldalio.markup.base.Formatter
import com.meldalio.markup.markdown.factory.DefaultMarkDownItemFactory
import com.meldalio.markup.markdown.formatter.MarkdownFormatter
import com.meldalio.markup.markdown.parser.MarkdownParser

public class DefaultMarkdown(
    private val context: Context,
    private val parser: MarkdownParser = MarkdownParser(DefaultMarkDownItemFactory()),
    private val formatter: Formatter<CharSequence> = MarkdownFormatter(context)
) : Markdown {

    private fun parse(string: CharSequence): CharSequence {
        val originals = mutableListOf<CharSequence>()

        // originals is filled inside map so its entries stay index-aligned with results; with no
        // matches both lists are empty.
        val results = parser.parse(string).map { markDown ->
            val result = markDown.markdownItem.accept(formatter)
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
