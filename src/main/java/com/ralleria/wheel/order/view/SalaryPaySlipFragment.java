package com.ralleria.wheel.order.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.FragmentPaySlipBinding;
import com.ralleria.wheel.order.Config;
import com.ralleria.wheel.pref.SpManager;
import com.ralleria.wheel.order.adapter.AllowanceAdapter;
import com.ralleria.wheel.order.adapter.DeductionAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows the signed-in user's salary pay slip from Config.API_PAY_SLIP: totals at the top, then the
 * allowance and deduction lines, one subhead and amount per row. Opened from the attendance report.
 */
public class SalaryPaySlipFragment extends Fragment {

    private FragmentPaySlipBinding binding;
    private final ArrayList<String> allowanceSubhead = new ArrayList<>();
    private final ArrayList<String> allowanceAmount = new ArrayList<>();
    private final ArrayList<String> deductionSubhead = new ArrayList<>();
    private final ArrayList<String> deductionAmount = new ArrayList<>();
    private AllowanceAdapter allowanceAdapter;
    private DeductionAdapter deductionAdapter;
    private RequestQueue requestQueue;

    public SalaryPaySlipFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaySlipBinding.inflate(inflater, container, false);
        requireActivity().setTitle("Pay Slip");
        allowanceAdapter = new AllowanceAdapter(getContext(), allowanceSubhead, allowanceAmount);
        deductionAdapter = new DeductionAdapter(getContext(), deductionSubhead, deductionAmount);
        binding.lvAdditions.setAdapter(allowanceAdapter);
        binding.lvDeductions.setAdapter(deductionAdapter);
        fetchPaySlip(new User(requireContext()));
        return binding.getRoot();
    }

    /** The pay slip is looked up by the HRIS staff id, which is the user name. */
    private void fetchPaySlip(User user) {
        if (!Utils.isConnectedToInternet(getContext())) {
            Utils.showToast(getContext(), "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(getContext());
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(requireContext().getApplicationContext());
        RequestQueue queue = requestQueue;
        StringRequest request = new StringRequest(Request.Method.POST, SpManager.INSTANCE.getSpString("pay_slip_url", Config.API_PAY_SLIP), response -> {
            DialogManager.hideProgressDialog();
            if (binding == null) return;
            try {
                JSONObject slip = new JSONObject(response);
                binding.tvName.setText(slip.optString("name"));
                binding.tvId.setText(slip.optString("staffId"));
                binding.tvTDay.setText(slip.optString("totalDay"));
                binding.tvPayDay.setText(slip.optString("payDay"));
                binding.tvGross.setText(slip.optString("gross"));
                binding.TAllowance.setText(slip.optString("totalAllowance"));
                binding.tDeduction.setText(slip.optString("totalDeduction"));
                binding.tvNetPay.setText(slip.optString("netPay"));
                binding.tvBankPay.setText(slip.optString("bankPay"));
                binding.tvCashPay.setText(slip.optString("cashPay"));
                fill(slip.optJSONArray("allowance"), allowanceSubhead, allowanceAmount);
                fill(slip.optJSONArray("deduction"), deductionSubhead, deductionAmount);
                allowanceAdapter.notifyDataSetChanged();
                deductionAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                Utils.showToast(getContext(), "Pay slip not found");
            }
        }, error -> {
            DialogManager.hideProgressDialog();
            Utils.showToast(getContext(), "Pay slip not found");
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("staffId", "" + user.getUserName());
                return params;
            }
        };
        queue.add(request);
    }

    private static void fill(JSONArray lines, ArrayList<String> subhead, ArrayList<String> amount) throws JSONException {
        subhead.clear();
        amount.clear();
        if (lines == null) return;
        for (int i = 0; i < lines.length(); i++) {
            JSONObject line = lines.getJSONObject(i);
            subhead.add(line.getString("SUBHEAD"));
            amount.add(line.getString("AMOUNT"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) requestQueue.stop();
        super.onDestroy();
    }
}
