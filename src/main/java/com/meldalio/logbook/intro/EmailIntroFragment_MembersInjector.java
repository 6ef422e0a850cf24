/*
 * Fills three fields of an email intro fragment: the build configuration, the use case that
 * generates an email and copies it to the clipboard, and a browser navigator. injectMembers reads
 * each provider once and assigns the values through the static inject methods in a fixed order.
 * Because those methods write the fields directly, the fragment's fields must be visible within
 * this package. The static methods also let a caller set one field on its own.
 */
package com.meldalio.logbook.intro;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.web.BrowserNavigator;
import com.meldalio.logbook.feature.intro.GenerateEmailAndCopyToClipboardUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailIntroFragment_MembersInjector implements MembersInjector<EmailIntroFragment> {
  private final Provider<AppBuildConfig> buildConfigProvider;

  private final Provider<GenerateEmailAndCopyToClipboardUseCase> generateEmailAndCopyToClipboardProvider;

  private final Provider<BrowserNavigator> browserNavigatorProvider;

  public EmailIntroFragment_MembersInjector(Provider<AppBuildConfig> buildConfigProvider,
      Provider<GenerateEmailAndCopyToClipboardUseCase> generateEmailAndCopyToClipboardProvider,
      Provider<BrowserNavigator> browserNavigatorProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.generateEmailAndCopyToClipboardProvider = generateEmailAndCopyToClipboardProvider;
    this.browserNavigatorProvider = browserNavigatorProvider;
  }

  public static MembersInjector<EmailIntroFragment> create(
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<GenerateEmailAndCopyToClipboardUseCase> generateEmailAndCopyToClipboardProvider,
      Provider<BrowserNavigator> browserNavigatorProvider) {
    return new EmailIntroFragment_MembersInjector(buildConfigProvider, generateEmailAndCopyToClipboardProvider, browserNavigatorProvider);
  }

  @Override
  public void injectMembers(EmailIntroFragment instance) {
    // Each provider is read right before its assignment. If a later provider throws, fields
    // assigned earlier stay set and the remaining ones keep their previous values.
    injectBuildConfig(instance, buildConfigProvider.get());
    injectGenerateEmailAndCopyToClipboard(instance, generateEmailAndCopyToClipboardProvider.get());
    injectBrowserNavigator(instance, browserNavigatorProvider.get());
  }

  /**
   * Overwrites any value already present, so calling injectMembers twice replaces all three fields
   * with freshly provided values.
   */
  public static void injectBuildConfig(EmailIntroFragment instance, AppBuildConfig buildConfig) {
    instance.buildConfig = buildConfig;
  }

  public static void injectGenerateEmailAndCopyToClipboard(EmailIntroFragment instance,
      GenerateEmailAndCopyToClipboardUseCase generateEmailAndCopyToClipboard) {
    instance.generateEmailAndCopyToClipboard = generateEmailAndCopyToClipboard;
  }

  public static void injectBrowserNavigator(EmailIntroFragment instance,
      BrowserNavigator browserNavigator) {
    instance.browserNavigator = browserNavigator;
  }
}
