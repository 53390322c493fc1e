/*
 * Opens the app's SQLite database through NewsDbHelper and offers the column check that the helper
 * calls while upgrading. Each openDatabase call builds a new helper and returns a writable handle,
 * which is also kept in mDB.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class NewsDatabase {

    private static final String DATABASE_NAME = "sunnewsdb";
    private static final String TABLE_SECTION = "tbl_section";
    private static final String TABLE_CATEGORY = "tbl_category";
    private static final String TABLE_FAVOURITE = "tbl_favourite";
    private static final String DATEBASE_PATH = "/data/data/com.evvivo.Sunnews/databases/";
    private static final int DATABASE_VERSION = 2;

    private SQLiteDatabase mDB;
    private NewsDbHelper mDBHelper;
    private Context context;

    public NewsDatabase(Context context) {
        this.context = context;
    }

    public SQLiteDatabase openDatabase() {
        // getWritableDatabase first runs the helper's onCreate or onUpgrade when the stored schema
        // is absent or older, so the first call can do schema work.
        mDBHelper = new NewsDbHelper(this, context);
        mDB = mDBHelper.getWritableDatabase();
        return mDB;
    }

    // Checks whether the column can be selected from the table
    final boolean columnExists(SQLiteDatabase db, String tableName, String columnName) {
        boolean columnExists = false;
        try {
            // A missing column makes the query throw, which the catch turns into false; a present
            // column gives an index other than -1.
            String query = "SELECT " + columnName + " FROM " + tableName;
            Cursor cursor = db.rawQuery(query, null);
            int index = cursor.getColumnIndex(columnName);
            columnExists = (index != -1);
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return columnExists;
    }


}
