/*
 * Binds LeaveData records to rows of the leave_item layout for a list of leave applications. Each
 * row shows a 1-based serial number, the from and to dates, the leave type name, the day count,
 * the reason and the address. Half-day leaves also fill and reveal a block with the start and end
 * times, and the row background colour depends on the record's status id.
 */
package com.ralleria.wheel.attendance.leave;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.LeaveData;

import java.util.List;

public class LeaveAdapter extends ArrayAdapter<LeaveData> {

    LayoutInflater inflater;


    public LeaveAdapter(Context context, List<LeaveData> dataSet){
        super(context, 0, dataSet);
        // The inflater is fetched once from the constructor's context and reused for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = inflater.inflate(R.layout.leave_item, null);
        LeaveData data = getItem(position);
        LinearLayout llbg = view.findViewById(R.id.llbg);
        LinearLayout isHalf = view.findViewById(R.id.isHalf);

        TextView txtSL = view.findViewById(R.id.txtSL);
        TextView txtStartDate = view.findViewById(R.id.txtStartDate);
        TextView txtEndDate = view.findViewById(R.id.txtEndDate);
        TextView txtLeaveType = view.findViewById(R.id.txtLeaveType);
        TextView txtDayCount = view.findViewById(R.id.txtDaycount);

        TextView txtHalfDay = view.findViewById(R.id.txtIsHalf);
        TextView txtStartTime = view.findViewById(R.id.txtStartTime);
        TextView txtEndTime = view.findViewById(R.id.txtEndTime);

        TextView txtReason = view.findViewById(R.id.txtReasonName);
        TextView txtAddress = view.findViewById(R.id.txtAddressName);


        txtStartDate.setText(data.getFromDate());
        txtEndDate.setText(data.getToDate());
        // This assumes every LeaveData carries a non-null LeaveType.
        txtLeaveType.setText(data.getLeaveType().getName());
        // Appending "" turns the number into text; passing an int straight to setText would be
        // read as a string resource id.
        txtDayCount.setText(data.getDayCount()+"");
        txtReason.setText(data.getReason());
        txtAddress.setText(data.getAddress());


        // When the leave is not half-day, the block keeps whatever visibility the layout gives it.
        if (data.isHalfDay()) {
            isHalf.setVisibility(View.VISIBLE);
            txtHalfDay.setText("YES");
            txtStartTime.setText(data.getStartTime());
            txtEndTime.setText(data.getEndTime());
        }


        // Position is 0-based, so the first row shows "1", the second "2", and so on.
        txtSL.setText((position+1)+"");



        // A status id of 1 gives the orange background, and every other status id gives the
        // greenLight colour resource.
        if (data.getStatusId() == 1)
            llbg.setBackgroundColor(Color.parseColor("#fc855a"));
        else
            llbg.setBackgroundColor(getContext().getResources().getColor(R.color.greenLight));



        return view;
    }
}
