/*
 * Stores message attachments as files in a private app directory, with one subfolder per message
 * id that holds files named by display name. createAttachment copies a stream into that path, and
 * getAttachment and doesAttachmentExist resolve the same path. onMessageUploaded renames a pending
 * message's folder to the id of the uploaded message, so its attachments stay reachable under the
 * new id.
 */
package com.meldalio.android.storage.messaging

import android.content.Context

import com.meldalio.android.domain.coaching.ApiMessage

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class MessageAttachmentServiceImpl(private val context: Context) : MessageAttachmentService {

    override fun onMessageUploaded(pendingMessage: ApiMessage, uploadedMessage: ApiMessage) {
        val pendingAttachments = pendingMessage.attachments
        val uploadedAttachments = uploadedMessage.attachments

        // The rename happens only when both messages carry attachment lists. Otherwise the pending
        // folder stays where it is.
        if (pendingAttachments != null && uploadedAttachments != null) {
            val baseFolder = context.getDir(MESSAGING_FOLDER, Context.MODE_PRIVATE)
            val oldAttachmentFile = File(baseFolder, pendingMessage.id)

            if (oldAttachmentFile.exists()) {
                oldAttachmentFile.renameTo(File(baseFolder, uploadedMessage.id))
                return
            }
        }
    }

    override fun getAttachment(messageId: String, displayName: String): File {
        val baseFolder = context.getDir(MESSAGING_FOLDER, Context.MODE_PRIVATE)
        val messageFolder = File(baseFolder, messageId)
        val attachmentFile = File(messageFolder, displayName)
        if (attachmentFile.exists()) {
            return attachmentFile
        }
        else {
            // A missing file raises IllegalArgumentException instead of returning null, so callers
            // can check doesAttachmentExist first.
            throw IllegalArgumentException("file with requested messageId and displayName does not exist")
        }
    }

    @Throws(IOException::class)
    override fun createAttachment(messageId: String, displayName: String, content: InputStream) {
        val baseFolder = context.getDir(MESSAGING_FOLDER, Context.MODE_PRIVATE)
        val messageFolder = File(baseFolder, messageId)
        if (!messageFolder.exists()) {
            // getDir creates the base folder, so a single-level mkdir is enough here. If it fails,
            // check throws IllegalStateException.
            check(messageFolder.mkdir(), { "failed to create attachment folder" })
        }
        val attachmentFile = File(messageFolder, displayName)
        // Any earlier attachment with the same display name is discarded before the new content is
        // written.
        attachmentFile.delete()
        if (!attachmentFile.exists()) {
            check(attachmentFile.createNewFile(), { "failed to create attachment file" })
        }
        // Both streams are closed after the copy, including the caller's input stream, even if
        // copying throws.
        content.use {
            FileOutputStream(attachmentFile).use { outStream ->
                copyStreams(content, outStream)
                outStream.flush()
            }
        }
    }

    @Throws(IOException::class)
    private fun copyStreams(inputStream: InputStream, outputStream: OutputStream) {
        // Copies in 1024-byte chunks until read returns -1 at the end of the stream. For example,
        // 2500 bytes are written as 1024, 1024 and 452.
        val buffer = ByteArray(1024)
        //read is an int here, not a char!
        var read: Int = inputStream.read(buffer)
        while(read != -1){
            outputStream.write(buffer, 0, read);
            read = inputStream.read(buffer)
        }
    }

    override fun doesAttachmentExist(messageId: String, displayName: String): Boolean {
        val baseFolder = context.getDir(MESSAGING_FOLDER, Context.MODE_PRIVATE)
        val messageFolder = File(baseFolder, messageId)
        val attachmentFile = File(messageFolder, displayName)
        return attachmentFile.exists()
    }

    companion object {
        private const val MESSAGING_FOLDER = "messaging"
    }
}
