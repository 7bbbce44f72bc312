/*
 * Adapts a list of CashFlowAccount objects to a spinner, and both the closed spinner and its
 * drop-down rows show the account name in one shared one-line layout. Each row's TextView carries
 * its account as a tag, so a selection listener can read the account back from the selected view
 * instead of looking it up by position.
 */
package com.ralleria.wheel.cashFlow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.CashFlowAccount;

import java.util.List;

public class AccountsSpinnerAdapter extends ArrayAdapter<CashFlowAccount> {

    public AccountsSpinnerAdapter(@NonNull Context context,List<CashFlowAccount> cashFlowAccounts) {
        // Resource id 0 is passed because both view methods below inflate their own layout rather
        // than letting ArrayAdapter build the rows.
        super(context,0,cashFlowAccounts);
    }


    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        CashFlowAccount cashFlowSource = getItem(position);
        // A recycled row is reused as it is; only a null convertView leads to a new inflation.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.custom_spinner_list_item, parent, false);
        }

        TextView textView = convertView.findViewById(R.id.sptextView);
        textView.setText(cashFlowSource.getAccountName());
        // CashFlowActivity's spinner listener reads this tag to get the chosen account.
        textView.setTag(cashFlowSource);
        return convertView;
    }

    /**
     * Same body as getView, so the drop-down list and the closed spinner show identical rows.
     */
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        CashFlowAccount cashFlowSource = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.custom_spinner_list_item, parent, false);
        }

        TextView textView = convertView.findViewById(R.id.sptextView);
        textView.setText(cashFlowSource.getAccountName());
        textView.setTag(cashFlowSource);
        return convertView;
    }
}
