/*
 * Lists deduction subheads with their amounts, one label and value row for each index of two
 * parallel lists.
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

public class DeductionAdapter extends BaseAdapter {

    Context context;
    public ArrayList<String> Deduction_SUBHEAD = new ArrayList<String>();
    public ArrayList<String> Deduction_AMOUNT = new ArrayList<String>();


    public DeductionAdapter(Context context, ArrayList<String> Deduction_SUBHEAD, ArrayList<String> Deduction_AMOUNT) {

        this.context = context;
        this.Deduction_SUBHEAD = Deduction_SUBHEAD;
        this.Deduction_AMOUNT = Deduction_AMOUNT;
    }

    @Override
    public int getCount() {
        // The row count comes from the subhead list, so the amount list must be at least as long
        // or getView throws.
        return Deduction_SUBHEAD.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no state carries over
        // between rows.
        View items = LayoutInflater.from(context).inflate(R.layout.salary_list, parent, false);

        TextView txtDeduction_SUBHEAD = (TextView) items.findViewById(R.id.SUBHEAD);
        TextView txtDeduction_AMOUNT = (TextView) items.findViewById(R.id.AMOUNT);

        String SUBHEAD = Deduction_SUBHEAD.get(position);
        String AMOUNT = Deduction_AMOUNT.get(position);

        // A colon is appended to the label, so "Tax" shows as "Tax:" beside its amount.
        txtDeduction_SUBHEAD.setText(SUBHEAD + ":");
        txtDeduction_AMOUNT.setText(AMOUNT);

        return items;
    }
}
