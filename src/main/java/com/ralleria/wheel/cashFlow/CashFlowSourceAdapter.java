/*
 * Adapts a list of CashFlowSource objects to a list or spinner, labelling each row with the source
 * name and its balance in parentheses. The normal view and the drop-down view share one layout and
 * one label. Each row's TextView also carries its source as a tag, so a listener can get the
 * object back from the view.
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
import com.ralleria.wheel.businessObject.CashFlowSource;

import java.util.List;

public class CashFlowSourceAdapter  extends ArrayAdapter<CashFlowSource> {

    public CashFlowSourceAdapter(@NonNull Context context, List<CashFlowSource> cashFlowSources) {
        // Resource id 0 is passed because rows are inflated by the overrides below, not by
        // ArrayAdapter.
        super(context,0, cashFlowSources);
    }


    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        CashFlowSource cashFlowSource = getItem(position);
        // A row handed back by the list is reused, and inflation happens only when convertView is
        // null.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.custom_spinner_list_item, parent, false);
        }

        TextView textView = convertView.findViewById(R.id.sptextView);
        // The balance is appended through string concatenation. For example, a source named Bank
        // with balance 120 reads "Bank(120)".
        textView.setText(cashFlowSource.getCashSourceName() + "(" + cashFlowSource.getBalance() + ")");
        // The tag links the row view to its CashFlowSource for any listener that reads it.
        textView.setTag(cashFlowSource);
        return convertView;
    }

    /**
     * Same body as getView, so both views of a row match.
     */
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        CashFlowSource cashFlowSource = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.custom_spinner_list_item, parent, false);
        }

        TextView textView = convertView.findViewById(R.id.sptextView);
        textView.setText(cashFlowSource.getCashSourceName() + "(" + cashFlowSource.getBalance() + ")");
        textView.setTag(cashFlowSource);
        return convertView;
    }
}
