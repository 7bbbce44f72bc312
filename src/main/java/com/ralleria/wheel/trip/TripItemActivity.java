/*
 * Lets a picker confirm the quantity of each item on the trip passed in the intent. Tapping a row
 * opens a carton/piece dialog, and OK stores the total in pieces on that item. Save hands the list
 * to TripItemModel.pickerVerify, sets the trip's status to 31 through TripModel, triggers a sync
 * and finishes. quantitiesConfirmed stops onResume from reloading the stored items over edits that
 * are not yet saved.
 */
package com.ralleria.wheel.trip;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.businessObject.TripItem;
import com.ralleria.wheel.businessObject.TripItemList;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.model.TripItemModel;
import com.ralleria.wheel.model.TripModel;

public class TripItemActivity extends NavigationDrawerActivity {
    Trip trip;
    TripItemList tripItemList = new TripItemList();
    TripItemModel tripItemModel;
    TripItemListAdapter tripItemListAdapter;
    /**
     * Assigned on every row tap and used by both dialog buttons to hide the keyboard.
     */
    InputMethodManager imgr;
    /**
     * Set on the first OK and never reset here, so from then on onResume no longer reloads items.
     */
    boolean quantitiesConfirmed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_item);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.setTitle("Trip Item List");

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        super.initNavigationDrawer();

        if(getIntent().getExtras()!=null){
            // When there are no extras, trip stays null and getTripDetails receives null.
            trip = getIntent().getExtras().getParcelable("trip");
        }

        ListView lvTripItemList =(ListView)findViewById(R.id.lvTripItemList);
        final Button btnSave =(Button)findViewById(R.id.btnSave);

        tripItemModel = new TripItemModel(getContentResolver());
        // This first load is repeated by onResume, which runs right after onCreate.
        tripItemList.setTripItemArray(tripItemModel.getTripDetails(trip).getTripItemArray());
        tripItemListAdapter = new TripItemListAdapter(getApplicationContext(),tripItemList.getTripItemArray());

        lvTripItemList.setAdapter(tripItemListAdapter);

        lvTripItemList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                TextView txtTripItem = (TextView)view.findViewById(R.id.txtItemId);

                // The item comes from the tag that TripItemListAdapter sets on txtItemId.
                final TripItem tripItem = (TripItem) txtTripItem.getTag();

                final View dialogView = LayoutInflater.from(TripItemActivity.this).inflate(R.layout.item_ctn_pcs_input,null);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(TripItemActivity.this);

                final EditText etCtn = (EditText) dialogView.findViewById(R.id.etStockCTN);
                final EditText etPcs = (EditText) dialogView.findViewById(R.id.etStockPCS);

                imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                // Forces the soft keyboard open so the user can type at once; both dialog buttons
                // hide it again.
                imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY);

                etPcs.requestFocus();

                // A zero quantity is shown as an empty field rather than "0".
                etCtn.setText(tripItem.confirmCtn()==0?"":tripItem.confirmCtn()+"");
                etPcs.setText(tripItem.confirmPcs()==0?"":tripItem.confirmPcs()+"");

                dialogBuilder.setView(dialogView);

                // Non-cancelable, and with outside touches ignored, the dialog can only be closed
                // by OK or Cancel, which both hide the keyboard.
                dialogBuilder.setCancelable(false)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // An empty field is read as 0 for both cartons and pieces.
                                int ctn = Integer.parseInt(etCtn.getText().toString().isEmpty()?"0":etCtn.getText().toString());
                                int pcs = Integer.parseInt(etPcs.getText().toString().isEmpty()?"0":etPcs.getText().toString());

                                // Cartons are converted to pieces using the item's pack size. For
                                // example, a pack size of 12 with 3 cartons and 5 pieces gives
                                // 3*12+5 = 41.
                                int pcsQty = (ctn*tripItem.getPackSize())+pcs;

                                // The value is written by position into the list backing the
                                // adapter, so the redraw shows it.
                                tripItemList.getTripItemArray().get(position).setConfirmQty(pcsQty);
                                quantitiesConfirmed = true;

                                tripItemListAdapter.notifyDataSetChanged();
                                imgr.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                imgr.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
                            }
                        });

                AlertDialog dialog = dialogBuilder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });


        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The item list is verified first, then the trip status is changed, and only after
                // both local writes is a sync requested.
                tripItemModel.pickerVerify(tripItemList);

                TripModel tripModel = new TripModel(getContentResolver());
                tripModel.pickerTripStatusChange(trip,31);

                SyncUtils.TriggerRefresh();

                finish();

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads items whenever the activity resumes, including immediately after onCreate,
        // unless quantities were confirmed but not yet saved. The adapter's list is refilled in place.
        if (!quantitiesConfirmed) {
            // The backing list is cleared and refilled rather than replaced, so the adapter built
            // on it sees the new items.
            tripItemList.getTripItemArray().clear();
            tripItemList.getTripItemArray().addAll(tripItemModel.getTripDetails(trip).getTripItemArray());
        }
        tripItemListAdapter.notifyDataSetChanged();
    }
}
