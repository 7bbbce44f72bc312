/*
 * Starts the cash flow screen by setting up the toolbar and navigation drawer, then loading the
 * accounts through CashFlowModel. On a fresh start it asks the user to pick an account in a dialog
 * that cannot be cancelled. The spinner preselects the account id remembered in SessionSetting,
 * and each selection writes the chosen id back there and stores the account in cashFlowAccount.
 * Pressing Ok puts a CashOutFragment for that account in the container, and from there the
 * fragments' own menus switch screens.
 */
package com.ralleria.wheel.cashFlow;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.CashFlowAccount;
import com.ralleria.wheel.businessObject.CashFlowAccountList;
import com.ralleria.wheel.common.utility.SessionSetting;
import com.ralleria.wheel.model.CashFlowModel;

public class CashFlowActivity extends NavigationDrawerActivity {
    CashFlowAccountList cashFlowAccountList = new CashFlowAccountList();
    /**
     * Only the spinner listener sets this, so it stays null until the spinner reports a selection.
     */
    CashFlowAccount cashFlowAccount;
    SessionSetting sessionSetting;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_flow);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Cash Flow");
        sessionSetting = new SessionSetting(getApplicationContext());

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        super.initNavigationDrawer();


        CashFlowModel cashFlowModel = new CashFlowModel(CashFlowActivity.this);
        // The loaded accounts are copied into this activity's list, which backs the spinner
        // adapter below.
        this.cashFlowAccountList.setCashFlowAccountArray(cashFlowModel.getAccounts().getCashFlowAccountArray());
        // Only while no fragment is shown. After re-creation the fragment manager restores the
        // fragment already shown, so asking again is not needed then.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null){
            View alertDialogView = LayoutInflater.from(CashFlowActivity.this).inflate(
                    R.layout.cash_flow_account_select_input, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(CashFlowActivity.this);
            final Spinner spAccounts = alertDialogView
                    .findViewById(R.id.spAccounts);
            // The adapter gets the same list object, so the spinner shows accounts in the order
            // CashFlowModel returned them.
            AccountsSpinnerAdapter accountsSpinnerAdapter = new AccountsSpinnerAdapter(getApplicationContext(),cashFlowAccountList.getCashFlowAccountArray());
            spAccounts.setAdapter(accountsSpinnerAdapter);
            // This preselects the stored account, and getIndex falls back to position 0 when the
            // id is not found. A Spinner reports its initial selection after layout, so the
            // listener fills cashFlowAccount even if the user changes nothing.
            spAccounts.setSelection(getIndex(spAccounts, sessionSetting.getAccountId()));
            spAccounts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                public void onItemSelected(
                        AdapterView<?> parentView,
                        View selectedItemView,
                        int position, long id) {
                    // The account is taken from the row's tag, which AccountsSpinnerAdapter set,
                    // rather than from the position.
                    TextView textViewSpCustomerList =  selectedItemView.findViewById(R.id.sptextView);
                    cashFlowAccount = (CashFlowAccount) textViewSpCustomerList.getTag();
                    // The choice is saved, so the next launch preselects the same account.
                    sessionSetting.setAccountId(cashFlowAccount.getAccountId());
                }

                public void onNothingSelected(AdapterView<?> parentView) {

                }

            });
            builder.setView(alertDialogView);
            // With cancelable set to false, the back key cannot dismiss the dialog, and Ok is the
            // only way out.
            builder.setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // If no selection was ever reported, Ok just closes the dialog and the
                            // container stays empty.
                            if (cashFlowAccount != null) {
                                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.container, CashOutFragment.newInstance(cashFlowAccount));
                                ft.commit();
                            }
                        }
                    });
            final AlertDialog cashFlowAccountInputDialog = builder.create();
            cashFlowAccountInputDialog.setCanceledOnTouchOutside(false);
            cashFlowAccountInputDialog.show();
        }


    }

    /**
     * Scans every spinner position for an account whose id matches accountId, and returns 0 when
     * none matches. The loop does not stop at a match, so with duplicate ids the last one wins.
     * For example, items with ids 7, 3 and 9 and an accountId of 9 give index 2.
     */
    private int getIndex(Spinner spinner, int accountId){
        int index = 0;

        for (int i=0;i<spinner.getCount();i++){
            if (accountId ==  ((CashFlowAccount)spinner.getItemAtPosition(i)).getAccountId()){
                index = i;
            }
        }
        return index;
    }
}
