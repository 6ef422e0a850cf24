package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.CommentDao
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.CommentDao_Impl
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.CommentDraftDao
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.CommentDraftDao_Impl
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.NoteDao
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.NoteDao_Impl
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
internal class RemotePatientMonitoringDatabase_Impl : RemotePatientMonitoringDatabase() {
  private val _commentDao: Lazy<CommentDao> = lazy {
    CommentDao_Impl(this)
  }

  private val _noteDao: Lazy<NoteDao> = lazy {
    NoteDao_Impl(this)
  }

  private val _commentDraftDao: Lazy<CommentDraftDao> = lazy {
    CommentDraftDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(6, "18bb1aedf0ce33e989a5a155ca915c3d", "729cff3bc1e435a0aafbe3cae4b5ffd7") {
      public override fun createAllTables(connection: SQLiteConnection): Unit {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Note` (`id` INTEGER NOT NULL, `patientId` TEXT NOT NULL, `content` TEXT NOT NULL, `date` TEXT NOT NULL, `hcpName` TEXT NOT NULL, `share` INTEGER NOT NULL, `readStatus` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Comment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `localId` INTEGER NOT NULL, `noteId` INTEGER NOT NULL, `content` TEXT NOT NULL, `authorName` TEXT, `authorType` TEXT NOT NULL, `date` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `readStatus` TEXT NOT NULL, FOREIGN KEY(`noteId`) REFERENCES `Note`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CommentDraft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `noteId` INTEGER NOT NULL, `draft` TEXT NOT NULL, FOREIGN KEY(`noteId`) REFERENCES `Note`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18bb1aedf0ce33e989a5a155ca915c3d')")
      }

      public override fun dropAllTables(connection: SQLiteConnection): Unit {
        connection.execSQL("DROP TABLE IF EXISTS `Note`")
        connection.execSQL("DROP TABLE IF EXISTS `Comment`")
        connection.execSQL("DROP TABLE IF EXISTS `CommentDraft`")
      }

      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      public override fun onOpen(connection: SQLiteConnection): Unit {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsNote: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNote.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("patientId", TableInfo.Column("patientId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("hcpName", TableInfo.Column("hcpName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("share", TableInfo.Column("share", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("readStatus", TableInfo.Column("readStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNote: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNote: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNote: TableInfo = TableInfo("Note", _columnsNote, _foreignKeysNote, _indicesNote)
        val _existingNote: TableInfo = read(connection, "Note")
        if (!_infoNote.equals(_existingNote)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Note(com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Note).
              | Expected:
              |""".trimMargin() + _infoNote + """
              |
              | Found:
              |""".trimMargin() + _existingNote)
        }
        val _columnsComment: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsComment.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("localId", TableInfo.Column("localId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("noteId", TableInfo.Column("noteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("authorName", TableInfo.Column("authorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("authorType", TableInfo.Column("authorType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("syncStatus", TableInfo.Column("syncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("readStatus", TableInfo.Column("readStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysComment: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysComment.add(TableInfo.ForeignKey("Note", "CASCADE", "NO ACTION", listOf("noteId"), listOf("id")))
        val _indicesComment: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoComment: TableInfo = TableInfo("Comment", _columnsComment, _foreignKeysComment, _indicesComment)
        val _existingComment: TableInfo = read(connection, "Comment")
        if (!_infoComment.equals(_existingComment)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Comment(com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Comment).
              | Expected:
              |""".trimMargin() + _infoComment + """
              |
              | Found:
              |""".trimMargin() + _existingComment)
        }
        val _columnsCommentDraft: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCommentDraft.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommentDraft.put("noteId", TableInfo.Column("noteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommentDraft.put("draft", TableInfo.Column("draft", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCommentDraft: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysCommentDraft.add(TableInfo.ForeignKey("Note", "CASCADE", "NO ACTION", listOf("noteId"), listOf("id")))
        val _indicesCommentDraft: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCommentDraft: TableInfo = TableInfo("CommentDraft", _columnsCommentDraft,
            _foreignKeysCommentDraft, _indicesCommentDraft)
        val _existingCommentDraft: TableInfo = read(connection, "CommentDraft")
        if (!_infoCommentDraft.equals(_existingCommentDraft)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |CommentDraft(com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.CommentDraft).
              | Expected:
              |""".trimMargin() + _infoCommentDraft + """
              |
              | Found:
              |""".trimMargin() + _existingCommentDraft)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Note", "Comment", "CommentDraft")
  }

  public override fun clearAllTables(): Unit {
    super.performClear(true, "Note", "Comment", "CommentDraft")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(CommentDao::class, CommentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NoteDao::class, NoteDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CommentDraftDao::class, CommentDraftDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun commendDao(): CommentDao = _commentDao.value

  public override fun noteDao(): NoteDao = _noteDao.value

  public override fun commentDraftDao(): CommentDraftDao = _commentDraftDao.value
}
