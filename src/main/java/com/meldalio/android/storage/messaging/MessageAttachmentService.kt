/*
 * Contract for storing and finding message attachments by message id and display name, and for
 * handling a pending message once its uploaded version exists.
 */
package com.meldalio.android.storage.messaging

import com.meldalio.android.domain.coaching.ApiMessage

import java.io.File
import java.io.IOException
import java.io.InputStream

interface MessageAttachmentService {
    fun doesAttachmentExist(messageId: String, displayName: String): Boolean
    fun getAttachment(messageId: String, displayName: String): File
    /**
     * Writing the attachment content may fail with IOException.
     */
    @Throws(IOException::class)
    fun createAttachment(messageId: String, displayName: String, content: InputStream)
    fun onMessageUploaded(pendingMessage: ApiMessage, uploadedMessage: ApiMessage)
}
