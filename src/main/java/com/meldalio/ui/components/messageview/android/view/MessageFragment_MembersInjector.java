/*
 * Sets MessageFragment's markdown field. injectMembers pulls a Markdown from its provider on each
 * call, while the component calls the static injectMarkdown directly with a value it resolved
 * itself.
 */
package com.meldalio.ui.components.messageview.android.view;

import com.meldalio.markup.markdown.Markdown;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<Markdown> markdownProvider;

  private MessageFragment_MembersInjector(Provider<Markdown> markdownProvider) {
    this.markdownProvider = markdownProvider;
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    injectMarkdown(instance, markdownProvider.get());
  }

  public static MembersInjector<MessageFragment> create(Provider<Markdown> markdownProvider) {
    return new MessageFragment_MembersInjector(markdownProvider);
  }

  public static void injectMarkdown(MessageFragment instance, Markdown markdown) {
    // This is a plain field write, so the field cannot be private, and any earlier value is
    // overwritten.
    instance.markdown = markdown;
  }
}
