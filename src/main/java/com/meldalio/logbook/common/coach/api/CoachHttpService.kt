/*
 * Declares Retrofit endpoints for the coaching domain: reading coaching status, a coach's
 * configuration by id, the conversation list, and a conversation's messages. It also covers
 * posting a message into a conversation and replacing a message's status. Every call is a suspend
 * function, so it must run inside a coroutine and either returns the decoded body or throws. The
 * companion holds a shared Json configuration for this data.
 */
package com.meldalio.logbook.common.coach.api

import com.meldalio.logbook.common.coach.ApiCoachingStatusWrapper
import com.meldalio.logbook.common.coach.CoachInformation
import kotlinx.serialization.json.Json
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Path placeholders are filled from the annotated parameters, e.g. coachId "abc" requests
 * v2/domain/coaching/config/abc.
 */
interface CoachHttpService {

    /**
     * Get coaching status
     */
    @GET("v2/domain/coaching/status")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun getCoachStatus(): ApiCoachingStatusWrapper

    /**
     * Get information for coach
     */
    @GET("v2/domain/coaching/config/{coachId}")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun getCoachInformation(@Path("coachId") coachId: String): CoachInformation

    /**
     * Get all conversations
     */
    @GET("v2/messaging/conversations")
    @Headers("Accept: application/json")
    suspend fun getConversations(): ConversationArrayWrapper

    /**
     * Get all messages for conversation
     */
    @GET("v2/messaging/conversations/{id}/messages")
    @Headers("Accept: application/json")
    suspend fun getMessages(@Path("id") conversationId: String): ApiMessageArrayWrapper

    /**
     * Post message
     */
    @POST("v2/messaging/conversations/{id}/messages")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun postMessage(
        @Path("id") conversationId: String,
        @Body message: MessageWrapper
    ): MessageWrapper

    /**
     * Update message status
     */
    @PUT("v2/messaging/messages/{messageId}/status")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun updateMessageStatus(@Path("messageId") messageId: String, @Body messageStatus: ApiMessageStatusWrapper): ApiMessageStatusWrapper


    companion object {
        /**
         * Lenient parsing accepts non-strict JSON, and unknown server fields are skipped instead
         * of failing decoding. Properties still at their default values are written when encoding.
         */
        val json: Json = Json {
            isLenient = true
            ignoreUnknownKeys = true
            encodeDefaults = true
        }
    }
}
