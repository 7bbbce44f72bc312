package com.ralleria.wheel.cashFlow;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.CashFlowAccount;
import com.ralleria.wheel.businessObject.CashFlowMoveType;
import com.ralleria.wheel.businessObject.CashFlowSource;
import com.ralleria.wheel.model.CashFlowModel;

/**
 * The account menu of the cash out, cash received and setting screens: the same dialog as
 * CashBalanceFragment and CashMoveFragment build, one button per account screen; and the save
 * button that the cash out and cash received screens share.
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
     * The toolbar of the cash out, cash received and setting screens: home shows this menu; back
     * finishes the whole activity, not only the screen. False for any other item.
     */
    static boolean onItemSelected(FragmentActivity activity, CashFlowAccount cashFlowAccount, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home:
                show(activity, cashFlowAccount);
                return true;
            case R.id.back:
                activity.finish();
                return true;
            default:
                return false;
        }
    }

    /**
     * The button replaces the container's fragment with the given screen, then dismisses the dialog.
     */
    private static void open(final FragmentActivity activity, final AlertDialog inputDialog, View button, final Fragment fragment) {
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.container, fragment);
                ft.commit();
                inputDialog.dismiss();
            }
        });
    }

    /**
     * Saves one movement of the picked source and move type, refusing a missing choice or an empty
     * amount; the amount (and, when asked, the note) is cleared for the next one.
     */
    static void saveOnClick(View btnSave, final CashFlowModel cashFlowModel, final CashFlowAccount cashFlowAccount,
                            final Spinner spCashSource, final Spinner spCashMoveType, final int cashTypeId,
                            final EditText etAmount, final EditText etNote, final boolean clearNote) {
        btnSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                double amount;
                try {
                    amount = TextUtils.isEmpty(etAmount.getText()) ? 0 : Double.parseDouble(etAmount.getText().toString());
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (spCashSource.getSelectedItem() == null || spCashMoveType.getSelectedItem() == null) {
                    Toast.makeText(v.getContext(), "No Source Or Type Found", Toast.LENGTH_SHORT).show();
                } else if (amount <= 0) {
                    Toast.makeText(v.getContext(), "Please Enter Amount", Toast.LENGTH_SHORT).show();
                } else {
                    cashFlowModel.saveCashOut(CashOutFragment.movement(cashFlowAccount, (CashFlowSource) spCashSource.getSelectedItem(),
                            (CashFlowMoveType) spCashMoveType.getSelectedItem(), cashTypeId, amount, etNote.getText().toString()));
                    etAmount.setText("");
                    if (clearNote) etNote.setText("");
                    Toast.makeText(v.getContext(), "Saved", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
