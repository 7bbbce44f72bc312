/*
 * Builds one list row per TargetValue showing serial number, name, target, achievement and
 * shortfall, and colours the row by how achievement compares with target.
 */
package com.ralleria.wheel.target;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.TargetValue;
import com.ralleria.wheel.common.utility.Maths;

import java.util.List;

public class TargetValueAdapter extends ArrayAdapter<TargetValue> {
    public TargetValueAdapter(Context context, List<TargetValue> Employees) {
        super(context, 0, Employees);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Set in the constructor from the context's layout inflater service and used for every row.
     */
    LayoutInflater inflater;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call, and convertView is never reused.
        View listItem = inflater.inflate(R.layout.target_sub_category_row,null);

        TargetValue targetValue = getItem(position);

        LinearLayout llbg = (LinearLayout)listItem.findViewById(R.id.llbg);
        TextView txtSL = (TextView)listItem.findViewById(R.id.txtSL);
        TextView txtSubCategoryName = (TextView)listItem.findViewById(R.id.txtSubCategoryName);
        TextView txtTargetAmount = (TextView)listItem.findViewById(R.id.txtTargetAmount);
        TextView txtAchiveAmount = (TextView)listItem.findViewById(R.id.txtAchiveAmount);
        TextView txtShortfall = (TextView)listItem.findViewById(R.id.txtShortfall);

        // Rows turn dark green once achievement reaches the target; for example, target 1000 with
        // achievement 1000 qualifies.
        if(targetValue.getAchievementValue() >= targetValue.getTargetValue()){
            llbg.setBackgroundColor(Color.parseColor("#FF459702"));
        }
        else if(((targetValue.getTargetValue())/2)>=targetValue.shortfall()) {
            llbg.setBackgroundColor(Color.parseColor("#a3edb3"));
        }
        else {
            llbg.setBackgroundColor(Color.parseColor("#ffffff"));
        }


        txtSL.setText(""+(position+1));
        txtSubCategoryName.setText(""+ (targetValue.getName()));
        txtTargetAmount.setText(""+ (Maths.formatPrice(targetValue.getTargetValue())));
        txtAchiveAmount.setText(""+(Maths.formatPrice(targetValue.getAchievementValue())));
        // The shortfall text is computed here as target minus achievement rather than through
        // shortfall(). It goes negative when exceeded: target 1000 with achievement 1200 shows
        // -200.
        txtShortfall.setText(""+(Maths.formatPrice(targetValue.getTargetValue()-targetValue.getAchievementValue())));

        // The row's item is kept as a tag on the serial-number view.
        txtSL.setTag(targetValue);

        return listItem;
    }
}
