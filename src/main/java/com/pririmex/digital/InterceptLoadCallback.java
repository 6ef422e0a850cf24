/*
 * Routes HTTP results and initialization results for three loading jobs, picked by kind. Kind 0
 * decodes a creative into an ActionSet and reports a TargetingResult to a callback. Kind 2 decodes
 * an intercept definition, stores it in the utils' loaded-definitions map, and forwards the
 * outcome to another instance whose run() gathers one InitializationResult per intercept and
 * completes initialization once every intercept has reported. Other kinds attach a decoded
 * creative to the matching action set of an already loaded definition, store a TargetingResult per
 * intercept ID, and call completeEvaluation with the whole map. Kind 2 loads must therefore finish
 * before evaluation runs.
 */
package com.pririmex.digital;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;

/**
 * Shared callback: kind 0 loads a creative, kind 2 loads an intercept definition,
 * any other kind loads a creative for client-side evaluation.
 */
public final class InterceptLoadCallback implements HttpCallback, IPririmexInitializationCallback {

    /**
     * The roles of owner, subject and target depend on kind. For kind 0 they are ActionSet,
     * PendingRequest and IPririmexCallback. For kind 2 they are ClientSideInterceptUtils,
     * ClientSideIntercept and InterceptLoadCallback. For any other kind they are
     * ClientSideInterceptUtils, the intercept ID String and CSTActionSet. run() expects a HashMap
     * subject and a ClientSideIntercept target. A mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object subject;
    public final Object target;

    /**
     * Arguments are stored as given and not checked until a callback method casts them.
     */
    public InterceptLoadCallback(int kind, Object owner, Object subject, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.subject = subject;
        this.target = target;
    }

    /**
     * Each branch reports a failure through the same channel that its success path uses, so
     * waiting callers always get an answer.
     */
    @Override
    public void onFailure(HttpCall call, Throwable t) {
        switch (kind) {
            case 0: {
                ((PendingRequest) subject).finish();
                // Logging happens after the pending request is finished. The failure then reaches
                // the callback as an error result with no target URL.
                Log.e("Pririmex", "Unexpected response getting creative");
                Log.e("Pririmex", t.getMessage());
                ((IPririmexCallback) target)
                        .run(new TargetingResult(TargetingResultStatus.error, null, new Exception(t)));
                return;
            }
            // The definitions map is left alone here, but the collecting run() still counts this
            // result toward totalInterceptCount, so one failed load cannot stall initialization.
            case 2: {
                String ErrorMessage = "Pririmex: Error loading intercept";
                Boolean Successful = false;
                ((InterceptLoadCallback) target).run(new InitializationResult(ErrorMessage, Successful));
                return;
            }
            // A failed creative download becomes an error TargetingResult for that intercept ID.
            // The ID, creative ID, action set ID and type are all null.
            default: {
                Exception error = new Exception("Failed to load creative definition, network request failed");
                String interceptId = (String) subject;
                TargetingResult result = new TargetingResult(TargetingResultStatus.error, null, error, interceptId,
                        null, null, null);
                ClientSideInterceptUtils interceptUtils = (ClientSideInterceptUtils) owner;
                HashMap targetingResults = interceptUtils.mTargetingResults;
                // put replaces any earlier result stored for the same intercept ID in the shared
                // map.
                targetingResults.put(interceptId, result);
                // completeEvaluation receives the whole shared map, so results already stored for
                // other intercepts are passed along with this one.
                interceptUtils.mCallbackUtils.completeEvaluation(targetingResults);
                return;
            }
        }
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        // onResponse reads only response.body, directly for kind 2 and through DecoderUtils for
        // kinds 0 and default, and it does not branch on any status code.
        switch (kind) {
            case 0: {
                IPririmexCallback callback = (IPririmexCallback) target;
                ((PendingRequest) subject).finish();
                // The type string is read from the response separately from the decoded creative
                // and is used only to pick the CreativeType below.
                String creativeType = DecoderUtils.getCreativeType(response);
                ActionSet actionSet = (ActionSet) owner;
                Creative creative = DecoderUtils.getDecodedCreativeDefinition(response);
                // The creative is stored even when decoding returned null, which clears any
                // creative set on this action set before.
                actionSet.mCreative = creative;
                if (creative == null) {
                    Log.e("Pririmex", "Creative JSON contains invalid type");
                    callback.run(new TargetingResult(TargetingResultStatus.error, null,
                            new Exception("Creative JSON contains invalid type")));
                } else {
                    // The creative's survey URL is set to the action set's target URL, the same
                    // URL that is reported in the result.
                    creative.setSurveyUrl(actionSet.getTargetUrl());
                    CreativeType type;
                    switch (creativeType) {
                        case "MobileEmbeddedFeedback":
                            type = CreativeType.MobileEmbeddedFeedback;
                            break;
                        case "MobileNotification":
                            type = CreativeType.MobileNotification;
                            break;
                        case "MobilePopOver":
                            type = CreativeType.MobilePopOver;
                            break;
                        // An unknown type string is only logged. The result below still reports
                        // passed, with a null type.
                        default:
                            PririmexLogger.logError("Creative JSON contains invalid type");
                            type = null;
                            break;
                    }
                    // The result carries the target URL, the action set's InterceptID, its
                    // Creative field and its ID, with no error.
                    callback.run(new TargetingResult(TargetingResultStatus.passed, actionSet.getTargetUrl(), null,
                            actionSet.InterceptID, actionSet.Creative, actionSet.ID, type));
                }
                return;
            }
            case 2: {
                InterceptLoadCallback loadInterceptCallback = (InterceptLoadCallback) target;
                ClientSideIntercept intercept = (ClientSideIntercept) subject;
                ClientSideInterceptUtils interceptUtils = (ClientSideInterceptUtils) owner;
                try {
                    // The catch covers Exception, so a null body, a body that is not an Intercept,
                    // or a failure inside getInterceptDefinition all end in the failed
                    // InitializationResult below.
                    InterceptDefinition interceptDef = ((Intercept) response.body).getInterceptDefinition();
                    // The survey base URL is copied onto the definition first, so the default
                    // branch can later copy it to each matched action set.
                    interceptDef.setSurveyBaseUrl(interceptUtils.mSurveyBaseUrl);

                    // Entries are keyed by intercept ID, so reloading the same ID overwrites the
                    // old one. The put must come before run(), because run() treats an empty map
                    // as every load having failed.
                    interceptUtils.mLoadedInterceptDefinitions.put(intercept.InterceptID, interceptDef);
                    String SuccessMessage = "Pririmex: Intercept has been loaded";
                    Boolean Successful = true;
                    loadInterceptCallback.run(new InitializationResult(SuccessMessage, Successful));
                }
                catch (Exception e) {
                    Boolean Successful = false;
                    interceptUtils.logException("Unable to decode intercept definition", intercept.InterceptID, e);
                    loadInterceptCallback.run(new InitializationResult("Pririmex: Error loading intercept", Successful));
                }
                return;
            }
            default: {
                CSTActionSet cstActionSet = (CSTActionSet) target;
                String interceptId = (String) subject;
                ClientSideInterceptUtils interceptUtils = (ClientSideInterceptUtils) owner;
                // The action-set and targeting-result maps are shared across every evaluation on
                // this utils object, keyed by intercept ID.
                HashMap actionSets = interceptUtils.mActionSets;
                HashMap targetingResults = interceptUtils.mTargetingResults;
                Creative creative = DecoderUtils.getDecodedCreativeDefinition(response);
                // An undecodable creative records an error result and completes evaluation at
                // once, without looking up the definition.
                if (creative == null) {
                    Exception error = new Exception("Failed to load creative definition, creative JSON contains invalid type");
                    interceptUtils.logException("Failed to load creative definition, creative JSON contains invalid type", interceptId, error);
                    targetingResults.put(interceptId,
                            new TargetingResult(TargetingResultStatus.error, null, error, interceptId, null, null, null));
                    interceptUtils.mCallbackUtils.completeEvaluation(targetingResults);
                } else {
                    // The action set is matched by the ActionSetID from the CST action set against
                    // the IDs in the loaded definition.
                    String actionSetId = cstActionSet.ActionSetID;
                    InterceptDefinition definition = (InterceptDefinition) interceptUtils.mLoadedInterceptDefinitions.get(interceptId);
                    // A definition that is not loaded yet is skipped, and the check below then
                    // decides the outcome.
                    if (definition != null) {
                        ArrayList<ActionSet> definitionActionSets = definition.ActionSets;
                        int size = definitionActionSets.size();
                        // Attach the creative to the matching action set of the loaded intercept
                        for (int index = 0; index < size; index++) {
                            ActionSet actionSet = definitionActionSets.get(index);
                            if (actionSet.ID.equals(actionSetId)) {
                                // These writes change the definition's own ActionSet object, so
                                // the stored definition keeps the intercept ID, creative and base
                                // URL afterwards.
                                actionSet.InterceptID = interceptId;
                                actionSet.mCreative = creative;
                                actionSet.mSurveyBaseUrl = definition.getSurveyBaseUrl();
                                // Only the first matching action set is stored, and at most one is
                                // stored per intercept ID, replacing any earlier one.
                                actionSets.put(interceptId, actionSet);
                                break;
                            }
                        }
                    }
                    // A null here means no match was stored, for example when the definition has
                    // not loaded yet. An action set stored by an earlier evaluation of the same
                    // intercept also passes this check.
                    if ((ActionSet) actionSets.get(interceptId) == null) {
                        Exception error = new Exception("Evaluation was called on intercept before intercept was done loading");
                        interceptUtils.logException("Evaluation was called on intercept before intercept was done loading", interceptId, error);
                        targetingResults.put(interceptId,
                                new TargetingResult(TargetingResultStatus.error, null, error, interceptId, null, null, null));
                        interceptUtils.mCallbackUtils.completeEvaluation(targetingResults);
                    } else {
                        // The target URL comes from the stored ActionSet, while the type and IDs
                        // below come from the CST action set.
                        String targetUrl = ((ActionSet) actionSets.get(interceptId)).getTargetUrl();
                        CSTCreative cstCreative = cstActionSet.Creative;
                        CreativeType type;
                        // The type is taken from the CST creative's Type string, not from the
                        // decoded creative. An unknown value gives a null type and still a passed
                        // result.
                        switch (cstCreative.Type) {
                            case "MobileEmbeddedFeedback":
                                type = CreativeType.MobileEmbeddedFeedback;
                                break;
                            case "MobileNotification":
                                type = CreativeType.MobileNotification;
                                break;
                            case "MobilePopOver":
                                type = CreativeType.MobilePopOver;
                                break;
                            default:
                                PririmexLogger.logError("Creative JSON contains invalid type");
                                type = null;
                                break;
                        }
                        targetingResults.put(interceptId, new TargetingResult(TargetingResultStatus.passed, targetUrl, null,
                                interceptId, cstCreative.ID, cstActionSet.ActionSetID, type));
                        // Every path through this branch calls completeEvaluation once with the
                        // full shared map.
                        interceptUtils.mCallbackUtils.completeEvaluation(targetingResults);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void run(InitializationResult initializationResult) {
        // Results are keyed by the intercept ID of the target, so a second result for the same ID
        // replaces the first but is still counted.
        HashMap initializationResults = (HashMap) subject;
        initializationResults.put(((ClientSideIntercept) target).InterceptID, initializationResult);
        ClientSideInterceptUtils interceptUtils = (ClientSideInterceptUtils) owner;
        ClientCallbackUtils callbackUtils = interceptUtils.mCallbackUtils;
        HashMap loadedDefinitions = interceptUtils.mLoadedInterceptDefinitions;
        int loadedCount;
        // The increment runs under a static lock, so concurrent callbacks each get a different
        // count and only one sees the total. With a total of 3, the callbacks get 1, 2 and 3, and
        // only the third reports.
        synchronized (ClientCallbackUtils.initializationLock) {
            loadedCount = ++callbackUtils.loadedInterceptCount;
        }
        // Report only once every intercept has finished loading
        if (loadedCount == callbackUtils.totalInterceptCount) {
            // When no definition loaded, for example when two of two loads failed, a single
            // "Error" entry is reported instead of the per-intercept results.
            if (loadedDefinitions.isEmpty()) {
                HashMap errorResults = new HashMap<>();
                errorResults.put("Error",
                        new InitializationResult("Pririmex: No Intercepts loaded, project initialization cancelled",
                        Boolean.FALSE));
                callbackUtils.completeInitialization(errorResults);
                return;
            }
            // Otherwise all collected results are reported, failures included. With 3 intercepts
            // and 1 failure, the map holds 3 entries and one of them is unsuccessful.
            PririmexLogger.logInfo("Initialization Successful");
            callbackUtils.completeInitialization(initializationResults);
        }
    }
}
