/*
 * Feeds a list with one row per allowance entry, pairing a subhead label with its amount from two
 * parallel string lists given to the constructor. The row count comes from the subhead list alone,
 * and getView reads the same index from both lists, so the amount list needs at least as many
 * entries or get throws. A subhead "Housing" shows as "Housing:" beside its amount.
 */
package com.ralleria.wheel.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;

import java.util.ArrayList;

public class AllowanceAdapter extends BaseAdapter {

    Context context;
    public ArrayList<String> Allowance_SUBHEAD= new ArrayList<>();
    public ArrayList<String> Allowance_AMOUNT= new ArrayList<>();


    public AllowanceAdapter(Context ctx, ArrayList<String> Allowance_SUBHEAD1,
                            ArrayList<String> Allowance_AMOUNT1 ) {

        context = ctx;
        Allowance_SUBHEAD = Allowance_SUBHEAD1;
        Allowance_AMOUNT = Allowance_AMOUNT1;

    }

    @Override
    public int getCount() {
        return Allowance_SUBHEAD.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // convertView is not reused, so every call inflates a fresh salary_list row.
        View convertView_list = layoutInflater.inflate(R.layout.salary_list, parent, false);

        TextView  SUBHEAD_tv = convertView_list.findViewById(R.id.SUBHEAD);
        TextView  AMOUNT_tv = convertView_list.findViewById(R.id.AMOUNT);

        String SUBHEAD = Allowance_SUBHEAD.get(position);
        String AMOUNT = Allowance_AMOUNT.get(position);

        SUBHEAD_tv.setText(SUBHEAD+":");
        AMOUNT_tv.setText(AMOUNT);


        return convertView_list;
    }
}
