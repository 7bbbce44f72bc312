/*
 * Builds the main reward screen: the user's point total and name, short previews of reward offers
 * and gifts, and links to the full lists and the point statement. init wires every view and then
 * calls getDataFromServer. That method posts two requests whose success handlers fill the instance
 * preview lists and the static allOfferItems and allGiftItems lists read by
 * RewardAllOffersFragment and RewardAllGiftsFragment. The request queue is kept in a field so
 * onDestroyView can stop it.
 */
package com.ralleria.wheel.reward.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.FragmentRewardBinding;
import com.ralleria.wheel.reward.adapter.RewardItemGiftListAdapter;
import com.ralleria.wheel.reward.adapter.RewardItemOfferListAdapter;
import com.ralleria.wheel.reward.model.RewardGift;
import com.ralleria.wheel.reward.model.RewardOffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardFragment extends Fragment{


    FragmentRewardBinding binding;
    Context context ;
    User user;
    private ProgressDialog pDialog;
    public List<RewardOffer> offerItems = new ArrayList<>();
    public List<RewardGift> giftItems = new ArrayList<>();
    /**
     * These lists are static so the see-all fragments, separate instances reached through
     * navigation, can read the complete lists without arguments. They start empty and hold
     * whatever the last parsed response stored.
     */
    public static List<RewardOffer> allOfferItems = new ArrayList<>();
    public static List<RewardGift> allGiftItems = new ArrayList<>();

    Intent intent ;
    private RewardItemOfferListAdapter rewardItemOfferListAdapter;
    private RewardItemGiftListAdapter rewardItemGiftListAdapter;
    /**
     * A new queue is assigned on each online getDataFromServer call. It is stored here only so
     * onDestroyView can stop it.
     */
    private RequestQueue queue;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        binding = FragmentRewardBinding.inflate(getLayoutInflater(), container, false);
        init();
        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        // queue is still null if the device was offline during init, because no request was sent.
        if (queue != null) {
            // Stops the queue's dispatchers, so queued requests are no longer processed once the
            // view is gone.
            queue.stop();
        }
        super.onDestroyView();
    }
    void init(){
        if(getActivity() != null){
            getActivity().setTitle("Reward");
        }
        setHasOptionsMenu(true);
        context = getContext();
        // User needs the context, so it is built after getContext. It supplies the point total,
        // name, connectivity check and request parameters.
        user = new User(context);

        // The point total is followed by a fixed suffix string.
        binding.tvPoints.setText(user.getRewordPoint()+" \u09aa\u09df\u09c7\u09a8\u09cd\u099f");
        // Prefixing an empty string turns whatever getFullName returns into text through string
        // conversion.
        binding.tvUserName.setText(""+user.getFullName());

        // The callback indexes offerItems, the preview list that holds at most two offers. A null
        // view returns before the lookup.
        rewardItemOfferListAdapter = new RewardItemOfferListAdapter((view, position) -> {
            if (view == null) {
                return;
            }
            RewardOffer item = offerItems.get(position);
            int id = view.getId();

        });
        binding.recyclerOffer.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerOffer.setAdapter(rewardItemOfferListAdapter);


        // Gift clicks index giftItems, the gift preview list, in the same way as the offer
        // callback.
        rewardItemGiftListAdapter = new RewardItemGiftListAdapter((view, position) -> {
            if (view == null) {
                return;
            }
            RewardGift item = giftItems.get(position);
            int id = view.getId();

        });
        binding.recyclerGifts.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerGifts.setAdapter(rewardItemGiftListAdapter);


        // setPackage restricts the ACTION_VIEW intent to the YouTube app package, so only that app
        // is chosen to open the fixed video link.
        binding.icYoutube.setOnClickListener(v->{
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.youtube.com/watch?v=bzSTpdcs-EI"));
            intent.setPackage("com.google.android.youtube");
            startActivity(intent);

        });

        binding.tvSeeAllRewordOffer.setOnClickListener(v-> {
            // The destination reads RewardFragment.allOfferItems, so it shows whatever the offer
            // request has stored by the time of the tap.
            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_rewardFragment_to_rewardAllOffersFragment);

        });

        binding.tvSeeAllRewordGift.setOnClickListener(v-> {
            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_rewardFragment_to_rewardAllGiftsFragment);

        });

        binding.icPointDetails.setOnClickListener(v-> {
            // The point statement screen loads its own data, so it does not depend on this
            // fragment's requests.
            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_rewardFragment_to_rewardPointDetailsFragment);
        });


        // This call comes last so both adapters exist before any response handler calls setItems
        // on them.
        getDataFromServer();

    }

    /**
     * Sends the offer and gift requests in parallel on one queue. When offline, nothing
     * is sent and only a toast appears.
     */
    void getDataFromServer() {

        if (user.isConnectedToInternet()) {
            // One dialog instance is shared by both requests' handlers.
            pDialog = new ProgressDialog(context);
            pDialog.setMessage("Request For Server..");
            pDialog.setIndeterminate(false);
            // The dialog is cancelable, so the user can dismiss it with back while requests are
            // still pending.
            pDialog.setCancelable(true);
            pDialog.show();

            String offerUrl = user.appCountry.getAppUrl()+"api/v2/OrderModuleData/reWardsOfferList";
            // A fresh queue is created here and stored for onDestroyView.
            queue = Volley.newRequestQueue(context);
            StringRequest offerRequest = new StringRequest(Request.Method.POST, offerUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    Log.d("Response->", response);
                    // Only a body of exactly "[]" counts as no offers. Any other body, even an
                    // empty array written with spaces, goes on to JSONArray parsing.
                    if(!response.equalsIgnoreCase("[]")){
                        try {
                            JSONArray array = new JSONArray(response);
                            pDialog.dismiss();
                            // Both lists are cleared first, so a repeated call replaces the offers
                            // instead of appending to them.
                            offerItems.clear();
                            allOfferItems.clear();
                            Gson gson = new Gson();
                            JSONObject jsonObject ;
                            if(array.length()>0) {

                                // the first two offers are shown here, all of them on the "see all" screen
                                for (int i = 0; i < array.length(); i++) {
                                    jsonObject = array.getJSONObject(i);

                                    // For a response of 5 offers, i = 0 and i = 1 also go into
                                    // offerItems. The preview then holds 2 and allOfferItems holds
                                    // all 5, each list with its own Gson-parsed object.
                                    if(i<2)
                                    {
                                        offerItems.add(gson.fromJson(jsonObject.toString(), RewardOffer.class));
                                    }
                                    allOfferItems.add(gson.fromJson(jsonObject.toString(), RewardOffer.class));
                                }
                            }else {
                                Utils.showToast(context, "Reward Data List Not Found");
                            }
                        } catch (JSONException e) {
                            // A malformed body or element is only logged. Entries parsed before
                            // the failure stay in both lists.
                            e.printStackTrace();
                        }

                        // This runs after the try block, so the adapter is refreshed even when
                        // parsing stopped partway.
                        rewardItemOfferListAdapter.setItems(offerItems);
                        rewardItemOfferListAdapter.notifyDataSetChanged();

                    }else {
                        pDialog.dismiss();
                        Utils.showToast(context, "Reward Data List Not Found");
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Volley calls this after timeouts that outlast the retries, network failures
                    // and non-2xx statuses. Only the dialog is closed, and both lists keep their
                    // previous contents.
                    pDialog.dismiss();
                    Log.d("Error.Response", error.toString());
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Volley form-encodes this map into the POST body. Prefixing an empty string
                    // converts each user value to text.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("slgp_id", "" + user.getSLGP());
                    params.put("zone_id", "" + user.getZONE());
                    params.put("country_id", "" + user.getCountryId());

                    Log.e("Rs-----", params.toString());

                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    Map<String, String> params = new HashMap<String, String>();
                    // The same ApiKey header value is sent with every request in this fragment.
                    params.put("ApiKey", "YOUR_API_KEY");
                    return params;
                }
            };

            // Each attempt gets a 35000 ms timeout. Volley's default retry count applies, and its
            // backoff multiplier lengthens the timeout on each retry.
            offerRequest.setRetryPolicy(new DefaultRetryPolicy(
                    35000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            //Add the request to the RequestQueue.
            queue.add(offerRequest);


            // The gift request reuses the same queue, parameters, header and retry policy as the
            // offer request. Only the endpoint and the lists it fills differ.
            String giftUrl = user.appCountry.getAppUrl()+"api/v2/OrderModuleData/reWardsGiftList";
            StringRequest giftRequest = new StringRequest(Request.Method.POST, giftUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    Log.d("Response->", response);
                    // A body of exactly "[]" means no gifts. Anything else is parsed as a JSON
                    // array.
                    if(!response.equalsIgnoreCase("[]")){
                        try {
                            JSONArray array = new JSONArray(response);
                            // Clearing both gift lists first makes a repeat call replace the
                            // previous gifts.
                            giftItems.clear();
                            allGiftItems.clear();
                            Gson gson = new Gson();
                            JSONObject jsonObject ;
                            if(array.length()>0) {

                                // the first two gifts are shown here, all of them on the "see all" screen
                                for (int i = 0; i < array.length(); i++) {
                                    jsonObject = array.getJSONObject(i);

                                    // As with offers, only indexes 0 and 1 enter the gift preview,
                                    // while allGiftItems receives every element.
                                    if(i<2)
                                    {
                                        giftItems.add(gson.fromJson(jsonObject.toString(), RewardGift.class));
                                    }
                                    allGiftItems.add(gson.fromJson(jsonObject.toString(), RewardGift.class));
                                }
                            }else {
                                Utils.showToast(context, "Reward Data List Not Found");
                            }
                        } catch (JSONException e) {
                            // A parse failure is only logged. Gifts added before it stay in the
                            // lists.
                            e.printStackTrace();
                        }

                        // Runs whether or not parsing completed, so the preview shows whatever was
                        // added.
                        rewardItemGiftListAdapter.setItems(giftItems);
                        rewardItemGiftListAdapter.notifyDataSetChanged();

                    }else {
                        pDialog.dismiss();
                        Utils.showToast(context, "Reward Data List Not Found");
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Failures close the shared dialog and log the error. The gift lists keep
                    // their earlier contents.
                    pDialog.dismiss();
                    Log.d("Error.Response", error.toString());
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    // Same form fields as the offer request, so both lists are filtered by the
                    // same user values.
                    params.put("slgp_id", "" + user.getSLGP());
                    params.put("zone_id", "" + user.getZONE());
                    params.put("country_id", "" + user.getCountryId());

                    Log.e("Rs-----", params.toString());

                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("ApiKey", "YOUR_API_KEY");
                    return params;
                }
            };

            giftRequest.setRetryPolicy(new DefaultRetryPolicy(
                    35000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            //Add the request to the RequestQueue.
            queue.add(giftRequest);

        }else {
            // When offline, neither request is built and queue is left unchanged.
            Utils.showToast(context, "Internet Not Available !");
        }
    }
}
