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
import com.ralleria.wheel.businessObject.CashFlowMoveType;
import com.ralleria.wheel.businessObject.CashFlowMovement;
import com.ralleria.wheel.businessObject.CashFlowSource;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.SessionSetting;
import com.ralleria.wheel.model.CashFlowModel;

import java.util.List;

/**
 * Records cash paid out of one source of the account for one out move type (cash type 2). The
 * source, move type and note start from the defaults chosen on the setting screen.
 */
public class CashOutFragment extends Fragment {
    static final int CASH_TYPE_OUT = 2;
    CashFlowAccount cashFlowAccount;
    SessionSetting sessionSetting;

    /**
     * The account travels in the arguments Bundle, like the other cash flow screens.
     */
    public static CashOutFragment newInstance(CashFlowAccount cashFlowAccount) {
        CashOutFragment cashOutFragment = new CashOutFragment();
        Bundle args = new Bundle();
        args.putParcelable("cashFlowAccount", cashFlowAccount);
        cashOutFragment.setArguments(args);
        return cashOutFragment;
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
        sessionSetting = new SessionSetting(getContext());
        View inflatedView = inflater.inflate(R.layout.fragment_cash_out, container, false);
        final CashFlowModel cashFlowModel = new CashFlowModel(getContext());

        // Sources and move types are read again by account id, since the parcelled account
        // carries neither list.
        final Spinner spCashSource = inflatedView.findViewById(R.id.spCashSource);
        List<CashFlowSource> sources = cashFlowModel.getCashSource(cashFlowAccount).getCashFlowSourceArray();
        spCashSource.setAdapter(new CashFlowSourceAdapter(getContext(), sources));
        for (int i = 0; i < sources.size(); i++) {
            if (sources.get(i).getCashSourceId() == sessionSetting.getCashOutFrom()) spCashSource.setSelection(i);
        }
        final Spinner spCashMoveType = inflatedView.findViewById(R.id.spCashMoveType);
        List<CashFlowMoveType> moveTypes = cashFlowModel.getCashMoveTypes(cashFlowAccount).getCashFlowMoveOutTypeArray();
        spCashMoveType.setAdapter(new CashFlowMoveTypeAdapter(getContext(), moveTypes));
        for (int i = 0; i < moveTypes.size(); i++) {
            if (moveTypes.get(i).getCashMoveId() == sessionSetting.getCashOutFor()) spCashMoveType.setSelection(i);
        }
        final EditText etAmount = inflatedView.findViewById(R.id.etAmount);
        final EditText etNote = inflatedView.findViewById(R.id.etNote);
        etNote.setText(sessionSetting.getNote());

        CashFlowMenu.saveOnClick(inflatedView.findViewById(R.id.btnSave), cashFlowModel, cashFlowAccount,
                spCashSource, spCashMoveType, CASH_TYPE_OUT, etAmount, etNote, false);

        return inflatedView;
    }

    /**
     * One unsynced movement dated today; the cash type says whether it left (2) or came in (1).
     */
    static CashFlowMovement movement(CashFlowAccount cashFlowAccount, CashFlowSource cashFlowSource,
                                     CashFlowMoveType cashFlowMoveType, int cashTypeId, double amount, String note) {
        CashFlowMovement cashFlowMovement = new CashFlowMovement();
        cashFlowMovement.setAccountId(cashFlowAccount.getAccountId());
        cashFlowMovement.setCashSourceId(cashFlowSource.getCashSourceId());
        cashFlowMovement.setCashMoveId(cashFlowMoveType.getCashMoveId());
        cashFlowMovement.setCashTypeId(cashTypeId);
        cashFlowMovement.setAmount(amount);
        cashFlowMovement.setNote(note);
        cashFlowMovement.setDate(SSCalendar.getCurrentDate());
        return cashFlowMovement;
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
