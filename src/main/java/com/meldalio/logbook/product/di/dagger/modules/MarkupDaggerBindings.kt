/*
 * Dagger module that assembles the markdown pipeline: a DefaultMarkDownItemFactory feeds a
 * MarkdownParser, which, together with a MarkdownFormatter and the Context, builds a
 * SimpleMarkdown that is then exposed as Markdown. Provider methods with bodies sit in the
 * companion object, which Dagger treats as static providers for this interface module, and none of
 * them is scoped.
 */
package com.meldalio.logbook.product.di.dagger.modules

import android.content.Context
import com.meldalio.markup.markdown.Markdown
import com.meldalio.markup.markdown.SimpleMarkdown
import com.meldalio.markup.markdown.factory.DefaultMarkDownItemFactory
import com.meldalio.markup.markdown.formatter.MarkdownFormatter
import com.meldalio.markup.markdown.parser.MarkdownParser
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface MarkupDaggerBindings {

    companion object {
        @Provides
        fun providesMarkdownFormatter(context: Context): MarkdownFormatter = MarkdownFormatter(context)

        @Provides
        fun providesDefaultMarkDownItemFactory(): DefaultMarkDownItemFactory = DefaultMarkDownItemFactory()

        @Provides
        fun providesMarkdownParser(markdownFactory: DefaultMarkDownItemFactory): MarkdownParser =
            MarkdownParser(factory = markdownFactory)

        @Provides
        protected fun providesSimpleMarkdown(context: Context, parser: MarkdownParser, formatter: MarkdownFormatter): SimpleMarkdown =
            SimpleMarkdown(context, parser, formatter)
    }

    /**
     * Aliases Markdown to the SimpleMarkdown made by providesSimpleMarkdown, so requests for the
     * interface get the whole pipeline.
     */
    @Binds
    fun bindMarkdown(markdown: SimpleMarkdown): Markdown
}
