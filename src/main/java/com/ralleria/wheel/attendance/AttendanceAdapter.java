/*
 * Renders one row per attendance day in a ListView, reusing row views through a ViewHolder kept in
 * each view's tag. Each row shows date, weekday, name and status, then picks a reason line and a
 * status colour. Off days are yellow. Days with an employee id show start and end times and hours
 * worked, green at eight hours or more and red otherwise, and days without one are red. Tapping
 * the map icon opens MapActivity with that day's recorded coordinates.
 */
package com.ralleria.wheel.attendance;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Attendance;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.order.view.MapActivity;
import com.ralleria.wheel.report.model.MapData;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AttendanceAdapter extends ArrayAdapter<Attendance> {
    LayoutInflater inflater;
    private final int presentColor;
    private final int absentColor;
    private final int offDayColor;

    /**
     * The layout id given to super is 0 because getView inflates attendance_item itself.
     */
    public AttendanceAdapter(Context context, List<Attendance> todoList) {
        super(context, 0, todoList);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Colours are resolved once rather than for every row.
        this.presentColor = context.getResources().getColor(R.color.green);
        this.absentColor = context.getResources().getColor(R.color.red);
        this.offDayColor = context.getResources().getColor(R.color.Yellow);

    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;

        // A row is inflated only when there is no view to recycle; a recycled row already carries
        // its holder in the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.attendance_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();

        }

        final Attendance attendance = getItem(position);
        holder.txtDate.setText(attendance.getDate());
        holder.status.setText(attendance.getStatus());
        Timber.e("attendance:: #status %s",attendance.getStatus());
        holder.txtDay.setText(SSCalendar.dayName(attendance.getDate()));
        holder.txtReason.setText(attendance.getLeaveReason());
        holder.txtName.setText(getName(attendance));

        // An off day is a date whose weekday name matches the entry's off-day name, ignoring case.
        if(SSCalendar.dayName(attendance.getDate()).equalsIgnoreCase(attendance.getOffDay())){
            holder.status.setText("Off Day");
            holder.ivStatus.setBackgroundColor(offDayColor);
            holder.txtReason.setVisibility(View.VISIBLE);
            holder.txtReason.setText(attendance.getHolidayReason());

        }

        // Later checks overwrite earlier ones, so when several reasons are set, the IOM reason
        // beats the leave reason, which beats the holiday reason.
        if(!Utils.isNullEmpty(attendance.getHolidayReason())){
            holder.txtReason.setVisibility(View.VISIBLE);
            holder.txtReason.setText(attendance.getHolidayReason());

        }

        if(!Utils.isNullEmpty(attendance.getLeaveReason())){
            holder.txtReason.setVisibility(View.VISIBLE);
            holder.txtReason.setText(attendance.getLeaveReason());
        }

        if(!Utils.isNullEmpty(attendance.getIomReason())){
            holder.txtReason.setVisibility(View.VISIBLE);
            holder.txtReason.setText(attendance.getIomReason());
        }

        // If Employee Id is not absent
        if (attendance.getEmployee().getEmpId() != 0){
            holder.txtStartTime.setVisibility(View.VISIBLE);
            holder.txtEndTime.setVisibility(View.VISIBLE);
            holder.txtStartTime.setText(SSCalendar.getDate(attendance.getStartTime()));
            holder.txtEndTime.setText(SSCalendar.getDate(attendance.getEndTime()));
            // The reason line is replaced by hours worked: the end-minus-start difference, read as
            // minutes, divided by 60. For example, 540 shows as 9hr.
            holder.txtReason.setText((SSCalendar.minTimeDifference(attendance.getEndTime(),attendance.getStartTime()) / 60) + "hr");

            // 480 minutes is eight hours, so 540 colours the status green and 300 colours it red.
            if(SSCalendar.minTimeDifference(attendance.getEndTime(),attendance.getStartTime()) >= 480){
                holder.ivStatus.setBackgroundColor(presentColor);
            }else {
                holder.ivStatus.setBackgroundColor(absentColor);
            }
        }else {
            holder.txtStartTime.setText("");
            holder.txtEndTime.setText("");
            holder.ivStatus.setBackgroundColor(absentColor);
        }

        // Repeated after the id branch because that branch sets red or green, and an off day must
        // stay yellow either way.
        if(SSCalendar.dayName(attendance.getDate()).equalsIgnoreCase(attendance.getOffDay())){
            holder.ivStatus.setBackgroundColor(offDayColor);
        }

        holder.txtDate.setTag(attendance);
        final ViewHolder finalHolder = holder;
        // The item is looked up by position when tapped. The map receives a one-element JSON list
        // holding only the coordinates, with an empty name and mobile and site id 0.
        holder.ivMap.setOnClickListener(v -> {
            Attendance clickedAttendance = getItem(position);
            Log.e("attendance123", "attendance1: "+new Gson().toJson(attendance));
            List<MapData> mapDataList = new ArrayList<>();
            MapData mapData = new MapData();
            mapData.setLat(clickedAttendance.getGeoLat());
            mapData.setLon(clickedAttendance.getGeoLon());
            Log.e("attendance123", "getGeoLat: "+clickedAttendance.getGeoLat());
            Log.e("attendance123", "getGeoLon: "+clickedAttendance.getGeoLon());
            mapData.setSiteName("");
            mapData.setMobile("");
            mapData.setSiteId(0);
            mapDataList.add(mapData);
            String mapJson = new Gson().toJson(mapDataList);
            Intent intent = new Intent(finalHolder.ivMap.getContext(), MapActivity.class);
            intent.putExtra("data", mapJson);
            finalHolder.ivMap.getContext().startActivity(intent);
        });
        return view;
    }

    /**
     * A null entry or name shows as blank text.
     */
    private String getName(Attendance attendance){
        if (attendance == null || attendance.getName() == null) return "";
        return attendance.getName();
    }

    /**
     * Caches the row's child views, so findViewById runs once per inflated row.
     */
    private static class ViewHolder{
        TextView txtDate;
        TextView txtDay;
        TextView txtStartTime;
        TextView txtEndTime;
        TextView txtName;
        TextView status;
        TextView txtReason;
        ImageView ivStatus;
        ImageView ivMap;

        public ViewHolder(View v) {
            this.txtDate = v.findViewById(R.id.txtDate);
            this.txtDay = v.findViewById(R.id.txtDay);
            this.txtStartTime = v.findViewById(R.id.txtStartTime);
            this.txtEndTime = v.findViewById(R.id.txtEndTime);
            this.txtName = v.findViewById(R.id.txtName);
            this.status = v.findViewById(R.id.status);
            this.txtReason = v.findViewById(R.id.txtReason);
            this.ivStatus = v.findViewById(R.id.ivStatus);
            this.ivMap = v.findViewById(R.id.ivMap);

        }
    }
}
