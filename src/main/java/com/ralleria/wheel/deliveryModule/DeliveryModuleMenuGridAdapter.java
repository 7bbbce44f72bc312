/*
 * Fills a grid with one cell per label, inflating a menu-item layout and setting its text and
 * image from the entries at the same index in two parallel arrays. Cells the grid hands back for
 * reuse are rebound rather than inflated again.
 */
package com.ralleria.wheel.deliveryModule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralleria.wheel.R;

public class DeliveryModuleMenuGridAdapter extends BaseAdapter {
    private Context mContext;
    private final String[] gridViewString;
    private final int[] gridViewImageId;

    public DeliveryModuleMenuGridAdapter(Context context, String[] gridViewString, int[] gridViewImageId) {
        mContext = context;
        this.gridViewImageId = gridViewImageId;
        this.gridViewString = gridViewString;
    }

    @Override
    public int getCount() {
        // The label array sets the cell count, so the image ID array must be at least as long or
        // binding the later cells throws an index error.
        return gridViewString.length;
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
    public View getView(int position, View view, ViewGroup parent) {


        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (view == null) {
            view = new View(mContext);
            view = layoutInflater.inflate(R.layout.delivery_module_menu_item, null);
        }
        TextView textView = (TextView) view.findViewById(R.id.gv_text);
        ImageView imageView = view.findViewById(R.id.gv_image);
        textView.setText(gridViewString[position]);
        imageView.setImageResource(gridViewImageId[position]);
        return view;
    }
}
