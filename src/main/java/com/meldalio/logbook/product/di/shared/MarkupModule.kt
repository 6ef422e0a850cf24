/*
 * Assembles the markdown stack from the bottom up: the item factory feeds MarkdownParser, then the
 * parser and a context-bound MarkdownFormatter feed DefaultMarkdown, and bindMarkdown exposes the
 * result as Markdown. Each step takes the previous one as a parameter, so the chain fixes the
 * build order.
 */
package com.meldalio.logbook.product.di.shared

import android.content.Context
import com.meldalio.markup.markdown.DefaultMarkdown
import com.meldalio.markup.markdown.Markdown
import com.meldalio.markup.markdown.factory.DefaultMarkDownItemFactory
import com.meldalio.markup.markdown.formatter.MarkdownFormatter
import com.meldalio.markup.markdown.parser.MarkdownParser

interface MarkupModule {

    /**
     * Takes the DefaultMarkdown built by providesDefaultMarkdown below and returns it typed as
     * Markdown.
     */
    fun bindMarkdown(markdown: DefaultMarkdown): Markdown

    companion object {

        fun providesDefaultMarkDownItemFactory(): DefaultMarkDownItemFactory {
            return DefaultMarkDownItemFactory()
        }

        fun providesDefaultMarkdown(
            context: Context,
            parser: MarkdownParser,
            formatter: MarkdownFormatter
        ): DefaultMarkdown {
            return DefaultMarkdown(context, parser, formatter)
        }

        fun providesMarkdownFormatter(context: Context): MarkdownFormatter {
            return MarkdownFormatter(context)
        }

        fun providesMarkdownParser(markdownFactory: DefaultMarkDownItemFactory): MarkdownParser {
            return MarkdownParser(markdownFactory)
        }
    }
}
