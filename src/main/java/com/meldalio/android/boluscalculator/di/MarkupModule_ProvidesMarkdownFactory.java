/*
 * Supplies a Markdown instance to Dagger by calling MarkupModule.providesMarkdown with an Android
 * Context. get() reads the context provider, casts its value to Context and passes it with the
 * stored module to the static method, which throws if the module returns null. Each get() repeats
 * both calls, as nothing is cached here.
 */
package com.meldalio.android.boluscalculator.di;

import android.content.Context;

import com.meldalio.markup.markdown.Markdown;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkupModule_ProvidesMarkdownFactory implements Factory {
    private final MarkupModule module;
    private final Provider contextProvider;

    private MarkupModule_ProvidesMarkdownFactory(MarkupModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static MarkupModule_ProvidesMarkdownFactory create(MarkupModule module, Provider contextProvider) {
        return new MarkupModule_ProvidesMarkdownFactory(module, contextProvider);
    }

    public static Markdown providesMarkdown(MarkupModule instance, Context context) {
        Markdown markdown = instance.providesMarkdown(context);
        Preconditions.checkNotNull(markdown);
        return markdown;
    }

    @Override
    public Markdown get() {
        // The context is fetched on every call, so it is never held by this factory between calls.
        return providesMarkdown(this.module, (Context)this.contextProvider.get());
    }
}
