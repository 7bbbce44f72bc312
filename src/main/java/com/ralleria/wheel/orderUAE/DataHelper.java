/*
 * SQLite helper for the infodb database and its single table tbl_info, whose columns mirror the
 * fields of BuildingInfo. insertData writes one BuildingInfo inside a transaction. getData reads
 * every row back into a list, or returns null when the table is empty or the query fails. The
 * deletes and update methods change rows matched by position or by item_Code, and deleteDatabases
 * empties the table.
 */
package com.ralleria.wheel.orderUAE;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DataHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "infodb";
    public static final String TABLE_NAME = "tbl_info";


    /**
     * Column names must match the keys used in insertData and the names read in getData. position
     * is declared INTEGER while the model holds a String, so SQLite converts numeric text such as
     * "3" to 3 when storing it.
     */
    public static final String CREATE_TABLE="CREATE TABLE IF NOT EXISTS "+TABLE_NAME +"(position INTEGER, item_Name TEXT NULL, item_Code TEXT NULL, unit TEXT NULL, dp_Price TEXT NULL," +
            "cartoon TEXT NULL, rate TEXT NULL, pics TEXT NULL)";
    public static final String DELETE_TABLE="DROP TABLE IF EXISTS " + TABLE_NAME;


    public DataHelper(Context context) {
        super(context, DATABASE_NAME,null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops tbl_info and recreates it empty, so raising DATABASE_VERSION
        // discards every saved line.
        db.execSQL(DELETE_TABLE);
        onCreate(db);
    }
    //INSERT DATA
    public void insertData(BuildingInfo buildingInfo){
        SQLiteDatabase db=this.getWritableDatabase();
        db.beginTransaction();
        try {
            QueryNumEntries();

            ContentValues contentValues = new ContentValues();
            contentValues.put("position",buildingInfo.getPosition());
            contentValues.put("item_Name",buildingInfo.getItem_Name());
            contentValues.put("item_Code",buildingInfo.getItem_Code());
            contentValues.put("unit",buildingInfo.getUnit());
            contentValues.put("dp_Price",buildingInfo.getDp_Price());
            contentValues.put("cartoon",buildingInfo.getCartoon());
            contentValues.put("rate",buildingInfo.getRate());
            contentValues.put("pics",buildingInfo.getPics());
            // db.insert reports a failed insert by returning -1 instead of throwing, and that
            // value is only logged.
            long rowID=db.insert(TABLE_NAME,null,contentValues);
            Log.i("Insert",""+rowID);
            db.setTransactionSuccessful();
        }catch (SQLiteException e){
            e.printStackTrace();
        }finally {
            db.endTransaction();
            // Closing here means the next call opens the database again through
            // getWritableDatabase.
            db.close();
        }
    }
    //GET DATA
    public ArrayList<BuildingInfo> getData(){
        BuildingInfo buildingInfo=new BuildingInfo();
        ArrayList<BuildingInfo> arrayList=new ArrayList<>();
        SQLiteDatabase db=this.getReadableDatabase();
        // The read also runs inside a transaction. The empty-table path marks it successful before
        // returning.
        db.beginTransaction();
        Cursor cursor=null;
        try {
            String selectQuery="SELECT * FROM "+TABLE_NAME;

            cursor=db.rawQuery(selectQuery,null);
            // Example: an empty table returns null rather than an empty list, so callers must
            // check for null. Two stored rows return a list of two BuildingInfo objects.
            if (cursor.getCount() > 0)
            {
                while (cursor.moveToNext())
                {
                    String position,  item_Name , item_Code, unit , dp_Price ,cartoon , rate , pics;
                    // Each column is looked up by name, so these names must match CREATE_TABLE
                    // exactly. position comes back as text, for example 3 becomes "3".
                    position=cursor.getString(cursor.getColumnIndex("position"));
                    item_Name=cursor.getString(cursor.getColumnIndex("item_Name"));
                    item_Code=cursor.getString(cursor.getColumnIndex("item_Code"));
                    unit=cursor.getString(cursor.getColumnIndex("unit"));
                    dp_Price=cursor.getString(cursor.getColumnIndex("dp_Price"));
                    cartoon = cursor.getString(cursor.getColumnIndex("cartoon"));
                    rate=cursor.getString(cursor.getColumnIndex("rate"));
                    pics = cursor.getString(cursor.getColumnIndex("pics"));

                    arrayList.add(new BuildingInfo(position,item_Name,item_Code,unit,dp_Price,cartoon,rate,pics));
                }

            }
            else
            {
                db.setTransactionSuccessful();
                return null;
            }
        }catch (SQLiteException e){
            e.printStackTrace();
            // A query error also returns null, the same result as an empty table, so callers
            // cannot tell the two cases apart.
            return null;
        }finally {
            // The finally block runs on both return paths, closing the cursor, ending the
            // transaction and closing the database.
            if (cursor != null) {
                cursor.close();
            }
            db.endTransaction();
            db.close();
        }
        return arrayList;
    }

    //delete all rows of the table
    public void deleteDatabases() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where-clause deletes every row but keeps the table itself.
        db.delete(TABLE_NAME,null,null);
    }

    public void deletes(String name) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Matches the position column against the given text. For example, "3" removes every row
        // stored with position 3, and a value that matches nothing deletes nothing.
        db.delete(TABLE_NAME, "position=?", new String[]{String.valueOf(name)});
        db.close(); // Closing database connection
        Log.e("Delete  Success","Delete");
    }

    public int update_cartoon(String item_Code,String cartoon) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Updates every row with that item_Code, so duplicate codes all get the same cartoon
        // value. The returned 1 is fixed and does not count the matched rows.
        db.execSQL("UPDATE tbl_info SET cartoon= ? WHERE item_Code= ?", new Object[]{cartoon, item_Code});
        db.close();

        return 1;
    }

    public int update_pice(String item_Code,String pcs_Qty) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Sets pics on every row sharing the item_Code. As with update_cartoon, the return value
        // is always 1.
        db.execSQL("UPDATE tbl_info SET pics= ? WHERE item_Code= ?", new Object[]{pcs_Qty, item_Code});
        db.close();

        return 1;
    }

    public long QueryNumEntries()
    {
        // Counts all rows of tbl_info with DatabaseUtils.queryNumEntries, using a readable
        // database from this helper.
        return DatabaseUtils.queryNumEntries(this.getReadableDatabase(), TABLE_NAME);
    }


}
