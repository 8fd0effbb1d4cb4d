/*
 * Ships a prebuilt SQLite file in the app assets, copies it into the app's database directory, and
 * reads and writes its cacngayle table. isCreatedDatabase has to run before any query. It compares
 * a version number kept in SharedPreferences with DATABASE_VERSION and deletes an outdated file.
 * It then copies the asset whenever no current file exists. Each data method opens its own
 * connection and closes it in finally, so no connection lasts past one call. onCreate and
 * onUpgrade are empty, so the schema comes entirely from the asset.
 */
package belvatix.com.catholiccalendar.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import belvatix.com.catholiccalendar.models.ObjectCalendar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper{
	private static final String DATABASE_NAME = "lichconggiao.sqlite";
	/**
	 * Compared with "versionDB" in preferences. Raising it makes the next isCreatedDatabase delete
	 * the file and copy it again.
	 */
	private static final int DATABASE_VERSION = 4;

	public static final String TABLE_NGAYLE = "cacngayle";
	private final Context mContext;
	/**
	 * Set by openDataBase and released by close(). It is shared by every method that calls
	 * openDataBase.
	 */
	private SQLiteDatabase database;

	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.mContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Returns false when a copy has just been made and true when a current file already existed.
	 */
	public boolean isCreatedDatabase() throws IOException {
		boolean dbExist = checkExistDataBase();
		if (!dbExist) {
			// Opening and closing a helper database first makes sure the database file and its
			// directory exist before the copy overwrites it.
			this.getReadableDatabase();
			this.close();
			try {
				copyDataBase();
				// database don't exists
				return false;
			} catch (Exception e) {
				// Any copy failure becomes an Error, not an IOException, so callers that catch
				// only IOException will not catch it.
				throw new Error("Error copying database");
			}
		}
		return true;
	}

	private boolean checkExistDataBase(){
		SharedPreferences prefs = mContext.getSharedPreferences("belvatix.com.catholiccalendar", Context.MODE_PRIVATE);
		if(prefs != null){
			// A missing key reads as 0, so a first run always counts as outdated. For example, a
			// stored 3 against version 4 deletes the file and returns false, which triggers a
			// copy. A stored 4 falls through to the file-existence check.
			int db_version = prefs.getInt("versionDB",0);
			if(db_version < DATABASE_VERSION){
				deleteDatabase();
				return false;
			}else
				Log.v("bao","db "+db_version);
		}
		try {
			final File dbFile = mContext.getDatabasePath(DATABASE_NAME);
			return dbFile.exists();
		} catch (Exception e) {
			return false;
		}
	}

	private void copyDataBase() throws IOException {
		InputStream is = mContext.getAssets().open(DATABASE_NAME);
		String filePath = mContext.getDatabasePath(DATABASE_NAME).getPath();

		OutputStream os = null;
		try {
			os = new FileOutputStream(filePath);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			throw e;
		}

		byte[] buffer = new byte[1024];
		int lenght;
		// Copies in 1024-byte chunks until read returns -1 at the end of the asset.
		while ((lenght = is.read(buffer))>0)
			os.write(buffer,0,lenght);
		os.flush();
		os.close();
		is.close();

		// The version is recorded only after the whole copy has succeeded, so a copy that throws
		// leaves the old value and is retried next time.
		SharedPreferences sharedpreferences = mContext.getSharedPreferences("belvatix.com.catholiccalendar", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedpreferences.edit();
		editor.putInt("versionDB",DATABASE_VERSION);
		editor.apply();
	}

	//delete file
	public boolean deleteDatabase(){
		File file = new File(mContext.getDatabasePath(DATABASE_NAME).getPath());
		return file.delete();
	}

	public void openDataBase() throws SQLException {
		database = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DATABASE_NAME).getAbsolutePath(),
				null, SQLiteDatabase.OPEN_READWRITE);
	}

	@Override
	public synchronized void close(){
		if (this.database != null)
			this.database.close();
		super.close();
	}

	/**
	 * A null where clause deletes every row inside one transaction. The row count is returned, or
	 * 0 if an exception was caught.
	 */
	public int deleteData_From_Table(String tablename) {
		int deletedRows = 0;
		try {
			this.openDataBase();
			database.beginTransaction();
			deletedRows = database.delete(tablename, null, null);
			if (deletedRows >= 0) {
				database.setTransactionSuccessful();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
			this.close();
		}
		return deletedRows;
	}

	/**
	 * Columns are read by index in the order of the array below. Failures are printed rather than
	 * thrown, so an error returns an empty or partial list.
	 */
	public ArrayList<ObjectCalendar> getAllData(){
		ArrayList<ObjectCalendar> listObjectCalendar = new ArrayList<>();
		try {
			this.openDataBase();
			String[] columns = new String[6];
			columns[0]="ID";
			columns[1]="Name";
			columns[2]="Day";
			columns[3]="BacLeID";
			columns[4]="NameUS";
			columns[5]="NameEN";
			Cursor c = database.query("cacngayle",columns,null,null,null,null,null);
			while (c.moveToNext()){
				int id = c.getInt(0);
				String name = c.getString(1);
				String date = c.getString(2);
				int bacle = c.getInt(3);
				String nameUS = c.getString(4);
				String nameEN = c.getString(5);
				ObjectCalendar calendar = new ObjectCalendar(id, name, date, bacle, nameUS, nameEN);
				listObjectCalendar.add(calendar);
			}
			c.close();
		} catch (Exception e){
			e.printStackTrace();
		}finally {
			this.close();
		}
		return listObjectCalendar;
	}
    
    public ObjectCalendar getNgayLe(String ngay){
		ObjectCalendar calendar = null;
		try {
			SQLiteDatabase db = this.getReadableDatabase();

			// Only logs each table name and does not affect the result.
			Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
			if (tables.moveToFirst()) {
				while (!tables.isAfterLast()) {
					Log.d("bao","tablename: "+tables.getString(0));
					tables.moveToNext();
				}
			}
			tables.close();

			// Day is matched exactly through a bound argument. If several rows match, the last one
			// wins because calendar is overwritten on each pass. If none match, the result is
			// null. SELECT * is read by position, so the table's column order must match
			// getAllData's.
			Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NGAYLE + " WHERE Day=?", new String[]{ngay});
			while (cursor.moveToNext()){
				int id = cursor.getInt(0);
				String name = cursor.getString(1);
				String date = cursor.getString(2);
				int bacle = cursor.getInt(3);
				String nameUS = cursor.getString(4);
				String nameEN = cursor.getString(5);
				calendar = new ObjectCalendar(id, name, date, bacle, nameUS, nameEN);
			}
			cursor.close();
		} catch (Exception e){
			e.printStackTrace();
		} finally {
			this.close();
		}
    	return calendar;
	}

	/**
	 * Writes only ID, Name, Day and BacLeID, so NameUS and NameEN are not set. Returns true only
	 * when insert gives a row id other than -1. Exceptions return false.
	 */
	public boolean insertObject(ObjectCalendar objectCalendar){
		try{
			this.openDataBase();
			ContentValues values = new ContentValues();
			values.put("ID",objectCalendar.getID());
			values.put("Name",objectCalendar.getName());
			values.put("Day",objectCalendar.getDate());
			values.put("BacLeID",objectCalendar.getBacle());
			long rowId = database.insert(TABLE_NGAYLE,null,values);
			if(rowId!=-1){
				return true;
			}else{
				this.close();
			}
		} catch (Exception e){
			Log.v("insertInsert", "Error");
			return false;
		}finally {
			this.close();
		}
		return false;
	}
	
	public void updateNgayLe(ObjectCalendar objectCalendar){
	    try{
	        this.openDataBase();
	        ContentValues values = new ContentValues();
	        values.put("Name",objectCalendar.getName());
			values.put("Day",objectCalendar.getDate());
			values.put("BacLeID",objectCalendar.getBacle());
			// Matches the row by its integer ID. Only the three listed columns change, and NameUS
			// and NameEN stay as they were.
			database.update(TABLE_NGAYLE,values, "ID = " + objectCalendar.getID(), null);
			database.close();
	    } catch (Exception e){
			Log.w("insertInsert", "Error");
		}finally {
	        this.close();
	    }
	}
}
