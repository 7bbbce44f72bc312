package com.ralleria.wheel.report;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.businessObject.MapPointer;
import com.ralleria.wheel.common.utility.MapPointerSetting;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;

import org.robolectric.shadows.ShadowDialog;

/** Opens the report screens with the extras MainMenuActivity builds, and picks dates as a user does. */
public final class ReportScreens {
    private ReportScreens() {
    }

    /** The "data" extra of menus 9, 10, 11, 13 and 18 (MainMenuActivity's salesMan). */
    public static String salesManJson(User user) {
        SalesMan m = new SalesMan();
        m.setEmployId(user.getEmpId());
        m.setStuffId(user.getUserName());
        m.setEmployCode(user.getEmpCode());
        m.setOuId(user.getCompanyId());
        m.setSiteId(user.getSiteId());
        m.setName(user.getFullName());
        m.setMobile(user.getMobile());
        m.setTotalOrder(0.0);
        m.setAttendanceTime("");
        m.setRegion(user.getRegionCode());
        m.setRoleId(user.getRoleId());
        m.setCountryId(user.getCountryId());
        return m.toJson();
    }

    /** The "mapPointer" extra of menus 7 and 8: the user at the last saved location. */
    public static MapPointer ownPointer(Context context, User user) {
        MapPointerSetting setting = new MapPointerSetting(context);
        MapPointer mp = new MapPointer();
        mp.setSiteId(user.getEmpId());
        mp.setSiteName(user.getFullName() + " - " + user.getUserName());
        mp.setMobile(user.getMobile());
        mp.setLat(Double.parseDouble(setting.getLat()));
        mp.setLon(Double.parseDouble(setting.getLon()));
        mp.setRegionName(user.getRegionCode());
        mp.setType(-1);
        mp.setLastTime(SSCalendar.getCurrentTimeStamp());
        mp.setUserName(user.getUserName());
        mp.setEmpId(user.getEmpId());
        mp.setEmpCode(user.getEmpCode());
        mp.setRoleId(user.getRoleId());
        return mp;
    }

    /** Clicks a date field and sets the picker it opens to year, month (0-based), day. */
    public static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        com.ralleria.wheel.TestSession.idle(); // the picker answers through its handler
    }

    /** In a note's share dialog, once its employee list has come: picks that employee and presses OK. */
    public static void shareWith(android.app.AlertDialog share, String employee) {
        android.widget.Spinner employees = share.findViewById(R.id.spEmpId);
        TestSession.waitFor(() -> employees.getCount() > 1);
        int at = 0;
        while (!employee.equals(String.valueOf(employees.getItemAtPosition(at)))) at++;
        employees.setSelection(at, false);
        TestSession.laidOut(share.getWindow().getDecorView());
        TestSession.idle();
        share.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.idle();
    }
}
