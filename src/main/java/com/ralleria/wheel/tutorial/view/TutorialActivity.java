/*
 * Fetches tutorial topics and their quiz questions from the server with a Volley POST, shows the
 * topics in a list, and opens the video screen when a topic is picked. onCreate inflates the
 * layout, then init builds the toolbar, lists and adapter before prepareData sends the request, so
 * both lists and the adapter already exist when the response callback writes to them. The callback
 * parses a JSON array into topicListItems and into one flat questionListItems list holding the
 * questions of every topic, then hands the topics to the adapter. The click handler serialises
 * that whole question list to JSON and passes it along with the tapped position and the topic's
 * video id. The request queue is stopped when the activity is destroyed.
 */
package com.ralleria.wheel.tutorial.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.ActivityTutorialBinding;
import com.ralleria.wheel.tutorial.adapter.TutorialTopicAdapter;
import com.ralleria.wheel.tutorial.object.QuestionListItem;
import com.ralleria.wheel.tutorial.object.TopicListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TutorialActivity extends AppCompatActivity {
    private ActivityTutorialBinding binding;
    User user;
    Context context;
    Intent intent;
    /**
     * Rows shown by the adapter; the click handler indexes this list with the adapter position, so
     * both must hold the same order.
     */
    private ArrayList<TopicListItem> topicListItems;
    /**
     * Questions of all topics in arrival order, not grouped per topic.
     */
    private ArrayList<QuestionListItem> questionListItems;
    private TutorialTopicAdapter tutorialTopicAdapter;
    /**
     * Created lazily on the first request, then stopped and cleared in onDestroy.
     */
    private RequestQueue queue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTutorialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // init must run first because the response callback fills the lists and adapter created
        // there.
        init();
        prepareData();
    }
    public void init() {
        setSupportActionBar(binding.layToolbar.toolbar);
        setTitle("Tutorial");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        context = TutorialActivity.this;
        user = new User(getApplicationContext());

        topicListItems = new ArrayList<>();
        questionListItems = new ArrayList<>();

        // The callback receives the clicked view and the row position, and the position is used
        // directly as an index into topicListItems.
        tutorialTopicAdapter = new TutorialTopicAdapter((view, position) -> {
            TopicListItem selectedItem = topicListItems.get(position);

            // Only a click reported for a view with id -1 (View.NO_ID, a view without an id) opens
            // the video; clicks on views that have ids do nothing here.
            if (view.getId() == -1) {
                intent = new Intent(TutorialActivity.this, VideoActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("videoId", selectedItem.getVideoId());
                // The entire question list crosses to the next screen as JSON text, e.g. two
                // topics with three questions each send six questions.
                intent.putExtra("quiz_list",new Gson().toJson(questionListItems));
                startActivity(intent);

            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(tutorialTopicAdapter);
    }
    public void prepareData() {
        // Without a connection no request is made, the list stays empty and only a toast is shown.
        if (user.isConnectedToInternet()) {
            // The progress dialog is hidden again on success, on a JSON error, on a "[]" body and
            // on a Volley error.
            DialogManager.showProgressDialog(context);
            String url = user.appCountry.getAppUrl() + "api/v2/OrderModuleData/tutorialDataList";
            // Reuses the existing queue if prepareData runs again during the activity's life.
            if (queue == null) {
                queue = Volley.newRequestQueue(this);
            }
            StringRequest stringRequest = new StringRequest(
                    Request.Method.POST,
                    url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // A literal "[]" body, in any letter case, skips parsing; any other
                            // body must be a JSON array or the JSONException branch runs.
                            if (!response.equalsIgnoreCase("[]")) {
                                try {
                                    JSONArray jsonArray = new JSONArray(response);
                                    DialogManager.hideProgressDialog();
                                    // Clearing before refilling keeps a repeated request from
                                    // duplicating rows.
                                    topicListItems.clear();
                                    questionListItems.clear();

                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject row = jsonArray.getJSONObject(i);
                                            // Each row must contain a questionLists array; a
                                            // missing key throws, stops parsing of the remaining
                                            // rows and leaves the earlier rows in the lists.
                                            JSONArray qutnArray = row.getJSONArray("questionLists");

                                            TopicListItem topicListItem = new TopicListItem();
                                            topicListItem.setId(row.getInt("id"));
                                            topicListItem.setName(row.getString("ttop_name"));
                                            topicListItem.setCode(row.getString("ttop_code"));
                                            topicListItem.setVideoId(row.getString("ttop_vdid"));
                                            topicListItem.setVideoUrl(row.getString("ttop_vurl"));
                                            topicListItem.setDescription(row.getString("description"));
                                            topicListItem.setYoutubeThumb(row.getString("youtubeThumb"));

                                            topicListItems.add(topicListItem);
                                            if (qutnArray.length() > 0) {
                                                for (int j = 0; j < qutnArray.length(); j++) {
                                                    JSONObject object = qutnArray.getJSONObject(j);
                                                    QuestionListItem questionListItem = new QuestionListItem();
                                                    // Each question's ttop_id overwrites the topic's
                                                    // question set id, so a topic ends up with the value
                                                    // from its last question.
                                                    topicListItem.setQuestionSetId(object.getInt("ttop_id"));

                                                    questionListItem.setId(object.getInt("id"));
                                                    questionListItem.setQuestionName(object.getString("qutn_name"));
                                                    questionListItem.setOptionOne(object.getString("qutn_opta"));
                                                    questionListItem.setOptionTwo(object.getString("qutn_optb"));
                                                    questionListItem.setOptionThree(object.getString("qutn_optc"));
                                                    questionListItem.setOptionFour(object.getString("qutn_optd"));
                                                    questionListItem.setCorrectAnswer(object.getString("qutn_crta"));
                                                    questionListItems.add(questionListItem);
                                                }

                                            }
                                        }
                                    } else {
                                        // Reached only when the body parses as an empty array but
                                        // is not the exact text "[]", e.g. "[ ]".
                                        Utils.showToast(getApplicationContext(), "No Tutorial available");
                                    }
                                } catch (JSONException e) {
                                    Log.d("Response Data Status:", e.getLocalizedMessage());
                                    DialogManager.hideProgressDialog();
                                }
                                // Runs after both a full parse and a JSON error, so rows parsed
                                // before the error are still shown.
                                tutorialTopicAdapter.setItems(topicListItems);
                                tutorialTopicAdapter.notifyDataSetChanged();
                            } else {
                                // A new empty list replaces the field instead of clearing it; the
                                // adapter is not updated in this branch and questionListItems is
                                // left as it was.
                                topicListItems = new ArrayList<>();
                                DialogManager.hideProgressDialog();
                                Utils.showToast(getApplicationContext(), "Question Topic Data Not Found !");
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            DialogManager.hideProgressDialog();
                            Log.d("outletInfoError", error.toString());
                        }
                    }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("slgp_id", "" + user.getSLGP());
                    params.put("zone_id", "" + user.getZONE());
                    params.put("country_id", "" + user.getCountryId());

                    Log.e("Rs GetOutletNameAndID", params.toString());
                    return params;
                }

                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("ApiKey", "YOUR_API_KEY");
                    return headers;
                }
            };
            // 35 seconds per attempt, with Volley's default retry count and backoff multiplier
            // applied after a timeout.
            int socketTimeout = 35000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            stringRequest.setRetryPolicy(policy);
            queue.add(stringRequest);
        } else {
            Utils.showToast(getApplicationContext(), "Internet Not Available !");
        }
    }
    @Override
    protected void onDestroy() {
        // Stopping halts the queue's dispatch threads, and the null lets a later prepareData build
        // a fresh queue.
        if (queue != null) {
            queue.stop();
            queue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in init closes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
