/*
 * Exposes methods to JavaScript running in a WebView through @JavascriptInterface. postMessage
 * records a message starting with "SV_" as a taken survey id in the Pririmex properties. When
 * closeOnSurveyTaken is set, it also finishes the fragment's activity. recordPayload stores the
 * posted body on the fragment.
 */
package com.pririmex.digital;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

public final class SurveyJsBridge
{
    public boolean closeOnSurveyTaken;

    public PririmexSurveyFragment fragment;

    @JavascriptInterface
    public void postMessage(String message)
    {
        if (message != null && message.startsWith("SV_")) {

            String surveyId = message;
            Pririmex.instance().properties.setSurveyHasBeenTaken(surveyId);
            if (closeOnSurveyTaken) {

                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        } else {

            Log.i("Pririmex", "Unable to set SurveyHasBeenTaken property with invalid SurveyID");
        }
    }

    @JavascriptInterface
    public void recordPayload(String payload, String event, String body)
    {
        // payload and event are ignored; only body is kept, replacing any earlier value.
        fragment.webRequestBody = body;
    }
}
