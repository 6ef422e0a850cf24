/*
 * Handles Retrofit results for the SDK's network calls, and the kind code given at construction
 * picks the behaviour. A kind 0 response is checked field by field. When the configured intercept
 * is active, its version data is stored on the shared InterceptController and the
 * intercept-definition call is made with a new kind 1 callback. A kind 1 response stores the
 * intercept and, when it carries a definition, runs the client's initialization callback once.
 * Other kinds hand the contact-frequency body to the controller.
 */
package com.pririmex.digital;

import java.io.IOException;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiResponseCallback implements Callback {
    // 0: asset versions, 1: intercept definition, otherwise: contact frequency
    public final int kind;
    public final InterceptController manager;
    public final AssetRequest request;

    public ApiResponseCallback(InterceptController InterceptController, AssetRequest AssetRequest, int i) {
        this.kind = i;
        this.manager = InterceptController;
        this.request = AssetRequest;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // An IOException is only logged, while any other throwable is also reported through the
        // controller. Kinds 0 and 1 are initialization steps, so they also call
        // handleInitializeFailure; a contact-frequency failure does not.
        switch (kind) {
            case 0:
                if (!(th instanceof IOException)) {
                    this.manager.reportError("Error calling initialize endpoint", th);
                }
                this.request.finish();
                PririmexLogger.logError("Unexpected response getting asset versions");
                PririmexLogger.logThrowable(th);
                this.manager.handleInitializeFailure(th);
                return;
            case 1:
                if (!(th instanceof IOException)) {
                    this.manager.reportError("Error calling getInterceptDefinition", th);
                }
                this.request.finish();
                PririmexLogger.logError("Unexpected response getting intercept");
                PririmexLogger.logThrowable(th);
                this.manager.handleInitializeFailure(th);
                return;
            default:
                if (!(th instanceof IOException)) {
                    this.manager.reportError("Unexpected response getting contact frequency response", th);
                }
                this.request.finish();
                PririmexLogger.logError("Unexpected response getting contact frequency response");
                PririmexLogger.logThrowable(th);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                this.request.finish();
                ProjectAssetVersions projectAssetVersions = (ProjectAssetVersions) response.body();
                InterceptController interceptController = this.manager;
                SDKUtils sDKUtils = interceptController.sdkUtils;
                String string = interceptController.interceptId;
                String str = "Expected ExecutionEnabled field not present for intercept";
                // Retrofit gives a null body for a non-2xx response or an empty body, and either
                // case fails initialization.
                if (projectAssetVersions == null) {
                    this.manager.failInitialization("Could not deserialize asset versions");
                } else if (projectAssetVersions.Message == null || !projectAssetVersions.Message.equals("This zone has been deactivated")) {
                    InterceptController interceptController2;
                    // The logger is configured for this intercept before any field check, so it is
                    // set up even when a later check fails initialization.
                    sDKUtils.clientLogger.configure(string, null, null);
                    // Sample rates and the base URL keep their earlier values when the server
                    // leaves them out.
                    if (projectAssetVersions.ClientBenchmarkSampleRate != null) {
                        sDKUtils.benchmark.sampleRate = projectAssetVersions.ClientBenchmarkSampleRate;
                    }
                    // The checks run in order: ExecutionEnabled must be present and true, then
                    // Intercepts must contain this interceptId, then that entry must be Active.
                    // The first check that fails gives its own reason.
                    if (projectAssetVersions.ExecutionEnabled == null) {
                        this.manager.failInitialization(str);
                    } else if (!projectAssetVersions.ExecutionEnabled.booleanValue()) {
                        this.manager.failInitialization("Mobile SDK ExecutionEnabled not enabled");
                    } else if (projectAssetVersions.Intercepts == null || !projectAssetVersions.Intercepts.containsKey(string)) {
                        this.manager.failInitialization("Unexpected intercept asset version received from server");
                    } else if (projectAssetVersions.Intercepts.get(string).Active) {
                        interceptController = this.manager;
                        if (projectAssetVersions.ClientLogSampleRate != null) {
                            sDKUtils.clientLogger.logSampleRate = projectAssetVersions.ClientLogSampleRate;
                        }
                        if (projectAssetVersions.BrandBaseUrl != null) {
                            interceptController.brandBaseUrl = projectAssetVersions.BrandBaseUrl;
                        }
                        if (projectAssetVersions.FeatureFlippers != null) {
                            // A missing flag turns the new APIs off. If FeatureFlippers itself is
                            // absent, neither newApisEnabled value is touched.
                            Boolean bool = projectAssetVersions.FeatureFlippers.get("DX.EmbeddedFeedback_NewAPIs");
                            if (bool == null) {
                                interceptController.newApisEnabled = false;
                            } else {
                                interceptController.newApisEnabled = bool;
                            }
                            sDKUtils.newApisEnabled = interceptController.newApisEnabled;
                        }
                        interceptController2 = this.manager;
                        // The version is stored first, so the path below and the service call both
                        // read it from this entry.
                        interceptController2.interceptAssetVersions = projectAssetVersions.Intercepts.get(string);
                        // For interceptId "SI_a" at version "3" this gives
                        // "...Module=SI_a&Version=3&Q_FULL_DEFINITION=true". The path only labels
                        // the AssetRequest, while the service call gets the id and version
                        // directly.
                        String fullDefinitionUrl = String.format(Locale.US, "/WRSiteInterceptEngine/Asset.php?Module=%s&Version=%s&Q_FULL_DEFINITION=true", new Object[]{string, interceptController2.interceptAssetVersions.getVersion()});
                        AssetRequest definitionRequest = new AssetRequest("interceptDefinition", fullDefinitionUrl);
                        // The second initialization step; its result comes back to this class as
                        // kind 1.
                        this.manager.interceptService.getInterceptDefinition(string, this.manager.interceptAssetVersions.getVersion(), new ApiResponseCallback(this.manager, definitionRequest, 1));
                    } else {
                        this.manager.failInitialization("Intercept " + string + " is not active");
                    }
                } else {
                    this.manager.failInitialization("Zone is deactivated");
                }
                return;
            case 1:
                this.request.finish();
                Intercept intercept = (Intercept) response.body();
                if (intercept == null) {
                    this.manager.failInitialization("Could not deserialize intercept definition");
                    return;
                }
                // The intercept is stored and marked loaded even when it has no definition, but
                // then the initialization callback is not run.
                this.manager.intercept = intercept;
                this.manager.interceptLoaded = true;
                if (intercept.getInterceptDefinition() != null) {
                    // Uses the BrandBaseUrl from the kind 0 step if the server sent one; otherwise
                    // it uses the controller's earlier value.
                    this.manager.intercept.getInterceptDefinition().setSurveyBaseUrl(this.manager.brandBaseUrl);
                    InitializationResult initializationResult = new InitializationResult("Pririmex: Intercept has been loaded", Boolean.TRUE);
                    ClientCallbackUtils clientCallbackUtils = this.manager.clientCallbackUtils;
                    IPririmexInitializationCallback iPririmexInitializationCallback = clientCallbackUtils.initializationCallback;
                    if (iPririmexInitializationCallback != null) {
                        iPririmexInitializationCallback.run(initializationResult);
                        // Clearing the callback means the client hears of success at most once
                        // through it.
                        clientCallbackUtils.initializationCallback = null;
                    }
                }
                return;
            default:
                // The body may be null and is passed on as is, together with the request, which
                // this branch does not finish.
                this.manager.handleContactFrequencyResponse((ContactFrequencyResponse) response.body(), this.request);
        }
    }
}
