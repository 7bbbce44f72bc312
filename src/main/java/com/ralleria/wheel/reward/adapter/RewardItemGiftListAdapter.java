/*
 * Lists reward gifts in a RecyclerView and lets the user spend reward points on one.
 * onCreateViewHolder stores the context and a User built from it in adapter fields.
 * onBindViewHolder and every click handler read those fields later, so binding relies on a holder
 * having been created first. Each bind writes the row sentence and enables the collect button only
 * when the balance is above the item's cost. It also installs two handlers: the collect button
 * opens a sheet whose confirmation posts a spend request, and a row tap opens a details sheet. The
 * current sheet and progress dialog live in shared adapter fields that each new tap overwrites.
 */
package com.ralleria.wheel.reward.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.databinding.RewardGitfListItemBinding;
import com.ralleria.wheel.reward.model.RewardGift;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardItemGiftListAdapter extends RecyclerView.Adapter<RewardItemGiftListAdapter.Holder> {
    private final OnItemClickListener listener;

    /**
     * Starts empty so getItemCount returns 0 before setItems is called; after setItems(null)
     * getItemCount would throw NullPointerException.
     */
    private List<RewardGift> items = new ArrayList<>();
    private Context context;

    User user;
    String roundDigit;

    private BottomSheetDialog bottomSheetDialog;
    private ProgressDialog pDialog;

    public RewardItemGiftListAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row, with no per-item
     * diff.
     */
    public void setItems(List<RewardGift> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 to size minus 1.
     */
    public RewardGift getItem(int position) {
        return items.get(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs for every new holder, so context and user are rebuilt each time from the same
        // parent; all holders and click handlers share these last-written values.
        context = parent.getContext();
        user = new User(context);
        // Builds a format pattern from the country's rounding digits, for example 2 gives "%.2f".
        roundDigit = "%." + user.appCountry.getRoundDigit() + "f";
        RewardGitfListItemBinding binding = RewardGitfListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RewardGift item = items.get(position);
        // The row sentence is assembled from quantity, item name and point cost, in that order,
        // around fixed Bengali text.
        String dataText = item.getKpiFreeItemQty()+"টা "+item.getKpiFreeItemName()+" নিতে পারেন "+item.getKpiFreeItemPoint()+" পয়েন্টস খরচ করে ।";
        holder.binding.tvRewardName.setText(dataText);

        // INVISIBLE hides the cost label but keeps its space, so the row layout does not shift.
        holder.binding.tvCostingPoints.setVisibility(View.INVISIBLE);
        // The cost must be strictly below the balance to enable collecting: with a cost of 100, a
        // balance of 100 disables the button and 101 enables it. parseInt throws
        // NumberFormatException if the stored point string is not a whole number.
        if(item.getKpiFreeItemPoint()>= Integer.parseInt(user.getRewordPoint())){
            holder.binding.btnCollect.setEnabled(false);
        }else{
            holder.binding.btnCollect.setEnabled(true);
        }

        // Listeners are installed after the text so they capture this position's item; a recycled
        // holder gets fresh listeners on each bind, replacing the old ones.
        holder.onBind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    public class Holder extends RecyclerView.ViewHolder implements GestureDetector.OnGestureListener {
        RewardGitfListItemBinding binding;
        GestureDetector mGesture;

        public Holder(RewardGitfListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            mGesture = new GestureDetector(binding.getRoot().getContext(), this);
        }

        public void onBind(RewardGift item) {

            binding.btnCollect.setOnClickListener(v -> {

                bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetTheme);
                // Inflated without a parent because the dialog, not a view group, becomes its
                // container in setContentView below.
                View sheetView = LayoutInflater.from(context.getApplicationContext())
                        .inflate(R.layout.bottomsheetlayout, null);

                TextView tvTitle = sheetView.findViewById(R.id.tvTitle);
                TextView tvPromotionalText = sheetView.findViewById(R.id.tvRewordPromotionalText);

                ImageView ivRewordNotShow = sheetView.findViewById(R.id.ivRewordNotShow);
                ivRewordNotShow.setImageResource(R.drawable.gift);


                // Same rule as the button state in onBindViewHolder: the title reports too few
                // points whenever the cost is at or above the balance.
                if(item.getKpiFreeItemPoint() >= Integer.parseInt(user.getRewordPoint())){
                    tvTitle.setText("পর্যাপ্ত পয়েন্ট নেই");
                }else {
                    tvTitle.setText("পর্যাপ্ত পয়েন্ট আছে");
                }

                // Shows only the point cost, converted from int to text by the empty-string
                // concatenation.
                tvPromotionalText.setText( item.getKpiFreeItemPoint()+"");


                sheetView.findViewById(R.id.btnConfirmation).setOnClickListener(view -> {



                    // The progress dialog is cancelable. It is dismissed in code after both
                    // "success" and "message" are read from the reply, or when the request fails.
                    pDialog = new ProgressDialog(context);
                    pDialog.setMessage("Send Data For Server..");
                    pDialog.setIndeterminate(false);
                    pDialog.setCancelable(true);
                    pDialog.show();

                    // The endpoint path is appended directly, so the country's base URL must end
                    // with a slash.
                    String url = user.appCountry.getAppUrl() +"api/v2/OrderModuleData/SubmitUseRewardPoint";
                    // Each confirmation tap creates its own request queue, stopped once answered.
                    RequestQueue queue = Volley.newRequestQueue(context);

                    StringRequest sr = new StringRequest(Request.Method.POST, url,new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response->", response);
                            // Stopped before parsing so the queue's threads end whether or not the
                            // reply is valid JSON.
                            queue.stop();

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // getInt and getString throw JSONException if either key is
                                // missing; the catch only logs, so the sheet stays open.
                                int status = jsonObject.getInt("success");
                                String message = jsonObject.getString("message");
                                pDialog.dismiss();
                                if (status == 1) {
                                    // On success every row is rebound, which reruns the enable
                                    // check against whatever getRewordPoint then returns, and a
                                    // sync is requested with direction "down".
                                    RewardItemGiftListAdapter.this.notifyDataSetChanged();
                                    SyncUtils.TriggerRefresh("down");

                                    bottomSheetDialog.dismiss();


                                } else if(status == 0) {
                                    tvTitle.setText("গিফট টি সফল ভাবে অ্যাড হইনি ।");
                                }



                            } catch (JSONException e) {
                                Log.d("Response Data Status:", e.getLocalizedMessage());
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // error
                            Log.d("Error.Response", error.toString());
                            // Network or HTTP failures show the same failure title as a status-0
                            // reply.
                            queue.stop();
                            pDialog.dismiss();
                            tvTitle.setText("গিফট টি সফল ভাবে অ্যাড হইনি ।");
                        }
                    }
                    ){
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String>  params = new HashMap<String, String>();
                            params.put("country_id",""+user.getCountryId());
                            params.put("emp_id",  ""+ user.getEmpId());
                            params.put("use_point", item.getKpiFreeItemPoint() + "");
                            params.put("kfit_id", item.getId() + "");
                            Log.e("Rs-----",params.toString());
                            return params;
                        }

                        @Override
                        public Map<String, String> getHeaders () throws AuthFailureError {
                            Map<String, String> headers = new HashMap<>();
                            String apiKey = "YOUR_API_KEY";
                            headers.put("ApiKey", apiKey);
                            return headers;
                        }
                    };

                    // 35000 ms is the first attempt's timeout; with Volley's default of one retry
                    // and backoff multiplier 1, the retry waits 35000 + 35000 × 1 = 70000 ms.
                    int socketTimeout = 35000;
                    RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                    sr.setRetryPolicy(policy);
                    queue.add(sr);


                });

                // The content must be set before show so the sheet opens with this layout.
                bottomSheetDialog.setContentView(sheetView);
                bottomSheetDialog.show();

                // Close dismisses the sheet. A later tap builds a new dialog.
                sheetView.findViewById(R.id.ivClose).setOnClickListener(v1 -> bottomSheetDialog.dismiss());

            });

            // A row tap opens a details sheet instead of submitting anything; it uses the same
            // cost-versus-balance rule to decide whether confirmation is shown.
            itemView.setOnClickListener(view -> {

                bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetTheme);
                View sheetView = LayoutInflater.from(context.getApplicationContext())
                        .inflate(R.layout.bottomsheetlayout, null);

                TextView tvTitle = sheetView.findViewById(R.id.tvTitle);
                TextView tvPromotionalText = sheetView.findViewById(R.id.tvRewordPromotionalText);

                tvTitle.setText("রিওয়ার্ড এর বিস্তারিত");
                tvPromotionalText.setText(item.getKpiFreeItemName());
                if(item.getKpiFreeItemPoint() >= Integer.parseInt(user.getRewordPoint())){
                    // INVISIBLE rather than GONE keeps the sheet's height the same whether or not
                    // the button shows.
                    sheetView.findViewById(R.id.btnConfirmation).setVisibility(View.INVISIBLE);
                }else {
                    sheetView.findViewById(R.id.btnConfirmation).setVisibility(View.VISIBLE);
                }

                sheetView.findViewById(R.id.btnConfirmation).setOnClickListener(view1 -> {

                });

                bottomSheetDialog.setContentView(sheetView);
                bottomSheetDialog.show();

                sheetView.findViewById(R.id.ivClose).setOnClickListener(v -> bottomSheetDialog.dismiss());

            });
        }

        /**
         * Every gesture callback returns false or does nothing, so no gesture is reported as
         * consumed.
         */
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }
    }

    /**
     * Callback that receives the tapped view and its adapter position; an instance is kept in
     * listener.
     */
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
