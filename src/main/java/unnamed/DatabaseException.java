/*
 * Unchecked SQLiteException subtype that carries an optional message.
 */
package unnamed;

import android.database.sqlite.SQLiteException;

public final class DatabaseException extends SQLiteException {
    //region Method
    public DatabaseException() {}
    public DatabaseException(String error) {super(error);}
    //endregion
}
