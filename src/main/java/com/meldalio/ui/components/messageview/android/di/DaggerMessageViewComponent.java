/*
 * Builds the message-view dependency graph and injects MessageFragment. Callers go
 * builder().messageViewModule(module).build(), then call newFragmentComponent() on the result and
 * inject(fragment) on that. The module is the only state: the view component holds it, and each
 * fragment component holds its parent view component, so every fragment component made from one
 * view component reads the same module. Nothing is cached, so each markdown() call asks the module
 * again for a Context and then for a Markdown.
 */
package com.meldalio.ui.components.messageview.android.di;

import dagger.internal.Preconditions;

import com.meldalio.markup.markdown.Markdown;
import com.meldalio.ui.components.messageview.android.view.MessageFragment;
import com.meldalio.ui.components.messageview.android.view.MessageFragment_MembersInjector;

import java.util.Objects;

public final class DaggerMessageViewComponent {
  private DaggerMessageViewComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MessageViewModule messageViewModule;

    private Builder() {
    }

    public Builder messageViewModule(MessageViewModule messageViewModule) {
      // A null module is rejected here. If this setter is never called, the field stays null until
      // build() passes it to checkBuilderRequirement.
      this.messageViewModule = Objects.requireNonNull(messageViewModule);
      return this;
    }

    public MessageViewComponent build() {
      // checkBuilderRequirement throws IllegalStateException when the module was never set, so no
      // component is built without one.
      Preconditions.checkBuilderRequirement(messageViewModule, MessageViewModule.class);
      return new MessageViewComponentImpl(messageViewModule);
    }
  }

  public static final class MessageViewComponentImpl implements MessageViewComponent {
    private final MessageViewComponentImpl messageViewComponentImpl = this;

    private final MessageViewModule messageViewModule;

    public MessageViewComponentImpl(MessageViewModule messageViewModuleParam) {
      this.messageViewModule = messageViewModuleParam;
    }

    public Markdown markdown() {
      // Both factory calls below use this one module. The Context is obtained first and handed to
      // the Markdown provider, and a null from either module method fails in
      // checkNotNullFromProvides.
      MessageViewModule messageViewModule = this.messageViewModule;
      return MessageViewModule_ProvidesMarkdownFactory.providesMarkdown(messageViewModule,
          MessageViewModule_ProvidesContextFactory.providesContext(messageViewModule));
    }

    @Override
    public MessageFragmentComponent newFragmentComponent() {
      return new MessageFragmentComponentImpl(messageViewComponentImpl);
    }
  }

  public static final class MessageFragmentComponentImpl implements MessageFragmentComponent {
    private final MessageFragmentComponentImpl messageFragmentComponentImpl = this;

    private final MessageViewComponentImpl messageViewComponentImpl;

    public MessageFragmentComponentImpl(MessageViewComponentImpl messageViewComponentImplParam) {
      this.messageViewComponentImpl = messageViewComponentImplParam;
    }

    private MessageFragment injectMessageFragment(MessageFragment instance) {
      MessageFragment_MembersInjector.injectMarkdown(instance, messageViewComponentImpl.markdown());
      return instance;
    }

    @Override
    public void inject(MessageFragment messagefragment) {
      injectMessageFragment(messagefragment);
    }
  }
}
