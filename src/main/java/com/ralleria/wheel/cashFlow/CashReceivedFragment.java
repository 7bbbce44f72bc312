package com.ralleria.wheel.cashFlow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.CashFlowAccount;
import com.ralleria.wheel.model.CashFlowModel;

/**
 * Records cash received into one source of the account for one in move type (cash type 1).
 */
public class CashReceivedFragment extends Fragment {
    static final int CASH_TYPE_IN = 1;
    CashFlowAccount cashFlowAccount;

    /**
     * The account travels in the arguments Bundle, like the other cash flow screens.
     */
    public static CashReceivedFragment newInstance(CashFlowAccount cashFlowAccount) {
        CashReceivedFragment cashReceivedFragment = new CashReceivedFragment();
        Bundle args = new Bundle();
        args.putParcelable("cashFlowAccount", cashFlowAccount);
        cashReceivedFragment.setArguments(args);
        return cashReceivedFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            cashFlowAccount = getArguments().getParcelable("cashFlowAccount");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflatedView = inflater.inflate(R.layout.fragment_cash_received, container, false);
        final CashFlowModel cashFlowModel = new CashFlowModel(getContext());

        final Spinner spCashSource = inflatedView.findViewById(R.id.spCashSource);
        spCashSource.setAdapter(new CashFlowSourceAdapter(getContext(),
                cashFlowModel.getCashSource(cashFlowAccount).getCashFlowSourceArray()));
        final Spinner spCashMoveType = inflatedView.findViewById(R.id.spCashMoveType);
        spCashMoveType.setAdapter(new CashFlowMoveTypeAdapter(getContext(),
                cashFlowModel.getCashMoveTypes(cashFlowAccount).getCashFlowMoveInTypeArray()));
        final EditText etAmount = inflatedView.findViewById(R.id.etAmount);
        final EditText etNote = inflatedView.findViewById(R.id.etNote);

        CashFlowMenu.saveOnClick(inflatedView.findViewById(R.id.btnSave), cashFlowModel, cashFlowAccount,
                spCashSource, spCashMoveType, CASH_TYPE_IN, etAmount, etNote, true);

        return inflatedView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.home, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return CashFlowMenu.onItemSelected(getActivity(), cashFlowAccount, item) || super.onOptionsItemSelected(item);
    }
}
