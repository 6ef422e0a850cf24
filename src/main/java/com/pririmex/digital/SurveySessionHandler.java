/*
 * Plays several roles, chosen by the constructor. It is a network callback that either stores a
 * started headless survey session or logs an impression result. It is a theming helper that writes
 * hex colours from a PririmexTheme onto cloned embedded-feedback or pop-over options. It also
 * waits on the project-initialization latch, looks up colour resources, and closes a pop-over
 * activity as a task listener. The type and context fields are set once, and instance methods
 * other than getHexColor cast context to the kind they need.
 */
package com.pririmex.digital;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import com.pririmex.digital.theming.embedded.EmbeddedAppFeedbackTheme;
import com.pririmex.digital.theming.prompt.MobileAppPromptTheme;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import t30.t0_2;
import com.google.android.gms.tasks.Task;

/**
 * What context holds depends on the constructor and the method called. It is a
 * HeadlessSurveySession or a String for the callbacks, a SurveySessionHandler for theming, a
 * Context for colors, a latch map for awaitInitialization, and a PririmexPopOverActivity for p.
 * The wrong kind throws ClassCastException.
 */
public final class SurveySessionHandler implements t30.h_2, ThemingUtils, ge.c_2 {

    /**
     * Picks the callback branch: 1 means the session-start call, and any other value means an
     * impression call whose context is its name.
     */
    public final int type;
    public final Object context;

    public SurveySessionHandler(final Object context, final int type) {
        this.type = type;
        this.context = context;
    }

    /**
     * Starts with an empty latch map, so awaitInitialization returns true at once unless a latch
     * for INITIALIZE_PROJECT is put into context.
     */
    public SurveySessionHandler() {
        this.type = 2 /*default case*/;
        this.context = new ConcurrentHashMap<PririmexInitializationStep, CountDownLatch>();
    }

    @Override
    public void onFailure(t30.e_2 call, Throwable t) {
        switch (this.type) {
            case 1:
                PririmexLogger.logError("Pririmex: Error starting survey session: " + t.getMessage());
                break;
            default:
                PririmexLogger.logError("Error recording impression for " + (String) this.context + ": " + t.getMessage());
        }
    }

    @Override
    public void onResponse(t30.e_2 call, t0_2 response) {
        switch (this.type) {
            case 1:
                HeadlessSurveySession session = (HeadlessSurveySession) this.context;
                try {
                    // A null body leaves startResponse null, so the session-id log below throws.
                    // The catch then logs it and stops before submit.
                    final com.google.gson.j gson = new com.google.gson.j();
                    final com.google.gson.o_2 body = (com.google.gson.o_2) response.b;
                    final ii.a_2 typeToken = ii.a_2.get(HeadlessStartResponse.class);
                    session.startResponse = (HeadlessStartResponse) (body == null ? null
                            : gson.d(new com.google.gson.internal.bind.d_2(body), typeToken));
                    PririmexLogger.logInfo("Pririmex: Survey SessionId is " + session.startResponse.sessionId);
                    // The catch below covers this loop and submit too, so a failure in either is
                    // logged and onResponse does not throw.
                    for (final Question question : session.startResponse.questions) {
                        session.questionTypes.put(question.questionId, question.type);
                    }
                    session.submit(HeadlessSurveySession.pendingSubmission(session));
                } catch (Exception e) {
                    PririmexLogger.logError("Pririmex: Error reading start survey session response: " + e.getMessage());
                }
                break;
            default:
                PririmexLogger.logInfo("Impression recorded for " + (String) this.context);
        }
    }

    /**
     * Null counts as not overridden; only an explicit true returns true.
     */
    public static boolean isThemeOverridden(EmbeddedFeedbackCreativeOptions event) {
        Boolean isThemeOverridden = event.themeOverriddenThroughSdk;
        return isThemeOverridden != null && isThemeOverridden;
    }

    /**
     * Colours are written onto the object returned by eventOptions.clone(), and that object is
     * returned. Every theme getter receives context cast to SurveySessionHandler, so this handler
     * must wrap another handler.
     */
    public EmbeddedFeedbackCreativeOptions applyEmbeddedTheme(final EmbeddedFeedbackCreativeOptions eventOptions, final PririmexTheme overriddenTheme) {
        final EmbeddedAppFeedbackTheme feedbackTheme = overriddenTheme.getEmbeddedAppFeedbackTheme();
        final EmbeddedFeedbackCreativeOptions eventClone = eventOptions.clone();
        final SurveySessionHandler context = (SurveySessionHandler) this.context;

        eventClone.SubmitButtonAppearance.ButtonTextColor = getHexColor(feedbackTheme.getSubmitButtonTheme().getTextColor(context));
        eventClone.SubmitButtonAppearance.ButtonFillColor = getHexColor(feedbackTheme.getSubmitButtonTheme().getFillColor(context));

        // Each question first gets the follow-up text colour. The two steps below then overwrite
        // the text colour of the first question and of the display-text question. If the
        // display-text question is also first, the thank-you colour wins because it is applied
        // last.
        for (final EmbeddedFeedbackCreativeQuestion question : eventClone.Questions) {
            question.Appearance.QuestionTextColor = getHexColor(feedbackTheme.getFollowupQuestionTheme().getColor(context));
            question.Appearance.StarsColor = getHexColor(feedbackTheme.getStarTheme().getBorderColor(context));
            question.Appearance.EmojiBorderColor = getHexColor(feedbackTheme.getEmojiTheme().getBorderColor(context));
            question.Appearance.EmojiFillColor = getHexColor(feedbackTheme.getEmojiTheme().getFillColor(context));
            question.Appearance.EmojiTintColor = getHexColor(feedbackTheme.getEmojiTheme().getTintColor(context));
            question.Appearance.ButtonBorderColor = getHexColor(feedbackTheme.getYesNoButtonsTheme().getYesButtonBorderColor(context));
            question.Appearance.ButtonFillColor = getHexColor(feedbackTheme.getYesNoButtonsTheme().getYesButtonFillColor(context));
            question.Appearance.ButtonTextColor = getHexColor(feedbackTheme.getYesNoButtonsTheme().getYesButtonTextColor(context));
            question.Appearance.NoButtonBorderColor = getHexColor(feedbackTheme.getYesNoButtonsTheme().getNoButtonBorderColor(context));
            question.Appearance.NoButtonFillColor = getHexColor(feedbackTheme.getYesNoButtonsTheme().getNoButtonFillColor(context));
            question.Appearance.NoButtonTextColor = getHexColor(feedbackTheme.getYesNoButtonsTheme().getNoButtonTextColor(context));
            question.Appearance.ThumbUpBorderColor = getHexColor(feedbackTheme.getThumbsButtonsTheme().getThumbUpBorderColor(context));
            question.Appearance.ThumbUpFillColor = getHexColor(feedbackTheme.getThumbsButtonsTheme().getThumbUpFillColor(context));
            question.Appearance.ThumbDownBorderColor = getHexColor(feedbackTheme.getThumbsButtonsTheme().getThumbDownBorderColor(context));
            question.Appearance.ThumbDownFillColor = getHexColor(feedbackTheme.getThumbsButtonsTheme().getThumbDownFillColor(context));
            question.Appearance.RadioButtonFillColor = getHexColor(feedbackTheme.getMultipleChoiceTheme().getRadioButtonsTheme().getSelectedCircleColor(context));
            question.Appearance.RadioButtonUnselectedCircleColor = getHexColor(feedbackTheme.getMultipleChoiceTheme().getRadioButtonsTheme().getUnselectedCircleColor(context));
        }

        // Questions must hold at least one entry, since get(0) on an empty list throws. The null
        // check only covers a null first element.
        final EmbeddedFeedbackCreativeQuestion questionOne = eventClone.Questions.get(0);
        if (questionOne != null) {
            questionOne.Appearance.QuestionTextColor = getHexColor(feedbackTheme.getInitialQuestionTheme().getColor(context));
        }
        final EmbeddedFeedbackCreativeQuestion displayText = SurveyHelpers.findDisplayTextQuestion(eventClone.Questions);
        if (displayText != null) {
            displayText.Appearance.QuestionTextColor = getHexColor(feedbackTheme.getThankYouTheme().getColor(context));
        }

        return eventClone;
    }

    /**
     * Like applyEmbeddedTheme, this styles the result of clone() and reads colours with context
     * cast to SurveySessionHandler.
     */
    public PopOverOptions applyPopOverTheme(PopOverOptions popOverOptions, PririmexTheme overriddenTheme) {
        SurveySessionHandler context = (SurveySessionHandler) this.context;
        MobileAppPromptTheme mobileAppPromptTheme = overriddenTheme.getMobileAppPromptTheme();
        PopOverOptions popOverOptionsClone = popOverOptions.clone();
        final Buttons buttons = popOverOptionsClone.Buttons;

        // Close button styling
        if (buttons.hasCloseButton()) {
            // Without a close button, the close colours are left as they came in the clone.
            buttons.CloseButtonColor = getHexColor(mobileAppPromptTheme.getCloseButtonColor(context));
            buttons.CloseButtonBackgroundColor = getHexColor(mobileAppPromptTheme.getCloseButtonBackgroundColor(context));
        }

        // Background color styling
        popOverOptionsClone.SizeAndStyle.InterceptColor = getHexColor(mobileAppPromptTheme.getBackgroundColor(context));

        // Text styling
        popOverOptionsClone.Title.Color = getHexColor(mobileAppPromptTheme.getHeadlineTextColor(context));
        popOverOptionsClone.Description.Color = getHexColor(mobileAppPromptTheme.getDescriptionTextColor(context));

        // Button container variables
        ButtonOptions buttonOne = buttons.ButtonOne;
        ButtonOptions buttonTwo = buttons.ButtonTwo;

        // Button styling
        buttonOne.Color = getHexColor(mobileAppPromptTheme.getButtonOneTheme().getLabelColor(context));
        buttonOne.BackgroundColor = getHexColor(mobileAppPromptTheme.getButtonOneTheme().getBackgroundColor(context));
        buttonOne.BorderColor = getHexColor(mobileAppPromptTheme.getButtonOneTheme().getBorderColor(context));
        buttonTwo.Color = getHexColor(mobileAppPromptTheme.getButtonTwoTheme().getLabelColor(context));
        buttonTwo.BackgroundColor = getHexColor(mobileAppPromptTheme.getButtonTwoTheme().getBackgroundColor(context));
        buttonTwo.BorderColor = getHexColor(mobileAppPromptTheme.getButtonTwoTheme().getBorderColor(context));

        // Link button styling
        if (buttons.ButtonStyle.equals("link")) {
            // The link style replaces the label colours set above with link colours, while
            // backgrounds and borders stay. The match is case-sensitive, so "Link" keeps the label
            // colours.
            buttonOne.Color = getHexColor(mobileAppPromptTheme.getButtonOneTheme().getLinkColor(context));
            buttonTwo.Color = getHexColor(mobileAppPromptTheme.getButtonTwoTheme().getLinkColor(context));
        }

        return popOverOptionsClone;
    }

    /**
     * Only the INITIALIZE_PROJECT latch is checked. It returns true when that latch is absent or
     * reaches zero within 5 seconds. On a timeout, an interruption or any other exception, it logs
     * the reason and returns false. For example, a latch left at count 1 blocks 5 seconds, logs
     * "Operation timed out after 5 seconds for operation: INITIALIZE_PROJECT" and returns false.
     */
    public boolean awaitInitialization() {
        final ConcurrentHashMap<PririmexInitializationStep, CountDownLatch> latches = (ConcurrentHashMap<PririmexInitializationStep, CountDownLatch>) this.context;
        final PririmexInitializationStep projectStep = PririmexInitializationStep.INITIALIZE_PROJECT;
        final CountDownLatch projectLatch = latches.get(projectStep);
        if (projectLatch != null) {
            long timeoutInSeconds = 5;
            String additionalInfo = null;
            try {
                final boolean completed = projectLatch.await(timeoutInSeconds, TimeUnit.SECONDS);
                if (!completed) {
                    // The operation timed out
                    additionalInfo = "Operation timed out after " + timeoutInSeconds + " seconds for operation: " + projectStep;
                }
            } catch (InterruptedException e) {
                // The wait was interrupted
                additionalInfo = "Waiting for operation was interrupted for operation: " + projectStep;
            } catch (Exception e) {
                // Any other unexpected exception
                additionalInfo = "An unexpected error occurred while waiting for operation: " + projectStep;
            }
            if (additionalInfo != null) {
                PririmexLogger.logError(additionalInfo);
                return false;
            }
        }
        return true;
    }

    @Override
    public int getColorByResource(int colorResId) {
        try {
            Context context = (Context) this.context;
            // Context must be an Android Context here. A missing resource yields opaque black
            // instead of throwing.
            return context.getColor(colorResId);
        } catch (Resources.NotFoundException e) {
            return Color.BLACK; // Fallback to default color (black)
        }
    }

    @Override
    public String getHexColor(int colorInt) {
        // Prints all 32 bits as eight uppercase hex digits, alpha first, because %X treats the int
        // as unsigned. For example, Color.BLACK (0xFF000000) becomes "#FF000000" and 0x80FF0000
        // becomes "#80FF0000".
        return String.format("#%08X", colorInt);
    }

    @Override
    public void p(Task ge) {
        // The activity finishes whatever the task's outcome, since the task argument is never
        // read.
        final PririmexPopOverActivity activity = (PririmexPopOverActivity) this.context;
        activity.finish();
    }
}
