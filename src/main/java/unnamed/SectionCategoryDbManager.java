/*
 * Keeps section rows in tbl_section and category rows in tbl_category, converting them to and from
 * SectionItem and CategoryItem. Every method opens the database through NewsDatabase, runs one
 * statement and closes it before returning. A refresh works through the dataflag column:
 * markTableAsPending sets it to A on every row, updateSection, updateCategory and clearDataFlag
 * set it back to an empty string, and deleteFlaggedRows then removes whatever is still A. The
 * SELECT * readers copy columns by position from index 1, skipping column 0, so the table's column
 * order must match their setter order.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class SectionCategoryDbManager {
	
	private SQLiteDatabase db;
	private NewsDatabase database;
	private static final String TABLE_SECTION = "tbl_section";
	private static final String TABLE_CATEGORY = "tbl_category";
	
	public SectionCategoryDbManager(Context ctx) {
		database = new NewsDatabase(ctx);
	}
	
	/**
	 * Leaves dataflag unset, unlike updateSection, so the new row carries the column's default
	 * instead of an explicit clear.
	 */
	public void insertSection(SectionItem sectionItem) {
		 db = database.openDatabase();
		
		 ContentValues cv = new ContentValues();
		 cv.put("sectionId",sectionItem.getSectionId() );
		 cv.put("sectionName",sectionItem.getSectionName() );
		 cv.put("sequence",sectionItem.getSequence() );
		 cv.put("flag",sectionItem.getFlag() );
		 cv.put("hashcode",sectionItem.getHashcode() );
		 cv.put("sectionImage",sectionItem.getSectionImage() );
		
		 db.insert(TABLE_SECTION, null, cv);
		 db.close();
	}
	
	/**
	 * Matches on sectionId and writes it back unchanged. If no row matches, nothing is written and
	 * no row is added. Updating also clears dataflag, which keeps the row through the next
	 * deleteFlaggedRows.
	 */
	public void updateSection(SectionItem sectionItem) {
		 db = database.openDatabase();
		
		 ContentValues cv = new ContentValues();
		 cv.put("sectionId",sectionItem.getSectionId() );
		 cv.put("sectionName",sectionItem.getSectionName() );
		 cv.put("sequence",sectionItem.getSequence() );
		 cv.put("flag",sectionItem.getFlag() );
		 cv.put("hashcode",sectionItem.getHashcode() );
		 cv.put("sectionImage",sectionItem.getSectionImage() );
		 cv.put("dataflag","" );
		
		 // For sectionId 7 the where clause is sectionId='7'.
		 db.update(TABLE_SECTION, cv, "sectionId='"+ sectionItem.getSectionId()+"'", null);
		 db.close();
	}
	
	/**
	 * Returns the rows whose flag is live, as a list that is empty rather than null when none
	 * match.
	 */
	public ArrayList<SectionItem> getLiveSections() {
		 db = database.openDatabase();
		 SectionItem sectionItem = null;
		 
		 ArrayList<SectionItem> sectionList = new ArrayList<SectionItem>();
		 String sql = "SELECT * FROM "+ TABLE_SECTION +" WHERE flag ='live'";
		 
		 Cursor cursor = db.rawQuery(sql, null);
		 
		 if(cursor!=null && (cursor.getCount()>0)){
			if (cursor.moveToFirst()) {
				do {  
					sectionItem = new SectionItem();
					sectionItem.setSectionId(cursor.getInt(1));
					sectionItem.setSectionName(cursor.getString(2));
					sectionItem.setSequence(cursor.getInt(3));
					sectionItem.setFlag(cursor.getString(4));
					sectionItem.setHashcode(cursor.getString(5));
					sectionItem.setSectionImage(cursor.getString(6));
					sectionList.add(sectionItem);
				} while (cursor.moveToNext());
			}
		 }
		 cursor.close();
		 db.close();
		return sectionList;
	}
	
	/**
	 * flag is unqualified. If it resolves to the section's column, a category without a matching
	 * section gets NULL there and is dropped, so the LEFT JOIN keeps only joined rows.
	 */
	public ArrayList<SectionItem> getMainCategories() {
		 db = database.openDatabase();
		 SectionItem sectionItem = null;
		
		 ArrayList<SectionItem> sectionList = new ArrayList<SectionItem>();
		 String sql ="SELECT s.contCatId,s.catName,s.status,s.sectionId,s.sequence,s.catImage FROM "+ TABLE_CATEGORY +" s LEFT JOIN tbl_section c ON c.sectionId = s.sectionId WHERE flag = 'Main'";
		 
		 Cursor cursor = db.rawQuery(sql, null);
		 
		 if(cursor!=null && (cursor.getCount()>0)){
			if (cursor.moveToFirst()) {
				do {  
					sectionItem = new SectionItem();
					// This query lists its columns, so reading starts at index 0, unlike the
					// SELECT * readers. Categories are returned as SectionItem and carry no
					// hashcode.
					sectionItem.setContCatId(cursor.getInt(0));
					sectionItem.setCatName(cursor.getString(1));
					sectionItem.setStatus(cursor.getString(2));
					sectionItem.setSectionId(cursor.getInt(3));
					sectionItem.setSequence(cursor.getInt(4));
					sectionItem.setCatImage(cursor.getString(5));
					sectionList.add(sectionItem);
				} while (cursor.moveToNext());
			}
		 }
		 cursor.close();
		 db.close();
		return sectionList;
	}
	
	/**
	 * Taken together with getLiveSections, a section whose flag is neither live nor No appears in
	 * neither list.
	 */
	public ArrayList<SectionItem> getInactiveSections() {
		 db = database.openDatabase();
		 SectionItem sectionItem = null;
		 
		 ArrayList<SectionItem> sectionList = new ArrayList<SectionItem>();
		 String sql = "SELECT * FROM "+ TABLE_SECTION +" WHERE flag ='No'";
		 
		 Cursor cursor = db.rawQuery(sql, null);
		 
		 if(cursor!=null && (cursor.getCount()>0)){
			if (cursor.moveToFirst()) {
				do {  
					sectionItem = new SectionItem();
					sectionItem.setSectionId(cursor.getInt(1));
					sectionItem.setSectionName(cursor.getString(2));
					sectionItem.setSequence(cursor.getInt(3));
					sectionItem.setFlag(cursor.getString(4));
					sectionItem.setHashcode(cursor.getString(5));
					sectionItem.setSectionImage(cursor.getString(6));
					sectionList.add(sectionItem);
				} while (cursor.moveToNext());
			}
		 }
		 cursor.close();
		 db.close();
		return sectionList;
	}
	
	/**
	 * Returns the first matching row, or null when the id is not stored.
	 */
	public SectionItem getSectionById(int sectionId){
		 db = database.openDatabase();
		 SectionItem section = null;
		 
		 String sql = "SELECT * FROM "+ TABLE_SECTION +" WHERE sectionId='"+ sectionId +"'";
		 
		 Cursor cursor = db.rawQuery(sql, null);
		 
		 if(cursor!=null && (cursor.getCount()>0)){
			if (cursor.moveToFirst()) {
				section = new SectionItem();
				section.setSectionId(cursor.getInt(1));
				section.setSectionName(cursor.getString(2));
				section.setSequence(cursor.getInt(3));
				section.setFlag(cursor.getString(4));
				section.setHashcode(cursor.getString(5));
				section.setSectionImage(cursor.getString(6));
			}
		 }
		 cursor.close();
		 db.close();
		 
		 return section;
	}
	
	/**
	 * s.* keeps only the category columns, read from index 1 as in getCategoryById, and the result
	 * is CategoryItem with hashcode, unlike getMainCategories. Rows with equal sequence come back
	 * in no fixed order.
	 */
	public ArrayList<CategoryItem> getMainCategoriesSorted() {
		 db = database.openDatabase();
		 CategoryItem sectionItem = null;
		
		 ArrayList<CategoryItem> sectionList = new ArrayList<CategoryItem>();
		 String sql ="SELECT s.* FROM "+ TABLE_CATEGORY +" s LEFT JOIN tbl_section c ON c.sectionId = s.sectionId WHERE flag = 'Main' ORDER BY sequence";
		 
		 Cursor cursor = db.rawQuery(sql, null);
		 
		 if(cursor!=null && (cursor.getCount()>0)){
			if (cursor.moveToFirst()) {
				do {  
					sectionItem = new CategoryItem();
					sectionItem.setContCatId(cursor.getInt(1));
					sectionItem.setCatName(cursor.getString(2));
					sectionItem.setStatus(cursor.getString(3));
					sectionItem.setSectionId(cursor.getInt(4));
					sectionItem.setSequence(cursor.getInt(5));
					sectionItem.setHashcode(cursor.getString(6));
					sectionItem.setCatImage(cursor.getString(7));
					sectionList.add(sectionItem);
				} while (cursor.moveToNext());
			}
		 }
		 cursor.close();
		 db.close();
		return sectionList;
	}
	
	/**
	 * As in insertSection, dataflag is left to the column default.
	 */
	public void insertCategory(CategoryItem categoryItem) {
		 db = database.openDatabase();
		
		 ContentValues cv = new ContentValues();
		 cv.put("contCatId",categoryItem.getContCatId() );
		 cv.put("catName",categoryItem.getCatName() );
		 cv.put("status",categoryItem.getStatus() );
		 cv.put("sectionId",categoryItem.getSectionId() );
		 cv.put("sequence",categoryItem.getSequence() );
		 cv.put("hashcode",categoryItem.getHashcode() );
		 cv.put("catImage",categoryItem.getCatImage() );
		
		 db.insert(TABLE_CATEGORY, null, cv);
		 db.close();
	}
	
	/**
	 * Matches on contCatId, and nothing is written when there is no match. Clearing dataflag keeps
	 * the row through deleteFlaggedRows.
	 */
	public void updateCategory(CategoryItem categoryItem) {
		 db = database.openDatabase();
		
		 ContentValues cv = new ContentValues();
		 cv.put("contCatId",categoryItem.getContCatId() );
		 cv.put("catName",categoryItem.getCatName() );
		 cv.put("status",categoryItem.getStatus() );
		 cv.put("sectionId",categoryItem.getSectionId() );
		 cv.put("sequence",categoryItem.getSequence() );
		 cv.put("hashcode",categoryItem.getHashcode() );
		 cv.put("catImage",categoryItem.getCatImage() );
		 cv.put("dataflag","" );
		
		 db.update(TABLE_CATEGORY, cv, "contCatId='"+ categoryItem.getContCatId()+"'", null);
		 db.close();
	}
	
	/**
	 * Returns the first row with this contCatId, or null when none exists.
	 */
	public CategoryItem getCategoryById(int contCatId){
		 db = database.openDatabase();
		 CategoryItem categoryItem = null;
		 
		 String sql = "SELECT * FROM "+ TABLE_CATEGORY +" WHERE contCatId='"+ contCatId +"'";
		 
		 Cursor cursor = db.rawQuery(sql, null);
		 
		 if(cursor!=null && (cursor.getCount()>0)){
			if (cursor.moveToFirst()) {
				categoryItem = new CategoryItem();
				categoryItem.setContCatId(cursor.getInt(1));
				categoryItem.setCatName(cursor.getString(2));
				categoryItem.setStatus(cursor.getString(3));
				categoryItem.setSectionId(cursor.getInt(4));
				categoryItem.setSequence(cursor.getInt(5));
				categoryItem.setHashcode(cursor.getString(6));
				categoryItem.setCatImage(cursor.getString(7));
			}
		 }
		 cursor.close();
		 db.close();
		 
		 return categoryItem;
	}
	
	/**
	 * No ORDER BY is given, so categories come back in whatever order SQLite returns. The list is
	 * empty, never null, when the section has none.
	 */
	public ArrayList<CategoryItem> getCategoriesBySection(int sectionId){
		 db = database.openDatabase();
		 
		 ArrayList<CategoryItem> categoryList = new ArrayList<CategoryItem>();
		 CategoryItem categoryItem = null;
		 String sql = "SELECT * FROM "+ TABLE_CATEGORY +" WHERE sectionId='"+ sectionId +"'";
		 
		 Cursor cursor = db.rawQuery(sql, null);
		 
		 if(cursor!=null && (cursor.getCount()>0)){
			if (cursor.moveToFirst()) {
				do {  
					categoryItem = new CategoryItem();
					categoryItem.setContCatId(cursor.getInt(1));
					categoryItem.setCatName(cursor.getString(2));
					categoryItem.setStatus(cursor.getString(3));
					categoryItem.setSectionId(cursor.getInt(4));
					categoryItem.setSequence(cursor.getInt(5));
					categoryItem.setHashcode(cursor.getString(6));
					categoryItem.setCatImage(cursor.getString(7));
					categoryList.add(categoryItem);
				} while (cursor.moveToNext());
			}
		 }
		 cursor.close();
		 db.close();
		 
		 return categoryList;
	}
	
	// flags every row; rows written again by an update get the flag cleared
	public void markTableAsPending(String tableName){
		 db = database.openDatabase();
		 
		 ContentValues cv = new ContentValues();
		 cv.put("dataflag","A" );
		 
		 // A null where clause updates every row. Example: sections 1, 2 and 3 are marked A,
		 // updateSection runs for 1 and 3, and deleteFlaggedRows then removes only 2. Calling
		 // deleteFlaggedRows straight after marking would empty the table.
		 db.update(tableName, cv, null, null);
		 db.close();
	}
	
	/**
	 * whereClause is passed as it is; null clears the flag on every row, letting rows survive the
	 * sweep without rewriting their data.
	 */
	public void clearDataFlag(String tableName,String whereClause){
		 db = database.openDatabase();
		 
		 ContentValues cv = new ContentValues();
		 cv.put("dataflag","" );
		 
		 db.update(tableName, cv, whereClause, null);
		 db.close();
	}
	
	/**
	 * The table name is joined into the SQL, so it must name a table that has a dataflag column;
	 * rows with any other flag value stay.
	 */
	public void deleteFlaggedRows(String tableName){
		 db = database.openDatabase();
		 
		 String sql = "DELETE FROM "+ tableName +" WHERE dataflag='A'";
		 
		 db.execSQL(sql);
		 db.close();
	}
}
