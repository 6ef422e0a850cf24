// Stand-in for the survey SDK's targeting result (the vendored SDK under com.pririmex.digital is in the tree
// only in part; its core classes are in no file). Holds the outcome of one intercept evaluation.
package com.pririmex.digital;

public class TargetingResult {

    private final TargetingResultStatus targetingResultStatus;
    private final String surveyUrl;
    private final Exception error;
    private final String interceptId;

    public TargetingResult(TargetingResultStatus status, String surveyUrl, Exception error) {
        this(status, surveyUrl, error, null);
    }

    public TargetingResult(TargetingResultStatus status, String surveyUrl, Exception error, String interceptId) {
        this.targetingResultStatus = status;
        this.surveyUrl = surveyUrl;
        this.error = error;
        this.interceptId = interceptId;
    }

    public boolean passed() {
        return targetingResultStatus == TargetingResultStatus.passed;
    }

    public TargetingResultStatus getTargetingResultStatus() {
        return targetingResultStatus;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }

    public Exception getError() {
        return error;
    }

    public String getInterceptId() {
        return interceptId;
    }

    // The SDK reports the impression to its survey server; the stand-in has no server, so nothing is sent.
    public void recordImpression() {
    }
}
