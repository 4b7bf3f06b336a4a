/*
 * Accepts an auto-migration spec and a database and does nothing with either.
 */
package androidx.room.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class oO0Oo0oO {
    public static void oO0Oo0oO(AutoMigrationSpec spec, SupportSQLiteDatabase database) {
    }
}
