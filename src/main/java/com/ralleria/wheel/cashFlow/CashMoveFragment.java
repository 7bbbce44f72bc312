/*
 * Hosts the screen for moving cash within one account, and its onCreateView inflates the
 * fragment_cash_move layout and returns it. The account arrives through the arguments set in
 * newInstance and is read in onCreate. It is kept so the home menu can hand the same account to
 * whichever screen the user picks. The options menu behaves like CashBalanceFragment's: home opens
 * a dialog of five buttons, each replacing the container's fragment, and back closes the activity.
 */
package com.ralleria.wheel.cashFlow;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.CashFlowAccount;
import com.ralleria.wheel.common.utility.SessionSetting;

public class CashMoveFragment extends Fragment {
    CashFlowAccount cashFlowAccount;
    /**
     * This is built in onCreateView, so it is null before the view exists.
     */
    SessionSetting sessionSetting;

    /**
     * The account is stored in the arguments Bundle under "cashFlowAccount", so it survives the
     * framework re-creating the fragment. onCreate reads it back under that key.
     */
    public static CashMoveFragment newInstance(CashFlowAccount cashFlowAccount) {
        CashMoveFragment cashMoveFragment = new CashMoveFragment();
        Bundle args = new Bundle();
        args.putParcelable("cashFlowAccount", cashFlowAccount);
        cashMoveFragment.setArguments(args);
        return cashMoveFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call is needed before the framework will call this fragment's menu callbacks.
        setHasOptionsMenu(true);
        // When no arguments were set, cashFlowAccount stays null, and every screen opened from the
        // menu would receive null.
        if (getArguments() != null) {
            cashFlowAccount = getArguments().getParcelable("cashFlowAccount");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getContext() is available here because the fragment is attached by the time onCreateView
        // runs.
        sessionSetting = new SessionSetting(getContext());

        // Inflate the layout for this fragment
        View inflatedView = inflater.inflate(R.layout.fragment_cash_move, container,
                false);


        return inflatedView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu resource must provide the home and back items that onOptionsItemSelected
        // handles.
        inflater.inflate(R.menu.home, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Builds a dialog with one button per account screen. Each button replaces the
            // container's fragment with a new instance for the same account, then dismisses the
            // dialog.
            case R.id.home:

                // The view is inflated with a null parent, and the dialog takes it over through
                // setView.
                View alertDialogView = LayoutInflater.from(getActivity()).inflate(
                        R.layout.cash_flow_account_menu, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                final Button btnSetting = alertDialogView
                        .findViewById(R.id.btnSetting);
                final Button btnBalance = alertDialogView
                        .findViewById(R.id.btnBalance);
                final Button btnCashOut = alertDialogView
                        .findViewById(R.id.btnCashOut);
                final Button btnCashReceive = alertDialogView
                        .findViewById(R.id.btnCashReceive);
                final Button btnCashMove = alertDialogView
                        .findViewById(R.id.btnCashMove);

                builder.setView(alertDialogView);
                final AlertDialog inputDialog = builder.create();
                // Outside touches do not close the dialog, but the back key can, since it remains
                // cancelable.
                inputDialog.setCanceledOnTouchOutside(false);
                {
                    btnSetting.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.container, CashSettingFragment.newInstance(cashFlowAccount));
                            ft.commit();
                            // A new dialog is built on every menu press, so this one is dismissed
                            // rather than kept.
                            inputDialog.dismiss();
                        }
                    });

                }

                {
                    btnBalance.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.container, CashBalanceFragment.newInstance(cashFlowAccount));
                            ft.commit();
                            inputDialog.dismiss();
                        }
                    });

                }

                {
                    btnCashOut.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.container, CashOutFragment.newInstance(cashFlowAccount));
                            ft.commit();
                            inputDialog.dismiss();
                        }
                    });

                }

                {
                    btnCashReceive.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.container, CashReceivedFragment.newInstance(cashFlowAccount));
                            ft.commit();
                            inputDialog.dismiss();
                        }
                    });

                }

                {
                    btnCashMove.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            // Choosing Move while already on this screen replaces it with a new
                            // instance for the same account.
                            ft.replace(R.id.container, CashMoveFragment.newInstance(cashFlowAccount));
                            ft.commit();
                            inputDialog.dismiss();
                        }
                    });

                }
                // The dialog is shown only after every button has its listener.
                inputDialog.show();
                    return true;

            case R.id.back:
            {
                // No transaction in this screen adds to the back stack, so back ends the activity
                // rather than returning to an earlier fragment.
                getActivity().finish();
            }
            return true;
        default:
                // Unhandled items go to the framework, which returns false for them.
                return super.onOptionsItemSelected(item);
        }
    }

}
