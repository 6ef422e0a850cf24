/*
 * Builds the InjectionTimeHintFormatter declared in this package from a resource provider, a time
 * formatter and a Markdown instance. get() resolves the three providers anew on each call and
 * passes them to newInstance, which calls the constructor; create() wraps the providers without
 * resolving them.
 */
package com.meldalio.logbook.feature.pen.generic.ui.incompletepeninjection;

import com.meldalio.markup.markdown.Markdown;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InjectionTimeHintFormatter_Factory implements Factory<InjectionTimeHintFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<Markdown> markdownProvider;

  public InjectionTimeHintFormatter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<TimeFormatter> timeFormatterProvider, Provider<Markdown> markdownProvider) {
    this.resourceProvider = resourceProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.markdownProvider = markdownProvider;
  }

  @Override
  public InjectionTimeHintFormatter get() {
    // Because this class sits in the incompletepeninjection package, it builds that package's
    // formatter, which FixIncompletePenInjectionViewModel_Factory does not use since it imports
    // the fixpenentry one.
    return newInstance(resourceProvider.get(), timeFormatterProvider.get(), markdownProvider.get());
  }

  public static InjectionTimeHintFormatter_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<TimeFormatter> timeFormatterProvider,
      Provider<Markdown> markdownProvider) {
    return new InjectionTimeHintFormatter_Factory(resourceProvider, timeFormatterProvider, markdownProvider);
  }

  public static InjectionTimeHintFormatter newInstance(ResourceProvider resourceProvider,
      TimeFormatter timeFormatter, Markdown markdown) {
    return new InjectionTimeHintFormatter(resourceProvider, timeFormatter, markdown);
  }
}
