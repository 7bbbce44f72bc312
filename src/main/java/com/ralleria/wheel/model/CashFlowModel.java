/*
 * Loads cash-flow accounts together with their movement types and sources, and records cash
 * movements, all through the ContentResolver taken from the Context. getAccounts reads every
 * account and, for each row, calls getCashMoveTypes and getCashSource with that account. Loading N
 * accounts therefore costs 1 + 2N queries. saveCashOut inserts one movement row marked is_synced
 * 0.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.CashFlowAccount;
import com.ralleria.wheel.businessObject.CashFlowAccountList;
import com.ralleria.wheel.businessObject.CashFlowMoveType;
import com.ralleria.wheel.businessObject.CashFlowMoveTypeList;
import com.ralleria.wheel.businessObject.CashFlowMovement;
import com.ralleria.wheel.businessObject.CashFlowSource;
import com.ralleria.wheel.businessObject.CashFlowSourceList;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.utility.Maths;

public class CashFlowModel {
    ContentResolver contentResolver;

    public CashFlowModel(Context context) {
        // Only the resolver is kept; the Context itself is not stored.
        contentResolver = context.getContentResolver();
    }

    public CashFlowAccountList getAccounts() {
        CashFlowAccountList accountList = new CashFlowAccountList();
        CashFlowAccount cashFlowAccount;
        String[] coloum = {"account_id",
                "account_name"};
        // No selection and no sort order, so all accounts come back in the provider's default
        // order.
        Cursor cursor = contentResolver.query(DataContract.CashFlowAccountsEntry.CONTENT_URI, coloum,
                null, null, null);
        if (cursor.moveToFirst()) {
            do {
                cashFlowAccount = new CashFlowAccount();
                cashFlowAccount.setAccountId(cursor.getInt(0));
                cashFlowAccount.setAccountName(cursor.getString(1));
                // The account id must already be set at this point, because both nested queries
                // filter their child rows by it.
                cashFlowAccount.setCashFlowMoveTypeList(getCashMoveTypes(cashFlowAccount));
                cashFlowAccount.setCashFlowSourceList(getCashSource(cashFlowAccount));

                accountList.add(cashFlowAccount);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return accountList;
    }

    public CashFlowMoveTypeList getCashMoveTypes(CashFlowAccount cashFlowAccount) {
        CashFlowMoveTypeList cashFlowMoveTypeList = new CashFlowMoveTypeList();
        CashFlowMoveType cashFlowMoveType;
        String[] coloum = {"account_id",
                "cash_move_id",
                "cash_move_name",
                "cash_type_id"};
        // The account id is compared as a quoted string; account 3 gives the selection
        // account_id='3'.
        Cursor cursor = contentResolver.query(DataContract.CashMoveTypeEntry.CONTENT_URI, coloum,
                "account_id" + "='" + cashFlowAccount.getAccountId() + "'",
                null, null);
        if (cursor.moveToFirst()) {
            do {
                cashFlowMoveType = new CashFlowMoveType();
                cashFlowMoveType.setAccountId(cursor.getInt(0));
                cashFlowMoveType.setCashMoveId(cursor.getInt(1));
                cashFlowMoveType.setCashMoveName(cursor.getString(2));
                cashFlowMoveType.setCashTypeId(cursor.getInt(3));

                cashFlowMoveTypeList.add(cashFlowMoveType);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return cashFlowMoveTypeList;
    }

    public CashFlowSourceList getCashSource(CashFlowAccount cashFlowAccount) {
        CashFlowSourceList cashFlowSourceList = new CashFlowSourceList();
        CashFlowSource cashFlowSource;
        String[] coloum = {"account_id",
                "cash_source_id",
                "cash_source_name",
                "balance"};
        // Uses the same quoted account_id filter as the movement-type query, applied to the cash
        // source table.
        Cursor cursor = contentResolver.query(DataContract.CashSourceEntry.CONTENT_URI, coloum,
                "account_id" + "='" + cashFlowAccount.getAccountId() + "'",
                null, null);
        if (cursor.moveToFirst()) {
            do {
                cashFlowSource = new CashFlowSource();
                cashFlowSource.setAccountId(cursor.getInt(0));
                cashFlowSource.setCashSourceId(cursor.getInt(1));
                cashFlowSource.setCashSourceName(cursor.getString(2));
                // The raw balance is passed through Maths.round with a precision argument of 2
                // before it is set.
                cashFlowSource.setBalance(Maths.round(cursor.getDouble(3), 2));

                cashFlowSourceList.add(cashFlowSource);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return cashFlowSourceList;
    }

    /**
     * Copies the movement's ids, date, note and amount into one new row. No direction is set here:
     * cash_type_id is stored exactly as the movement carries it.
     */
    public void saveCashOut(CashFlowMovement cashFlowMovement) {
        ContentValues values = new ContentValues();
        values.put("account_id",
                cashFlowMovement.getAccountId());
        values.put("cash_move_id",
                cashFlowMovement.getCashMoveId());
        values.put("cash_source_id",
                cashFlowMovement.getCashSourceId());
        values.put("cash_type_id",
                cashFlowMovement.getCashTypeId());
        values.put("date", cashFlowMovement.getDate());
        values.put("note", cashFlowMovement.getNote());
        values.put("amount", cashFlowMovement.getAmount());
        values.put("is_synced", 0);
        contentResolver.insert(DataContract.CashMovementEntry.CONTENT_URI, values);
    }

}
