/*
 * Room entity for gaga_user_interpreter: one row per record, keyed by the string uid and tied to
 * its owner by user_id, holding source and target text, language and voice plus an optional
 * creation time.
 */
package com.dalvotor.gaga.base.sys.data.local.db.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One record of the interpreter (speech translation): the source and its translation.
 */
@Entity(tableName = "gaga_user_interpreter")
public class InterpreterTable {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "uid")
    public String uid = "";

    @NonNull
    @ColumnInfo(name = "user_id")
    public String userId = "";

    @ColumnInfo(name = "source_voice")
    public String sourceVoice;

    @ColumnInfo(name = "source_text")
    public String sourceText;

    @ColumnInfo(name = "source_lang")
    public String sourceLang;

    @ColumnInfo(name = "target_lang")
    public String targetLang;

    @ColumnInfo(name = "target_text")
    public String targetText;

    @ColumnInfo(name = "target_voice")
    public String targetVoice;

    /**
     * It is boxed so that a record can lack a time, and InterpreterDao orders a user's records by
     * it.
     */
    @ColumnInfo(name = "created_at")
    public Long createdAt;
}
