/*
 * Factory functions named like the interface, so callers build a provider as if calling a
 * constructor. Every overload ends in DefaultAndroidResourceProvider. Overloads without a Markdown
 * build a SimpleMarkdown from a MarkdownParser with DefaultMarkDownItemFactory and a
 * MarkdownFormatter, all on the same context. Overloads without localeOverride pass the identity
 * lambda, so the configuration locale comes back unchanged.
 */
package com.meldalio.resources.tools

import android.content.Context

import com.meldalio.markup.markdown.Markdown
import com.meldalio.markup.markdown.SimpleMarkdown
import com.meldalio.markup.markdown.factory.DefaultMarkDownItemFactory
import com.meldalio.markup.markdown.formatter.MarkdownFormatter
import com.meldalio.markup.markdown.parser.MarkdownParser

import java.util.Locale

/**
 * Goes through the two-argument overload, which builds the default markdown pipeline.
 */
fun AndroidResourceProvider(context: Context): AndroidResourceProvider =
    AndroidResourceProvider(
        context = context,
        localeOverride = { it }
    )

fun AndroidResourceProvider(
    context: Context,
    localeOverride: (Locale) -> Locale
): AndroidResourceProvider =
    DefaultAndroidResourceProvider(
        context = context,
        markdownFormatter = SimpleMarkdown(
            context,
            MarkdownParser(DefaultMarkDownItemFactory()),
            MarkdownFormatter(context)
        ),
        localeOverride = localeOverride
    )

/**
 * Use this overload to supply a custom or test Markdown while keeping the configuration locale.
 */
fun AndroidResourceProvider(
    context: Context,
    markdownFormatter: Markdown
): AndroidResourceProvider =
    AndroidResourceProvider(
        context = context,
        markdownFormatter = markdownFormatter,
        localeOverride = { it }
    )

fun AndroidResourceProvider(
    context: Context,
    markdownFormatter: Markdown,
    localeOverride: (Locale) -> Locale
): AndroidResourceProvider =
    DefaultAndroidResourceProvider(
        context = context,
        markdownFormatter = markdownFormatter,
        localeOverride = localeOverride
    )
