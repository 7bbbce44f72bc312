/*
 * Drives the actions a user can take during one outlet visit. newInstance packs the Site and
 * Employee into arguments, onCreate unpacks them, and onCreateView builds a five-item grid menu.
 * Each grid item's id picks an activity to launch or the check-out step. Activities started with
 * request code 34 can hand back an updated Site, which replaces the field so later steps see the
 * change. Check-out runs visitException: a productive visit is saved at once, and any other visit
 * first gets an exception status from a dialog; the visit is then saved, an upward sync starts and
 * the activity closes.
 */
package com.ralleria.wheel.mdr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Employee;
import com.ralleria.wheel.businessObject.MainMenu;
import com.ralleria.wheel.businessObject.MainMenuList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.SiteVisitStatus;
import com.ralleria.wheel.businessObject.SiteVisitStatusList;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.databinding.SiteMenuActivityListItemBinding;
import com.ralleria.wheel.merchandiseWork.MerchandiseWorkNoteActivity;
import com.ralleria.wheel.model.OutletDataModel;
import com.ralleria.wheel.outletReport.OutletReportDetailsActivity;
import com.ralleria.wheel.stockCount.StockCountActivity;
import com.ralleria.wheel.worknote.view.NoteActivity;

import java.util.Arrays;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SiteActivityFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SiteActivityFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_SITE = "site";
    private static final String ARG_EMPLOYEE = "employee";

    OutletDataModel outletDataModel;
    Site site;
    Employee employee;
    MainMenuList mainMenuList = new MainMenuList();

    /**
     * One Intent is reused for every launch; setClass and putExtra overwrite the target and the
     * site extra each time.
     */
    Intent newIntent = new Intent();
    /**
     * The status saved with the visit. It is set to id 1 in onCreateView and replaced by the
     * spinner choice in the exception dialog.
     */
    SiteVisitStatus siteVisitStatus = new SiteVisitStatus();
    /**
     * Exception statuses read from OutletDataModel in onCreateView and sorted by id before each
     * dialog is shown.
     */
    SiteVisitStatusList siteVisitStatusList = new SiteVisitStatusList();


    public SiteActivityFragment() {
        // Required empty public constructor
    }

    /**
     * The Site and Employee travel as Parcelables in the arguments Bundle, so they come back in
     * onCreate after the fragment is recreated.
     */
    public static SiteActivityFragment newInstance(Site site, Employee employee) {
        SiteActivityFragment fragment = new SiteActivityFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SITE, site);
        args.putParcelable(ARG_EMPLOYEE, employee);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Without arguments, site and employee stay null, and visitException dereferences site, so
        // the fragment has to be made through newInstance.
        if (getArguments() != null) {
            site = getArguments().getParcelable(ARG_SITE);
            employee = getArguments().getParcelable(ARG_EMPLOYEE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_site_activity, container, false);

        outletDataModel = new OutletDataModel(getActivity().getContentResolver());

        // Default status for a check-out that never opens the exception dialog, such as a
        // productive visit.
        siteVisitStatus.setStatusId(1);

        siteVisitStatusList.setSiteVisitStatusArray(outletDataModel.siteVisitStatusList().getSiteVisitStatusArray());


        GridView gvSiteMenuGridView = (GridView) v.findViewById(R.id.gvSiteMenuGridView);


        // The first number is the id that the click switch below tests, so a new entry needs a
        // matching case. Id 20 runs check-out instead of launching an activity.
        mainMenuList.add(new MainMenu(1, R.drawable.market_return, 0, "MDR Work", Arrays.asList(new String[]{"0"})));
        mainMenuList.add(new MainMenu(2, R.drawable.stock, 0, "Note", Arrays.asList(new String[]{"0"})));
        mainMenuList.add(new MainMenu(3, R.drawable.market_return, 0, "Stock", Arrays.asList(new String[]{"0"})));
        mainMenuList.add(new MainMenu(4, R.drawable.report, 0, "Report", Arrays.asList(new String[]{"7"})));
        mainMenuList.add(new MainMenu(20, R.drawable.checkout, 0, "Check Out", Arrays.asList(new String[]{"0"})));

        // Each cell carries its MainMenu as the image's tag, which the click listener reads.
        gvSiteMenuGridView.setAdapter(new ArrayAdapter<MainMenu>(getContext(), 0, mainMenuList.getMainMenuArrayRef()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Binds to a recycled cell when one is given, and inflates a new binding only when
                // convertView is null.
                SiteMenuActivityListItemBinding item = convertView == null
                        ? SiteMenuActivityListItemBinding.inflate(inflater, parent, false)
                        : SiteMenuActivityListItemBinding.bind(convertView);
                MainMenu menu = getItem(position);
                item.gridMainMenuImage.setImageResource(menu.getIconId());
                item.gridMainMenuImage.setTag(menu);
                item.gridMainMenuText.setText(menu.getTitle());
                item.tvCount.setText(String.valueOf(menu.getItemCnt()));
                return item.getRoot();
            }
        });

        gvSiteMenuGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //Getting the View object as result of the selection
                View gridMainMenuImage = view.findViewById(R.id.gridMainMenuImage);
                //Getting the MainMenu object from the selected item
                MainMenu mainMenu = (MainMenu) gridMainMenuImage.getTag();

                // An id with no case here does nothing when clicked.
                switch (mainMenu.getId()){
                    case 1:

                        newIntent.setClass(getContext(), MerchandiseWorkNoteActivity.class);
                        newIntent.putExtra(ARG_SITE, site);
                        // Request code 34 ties the result to onActivityResult, which can replace
                        // site with the version this activity returns.
                        startActivityForResult(newIntent, 34);
                        break;
                    case 2:

                        newIntent.setClass(getContext(), NoteActivity.class);
                        newIntent.putExtra(ARG_SITE, site);
                        startActivityForResult(newIntent, 34);
                        break;
                    case 3:

                        newIntent.setClass(getContext(), StockCountActivity.class);
                        newIntent.putExtra(ARG_SITE, site);
                        startActivityForResult(newIntent, 34);
                        break;
                    case 4:

                        newIntent.setClass(getContext(), OutletReportDetailsActivity.class);
                        newIntent.putExtra(ARG_SITE, site);
                        // The report is started without asking for a result, so it cannot change
                        // the site held here.
                        startActivity(newIntent);
                        break;
                    case 20:
                        visitException();
                        break;
                }


            }
        });

        return v;
    }

    /**
     * Takes back a Site edited by the work, note or stock activity, so a later check-out saves
     * that version, including any change to its productive flag.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request we're responding to
        super.onActivityResult(requestCode, resultCode, data);
        Bundle dataBundle;


            // Only a RESULT_OK return with code 34 replaces site; a cancelled return keeps the
            // previous Site.
            if (requestCode == 34) {
                // Make sure the request was successful
                if (resultCode == Activity.RESULT_OK) {
                    dataBundle = data.getExtras();
                    site = dataBundle.getParcelable(ARG_SITE);
                }
            }


    }

    /**
     * Ends the visit. Both paths stamp the end time, save the visit with the current status,
     * trigger an "up" sync and finish the activity; an unproductive visit first needs the dialog's
     * OK.
     */
    public void visitException(){


        // A productive visit skips the dialog and is saved with the status in the field, which is
        // id 1 unless an earlier dialog changed it.
        if(site.isProductive()){
            site.setEndTime(SSCalendar.getCurrentTimeStamp());
            outletDataModel.saveSiteVisited(site, employee, siteVisitStatus);
            SyncUtils.TriggerRefresh("up");
            getActivity().finish();
        }else{
            LayoutInflater li = LayoutInflater.from(getActivity());
            View promptsView = li.inflate(R.layout.site_visit_exception_input, null);
            Spinner spSiteVisitException = (Spinner) promptsView.findViewById(R.id.spSiteVisitException);

            // Sorting by id fixes the spinner order, so the lowest id comes first.
            siteVisitStatusList.sortById();

            spSiteVisitException.setAdapter(new ExceptionSpinnerAdapter(getContext(), siteVisitStatusList.getSiteVisitStatusArray()));


            TextView txtNoteTitle = (TextView) promptsView.findViewById(R.id.txtNoteTitle);
            txtNoteTitle.setText("Exception");

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setView(promptsView);


            spSiteVisitException.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    TextView sptextView = (TextView) view.findViewById(R.id.sptextView);

                    // Reads the status that ExceptionSpinnerAdapter stored on the row; this is the
                    // status that OK then saves.
                    siteVisitStatus = (SiteVisitStatus) sptextView.getTag();


                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            alertDialogBuilder
                    .setCancelable(true)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // The end time is taken when OK is pressed, not when the dialog
                            // opened.
                            site.setEndTime(SSCalendar.getCurrentTimeStamp());
                            outletDataModel.saveSiteVisited(site, employee, siteVisitStatus);
                            SyncUtils.TriggerRefresh("up");
                            getActivity().finish();
                        }
                    });

            alertDialogBuilder
                    .setCancelable(true)
                    .setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                // Cancel only closes the dialog; nothing is saved and the user
                                // stays on this screen.
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();


            // A touch outside the dialog or Back also closes it without saving.
            alertDialog.setCanceledOnTouchOutside(true);

            alertDialog.show();
        }
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.back, menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.back:
                // The back item runs check-out instead of just closing, so leaving this way either
                // saves the visit or first asks for an exception.
                visitException();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
