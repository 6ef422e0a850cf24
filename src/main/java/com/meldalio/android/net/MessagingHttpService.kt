/*
 * Retrofit interface for the coaching and messaging endpoints: coach status, conversations, unread
 * and per-conversation messages, attachment download and upload, message status updates and an
 * admin sync call. Calls whose type is a bare body give the Observable an error on a non-2xx
 * status. Calls wrapped in Response emit the response instead, so callers read its code and body
 * themselves.
 */
package com.meldalio.android.net

import com.meldalio.android.domain.coaching.ApiCoachingStatusWrapper
import com.meldalio.android.domain.coaching.ApiMessageArrayWrapper
import com.meldalio.android.domain.coaching.ApiMessageAttachment
import com.meldalio.android.domain.coaching.ApiMessageStatusWrapper
import com.meldalio.android.domain.coaching.ConversationArrayWrapper
import com.meldalio.android.domain.coaching.MessageWrapper
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import rx.Observable

interface MessagingHttpService {

    @GET("v2/domain/coaching/status")
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun getCoachStatus(): Observable<ApiCoachingStatusWrapper>

    @GET("v2/messaging/conversations")
    @Headers("Accept: application/json")
    fun getConversations(): Observable<ConversationArrayWrapper>

    @GET("v2/messaging/messages/unread")
    @Headers("Accept: application/json")
    fun getUnreadMessages(): Observable<ApiMessageArrayWrapper>

    @GET("v2/messaging/conversations/{id}/messages")
    @Headers("Accept: application/json")
    fun getMessages(@Path("id") conversationId: String): Observable<ApiMessageArrayWrapper>

    /**
     * No Accept header is set here. The attachment arrives as a raw ResponseBody inside a
     * Response, so the caller reads both the bytes and the status.
     */
    @GET("v2/messaging/messages/{messageId}/attachments/{attachmentId}")
    fun getMessageAttachment(
        @Path("messageId") messageId: String,
        @Path("attachmentId") attachmentId: String
    ): Observable<Response<ResponseBody>>

    @POST("v2/messaging/conversations/{id}/messages")
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun postMessage(
        @Path("id") conversationId: String,
        @Body message: MessageWrapper
    ): Observable<Response<MessageWrapper>>

    /**
     * Takes a prebuilt okhttp RequestBody, so its media type comes from the caller rather than
     * from a header declared here.
     */
    @POST("v2/messaging/messages/attachments")
    @Headers("Accept: application/json")
    fun postMessageAttachment(
        @Body body: RequestBody
    ): Observable<ApiMessageAttachment>

    @POST("v2/messaging/admin/quickblox-sync")
    fun quickbloxSync(): Observable<Response<Void>>

    /**
     * Sends the new status with PUT. The reply wrapper comes back inside a Response so the caller
     * can check the status code.
     */
    @PUT("v2/messaging/messages/{messageId}/status")
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun updateMessageStatus(
        @Path("messageId") messageId: String,
        @Body messageStatus: ApiMessageStatusWrapper
    ): Observable<Response<ApiMessageStatusWrapper>>
}
