/*
 * Loads leaderboard data for the current user from the remote API and exposes it as LiveData
 * streams. init builds the User helper from a Context and creates three LiveData holders. Each of
 * the three fetch methods checks connectivity, shows a shared progress dialog and enqueues an
 * asynchronous Retrofit call. On success it posts one list from the response into its holder.
 * Screens observe the holders through the ItemObserver methods and trigger the fetches; failures
 * and empty bodies show only as toasts and leave the previous list in place.
 */
package com.ralleria.wheel.leaderBoard.viewModel;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralleria.wheel.businessObject.SalesGroup;
import com.ralleria.wheel.common.api.ApiInterface;
import com.ralleria.wheel.common.api.response.UserMultiGroupData;
import com.ralleria.wheel.common.api.response.UserProgressiveData;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.leaderBoard.model.LeaderProfile;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaderBoardViewModel extends ViewModel {

    /**
     * Set only in init, and every fetch method reads connectivity and IDs from it, so init must
     * run before any fetch.
     */
    protected User user;
    private MutableLiveData<List<LeaderProfile>> superManagerLeaderList;
    private MutableLiveData<List<LeaderProfile>> superHeroLeaderList;
    private MutableLiveData<List<SalesGroup>> salesGroupList;
    /**
     * Holds the last progressive response body; whichever of the super manager or super hero calls
     * completes last overwrites it.
     */
    private UserProgressiveData items;
    /**
     * Keeps the last group response after its sales group list has been posted.
     */
    private UserMultiGroupData groupData;
    ProgressDialog pDialog;

    /**
     * Builds new holders every time it runs, so observers attached before init, or before a repeat
     * call, stay on the replaced instances and get no further updates; call it once, before
     * observing.
     */
    public void init(Context context) {
        user = new User(context);
        superManagerLeaderList = new MutableLiveData<>();
        superHeroLeaderList = new MutableLiveData<>();
        salesGroupList = new MutableLiveData<>();
    }

    /**
     * Creates the holder lazily so callers get a non-null value even before init, and returns that
     * same instance on later calls.
     */
    public MutableLiveData<List<LeaderProfile>> superManagerLeaderItemObserver() {
        if (superManagerLeaderList == null) {
            superManagerLeaderList = new MutableLiveData<>();
        }
        return superManagerLeaderList;
    }

    public MutableLiveData<List<LeaderProfile>> superHeroLeaderItemObserver() {
        if (superHeroLeaderList == null) {
            superHeroLeaderList = new MutableLiveData<>();
        }
        return superHeroLeaderList;
    }

    public MutableLiveData<List<SalesGroup>> salesGroupItemObserver() {
        if (salesGroupList == null) {
            salesGroupList = new MutableLiveData<>();
        }
        return salesGroupList;
    }

    /**
     * Requests the sales groups for the user's employee and country IDs and posts them to
     * salesGroupList; when offline, nothing is requested and no dialog is shown.
     */
    public void getGroupList(Context context) {

        if (user.isConnectedToInternet()) {
            DialogManager.showProgressDialog(context);
            ApiInterface api = ApiInterface.Companion.create();
            api.fetchMultipleGroupData(user.getEmpId(), user.getCountryId()).enqueue(new Callback<UserMultiGroupData>() {
                @Override
                public void onResponse(Call<UserMultiGroupData> call, Response<UserMultiGroupData> response) {

                    // The dialog is hidden first on both callback paths, so it never outlives the
                    // request.
                    DialogManager.hideProgressDialog();

                    // Retrofit returns a null body for non-2xx replies, so HTTP errors take this
                    // branch and the LiveData keeps its previous value.
                    if (response.body() != null) {
                        groupData = response.body();
                        // postValue delivers the list to observers on the main thread
                        // asynchronously, whichever thread runs the callback.
                        salesGroupList.postValue(groupData.getSalesGroup());

                    } else {
                        Utils.showToast(context, "Progressive Data Not Found !!");
                    }
                }

                @Override
                public void onFailure(Call<UserMultiGroupData> call, Throwable throwable) {

                    DialogManager.hideProgressDialog();

                    // Network and parsing failures show the exception's own message.
                    Utils.showToast(context, throwable.getMessage());
                }
            });

        } else {
            Utils.showToast(context, "Internet Not Available !");
        }

    }

    /**
     * Unlike the other fetches, the group code comes from the caller; the country still comes from
     * user, and only the super manager list of the response is posted.
     */
    public void getSuperManagerData(Context context, String salesGroupCode) {

        if (user.isConnectedToInternet()) {
            DialogManager.showProgressDialog(context);
            ApiInterface api = ApiInterface.Companion.create();
            api.fetchSuperManagerProgressiveData(salesGroupCode, user.getCountryId()).enqueue(new Callback<UserProgressiveData>() {
                @Override
                public void onResponse(Call<UserProgressiveData> call, Response<UserProgressiveData> response) {

                    DialogManager.hideProgressDialog();

                    if (response.body() != null) {
                        items = response.body();
                        superManagerLeaderList.postValue(items.getSuperManager());

                    } else {
                        Utils.showToast(context, "Progressive Data Not Found !!");
                    }
                }

                @Override
                public void onFailure(Call<UserProgressiveData> call, Throwable throwable) {

                    DialogManager.hideProgressDialog();

                    Utils.showToast(context, throwable.getMessage());
                }
            });

        } else {
            Utils.showToast(context, "Internet Not Available !");
        }

    }

    /**
     * Reads the group code stored on user instead of taking a parameter. It uses the same response
     * type as getSuperManagerData but posts only its super hero list.
     */
    public void getSuperHeroData(Context context) {

        if (user.isConnectedToInternet()) {
            DialogManager.showProgressDialog(context);
            ApiInterface api = ApiInterface.Companion.create();
            api.fetchSuperHeroProgressiveData(user.getSLGP(), user.getCountryId()).enqueue(new Callback<UserProgressiveData>() {
                @Override
                public void onResponse(Call<UserProgressiveData> call, Response<UserProgressiveData> response) {

                    DialogManager.hideProgressDialog();

                    if (response.body() != null) {
                        items = response.body();
                        superHeroLeaderList.postValue(items.getSuperHero());

                    } else {
                        Utils.showToast(context, "Progressive Data Not Found !!");
                    }
                }

                @Override
                public void onFailure(Call<UserProgressiveData> call, Throwable throwable) {

                    DialogManager.hideProgressDialog();

                    Utils.showToast(context, throwable.getMessage());
                }
            });

        } else {
            Utils.showToast(context, "Internet Not Available !");
        }

    }

}
