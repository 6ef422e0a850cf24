/*
 * Gives a PumpCannotBeReachedActivity its Markdown instance. create wraps the Dagger Provider, and
 * injectMembers fetches one Markdown and stores it through injectMarkdown.
 */
package com.meldalio.android.boluscalculator.features.calculator.pump;

import com.meldalio.markup.markdown.Markdown;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PumpCannotBeReachedActivity_MembersInjector implements MembersInjector<PumpCannotBeReachedActivity> {
  private final Provider<Markdown> markdownProvider;

  private PumpCannotBeReachedActivity_MembersInjector(Provider<Markdown> markdownProvider) {
    this.markdownProvider = markdownProvider;
  }

  public static MembersInjector<PumpCannotBeReachedActivity> create(
      Provider<Markdown> markdownProvider) {
    return new PumpCannotBeReachedActivity_MembersInjector(markdownProvider);
  }

  @Override
  public void injectMembers(PumpCannotBeReachedActivity instance) {
    // Markdown is requested on each call, so injecting twice may replace the activity's instance.
    injectMarkdown(instance, markdownProvider.get());
  }

  public static void injectMarkdown(PumpCannotBeReachedActivity instance, Markdown markdown) {
    // The activity's markdown field must be non-private for this write to compile.
    instance.markdown = markdown;
  }
}
