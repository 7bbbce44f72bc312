/*
 * Binds parallel string lists to list rows, one row per index, showing id, name, mobile, zone,
 * group and base, and opens a call-or-SMS dialog when a row is tapped. Every list read in getView
 * needs at least as many entries as the ID list, because getCount uses that list's size. The id
 * label reads "Outlet" when the shared people type is "retailer" and "ID" otherwise. The dialog's
 * Call button starts a phone call only when CALL_PHONE is granted, and its SMS button opens the
 * messaging app with the number filled in.
 */
package com.ralleria.wheel.peopleAround;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.ralleria.wheel.R;

import java.util.ArrayList;

public class People_Around_CustomAdapter_Listview extends BaseAdapter {
    private Context context;
    private ArrayList<String> ID;
    private ArrayList<String> Name;
    private ArrayList<String> Mobile;
    private ArrayList<String> Get_base_name;
    private ArrayList<String> Get_group_name;
    private ArrayList<String> Get_zone_name;
    private ArrayList<String> i_code;
    private ArrayList<String> i_price;
    SharedPreferences appData;

    public static String People_type;
    String[] PERMISSIONS = {
            Manifest.permission.CALL_PHONE
    };

    int PERMISSION_ALL = 1;

    public People_Around_CustomAdapter_Listview(Context c, ArrayList<String> ID, ArrayList<String> Name, ArrayList<String> Mobile,
                                                String pp_type,
                                                ArrayList<String> Get_zone_name, ArrayList<String> Get_group_name, ArrayList<String> Get_base_name) {

        // Each instance keeps the context passed to its own constructor.
        this.context = c;
        this.ID = ID;
        this.Name = Name;
        this.Mobile = Mobile;
        // People_type is static, so the last adapter built decides the labels for all
        // adapters. It must not be null, because getView calls equals on it.
        People_type = pp_type;

        this.Get_zone_name = Get_zone_name;
        this.Get_group_name = Get_group_name;
        this.Get_base_name = Get_base_name;

    }

    @Override
    public int getCount() {

        // The ID list alone sets the row count; the other lists are indexed by the same position.
        return ID.size();
    }

    @Override
    public Object getItem(int i) {

        // Returns the row's ID string, not a combined record.
        return ID.get(i);
    }

    @Override
    public long getItemId(int i) {

        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        View row = view;
        LayoutInflater inflater = null;
        // A row is inflated only when no recycled view is given; passing the parent with false
        // gives layout params without attaching the row twice.
        if (row == null) {
            row = new View(context);
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.around_list_item, viewGroup, false);

        }

        // Views are looked up on every bind, recycled rows included, since no holder is stored on
        // the row.
        LinearLayout List_layout = (LinearLayout) row.findViewById(R.id.List_layout);
        TextView id_tv = (TextView) row.findViewById(R.id.text1);

        TextView name_tv = (TextView) row.findViewById(R.id.text);

        TextView mobile_tv = (TextView) row.findViewById(R.id.text3);
        TextView tv_base = row.findViewById(R.id.tv_base);
        TextView tv_group = row.findViewById(R.id.tv_group);
        TextView tv_zone = row.findViewById(R.id.tv_zone);

        // Each lookup throws IndexOutOfBoundsException if that list is shorter than ID.
        final String count = ID.get(i);
        final String name = Name.get(i);
        final String getMobile = Mobile.get(i);
        final String zone = Get_zone_name.get(i);
        final String group = Get_group_name.get(i);
        final String base = Get_base_name.get(i);

        // "retailer" changes only the first label's prefix; name and mobile read the same in both
        // branches.
        if (People_type.equals("retailer")) {
            id_tv.setText("Outlet" + ":" + count);
            name_tv.setText("Name" + ":" + name);
            mobile_tv.setText("Mobile" + ":" + getMobile);

        } else {
            id_tv.setText("ID" + ":" + count);
            name_tv.setText("Name" + ":" + name);
            mobile_tv.setText("Mobile" + ":" + getMobile);

        }
        tv_zone.setText("Zone" + ":" + zone);
        tv_group.setText("Group" + ":" + group);
        tv_base.setText("Base" + ":" + base);

        // The listener is set again on every bind, so a recycled row always uses the name and
        // number captured for its current position.
        List_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLogRowData_2(name, getMobile);
            }
        });

        return row;
    }


    /**
     * Builds and shows a dialog with a coloured title, the name and number, and Call and SMS
     * buttons that share one listener.
     */
    public void showLogRowData_2(String name, String Number) {
        final String Number2 = Number;
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The same listener serves both buttons, and "which" tells them apart.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:      //call
                        // A "tel:" URI lets ACTION_CALL dial the number straight away rather than
                        // just opening the dialer.
                        String tel = "tel:" + Number2;
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse(tel));
                        // nothing is started without the call permission
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        context.startActivity(intent);
                        break;


                    case DialogInterface.BUTTON_NEUTRAL://sms
                        Intent sms_intent = new Intent(Intent.ACTION_VIEW);
                        // The number goes in the "address" extra, which the messaging app reads to
                        // prefill the recipient.
                        sms_intent.setType("vnd.android-dir/mms-sms");
                        sms_intent.putExtra("address", Number2.toString());
                        context.startActivity(sms_intent);
                        break;

                }
            }
        };
        // The dialog uses the context given to the constructor, so that context must be able to
        // host dialogs.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        LinearLayout parent = new LinearLayout(context);
        parent.setOrientation(LinearLayout.VERTICAL);

        TextView tvtitle = new TextView(context);
        tvtitle.setText("Do You Want to Call OR SMS ????");
        tvtitle.setGravity(Gravity.CENTER);
        tvtitle.setCompoundDrawablePadding(20);
        tvtitle.setTextColor(Color.parseColor("#FFFFFF"));
        tvtitle.setPadding(10, 10, 10, 10);
        tvtitle.setBackgroundColor(Color.parseColor("#4bb131"));
        tvtitle.setTextSize(18);
        parent.addView(tvtitle);

        TextView textView = new TextView(context);

        textView.setTypeface(Typeface.SERIF);
        textView.setText(" Name: " + name + "\n" + "\n" + "Number: " + Number2);
        textView.setTextColor(Color.parseColor("#000000"));
        textView.setPadding(20, 20, 20, 20);
        textView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        textView.setTextSize(15);
        parent.addView(textView);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        parent.addView(layout);
        builder.setView(parent);

        // Both buttons run dialogClickListener, and it acts on the button constant it receives.
        builder.setPositiveButton(Html.fromHtml("<b>Call<b>"), dialogClickListener);

        builder.setNeutralButton(Html.fromHtml("<b>SMS<b>"), dialogClickListener);

        builder.show();
    }

}
