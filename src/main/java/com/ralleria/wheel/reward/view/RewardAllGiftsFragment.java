/*
 * Shows the full gift list that RewardFragment collected, as a vertical list. The view is inflated
 * through view binding. init then sets the activity title and attaches the adapter with a
 * LinearLayoutManager. It hands the adapter the static RewardFragment.allGiftItems list, so rows
 * appear only after RewardFragment's gift request has filled that list.
 */
package com.ralleria.wheel.reward.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralleria.wheel.databinding.FragmentRewardAllGiftsBinding;
import com.ralleria.wheel.reward.adapter.RewardItemGiftListAdapter;
import com.ralleria.wheel.reward.model.RewardGift;

import java.util.ArrayList;
import java.util.List;

public class RewardAllGiftsFragment extends Fragment {

    FragmentRewardAllGiftsBinding binding;
    Context context ;
    public List<RewardGift> giftItems = new ArrayList<>();
    private RewardItemGiftListAdapter rewardItemGiftListAdapter;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentRewardAllGiftsBinding.inflate(getLayoutInflater(), container, false);
        init();
        return binding.getRoot();

    }

    void init(){

        if(getActivity() != null){
            getActivity().setTitle("Reward All Gift");
        }
        setHasOptionsMenu(true);

        context = getContext();
        

        // The callback looks up the clicked position in RewardFragment.allGiftItems, the same list
        // passed to setItems below. A null view returns before the lookup.
        rewardItemGiftListAdapter = new RewardItemGiftListAdapter((view, position) -> {
            if (view == null) {
                return;
            }
            RewardGift item = RewardFragment.allGiftItems.get(position);
            int id = view.getId();

        });

        binding.recyclerGift.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerGift.setAdapter(rewardItemGiftListAdapter);
        rewardItemGiftListAdapter.setItems(RewardFragment.allGiftItems);
        // The whole list is supplied at once, so every row is redrawn.
        rewardItemGiftListAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here. onCreateView inflates
        // a new one next time.
        binding = null;
    }
}
