/*
 * Holds one Feedback. The no-argument constructor leaves it null until setFeedback runs, while the
 * one-argument constructor fills it at once.
 */
package com.meldalio.android.domain.wrapper;

import com.meldalio.android.domain.Feedback;

/**
 * JSON wrapper for one feedback message ("feedback").
 */
public class FeedbackWrapper {

    private Feedback feedback;

    public Feedback getFeedback() {
        return feedback;
    }

    public void setFeedback(Feedback feedback) {
        this.feedback = feedback;
    }

    public FeedbackWrapper() {
    }

    public FeedbackWrapper(Feedback feedback) {
        this.feedback = feedback;
    }
}
