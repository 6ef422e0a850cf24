/*
 * Deletes stored conversations together with their participant records by overriding the base
 * Realm DAO's delete operations. Each override opens the realm, runs its deletions inside one
 * transaction and closes the instance through use.
 */
package com.meldalio.android.domain.dao

import com.meldalio.android.domain.RealmConversation
import com.meldalio.android.domain.RealmConversationParticipant

import io.realm.Realm
import io.realm.RealmObject

class ConversationRealmDAO : BaseRealmDAO<RealmConversation>(), ConversationDAO {
    override val clazz: Class<RealmConversation> = RealmConversation::class.java

    override fun delete(items: List<RealmConversation>) {
        realm.use { instance ->
            instance.executeTransaction { deleteConversationsWithParticipants(items, this, it) }
        }
    }

    override fun deleteAll() {
        realm.use { instance ->
            instance.executeTransaction { deleteAllParticipants(it) }
        }
        // Participants are cleared in their own transaction before the inherited deleteAll runs.
        super.deleteAll()
    }

    companion object {
        private fun deleteAllParticipants(realm: Realm) {
            realm.where(RealmConversationParticipant::class.java).findAll().deleteAllFromRealm()
        }

        private fun deleteConversationsWithParticipants(
            conversations: List<RealmConversation>,
            dao: ConversationRealmDAO,
            realm: Realm
        ) {
            conversations.forEach { conversationToDelete ->
                realm.where(dao.clazz).equalTo("id", conversationToDelete.id).findAll()
                    .onEach { conversation ->
                        conversation.participants.toList().forEach {
                            // toList takes a snapshot, so deleting participants does not change
                            // the list being iterated.
                            RealmObject.deleteFromRealm(it)
                        }
                    }.deleteAllFromRealm()
            }
        }
    }
}
