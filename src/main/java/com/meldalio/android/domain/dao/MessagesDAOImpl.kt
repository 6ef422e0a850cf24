package com.meldalio.android.domain.dao

import com.meldalio.android.domain.RealmMessage
import com.meldalio.android.domain.RealmMessageAttribute

import io.realm.Realm
import io.realm.Sort

class MessagesDAOImpl : BaseRealmDAO<RealmMessage>(), MessagesDAO {
    override val clazz: Class<RealmMessage> = RealmMessage::class.java

    override fun delete(id: String) {
        realm.use { instance ->
            instance.executeTransaction { deleteMessageAttributes(this, id, it) }
        }
    }

    /**
     * Attributes are cleared in their own transaction before super.deleteAll runs.
     */
    override fun deleteAll() {
        realm.use { instance ->
            instance.executeTransaction { deleteAllMessageAttributes(it) }
            super.deleteAll()
        }
    }

    override fun getAllNewestFirst(conversationId: String) =
        realm.use { instance ->
            instance.refresh()
            instance.where(clazz)
                .equalTo("conversationId", conversationId)
                .sort("createdAt", Sort.DESCENDING)
                .findAll()
                .let { instance.copyFromRealm(it) }
        }

    override fun get(conversationId: String, pageNumber: Int, pageSize: Int): List<RealmMessage> {
        // For example, pageNumber 2 and pageSize 20 give pageStart 40.
        var pageStart = pageNumber * pageSize

        // A negative page number or page size gives a negative start and is rejected here.
        if (pageStart < 0) {
            throw IllegalArgumentException("paging arguments have to produce larger than 0")
        }

        // fetch all messages to work on and filter those according to conversation
        val messages = realm.where(clazz)
            .findAll()

        // The bounds below are checked against every stored message. For example, with 50
        // messages, page 2 of size 20 gives 40..60, capped to 40..50.
        var pageEnd = pageStart + pageSize

        // bound the number of the messages paged to the available amount of messages
        if (pageEnd > messages.size) {
            pageEnd = messages.size
        }
        // if 'pageStart' is larger than the message count, cap it to the maximum and don't process the page
        if (pageStart > messages.size) {
            pageStart = messages.size
        }

        // page through the conversation's messages and copy the page out of the realm
        return realm.use { instance ->
            instance.refresh()
            // The bounds are clamped again to this conversation's size, so a page past its end
            // gives an empty list instead of throwing.
            realm.where(clazz)
                .equalTo("conversationId", conversationId)
                .findAll()
                .let { conversationMessages ->
                    // the conversation can hold fewer messages than the whole table
                    conversationMessages.subList(
                        minOf(pageStart, conversationMessages.size),
                        minOf(pageEnd, conversationMessages.size)
                    )
                }
                .let { instance.copyFromRealm(it) }
        }
    }

    /**
     * Status 1 and 2 mark messages not yet synchronized. Messages mapped from the API are stored
     * with 0, so they never appear here.
     */
    override val unsyncedMessages get() = realm.use { instance ->
        instance.refresh()
        instance.where(clazz)
            .equalTo("status", 1)
            .or()
            .equalTo("status", 2)
            .findAll()
            .let { instance.copyFromRealm(it) }
    }

    override val unreadMessages
        get() = realm.use { instance ->
            instance.where(clazz)
                .equalTo("isUnread", true)
                .findAll()
                .let { instance.copyFromRealm(it) }
        }

    /**
     * Counts inside the query without copying any objects.
     */
    override val unreadMessageCount
        get() = realm.use { instance ->
            instance.refresh()
            instance.where(clazz)
                .equalTo("isUnread", true)
                .count()
        }

    companion object {
        /**
         * Attributes are deleted first because removing a message does not remove its attribute
         * objects.
         */
        private fun deleteMessageAttributes(dao: MessagesDAOImpl, messageId: String, realm: Realm) {
            realm.where(dao.clazz).equalTo("id", messageId).findAll()
                .onEach { message ->
                    message.attributes.deleteAllFromRealm()
                }.deleteAllFromRealm()
        }

        private fun deleteAllMessageAttributes(realm: Realm) {
            // Deletes every attribute, including any that no message refers to.
            realm.delete(RealmMessageAttribute::class.java)
        }
    }

    /**
     * Drafts of one conversation, most recent first.
     */
    override fun getDrafts(conversationId: String) =
        realm.use { instance ->
            instance.refresh()
            instance.where(clazz)
                .equalTo("isDraft", true)
                .equalTo("conversationId", conversationId)
                .sort("createdAt", Sort.DESCENDING)
                .findAll()
                .let { instance.copyFromRealm(it) }
        }
}
