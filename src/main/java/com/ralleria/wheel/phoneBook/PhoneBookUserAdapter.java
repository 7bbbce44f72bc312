/*
 * Renders PhoneBook entries as list rows showing a 1-based serial, name, code and a Group marker,
 * with groups on an orange background and other entries on white. getView builds each row from
 * phone_book_user_item and tags the serial view with its PhoneBook.
 */
package com.ralleria.wheel.phoneBook;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.PhoneBook;

import java.util.List;

public class PhoneBookUserAdapter extends ArrayAdapter<PhoneBook> {
    LayoutInflater inflater;

    public PhoneBookUserAdapter(Context context, List<PhoneBook> items) {
        // Resource id 0 is passed because getView inflates its own layout and never uses
        // ArrayAdapter's default row.
        super(context, 0, items);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {

        // A fresh row is inflated on every call, so the recycled view passed in is not reused.
        row = inflater.inflate(R.layout.phone_book_user_item, null);
        PhoneBook phoneBook = getItem(position);
        LinearLayout llbg = (LinearLayout)row.findViewById(R.id.llbg);
        TextView txtSl = (TextView) row.findViewById(R.id.txtSL);
        TextView txtPhoneBookName = (TextView) row.findViewById(R.id.txtPhoneBookName);
        TextView txtPhoneBookCode = (TextView) row.findViewById(R.id.txtPhoneBookCode);
        TextView txtType = (TextView) row.findViewById(R.id.txtType);


        if(phoneBook.isGroup()) {
            llbg.setBackgroundColor(Color.parseColor("#fd6d38"));
        } else {
            llbg.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }

        // Position is 0-based, so the first row shows "1" and the tenth "10".
        txtSl.setText(""+(position+1));
        txtPhoneBookName.setText(phoneBook.getPhoneBookName());
        txtPhoneBookCode.setText(phoneBook.getPhoneBookCode());
        // Non-group rows leave txtType as the layout defines it.
        if(phoneBook.isGroup()) {
            txtType.setVisibility(View.VISIBLE);
            txtType.setText("Group");
        }

        // Callers can read the row's PhoneBook back from the serial view's tag.
        txtSl.setTag(phoneBook);
        return row;
    }

}
