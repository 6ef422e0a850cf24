package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification;

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroHttpService;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a SendEmailVerificationCodeUseCase from the intro HTTP service and the resource provider.
 * Both providers share one field type, so passing them to create() swapped compiles and fails only
 * at the casts in get().
 */
public final class SendEmailVerificationCodeUseCase_Factory implements d_2 {
  private final g_2 httpServiceProvider;

  private final g_2 resourceProvider;

  private SendEmailVerificationCodeUseCase_Factory(g_2 httpServiceProvider,
      g_2 resourceProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SendEmailVerificationCodeUseCase get() {
    return newInstance((MeldaLioIntroHttpService) httpServiceProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  public static SendEmailVerificationCodeUseCase_Factory create(
      g_2 httpServiceProvider,
      g_2 resourceProvider) {
    return new SendEmailVerificationCodeUseCase_Factory(httpServiceProvider, resourceProvider);
  }

  public static SendEmailVerificationCodeUseCase newInstance(MeldaLioIntroHttpService httpService,
      ResourceProvider resourceProvider) {
    return new SendEmailVerificationCodeUseCase(httpService, resourceProvider);
  }
}
