package com.ralleria.wheel.orderUAE;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import com.ralleria.wheel.R;

/**
 * Expandable list of value slabs. The group is the promotion (item_id, item_name); its children
 * are the slab rows in list order, as UAEGetValueSlabActivity's child click indexes them: buy for
 * From_QTY AED, get Given_QTY AED. The item lists are kept for the screen's other readers.
 */
public class MultipleValueSlabAdapterUAE extends BaseExpandableListAdapter {
    private final Context context;
    private final ArrayList<String> From_QTY, To_QTY, Given_QTY, i_code;
    private final ArrayList<String> item_id, item_name, Buy_Item_Factor, Free_Item_Factor, Free_Item_ID, Buy_Item_ID,
            Free_Item_Name, Buy_Item_Name, Free_Item_Category_Name, Buy_Item_Category_Name;

    public MultipleValueSlabAdapterUAE(Context context, ArrayList<String> from_QTY, ArrayList<String> to_QTY, ArrayList<String> given_QTY, ArrayList<String> i_code, ArrayList<String> item_id, ArrayList<String> item_name, ArrayList<String> buy_Item_Factor, ArrayList<String> free_Item_Factor, ArrayList<String> free_Item_ID, ArrayList<String> buy_Item_ID, ArrayList<String> free_Item_Name, ArrayList<String> buy_Item_Name, ArrayList<String> free_Item_Category_Name, ArrayList<String> buy_Item_Category_Name) {
        this.context = context;
        From_QTY = from_QTY;
        To_QTY = to_QTY;
        Given_QTY = given_QTY;
        this.i_code = i_code;
        this.item_id = item_id;
        this.item_name = item_name;
        Buy_Item_Factor = buy_Item_Factor;
        Free_Item_Factor = free_Item_Factor;
        Free_Item_ID = free_Item_ID;
        Buy_Item_ID = buy_Item_ID;
        Free_Item_Name = free_Item_Name;
        Buy_Item_Name = buy_Item_Name;
        Free_Item_Category_Name = free_Item_Category_Name;
        Buy_Item_Category_Name = buy_Item_Category_Name;
    }

    @Override
    public int getGroupCount() {
        return item_id.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return From_QTY.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return item_id.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // i_code holds the slab's modifier id, one per slab row.
        return i_code.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.group_items, null);
        }
        TextView heading = convertView.findViewById(R.id.heading);
        heading.setText(item_id.get(groupPosition) + " - " + item_name.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.child_items, null);
        }
        // For example From_QTY "500" and Given_QTY "25" give "Buy AED:500" and "Get:25 AED".
        ((TextView) convertView.findViewById(R.id.sequence)).setText("Buy AED:" + From_QTY.get(childPosition));
        ((TextView) convertView.findViewById(R.id.childItem)).setText("Get:" + Given_QTY.get(childPosition) + " AED");
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
