/*
 * Renders PhoneBook entries for a ListView, colouring a status strip by whether the entry is a
 * group and labelling group entries. Each row carries its PhoneBook as a tag on the name view,
 * which PhoneBookActivity reads back on item clicks.
 */
package com.ralleria.wheel.phoneBook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.PhoneBook;

import java.util.List;

public class PhoneBookAdapter extends ArrayAdapter<PhoneBook> {
    LayoutInflater inflater;
    int normalColor, groupColor;

    public PhoneBookAdapter(Context context, List<PhoneBook> phoneBookList) {
        // The resource id is 0 because getView inflates its own layout instead of using
        // ArrayAdapter's default one.
        super(context, 0, phoneBookList);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both colours are resolved once here rather than on every row.
        groupColor = getContext().getResources().getColor(R.color.appColor);
        normalColor = getContext().getResources().getColor(R.color.skyBlue);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on each call and the passed-in view is not reused, so no state
        // from an earlier row carries over.
        View item = inflater.inflate(R.layout.phone_book_item, null);
        PhoneBook phoneBook = this.getItem(position);

        TextView txtPhoneBookName = item.findViewById(R.id.txtPhoneBookName);
        TextView txtPhoneBookCode = item.findViewById(R.id.txtPhoneBookCode);
        TextView txtType = item.findViewById(R.id.txtType);
        ImageView ivStatus = item.findViewById(R.id.ivStatus);

        if (phoneBook.isGroup())
            ivStatus.setBackgroundColor(groupColor);
        else
            ivStatus.setBackgroundColor(normalColor);

        txtPhoneBookName.setText(phoneBook.getPhoneBookName());
        txtPhoneBookCode.setText(phoneBook.getPhoneBookCode());
        if (phoneBook.isGroup()) {
            txtType.setVisibility(View.VISIBLE);
            txtType.setText("Group");
        } else txtType.setVisibility(View.GONE);
        txtPhoneBookName.setTag(phoneBook);
        return item;
    }
}
