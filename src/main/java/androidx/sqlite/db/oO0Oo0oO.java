/*
 * Static database helpers: the check always reports false, and the SQL-with-arguments call always
 * throws UnsupportedOperationException.
 */
package androidx.sqlite.db;

public final class oO0Oo0oO {
    public static boolean oo0000Oo(SupportSQLiteDatabase database) {
        return false;
    }

    public static void oO0Oo0oO(SupportSQLiteDatabase database, String sql, Object[] bindArgs) {
        throw new UnsupportedOperationException();
    }
}
