package com.ralleria.wheel.cashFlow;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.CashFlowAccount;

/**
 * The account menu of the cash out, cash received and setting screens: the same dialog as
 * CashBalanceFragment and CashMoveFragment build, one button per account screen.
 */
class CashFlowMenu {

    static void show(final FragmentActivity activity, final CashFlowAccount cashFlowAccount) {
        View alertDialogView = LayoutInflater.from(activity).inflate(R.layout.cash_flow_account_menu, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(alertDialogView);
        final AlertDialog inputDialog = builder.create();
        inputDialog.setCanceledOnTouchOutside(false);
        open(activity, inputDialog, alertDialogView.findViewById(R.id.btnSetting), CashSettingFragment.newInstance(cashFlowAccount));
        open(activity, inputDialog, alertDialogView.findViewById(R.id.btnBalance), CashBalanceFragment.newInstance(cashFlowAccount));
        open(activity, inputDialog, alertDialogView.findViewById(R.id.btnCashOut), CashOutFragment.newInstance(cashFlowAccount));
        open(activity, inputDialog, alertDialogView.findViewById(R.id.btnCashReceive), CashReceivedFragment.newInstance(cashFlowAccount));
        open(activity, inputDialog, alertDialogView.findViewById(R.id.btnCashMove), CashMoveFragment.newInstance(cashFlowAccount));
        inputDialog.show();
    }

    /**
     * The button replaces the container's fragment with the given screen, then hides the dialog.
     */
    private static void open(final FragmentActivity activity, final AlertDialog inputDialog, View button, final Fragment fragment) {
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.container, fragment);
                ft.commit();
                inputDialog.hide();
            }
        });
    }
}
