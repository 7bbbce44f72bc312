/*
 * Shows the full reward offer list that RewardFragment collected, as a vertical list. After view
 * binding inflates the layout, init sets the activity title and attaches the adapter. It passes
 * the adapter the static RewardFragment.allOfferItems list, so the screen is empty until
 * RewardFragment's offer request has stored data there.
 */
package com.ralleria.wheel.reward.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralleria.wheel.databinding.FragmentRewardAllOffersBinding;
import com.ralleria.wheel.reward.adapter.RewardItemOfferListAdapter;
import com.ralleria.wheel.reward.model.RewardOffer;

import java.util.ArrayList;
import java.util.List;

public class RewardAllOffersFragment extends Fragment {

    FragmentRewardAllOffersBinding binding;
    Context context ;
    public List<RewardOffer> offerItems = new ArrayList<>();
    private RewardItemOfferListAdapter rewardItemOfferListAdapter;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

        binding = FragmentRewardAllOffersBinding.inflate(getLayoutInflater(), container, false);
        init();
        return binding.getRoot();

    }

    void init(){
        if(getActivity() != null){
            getActivity().setTitle("Reward All Offers");
        }
        setHasOptionsMenu(true);

        context = getContext();
        

        // Clicks resolve their position against RewardFragment.allOfferItems, the list handed to
        // setItems below. A null view returns early.
        rewardItemOfferListAdapter = new RewardItemOfferListAdapter((view, position) -> {
            if (view == null) {
                return;
            }
            RewardOffer item = RewardFragment.allOfferItems.get(position);
            int id = view.getId();

        });

        // The layout manager is set before the adapter, so the RecyclerView can lay out rows as
        // soon as items exist.
        binding.recyclerOffer.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerOffer.setAdapter(rewardItemOfferListAdapter);
        rewardItemOfferListAdapter.setItems(RewardFragment.allOfferItems);
        // The complete list is given in one call, so all rows are refreshed together.
        rewardItemOfferListAdapter.notifyDataSetChanged();

    }
}
