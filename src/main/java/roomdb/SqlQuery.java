/*
 * Holds SQL text plus string-or-null arguments addressed by 1-based index. Database.query calls
 * bindTo to copy them into the compiled program, and release clears them.
 */
package roomdb;

import android.database.sqlite.SQLiteProgram;
import java.util.Arrays;

public class SqlQuery {
    final String sql;
    private final String[] args;

    private SqlQuery(int argCount, String sql) {
        this.sql = sql;
        args = new String[argCount];
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(argCount, sql);
    }

    public void bindNull(int index) {
        // Indexes are 1-based as in SQLite, so index 1 fills args[0]; an index of 0 or one above
        // the argument count throws ArrayIndexOutOfBoundsException.
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
        Arrays.fill(args, null);
    }

    void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            // A slot that was never bound is still null and is bound as SQL NULL.
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, args[i]);
            }
        }
    }
}
