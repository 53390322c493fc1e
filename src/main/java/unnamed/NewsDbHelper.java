/*
 * Creates and upgrades the app's SQLite schema of three tables for sections, categories and
 * favourite content items. onCreate builds all three, each keyed by an autoincrement integer, with
 * the sections and categories tables also holding a hashcode and a dataflag column. onUpgrade
 * ignores the version numbers and only adds content_desc to tbl_favourite, asking its owning
 * NewsDatabase whether the column is already there.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

final class NewsDbHelper extends android.database.sqlite.SQLiteOpenHelper {
    final NewsDatabase owner;

    /**
     * Constructor
     *
     * @param context Associated context.
     */
    public NewsDbHelper(NewsDatabase newsDatabase, Context context)
    {
        // Name "sunnewsdb" and version 2 match NewsDatabase's constants; raising the version is
        // what makes SQLiteOpenHelper call onUpgrade on existing databases.
        super(context, "sunnewsdb", null, 2);
        owner = newsDatabase;

    }


    @Override
    public void onCreate(SQLiteDatabase db)
    {

        String SQL_CREATE_TBL_SECTION = "CREATE TABLE " + "tbl_section"+ "  (" +
                "tbl_sectionId  INTEGER PRIMARY KEY AUTOINCREMENT," +
                "sectionId INTEGER," +
                "sectionName TEXT," +
                "sequence TEXT," +
                "flag TEXT," +
                "hashcode TEXT," +
                "sectionImage TEXT," +
                "dataflag TEXT"+")";

        String SQL_CREATE_TBL_CATEGORY = "CREATE TABLE " + "tbl_category"+ "  (" +
                "tbl_category_id  INTEGER PRIMARY KEY AUTOINCREMENT," +
                "contCatId INTEGER," +
                "catName TEXT," +
                "status TEXT," +
                "sectionId INTEGER," +
                "sequence INTEGER," +
                "hashcode TEXT," +
                "catImage TEXT,"+
                "dataflag TEXT"+")";

        // content_desc is already part of this definition, so a new database has it without
        // onUpgrade running.
        String SQL_CREATE_TBL_FAVOURITE= "CREATE TABLE " +"tbl_favourite"+ "  (" +
                "tbl_fav_id  INTEGER PRIMARY KEY AUTOINCREMENT," +
                "ContentId INTEGER," +
                "cat_id INTEGER," +
                "txttitle TEXT," +
                "sec_name TEXT," +
                "cat_name INTEGER," +
                "datetxt TEXT," +
                "sectionId TEXT," +
                "viewcount INTEGER," +
                "datetime TEXT," +
                "flag TEXT," +
                "image TEXT,"+
                "video_url INTEGER,"+
                "content_desc TEXT"+")";

        db.execSQL(SQL_CREATE_TBL_SECTION);
        db.execSQL(SQL_CREATE_TBL_CATEGORY);
        db.execSQL(SQL_CREATE_TBL_FAVOURITE);

    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

        // The check lets this run any number of times without error, since adding a column that
        // already exists would raise an SQL error.
        if(!owner.columnExists(db, "tbl_favourite", "content_desc")) {
            db.execSQL("ALTER TABLE " + "tbl_favourite" + " ADD COLUMN " + "content_desc" + " TEXT");
        }
    }
}
