/*
 * Builds two Markdown instances from a Context. One comes from DefaultMarkdown's single-argument
 * constructor. The other names its parser and formatter explicitly, with MarkdownFormatter wrapped
 * in NotificationMarkdownFormatter.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.markup

import android.content.Context
import com.meldalio.cgm.common.notification.NotificationMarkdownFormatter
import com.meldalio.markup.markdown.DefaultMarkdown
import com.meldalio.markup.markdown.Markdown
import com.meldalio.markup.markdown.factory.DefaultMarkDownItemFactory
import com.meldalio.markup.markdown.formatter.MarkdownFormatter
import com.meldalio.markup.markdown.parser.MarkdownParser

class MarkupModule {

    fun providesMarkdown(
        context: Context,
    ): Markdown {
        return DefaultMarkdown(context)
    }

    /**
     * Both methods return the same Markdown type and differ only in construction. This one passes
     * a MarkdownParser built on DefaultMarkDownItemFactory.
     */
    fun providesNotificationMarkdown(
        context: Context,
    ): Markdown {
        return DefaultMarkdown(
            context,
            MarkdownParser(
                DefaultMarkDownItemFactory(),
            ),
            NotificationMarkdownFormatter(
                MarkdownFormatter(
                    context,
                ),
            ),
        )
    }
}
