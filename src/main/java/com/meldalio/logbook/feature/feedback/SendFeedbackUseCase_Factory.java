/*
 * Produces SendFeedbackUseCase around a FeedbackHttpService, requested from the stored provider on
 * each get. create only captures the provider, and newInstance takes the service directly.
 */
package com.meldalio.logbook.feature.feedback;

import com.meldalio.logbook.feature.feedback.service.FeedbackHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendFeedbackUseCase_Factory implements Factory {
  private final Provider feedbackHttpServiceProvider;

  private SendFeedbackUseCase_Factory(Provider feedbackHttpServiceProvider) {
    this.feedbackHttpServiceProvider = feedbackHttpServiceProvider;
  }

  @Override
  public SendFeedbackUseCase get() {
    // The provider is raw, so its result is cast; anything other than a FeedbackHttpService throws
    // ClassCastException here.
    return newInstance((FeedbackHttpService) feedbackHttpServiceProvider.get());
  }

  public static SendFeedbackUseCase_Factory create(
      Provider feedbackHttpServiceProvider) {
    return new SendFeedbackUseCase_Factory(feedbackHttpServiceProvider);
  }

  public static SendFeedbackUseCase newInstance(FeedbackHttpService feedbackHttpService) {
    return new SendFeedbackUseCase(feedbackHttpService);
  }
}
