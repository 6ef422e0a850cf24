/*
 * Provides the application context and a Markdown that combines a parser with a formatter.
 */
package com.meldalio.ui.components.messageview.android.di

import android.content.Context
import com.meldalio.markup.markdown.Markdown
import com.meldalio.markup.markdown.SimpleMarkdown
import com.meldalio.markup.markdown.factory.DefaultMarkDownItemFactory
import com.meldalio.markup.markdown.formatter.MarkdownFormatter
import com.meldalio.markup.markdown.parser.MarkdownParser

internal class MessageViewModule(context: Context) {

    /**
     * Keeps only the application context, so any shorter-lived context passed in is not retained.
     */
    private val applicationContext: Context = context.applicationContext

    fun providesContext() = applicationContext

    /**
     * Each call builds a new parser, item factory and formatter, all using the given context.
     */
    fun providesMarkdown(context: Context): Markdown =
        SimpleMarkdown(
            context = context,
            parser = MarkdownParser(factory = DefaultMarkDownItemFactory()),
            formatter = MarkdownFormatter(context = context)
        )
}
