/*
 * Reads phone book entries through a ContentResolver from the NotePhoneBook URI, mapping the id,
 * code, name and is_grop columns by position into PhoneBook objects. It offers two shapes of the
 * same rows: one wraps each PhoneBook in a KeyPairBoolData for a multi-select spinner, the other
 * collects plain PhoneBook objects in a PhoneBookList. Both walk the cursor with moveToFirst and a
 * do/while loop, so an empty table gives an empty result, and both close the cursor before
 * returning.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.database.Cursor;

import com.androidbuts.multispinnerfilter.KeyPairBoolData;
import com.ralleria.wheel.businessObject.PhoneBook;
import com.ralleria.wheel.businessObject.PhoneBookList;
import com.ralleria.wheel.common.db.DataContract;

import java.util.ArrayList;
import java.util.List;

public class PhoneBookModel {
    ContentResolver contentResolver;

    public PhoneBookModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /**
     * Each spinner item takes its id from phbk_id and its label from phbk_name, starts unselected,
     * and carries the full PhoneBook as its attached object so callers can get code and group flag
     * back from a selection.
     */
    public List<KeyPairBoolData> getPhoneBookList() {
        List<KeyPairBoolData> phoneBookList = new ArrayList<>();
        String[] phoneBookProjection = {
                "phbk_id",
                "phbk_code",
                "phbk_name",
                "is_grop",
        };
        Cursor phoneBookCursor = contentResolver.query(DataContract.NotePhoneBook.CONTENT_URI,
                phoneBookProjection, null, null, null);
        if (phoneBookCursor.moveToFirst()) {
            do {
                PhoneBook phoneBook = new PhoneBook();
                phoneBook.setPhoneBookId(phoneBookCursor.getInt(0));
                phoneBook.setPhoneBookCode(phoneBookCursor.getString(1));
                phoneBook.setPhoneBookName(phoneBookCursor.getString(2));
                // Only the value 1 in is_grop counts as a group; 0 or any other number gives
                // false.
                phoneBook.setGroup(phoneBookCursor.getInt(3) == 1);
                KeyPairBoolData phoneBookSpinner = new KeyPairBoolData();
                phoneBookSpinner.setId(phoneBookCursor.getInt(0));
                phoneBookSpinner.setName(phoneBookCursor.getString(2));
                phoneBookSpinner.setSelected(false);
                phoneBookSpinner.setObject(phoneBook);
                phoneBookList.add(phoneBookSpinner);
            } while (phoneBookCursor.moveToNext());
        }
        phoneBookCursor.close();
        return phoneBookList;
    }

    /**
     * Same query and column mapping as getPhoneBookList, but returns the PhoneBook objects
     * directly instead of wrapping them for a spinner.
     */
    public PhoneBookList getPhoneBookList1() {
        PhoneBookList phoneBookList = new PhoneBookList();
        String[] phoneBookProjection = {
                "phbk_id",
                "phbk_code",
                "phbk_name",
                "is_grop",
        };
        Cursor phoneBookCursor = contentResolver.query(DataContract.NotePhoneBook.CONTENT_URI, phoneBookProjection, null, null, null);
        if (phoneBookCursor.moveToFirst()) {
            do {
                PhoneBook phoneBook = new PhoneBook();
                phoneBook.setPhoneBookId(phoneBookCursor.getInt(0));
                phoneBook.setPhoneBookCode(phoneBookCursor.getString(1));
                phoneBook.setPhoneBookName(phoneBookCursor.getString(2));
                phoneBook.setGroup(phoneBookCursor.getInt(3) == 1);
                phoneBookList.add(phoneBook);
            } while (phoneBookCursor.moveToNext());
        }
        phoneBookCursor.close();
        return phoneBookList;
    }
}
