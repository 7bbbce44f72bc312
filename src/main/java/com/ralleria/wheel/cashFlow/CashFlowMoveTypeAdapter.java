/*
 * Adapts a list of CashFlowMoveType objects to a spinner, labelling each row with the move's name
 * followed by its id in parentheses. The closed view and the drop-down rows use the same layout
 * and label. Each row's TextView carries its move type as a tag, so a selection listener can
 * recover the object from the view.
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
import com.ralleria.wheel.businessObject.CashFlowMoveType;

import java.util.List;

public class CashFlowMoveTypeAdapter  extends ArrayAdapter<CashFlowMoveType> {

    public CashFlowMoveTypeAdapter(@NonNull Context context, List<CashFlowMoveType> cashFlowMoveTypeList) {
        // Resource id 0 is passed because the overrides below inflate the row layout themselves.
        super(context,0, cashFlowMoveTypeList);
    }


    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        CashFlowMoveType cashFlowMoveType = getItem(position);
        // A recycled row is kept as it is, and only a missing one is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.custom_spinner_list_item, parent, false);
        }

        TextView textView = convertView.findViewById(R.id.sptextView);
        // The name and id are joined with no space. For example, a move named Transfer with id 4
        // shows as "Transfer(4)".
        textView.setText(cashFlowMoveType.getCashMoveName() + "(" + cashFlowMoveType.getCashMoveId() + ")");
        // A selection listener can read the move type object back from this tag instead of
        // indexing the list.
        textView.setTag(cashFlowMoveType);
        return convertView;
    }

    /**
     * Mirrors getView, so the drop-down rows and the closed spinner show the same text.
     */
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        CashFlowMoveType cashFlowMoveType = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.custom_spinner_list_item, parent, false);
        }

        TextView textView = convertView.findViewById(R.id.sptextView);
        textView.setText(cashFlowMoveType.getCashMoveName() + "(" + cashFlowMoveType.getCashMoveId() + ")");
        textView.setTag(cashFlowMoveType);
        return convertView;
    }
}
