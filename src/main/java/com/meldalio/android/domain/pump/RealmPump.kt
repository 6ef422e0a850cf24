/*
 * Holds a pump record persisted by Realm, identified by a random UUID string unless an id is
 * passed in. Because every constructor parameter has a default, Kotlin also emits a no-argument
 * constructor for Realm to use. Equality and hashing both cover id, modelId, name and createdAt,
 * so they stay consistent with each other.
 */
package com.meldalio.android.domain.pump

import com.meldalio.android.domain.RealmEntity
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.UUID

@RealmClass
open class RealmPump(
    id: String = UUID.randomUUID().toString(),
    modelId: String = "",
    name: String = "",
    createdAt: Long = 0L
) : RealmModel, RealmEntity {

    @PrimaryKey
    override var id: String = id

    var modelId: String = modelId

    var name: String = name

    var createdAt: Long = createdAt

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime-class check means a subclass instance never equals this one, even with
        // equal fields.
        if (javaClass != other?.javaClass) return false

        other as RealmPump

        if (id != other.id) return false
        if (modelId != other.modelId) return false
        if (name != other.name) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + modelId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + createdAt.hashCode()
        return result
    }

    companion object {
        const val ID = "id"
        const val MODEL_ID = "modelId"
        const val IDENTIFIER = "identifier"
        const val NAME = "name"
        const val CREATED_AT = "createdAt"

        const val LAST_SYNCED_BOLUS_ID = "lastSyncedBolusId"
        const val LAST_SYNCED_DATE_TIME = "lastSyncedDateTime"
    }
}
