package com.ralleria.wheel.cashFlow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.CashFlowAccount;
import com.ralleria.wheel.businessObject.CashFlowMoveType;
import com.ralleria.wheel.businessObject.CashFlowSource;
import com.ralleria.wheel.common.utility.SessionSetting;
import com.ralleria.wheel.model.CashFlowModel;

import java.util.List;

/**
 * Chooses the defaults the cash-out screen starts from: the source cash goes out from, the out
 * move type it is for, and the note. They are kept in the session settings.
 */
public class CashSettingFragment extends Fragment {
    CashFlowAccount cashFlowAccount;
    SessionSetting sessionSetting;

    /**
     * The account travels in the arguments Bundle, like the other cash flow screens.
     */
    public static CashSettingFragment newInstance(CashFlowAccount cashFlowAccount) {
        CashSettingFragment cashSettingFragment = new CashSettingFragment();
        Bundle args = new Bundle();
        args.putParcelable("cashFlowAccount", cashFlowAccount);
        cashSettingFragment.setArguments(args);
        return cashSettingFragment;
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
        View inflatedView = inflater.inflate(R.layout.fragment_cash_setting, container, false);
        CashFlowModel cashFlowModel = new CashFlowModel(getContext());

        final Spinner spCashOutFrom = inflatedView.findViewById(R.id.spCashOutFrom);
        List<CashFlowSource> sources = cashFlowModel.getCashSource(cashFlowAccount).getCashFlowSourceArray();
        spCashOutFrom.setAdapter(new CashFlowSourceAdapter(getContext(), sources));
        for (int i = 0; i < sources.size(); i++) {
            if (sources.get(i).getCashSourceId() == sessionSetting.getCashOutFrom()) spCashOutFrom.setSelection(i);
        }
        final Spinner spCashOutFor = inflatedView.findViewById(R.id.spCashOutFor);
        List<CashFlowMoveType> moveTypes = cashFlowModel.getCashMoveTypes(cashFlowAccount).getCashFlowMoveOutTypeArray();
        spCashOutFor.setAdapter(new CashFlowMoveTypeAdapter(getContext(), moveTypes));
        for (int i = 0; i < moveTypes.size(); i++) {
            if (moveTypes.get(i).getCashMoveId() == sessionSetting.getCashOutFor()) spCashOutFor.setSelection(i);
        }
        final EditText etNote = inflatedView.findViewById(R.id.etNote);
        etNote.setText(sessionSetting.getNote());

        Button btnSave = inflatedView.findViewById(R.id.btnSave);
        btnSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A spinner with no rows leaves its default as it was.
                if (spCashOutFrom.getSelectedItem() != null) {
                    sessionSetting.setCashOutFrom(((CashFlowSource) spCashOutFrom.getSelectedItem()).getCashSourceId());
                }
                if (spCashOutFor.getSelectedItem() != null) {
                    sessionSetting.setCashOutFor(((CashFlowMoveType) spCashOutFor.getSelectedItem()).getCashMoveId());
                }
                sessionSetting.setNote(etNote.getText().toString());
                Toast.makeText(getContext(), "Saved", Toast.LENGTH_SHORT).show();
            }
        });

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
