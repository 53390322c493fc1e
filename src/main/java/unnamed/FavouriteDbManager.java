/*
 * Stores bookmarked news items as rows of tbl_favourite and reads them back as ContentItem
 * objects. Each method opens the database through NewsDatabase, runs one insert, query or delete,
 * and closes it before returning, so no connection stays open between calls. All three readers
 * copy cursor columns 1 to 13 by position into the same setters in the same order. They rely on
 * the table's column order matching the fields addFavourite writes. FavouriteToggleAdapter and
 * FavouriteToggleListener call it to test, add and remove bookmarks by ContentId.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class FavouriteDbManager {

	/**
	 * Reassigned at the start of every method and closed at its end, so it only refers to an open
	 * database during a call.
	 */
	private SQLiteDatabase db;
	private NewsDatabase database;
	private static final String TABLE_FAVOURITE = "tbl_favourite";

	public FavouriteDbManager(Context ctx) {
		database = new NewsDatabase(ctx);
	}
	
	/**
	 * Writes thirteen fields of the item as one row. No lookup for an existing ContentId is made
	 * first, so a second call for the same item adds a second row unless the table itself rejects
	 * it.
	 */
	public void addFavourite(ContentItem citem) {
		 db = database.openDatabase();
		 ContentValues cv = new ContentValues();
		 cv.put("ContentId",citem.getContentId() );
		 cv.put("cat_id",citem.getCategoryId() );
		 cv.put("txttitle",citem.getTitle() );
		 cv.put("sec_name",citem.getSectionName() );

		 cv.put("cat_name",citem.getCatName() );
		 cv.put("datetxt",citem.getPublishDate() );
		 cv.put("sectionId",citem.getSectionId());
		 cv.put("viewcount",citem.getViewCount() );
		 cv.put("datetime",citem.getDatetime() );
		 cv.put("flag",citem.getFlag() );
		 cv.put("image",citem.getImage() );
		 cv.put("video_url",citem.getVideourl() );
		 cv.put("content_desc",citem.getContentdesc() );
			
		 db.insert(TABLE_FAVOURITE, null, cv);
		 db.close();
		 
	}
	
	/**
	 * Returns the first row whose ContentId matches, or null when there is none; callers treat
	 * null as not bookmarked. For contentId 42 the query is SELECT * FROM tbl_favourite WHERE
	 * ContentId='42'.
	 */
	public ContentItem getFavouriteByContentId(int contentId){
		 db = database.openDatabase();
		 ContentItem citem = null;
		 
		 String arg = "'"+ contentId +"'";
		 String sql = "SELECT * FROM "+ TABLE_FAVOURITE +" WHERE ContentId="+ arg;
		 Cursor cursor = db.rawQuery(sql, null);
		 
		 if(cursor!=null && (cursor.getCount()>0)){
			if (cursor.moveToFirst()) {
				citem = new ContentItem();
				// Column 0 is skipped. Indexes 1 to 13 must line up with the table's column order,
				// or values land in the wrong fields.
				citem.setContentId(cursor.getInt(1));
				citem.setCategoryId(cursor.getInt(2));
				citem.setTitle(cursor.getString(3));
				citem.setSectionName(cursor.getString(4));
				citem.setCatName(cursor.getString(5));
				citem.setPublishDate(cursor.getString(6));
				citem.setSectionId(cursor.getInt(7));
				citem.setViewCount(cursor.getInt(8));
				citem.setDatetime(cursor.getString(9));
				citem.setFlag(cursor.getString(10));
				citem.setImage(cursor.getString(11));
				citem.setVideourl(cursor.getString(12));
				citem.setContentdesc(cursor.getString(13));	
			}
		 }
		 cursor.close();
		 db.close();
		 
		 return citem;
	}
	
	/**
	 * Returns a new list, empty rather than null when no favourite has this sectionId.
	 */
	public ArrayList<ContentItem> getFavouritesBySection(int sectionId){
		 db = database.openDatabase();
		 ContentItem citem = null;
		 ArrayList<ContentItem> itemList = new ArrayList<ContentItem>();
		 
		 String arg = "'"+ sectionId +"'";
		 String sql = "SELECT * FROM "+ TABLE_FAVOURITE +" WHERE sectionId ="+ arg;
		 Cursor cursor = db.rawQuery(sql, null);
		 
		 if(cursor!=null && (cursor.getCount()>0)){
			if (cursor.moveToFirst()) {
				// moveToFirst has already placed the cursor on the first row, so the body runs
				// once before moveToNext is tried; a new ContentItem per row keeps the list
				// entries separate.
				do {
					citem = new ContentItem();
					citem.setContentId(cursor.getInt(1));
					citem.setCategoryId(cursor.getInt(2));
					citem.setTitle(cursor.getString(3));
					citem.setSectionName(cursor.getString(4));
					citem.setCatName(cursor.getString(5));
					citem.setPublishDate(cursor.getString(6));
					citem.setSectionId(cursor.getInt(7));
					citem.setViewCount(cursor.getInt(8));
					citem.setDatetime(cursor.getString(9));
					citem.setFlag(cursor.getString(10));
					citem.setImage(cursor.getString(11));
					citem.setVideourl(cursor.getString(12));
					citem.setContentdesc(cursor.getString(13));
					itemList.add(citem);
				} while (cursor.moveToNext());
			}
		 }
		 cursor.close();
		 db.close();
		 
		 return itemList;
	}

	/**
	 * With SELECT * and GROUP BY sec_name, SQLite returns one row per distinct section name and
	 * fills the other columns from one row of that group, so each item stands for a section rather
	 * than a chosen favourite.
	 */
	public ArrayList<ContentItem> getFavouritesGroupedBySection() {
		db = database.openDatabase();
		ArrayList<ContentItem> itemList = new ArrayList<ContentItem>();
		ContentItem citem = null;
		
		String sql = "SELECT * FROM "+ TABLE_FAVOURITE +" GROUP BY sec_name";
		 Cursor cursor = db.rawQuery(sql, null);
		 
		 if(cursor!=null && (cursor.getCount()>0)){
			if (cursor.moveToFirst()) {
				do {
					citem = new ContentItem();
					citem.setContentId(cursor.getInt(1));
					citem.setCategoryId(cursor.getInt(2));
					citem.setTitle(cursor.getString(3));
					citem.setSectionName(cursor.getString(4));
					citem.setCatName(cursor.getString(5));
					citem.setPublishDate(cursor.getString(6));
					citem.setSectionId(cursor.getInt(7));
					citem.setViewCount(cursor.getInt(8));
					citem.setDatetime(cursor.getString(9));
					citem.setFlag(cursor.getString(10));
					citem.setImage(cursor.getString(11));
					citem.setVideourl(cursor.getString(12));
					citem.setContentdesc(cursor.getString(13));
					itemList.add(citem);
				} while (cursor.moveToNext());
			}
		 }
		 cursor.close();
		 db.close();		 
		 
		return itemList;
	}

	/**
	 * Only the item's ContentId is read. Every row with that id is deleted, including any
	 * duplicates left by repeated addFavourite calls.
	 */
	public void removeFavourite(ContentItem citem) {
		db = database.openDatabase();
		
		String arg = "'"+ citem.getContentId() +"'";
		
		String sql = "DELETE FROM "+ TABLE_FAVOURITE +" WHERE ContentId="+ arg;

		db.execSQL(sql);
		db.close();
	}
}
