/*
 * Specialises the generic DAO contract for stored RealmConversation records.
 */
package com.meldalio.android.domain.dao

import com.meldalio.android.domain.RealmConversation

interface ConversationDAO : DAO<RealmConversation>
