/*
 * Singleton helper over a SQLite phrase database. Every query method first calls openDatabase,
 * which lazily opens one static writable handle that all callers share. Categories come from the
 * category table and phrases from the temp table. readPhrase maps the cursor's current row to a
 * Phrase whose Thai text, pronunciation and audio file follow the gender setting. getInstance must
 * run before any query, because openDatabase goes through the static instance.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class PhraseDatabase extends DatabaseHelper
{
    //region Private
    private static PhraseDatabase instance;
    /**
     * Set in the constructor to the app's files directory plus "/databases/".
     */
    private static String databasePath = "";
    private Context context;
    //endregion

    //region Public
    public static SQLiteDatabase database;
    //endregion

    //region Method
    public static synchronized PhraseDatabase getInstance(Context context)
    {
        // The static synchronized method makes concurrent first calls create one instance; later
        // context arguments are ignored.
        if (instance == null) instance = new PhraseDatabase(context);

        return instance;
    }

    private PhraseDatabase(Context context)
    {
        super(context, "smali", (byte) 0);
        this.context = context;

        ContextWrapper cw = new ContextWrapper(context);
        databasePath = cw.getFilesDir().getAbsolutePath() + "/databases/";
    }
    //endregion

    //region Protected
    @Override
    protected void finalize() throws Throwable
    {
        if (instance != null) instance.close();

        super.finalize();
    }
    //endregion

    //region Public

    public static boolean openDatabase()
    {
        boolean success = true;

        try
        {
            // Opens when there is no handle yet or it was closed. Any exception, such as a null
            // instance, leaves database unchanged and returns false.
            if (database == null || (database != null && !database.isOpen()))
                database = instance.getWritableDatabase();
        }
        catch (Exception ex) { success = false; }

        return success;
    }

    public Phrase readPhrase(Cursor rs)
    {
        // The gender setting is read for each row and picks the _m or _f column for Thai text,
        // pronunciation and audio.
        boolean isMale = PreferenceUtils.isMale(context);
        Phrase phrase = new Phrase();
        // Only the id is read by position (column 0); every other field is looked up by column
        // name.
        phrase.id = rs.getInt(0);

        if (isMale)
            phrase.thai = TextFormatter.format(context, rs.getString(rs.getColumnIndex("thai_m")));
        else
            phrase.thai = TextFormatter.format(context, rs.getString(rs.getColumnIndex("thai_f")));

        // Example: voice "abc" gives audiodata/abc_m.ogg for male and audiodata/abc_f.ogg
        // otherwise.
        if (isMale)
            phrase.audioPath = "audiodata/" + rs.getString(rs.getColumnIndex("voice")) + "_m.ogg";
        else
            phrase.audioPath = "audiodata/" + rs.getString(rs.getColumnIndex("voice")) + "_f.ogg";

        if (isMale)
            phrase.pronunciation = TextFormatter.format(context, rs.getString(rs.getColumnIndex("pron_m")));
        else
            phrase.pronunciation = TextFormatter.format(context, rs.getString(rs.getColumnIndex("pron_f")));

        phrase.khmer = rs.getString(rs.getColumnIndex("khmer"));
        phrase.english = rs.getString(rs.getColumnIndex("english"));
        phrase.favorite = rs.getInt(rs.getColumnIndex("favorite"));
        phrase.categoryId = rs.getString(rs.getColumnIndex("category_id"));

        return phrase;
    }

    public static boolean updateFavorite(Phrase phrase)
    {
        boolean success = true;

        // The result is ignored; if opening fails, the update below throws and the catch returns
        // false.
        openDatabase();

        try
        {
            ContentValues cv = new ContentValues();
            cv.put("favorite", phrase.favorite);

            // Updates the temp row whose _id equals phrase.id. The count of changed rows is not
            // checked, so an id with no row still returns true.
            database.update("temp", cv, " _id = " + phrase.id, null);
        }
        catch (Exception ex) { success = false; }

        return success;
    }

    public static ArrayList<Category> getAllCategories()
    {
        openDatabase();

        ArrayList<Category> categories = new ArrayList<>();
        // Columns 0 to 2 are read by position as id, name and translation, so the table's column
        // order must match.
        Cursor cursor = database.rawQuery("Select * from category order by _id", null);

        // moveToFirst is false on an empty result, which leaves the list empty.
        if (cursor.moveToFirst())
        {
            do
            {
                Category category = new Category();
                category.id = cursor.getInt(0);
                category.name = cursor.getString(1);
                category.translation = cursor.getString(2);
                categories.add(category);
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        return categories;
    }

    public static Category getCategory(String id)
    {
        openDatabase();

        // When no row matches, the returned Category keeps its defaults: id 0 and empty strings.
        Category category = new Category();
        String query = "Select * from category where _id = ?";
        Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(id) });
        if (cursor.moveToFirst())
        {
            category.id = cursor.getInt(0);
            category.name = cursor.getString(1);
            category.translation = cursor.getString(2);
        }

        cursor.close();

        return category;
    }

    public Phrase getRandomPhrase()
    {
        openDatabase();

        // RANDOM() ordering with limit 1 selects a single random phrase row.
        Cursor cursor = database.rawQuery("Select * from temp order by RANDOM() limit 1", null);
        cursor.moveToFirst();

        Phrase phrase = readPhrase(cursor);
        cursor.close();

        return phrase;
    }

    public ArrayList<Phrase> getPhrasesByCategory(String categoryId)
    {
        openDatabase();

        ArrayList<Phrase> phrases = new ArrayList<>();
        String query = "Select * from temp " +
                " where category_id = ?" +
                " order by _id ";
        Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(categoryId) });

        if (cursor.moveToFirst())
        {
            do
            {
                phrases.add(readPhrase(cursor));
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        return phrases;
    }

    public ArrayList<Phrase> getOtherPhrasesInCategory(String categoryId, int phraseId)
    {
        openDatabase();

        ArrayList<Phrase> phrases = new ArrayList<>();
        // Yields zero to three phrases from the category other than phraseId, in random order.
        String query = "Select * from temp " +
                " where category_id = ?" +
                " and _id != " + phraseId +
                " order by RANDOM() limit 3";
        Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(categoryId) });

        if (cursor.moveToFirst())
        {
            do
            {
                phrases.add(readPhrase(cursor));
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        return phrases;
    }

    public ArrayList<Phrase> getFavoritePhrases()
    {
        openDatabase();

        ArrayList<Phrase> phrases = new ArrayList<>();
        // Favorites are rows whose favorite column is 1, the value updateFavorite stores from
        // phrase.favorite. No ORDER BY is given.
        String query = "Select * from temp " + " where favorite = 1 ";
        Cursor cursor = database.rawQuery(query, null);

        if (cursor.moveToFirst())
        {
            do
            {
                phrases.add(readPhrase(cursor));
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        return phrases;
    }
    //endregion
}
