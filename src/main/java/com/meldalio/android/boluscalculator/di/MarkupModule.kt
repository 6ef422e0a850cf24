/*
 * Binds Markdown to a SimpleMarkdown built from the Context, a MarkdownParser backed by
 * DefaultMarkDownItemFactory, and a MarkdownFormatter. The method is unscoped, so each injection
 * gets a newly assembled instance.
 */
package com.meldalio.android.boluscalculator.di

import android.content.Context

import com.meldalio.markup.markdown.Markdown
import com.meldalio.markup.markdown.SimpleMarkdown
import com.meldalio.markup.markdown.factory.DefaultMarkDownItemFactory
import com.meldalio.markup.markdown.formatter.MarkdownFormatter
import com.meldalio.markup.markdown.parser.MarkdownParser
import dagger.Module
import dagger.Provides

@Module
class MarkupModule {

    @Provides
    fun providesMarkdown(context: Context): Markdown {
        return SimpleMarkdown(
            context,
            MarkdownParser(DefaultMarkDownItemFactory()),
            MarkdownFormatter(context)
        )
    }
}
