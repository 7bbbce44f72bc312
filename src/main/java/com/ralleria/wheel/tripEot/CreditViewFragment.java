package com.ralleria.wheel.tripEot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.InvoiceList;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.model.InvoiceModel;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CreditViewFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CreditViewFragment extends Fragment {

    InvoiceModel invoiceModel;
    InvoiceList invoiceList = new InvoiceList();

    TextView txtTotalNetAmount;

    Trip trip;

    public CreditViewFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param trip the trip whose credit invoices are shown.
     * @return A new instance of fragment CreditViewFragment.
     */
    public static CreditViewFragment newInstance(Trip trip) {
        CreditViewFragment fragment = new CreditViewFragment();
        Bundle args = new Bundle();
        args.putParcelable("trip",trip);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // trip stays null if no arguments were set. onCreateView calls trip.getTripId(), so create
        // this fragment through newInstance with a non-null trip.
        if (getArguments() != null) {
            trip = getArguments().getParcelable("trip");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_credit_view, container, false);

        ListView lvCollection = view.findViewById(R.id.lvCollection);
        txtTotalNetAmount = view.findViewById(R.id.txtTotalNetAmount);

        invoiceModel = new InvoiceModel(getActivity().getContentResolver());

        // Credit invoices are loaded by trip id. The adapter receives this same array, so the rows
        // and dmCreditAmount() agree.
        invoiceList.setInvoiceArray(invoiceModel.dmCreditInvoiceList(trip.getTripId()).getInvoiceArray());

        lvCollection.setAdapter(new DmCreditAdapter(getActivity().getApplicationContext(),invoiceList.getInvoiceArray()));

        // Must run after txtTotalNetAmount is assigned above.
        refreshTotal();

        return view;
    }

    /**
     * Shows invoiceList.dmCreditAmount(). Valid only once onCreateView has found
     * txtTotalNetAmount.
     */
    public void refreshTotal(){
        txtTotalNetAmount.setText(Maths.formatPrice(invoiceList.dmCreditAmount()));
    }

}
