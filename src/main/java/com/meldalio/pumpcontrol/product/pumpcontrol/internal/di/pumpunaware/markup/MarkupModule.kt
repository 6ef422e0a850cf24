/*
 * Builds two kinds of Markdown from a Context. One is a default instance, and the other uses a
 * MarkdownFormatter wrapped in NotificationMarkdownFormatter. Each call returns a new instance.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.markup

import android.content.Context
import com.meldalio.markup.markdown.DefaultMarkdown
import com.meldalio.markup.markdown.Markdown
import com.meldalio.markup.markdown.formatter.MarkdownFormatter
import com.meldalio.pumpcontrol.common.notification.NotificationMarkdownFormatter

internal class MarkupModule {

    fun providesMarkdown(context: Context): Markdown {
        return DefaultMarkdown(context)
    }

    /**
     * Only the formatter argument is named, and the remaining constructor parameters keep their
     * defaults.
     */
    fun providesNotificationMarkdown(context: Context): Markdown {
        return DefaultMarkdown(
            context,
            formatter = NotificationMarkdownFormatter(
                MarkdownFormatter(context)
            ),
        )
    }
}
