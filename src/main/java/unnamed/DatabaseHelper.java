package unnamed;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Opens a database that ships under assets/databases, copied on first use.
 */
public class DatabaseHelper extends SQLiteAssetHelper
{
    //region Method
    /**
     * The marker byte is accepted but not stored or read.
     */
    public DatabaseHelper(Context context, String name, byte marker)
    {
        // Version 1 and no cursor factory; the name selects the file under assets/databases.
        super(context, name, null, 1);
    }
    //endregion
}
