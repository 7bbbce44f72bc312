/*
 * Expandable list adapter that shows cash-discount slabs per item. Each group is headed by an
 * entry of item_id, and every group repeats the same child rows. Each child reads From_QTY and
 * Given_QTY at the child index and always labels them in cartons and in AED per carton. Drawing a
 * group also stores its id and name in the static Code and Name fields, which all instances of
 * this class share.
 */
package com.ralleria.wheel.orderUAE;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;

import java.util.ArrayList;

public class CustomAdapterMultipleDiscountSlabUAE extends BaseExpandableListAdapter {
    LinearLayout child_layout;
    DBHandler db;
    /**
     * Static, so every instance shares these fields. getGroupView overwrites them with whichever
     * group was drawn last.
     */
    public static String Code;
    public static String Name;
    private Context context;
    /**
     * Parallel lists read by child index. From_QTY, To_QTY and Given_QTY each need at least as
     * many entries as i_code, whose size sets the child count.
     */
    private ArrayList<String> From_QTY, To_QTY, Given_QTY, i_code;
    private ArrayList<String> item_id, item_name, Buy_Item_Factor, Free_Item_Factor, Free_Item_ID, Buy_Item_ID, Free_Item_Category_Name, Free_Item_Name, Buy_Item_Name, Buy_Item_Category_Name;


    public CustomAdapterMultipleDiscountSlabUAE(Context context, ArrayList<String> from_QTY, ArrayList<String> to_QTY, ArrayList<String> given_QTY, ArrayList<String> i_code, ArrayList<String> item_id, ArrayList<String> item_name, ArrayList<String> buy_Item_Factor, ArrayList<String> free_Item_Factor, ArrayList<String> free_Item_ID, ArrayList<String> buy_Item_ID, ArrayList<String> free_Item_Name, ArrayList<String> buy_Item_Name, ArrayList<String> free_Item_Category_Name, ArrayList<String> buy_Item_Category_Name) {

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
        Free_Item_Category_Name = free_Item_Category_Name;
        Free_Item_Name = free_Item_Name;
        Buy_Item_Name = buy_Item_Name;
        Buy_Item_Category_Name = buy_Item_Category_Name;

    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Uses only the child index, so every group returns the same child object for that index.
        return i_code.get(childPosititon);

    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.child_items, null);
        }

        // To_QTY must have an entry at this index because it is read here, even though only From
        // and Given end up in the text.
        String From_QTY_Value = From_QTY.get(childPosition);
        String To_QTY_Value = To_QTY.get(childPosition);
        String Given_QTY_Value = Given_QTY.get(childPosition);

        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.sequence);
        TextView txtListChild2 = (TextView) convertView
                .findViewById(R.id.childItem);

        // Example: From 10 and Given 2 give "Buy:10 CTN" and "Get:2 AED /CTN". The units are fixed
        // text, with no type switch as in the FOC adapters.
        txtListChild.setText("Buy:" + From_QTY_Value + " " + "CTN");
        txtListChild2.setText("Get:" + Given_QTY_Value + " " + "AED /CTN");

        return convertView;
    }

    void shadeChildLayout(){
        child_layout.setBackgroundResource(android.R.color.darker_gray);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has the same number of children, the full size of i_code.
        return i_code.size();

    }

    @Override
    public Object getGroup(int groupPosition) {
        // Reads i_code while the group count comes from item_id, so i_code needs at least as many
        // entries as item_id.
        return i_code.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Group count follows item_id. item_name must be at least as long, since getGroupView
        // reads both lists at the same index.
        return item_id.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.group_items, null);
        }

        String getItem_id = item_id.get(groupPosition);
        String getItem_name = item_name.get(groupPosition);

        // Reassigned on every group draw, so these statics track the group drawn last rather than
        // the one the user picked.
        Code = item_id.get(groupPosition);
        Name = item_name.get(groupPosition);

        TextView txtListGroup = (TextView) convertView.findViewById(R.id.heading);
        // Only the id appears in the heading. The name is kept only in the static field.
        txtListGroup.setText(getItem_id + "");

        return convertView;

    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they stay stable only while the backing lists are not changed.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
