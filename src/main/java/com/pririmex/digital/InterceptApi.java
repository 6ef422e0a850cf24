/*
 * Declares the Retrofit HTTP endpoints of the intercept engine. Paths resolve against the client's
 * base URL, except where a full @Url is passed. Each method returns a lazy Call that the caller
 * must enqueue or execute. The asset, version, targeting and frequency calls deserialize typed or
 * JSON bodies, the record and logging calls return Call<Void>, and the post helpers take an
 * arbitrary URL. Most calls repeat the same client-type, client-version, device-OS and device-type
 * query parameters.
 */
package com.pririmex.digital;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

interface InterceptApi {

    /**
     * Shares Asset.php with getAsset, but sets Q_FULL_DEFINITION and has the converter build an
     * Intercept directly instead of returning raw JSON.
     */
    @GET("WRSiteInterceptEngine/Asset.php")
    Call<Intercept> getFullAsset(@Query("Module") String module, @Query("Version") int version,
                                  @Query("Q_FULL_DEFINITION") boolean fullAsset,
                                  @Query("Q_CLIENTTYPE") String clientType, @Query("Q_CLIENTVERSION") String clientVersion,
                                  @Query("Q_DEVICEOS") String deviceOS, @Query("Q_DEVICETYPE") String deviceType);

    /**
     * Selects the asset by intercept id and leaves the body as a Gson JsonObject for the caller to
     * read.
     */
    @GET("WRSiteInterceptEngine/Asset.php")
    Call<JsonObject> getAsset(@Query("Module") String module, @Query("Version") int version,
                               @Query("Q_InterceptID") String interceptId,
                               @Query("Q_CLIENTTYPE") String clientType, @Query("Q_CLIENTVERSION") String clientVersion,
                               @Query("Q_DEVICEOS") String deviceOS, @Query("Q_DEVICETYPE") String deviceType);

    /**
     * Fetches the asset versions for an intercept, deserialized into ProjectAssetVersions.
     */
    @GET("WRSiteInterceptEngine/AssetVersions.php")
    Call<ProjectAssetVersions> getAssetVersions(@Query("Q_InterceptID") String interceptId,
                                                 @Query("Q_CLIENTTYPE") String clientType, @Query("Q_CLIENTVERSION") String clientVersion,
                                                 @Query("Q_DEVICEOS") String deviceOS, @Query("Q_DEVICETYPE") String deviceType);

    /**
     * Posts to the engine root with Q_Impress and the location values in the query. The brand,
     * contact, distribution, directory, survey, zone and brand identifiers go as form fields.
     * Call<Void> means any response body is ignored.
     */
    @FormUrlEncoded @POST("WRSiteInterceptEngine/")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<Void> recordImpression(@Query("Q_Impress") int qImpress, @Query("Q_SIID") String interceptId, @Query("Q_CID") String clientId,
                                   @Query("Q_ASID") String assetId, @Query("Q_LOC") String loc, @Query("r") String r,
                                   @Query("Q_CLIENTTYPE") String clientType, @Query("Q_CLIENTVERSION") String clientVersion,
                                   @Query("Q_DEVICEOS") String deviceOS, @Query("Q_DEVICETYPE") String deviceType,
                                   @Field("BrandDC") String brandDc, @Field("ExtRef") String extRefField, @Field("DistributionID") String distributionId,
                                   @Field("ContactID") String contactId, @Field("DirectoryID") String directoryId,
                                   @Field("SurveyID") String surveyId, @Field("ZoneID") String zoneId, @Field("BrandID") String brandId);

    /**
     * Same root endpoint as recordImpression, but marked with Q_PageView and carrying only brand
     * and zone in the form body. recordPageView reuses Q_PageView but identifies the zone by Q_ZID
     * instead of an intercept id.
     */
    @FormUrlEncoded @POST("WRSiteInterceptEngine/")
    Call<Void> recordSessionPageView(@Query("Q_PageView") int qPageView,
                                      @Query("Q_SIID") String interceptId, @Query("Q_CID") String CID,
                                      @Query("Q_ASID") String assetId, @Query("Q_LOC") String loc,
                                      @Query("r") String r, @Query("Q_CLIENTTYPE") String clientType,
                                      @Query("Q_CLIENTVERSION") String clientVersion,
                                      @Query("Q_DEVICEOS") String deviceOS, @Query("Q_DEVICETYPE") String deviceType,
                                      @Field("BrandID") String brandId, @Field("ZoneID") String zoneId);

    /**
     * Click counterpart of recordImpression: Q_Click replaces Q_Impress, and only zone and brand
     * travel as form fields.
     */
    @FormUrlEncoded @POST("WRSiteInterceptEngine/")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<Void> recordClick(@Query("Q_Click") int qClick, @Query("Q_SIID") String interceptId, @Query("Q_CID") String clientId,
                           @Query("Q_ASID") String assetId, @Query("Q_LOC") String loc, @Query("r") String r,
                           @Query("Q_CLIENTTYPE") String clientType, @Query("Q_CLIENTVERSION") String clientVersion,
                           @Query("Q_DEVICEOS") String deviceOS, @Query("Q_DEVICETYPE") String deviceType,
                           @Field("ZoneID") String zoneId, @Field("BrandID") String brandId);

    /**
     * The zone id travels twice, as query Q_ZID and as the ZoneID form field, so callers pass it
     * in both arguments.
     */
    @FormUrlEncoded @POST("WRSiteInterceptEngine/")
    Call<Void> recordPageView(@Query("Q_PageView") int qPageView,
                               @Query("Q_ZID") String zoneId,
                               @Query("Q_LOC") String loc,
                               @Query("r") String r, @Query("Q_CLIENTTYPE") String clientType,
                               @Query("Q_CLIENTVERSION") String clientVersion,
                               @Query("Q_DEVICEOS") String deviceOS, @Query("Q_DEVICETYPE") String deviceType,
                               @Field("BrandID") String brandId,
                               @Field("ZoneID") String zoneIdUnique);

    /**
     * Sends a log line and its level as form fields to Ajax.php; the action query value is
     * supplied by the caller.
     */
    @FormUrlEncoded @POST("WRSiteInterceptEngine/Ajax.php")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<Void> logMessage(@Field("LevelName") String levelName, @Field("Message") String message,
                              @Query("action") String action,
                              @Query("Q_CLIENTTYPE") String clientType, @Query("Q_CLIENTVERSION") String mobileClientVersion,
                              @Query("Q_DEVICEOS") String deviceOS, @Query("Q_DEVICETYPE") String deviceType);

    /**
     * The external reference goes in both the extRef form field and the extRef query parameter,
     * and the reply is mapped to TargetingResponse.
     */
    @FormUrlEncoded @POST("WRSiteInterceptEngine/MobileTargeting")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<TargetingResponse> getTargeting(@Query("Q_ZoneID") String zoneId,
                         @Field("extRef") String contactIdField, @Query("extRef") String  contactIdQuery,
                         @Query("Q_CLIENTTYPE") String clientType, @Query("Q_CLIENTVERSION") String clientVersion,
                         @Query("Q_DEVICEOS") String deviceOS, @Query("Q_DEVICETYPE") String deviceType);

    /**
     * Posts the external reference and the ContactFrequencyDebugIntercepts string as form fields,
     * and maps the reply to ContactFrequencyResponse.
     */
    @FormUrlEncoded @POST("WRSiteInterceptEngine/MobileXmdDcfEval")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<ContactFrequencyResponse> evaluateContactFrequency(@Query("Q_ZoneID") String zoneId,
             @Field("extRef") String contactIdField, @Field("ContactFrequencyDebugIntercepts") String contactFrequencyDebugIntercepts,
             @Query("Q_CLIENTTYPE") String clientType, @Query("Q_CLIENTVERSION") String clientVersion,
             @Query("Q_DEVICEOS") String deviceOS, @Query("Q_DEVICETYPE") String deviceType);

    @POST
    Call<JsonObject> postRaw(@Url String url, @Body JsonObject postBody);

    /**
     * Like postRaw, but sets an explicit JSON content type and returns the raw ResponseBody, which
     * the caller must close after reading.
     */
    @Headers("Content-Type: application/json")
    @POST
    Call<ResponseBody> postJson(@Url String url, @Body JsonObject postBody);

    /**
     * Submits a response set and embedded data as form fields to a caller-supplied URL, with
     * survey and intercept ids in the query string.
     */
    @FormUrlEncoded
    @POST
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<ResponseBody> postResponse(@Url String url, @Query("SurveyId") String surveyId,
                                      @Query("InterceptId") String interceptId, @Field("Q_PostResponse") String responseSet,
                                      @Field("ED") String embeddedData);
}
