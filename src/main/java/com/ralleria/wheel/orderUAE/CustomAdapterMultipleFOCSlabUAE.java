/*
 * Expandable list adapter for multiple free-goods slabs. Each group is headed by an entry of
 * item_id, and every group lists the same child rows. Each child row takes From_QTY and Given_QTY
 * at the child index. Its unit word is chosen by FOC_CRT_PCS_Type, which the constructor saves in
 * a static field of this class, separate from the one in CustomAdapterFOCSlabUAE. Drawing a group
 * also writes that group's id and name into the shared static Code and Name fields.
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

public class CustomAdapterMultipleFOCSlabUAE extends BaseExpandableListAdapter {
    LinearLayout child_layout;
    DBHandler db;
    /**
     * Static, so shared across all instances. Each call to getGroupView replaces these with the
     * group it is drawing.
     */
    public static String Code;
    public static String Name;
    /**
     * Static yet assigned by the constructor, so a newer instance's type also changes the unit
     * text of rows drawn afterwards by older instances.
     */
    public static String FOC_CRT_PCS_Type;
    private Context context;
    /**
     * Lists aligned by child index. From_QTY, To_QTY and Given_QTY each need an entry for every
     * index below the size of i_code.
     */
    private ArrayList<String> From_QTY, To_QTY, Given_QTY, i_code;
    private ArrayList<String> item_id, item_name, Buy_Item_Factor, Free_Item_Factor, Free_Item_ID, Buy_Item_ID, Free_Item_Category_Name, Free_Item_Name, Buy_Item_Name, Buy_Item_Category_Name;

    public CustomAdapterMultipleFOCSlabUAE(Context context, ArrayList<String> from_QTY, ArrayList<String> to_QTY, ArrayList<String> given_QTY, ArrayList<String> i_code, ArrayList<String> item_id, ArrayList<String> item_name, ArrayList<String> buy_Item_Factor, ArrayList<String> free_Item_Factor, ArrayList<String> free_Item_ID, ArrayList<String> buy_Item_ID, ArrayList<String> free_Item_Name, ArrayList<String> buy_Item_Name, ArrayList<String> free_Item_Category_Name, ArrayList<String> buy_Item_Category_Name,String FOC_CRT_PCS_Type) {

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

        this.FOC_CRT_PCS_Type=FOC_CRT_PCS_Type;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Only the child index is used, so the same child object comes back for that index in
        // every group.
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

        // Depends on the child index alone, so every group shows the same slab rows.
        String From_QTY_Value = From_QTY.get(childPosition);
        String To_QTY_Value = To_QTY.get(childPosition);
        String Given_QTY_Value = Given_QTY.get(childPosition);

        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.sequence);
        TextView txtListChild2 = (TextView) convertView
                .findViewById(R.id.childItem);

        // Example: type "QTY" with From 12 and Given 2 gives "Buy:12 Pcs " and "Get:2 Pcs ", and
        // "CRT" gives Ctn instead. For any other type the text is left untouched, so a recycled
        // view shows its old row. A null type throws here.
        if (FOC_CRT_PCS_Type.equals("CRT")) {

            txtListChild.setText("Buy" + ":" + From_QTY_Value + " " + "Ctn" + " ");
            txtListChild2.setText("Get" + ":" + Given_QTY_Value + " " + "Ctn" + " ");
        } else if (FOC_CRT_PCS_Type.equals("QTY")) {

            txtListChild.setText("Buy" + ":" + From_QTY_Value + " " + "Pcs" + " ");
            txtListChild2.setText("Get" + ":" + Given_QTY_Value + " " + "Pcs" + " ");
        }

        return convertView;
    }

    void shadeChildLayout(){
        child_layout.setBackgroundResource(android.R.color.darker_gray);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Child count equals the full size of i_code in every group.
        return i_code.size();

    }

    @Override
    public Object getGroup(int groupPosition) {
        // Reads i_code while the group count comes from item_id, so i_code must have at least as
        // many entries as item_id.
        return i_code.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Group count follows item_id. item_name must match it in length, because both lists are
        // read at the same index when a group is drawn.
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

        // Set on every group draw, so after scrolling these hold the values of whichever group was
        // rendered last.
        Code = item_id.get(groupPosition);
        Name = item_name.get(groupPosition);

        TextView txtListGroup = (TextView) convertView.findViewById(R.id.heading);
        // The heading shows only the id. The name goes only into the static Name field.
        txtListGroup.setText(getItem_id + "");

        return convertView;

    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they stay stable only as long as the lists behind the
        // adapter are not changed.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
