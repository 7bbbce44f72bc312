/*
 * Acts as the check-in hub for the outlet already selected in the shared OrderVanSalesViewModel.
 * It fills a summary card from that outlet and routes each tile to sales, returns, collection, PO
 * copy upload, order reports or check-out. Both activity-scoped view models are initialized on
 * every view creation, and an outlet must be selected before this screen opens. Check-out either
 * returns to the outlet list or asks for a non-productive reason, depending on the visit status.
 * Check_Out posts the check-out to a remote endpoint through Volley.
 */
package com.ralleria.wheel.vanSales.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.collectionModuleUAE.view.ManualInvoiceCollectionActivity;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.databinding.ActivityStructureMenuBinding;
import com.ralleria.wheel.orderUAE.model.Outlet;
import com.ralleria.wheel.vanSales.viewmodel.GrvOrderUaeViewModel;
import com.ralleria.wheel.vanSales.viewmodel.OrderVanSalesViewModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StructureMenuFragment extends Fragment {

    private ActivityStructureMenuBinding binding;
    private OrderVanSalesViewModel viewModel;
    private Context context;
    public Outlet outlet;
    public User user;
    private GrvOrderUaeViewModel grvOrderUaeViewModel;
    /**
     * Form-encoded POST target used by Check_Out.
     */
    private String Ulr_Check_Out = "http://api.vansales.example/moapi/sss/Check_Out_From_Outlet.php";

    public StructureMenuFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ActivityStructureMenuBinding.inflate(getLayoutInflater(), container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        if(getActivity() != null) {
            getActivity().setTitle("Check In");
        }
        setHasOptionsMenu(true);
        context = getContext();
        user = new User(context);
        viewModel = new ViewModelProvider(requireActivity()).get(OrderVanSalesViewModel.class);
        // Both init and setState run on each view creation, including a return from the back
        // stack, because they are called from onCreateView.
        viewModel.init(context);
        viewModel.setState(6);
        grvOrderUaeViewModel = new ViewModelProvider(requireActivity()).get(GrvOrderUaeViewModel.class);
        grvOrderUaeViewModel.init(context);


        outlet = viewModel.getSelectedOutlet();
        binding.tvOwner.setText(outlet.getOwner());
        binding.tvOutletId.setText(outlet.getCode());
        binding.tvOutletName.setText(outlet.getName());
        binding.tvOwnerMobile.setText(outlet.getMobile());
        // Payment type 1 reads Cash, and any other value, for example 2, reads Credit; the same
        // raw value goes to the collection screen as partyType.
        binding.tvPaymentType.setText(outlet.getPaymentType() == 1 ? "Cash" : "Credit");
        binding.tvCreditLimit.setText(outlet.getSiteLimit()+"");
        binding.tvOutstanding.setText(outlet.getAvail()+"");
        binding.tvAvailableBalance.setText(outlet.getSiteBalance()+"");
        // Zero shows a plain 0, while any other value, for example 150, shows "150 AED" in red.
        if (outlet.getSiteOverDue() == 0)
            binding.tvOverDue.setText("0");
        else{
            binding.tvOverDue.setText(outlet.getSiteOverDue()+" AED");
            binding.tvOverDue.setTextColor(Color.RED);
        }
        binding.tvChanel.setText(outlet.getChannel());
        binding.tvSubChanel.setText(outlet.getSubChannel());
        binding.tvVatTRN.setText(outlet.getVatTRN());
        // Only 1 reads Yes; 0 or any other value reads No.
        binding.tvHaveFridge.setText(outlet.getRefrigerator() == 1 ? "Yes" : "No");


        binding.cardSales.setOnClickListener(view -> {
            // The spinner stays up for a fixed 3000 ms on the main looper before the products
            // screen opens; the delayed task only hides it and navigates.
            DialogManager.showProgressDialog(getActivity());
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogManager.hideProgressDialog();
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.productsFragment);

                }
            }, 3000);

        });

        binding.cardReturn.setOnClickListener(view -> {
            Navigation.findNavController(binding.getRoot()).navigate(R.id.damageProductsFragment);
        });

        binding.cardCheckout.setOnClickListener(view -> {

            Check_Out_Action();

        });

        binding.cardCollection.setOnClickListener(view -> {
            // Collection runs in its own activity, so outlet and user details travel as intent
            // extras rather than through the shared view model.
            Intent intent = new Intent(requireActivity(), ManualInvoiceCollectionActivity.class);
            intent.putExtra("siteId", outlet.getId());
            intent.putExtra("siteCode", outlet.getCode());
            intent.putExtra("partyType", outlet.getPaymentType());
            intent.putExtra("slgpId", user.getSLGP());
            intent.putExtra("moduleType", "VanSales");
            startActivity(intent);
        });

        binding.cardPOCopy.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("siteId", outlet.getId());
            bundle.putInt("slgpId", user.getSLGP());
            Navigation.findNavController(binding.getRoot())
                    .navigate(R.id.action_structureMenuFragment_to_POCopyUploadFragment2, bundle);
        });

        binding.cardOrderReport.setOnClickListener(view -> {
            Navigation.findNavController(binding.getRoot()).navigate(R.id.vanOrderReportFragment);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A visit status of exactly Productive or Non_Productive counts as recorded, so control
     * returns to the outlet list. Any other status, such as an unvisited outlet, sends the outlet
     * as JSON under "data" to the non-productive screen so a reason can be recorded.
     */
    public void Check_Out_Action() {

        String Outlet_Status = viewModel.getVisited(outlet.getId());
        if (Outlet_Status.equals("Productive") || (Outlet_Status.equals("Non_Productive"))) {

                    Navigation.findNavController(binding.getRoot()).navigate(R.id.outletListFragment);

        } else {
            Bundle bundle = new Bundle();
            bundle.putString("data", outlet.toJson());
            Navigation.findNavController(binding.getRoot()).navigate(R.id.nonProductiveFragment, bundle);
        }
    }

    public void Check_Out() {

        // A new request queue is created for each call.
        RequestQueue queue = Volley.newRequestQueue(context);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Ulr_Check_Out,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String msg = jsonObject.getString("message");

                        // Only the exact message "Check Out Successful" is matched; that branch
                        // takes no action, and other messages are ignored.
                        if (msg.equals("Check Out Successful")) {
                        }

                    } catch (JSONException e) {
                        // Malformed JSON or a missing message key lands here and is only logged.
                        Log.d("Response Data Status:", e.getLocalizedMessage());
                    }
                },
                error -> {
                    Log.d("login_error", error.toString());
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("SR_ID", user.getEmpId() + "");
                params.put("Outlet_ID", outlet.getId() + "");
                params.put("Route_ID", outlet.getRouteId() + "");
                return params;
            }
        };
        // Each attempt gets a 35000 ms socket timeout, with Volley's default retry count and
        // backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(stringRequest);
    }

}
