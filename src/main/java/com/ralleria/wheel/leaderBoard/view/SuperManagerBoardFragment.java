/*
 * Shows the Super Manager ranking for one sales group, chosen from a dropdown. Through the
 * activity-scoped LeaderBoardViewModel it first loads the group list and fills the dropdown with
 * group names in list order. It then preselects the first group and requests that group's ranking.
 * Picking another group requests the ranking for the picked group. Every ranking list that arrives
 * is drawn the same way as on the hero board: the first three entries on the podium and the rest
 * in a vertical list.
 */
package com.ralleria.wheel.leaderBoard.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesGroup;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.FragmentSuperManagerBoardBinding;
import com.ralleria.wheel.leaderBoard.adapter.LeaderProfileItemAdapter;
import com.ralleria.wheel.leaderBoard.model.LeaderProfile;
import com.ralleria.wheel.leaderBoard.viewModel.LeaderBoardViewModel;

import java.util.ArrayList;
import java.util.List;

public class SuperManagerBoardFragment extends Fragment {
    private FragmentSuperManagerBoardBinding binding;
    private Context context;
    /**
     * Kept in the same order as the dropdown's names, so a dropdown index can be used directly as
     * an index into this list to get the group code.
     */
    private List<SalesGroup> salesGroups;
    private List<LeaderProfile> items;
    private List<LeaderProfile> OthersLeaderItems;
    private LeaderBoardViewModel leaderBoardViewModel;
    private LeaderProfileItemAdapter profileItemAdapter;
    public SuperManagerBoardFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSuperManagerBoardBinding.inflate(getLayoutInflater());
        init();
        return binding.getRoot();
    }

    /**
     * If there is no context it returns early, before the hint, the observers and the list are set
     * up.
     */
    private void init(){
        context = getContext();
        if(context == null){
            return;
        }
        binding.spGroupName.getRoot().setHint("Group Name");

        leaderBoardViewModel = new ViewModelProvider(requireActivity()).get(LeaderBoardViewModel.class);
        leaderBoardViewModel.init(context);
        // Only starts the load; the groups arrive later through salesGroupItemObserver.
        leaderBoardViewModel.getGroupList(context);
        // This observer uses the view lifecycle as owner, like the ranking observer below.
        leaderBoardViewModel.salesGroupItemObserver().observe(getViewLifecycleOwner(), groupItems -> {
            // Stores the groups before building the name list, because the click handler and the
            // first-group request in salesGroupSpinnerData read salesGroups.
            salesGroups = groupItems;
            List<String> tempGroupList = new ArrayList<>();
            for(SalesGroup salesGroup: salesGroups){
                tempGroupList.add(salesGroup.getName());
            }
            salesGroupSpinnerData(tempGroupList);
        });
        // Runs again for each ranking requested, whether for the preselected group or for one the
        // user picks.
        leaderBoardViewModel.superManagerLeaderItemObserver().observe(getViewLifecycleOwner(), managerItems -> {
            // The podium code below reads entries 0, 1 and 2 where present, so a non-empty list
            // may hold fewer than three.
            if(managerItems.size() > 0 && !managerItems.isEmpty()){
                items = managerItems;
                OthersLeaderItems = new ArrayList<>();
                // Ranks from the fourth entry on go to the list. For example, 4 entries give one
                // row (index 3), and 2 entries give none.
                for(int index=3; items.size() > index; index++){
                    LeaderProfile leaderProfile = new LeaderProfile();
                    leaderProfile.setPosition(items.get(index).getPosition());
                    leaderProfile.setStaffId(items.get(index).getStaffId());
                    leaderProfile.setName(items.get(index).getName());
                    leaderProfile.setZone(items.get(index).getZone());
                    leaderProfile.setImage(items.get(index).getImage());
                    OthersLeaderItems.add(leaderProfile);
                }
                profileItemAdapter.setItems(OthersLeaderItems);
                // A null or empty image loads the default drawable, so a previous group's picture
                // does not stay behind.
                if(items.get(0).getImage() != null && !items.get(0).getImage().isEmpty()) {
                    Glide.with(context)
                            .load("https://storage.example/" + items.get(0).getImage())
                            .placeholder(R.drawable.profile).circleCrop()
                            .into(binding.firstProfile);
                }else{
                    Glide.with(context)
                            .load(R.drawable.profile).circleCrop()
                            .into(binding.firstProfile);
                }
                if(items.size() > 1 && items.get(1).getImage() != null && !items.get(1).getImage().isEmpty()) {
                    Glide.with(context)
                            .load("https://storage.example/" + items.get(1).getImage())
                            .placeholder(R.drawable.profile).circleCrop()
                            .into(binding.secondProfile);
                }else{
                    Glide.with(context)
                            .load(R.drawable.profile).circleCrop()
                            .into(binding.secondProfile);
                }
                if(items.size() > 2 && items.get(2).getImage() != null && !items.get(2).getImage().isEmpty()) {
                    Glide.with(context)
                            .load("https://storage.example/" + items.get(2).getImage())
                            .placeholder(R.drawable.profile).circleCrop()
                            .into(binding.thirdProfile);
                }else{
                    Glide.with(context)
                            .load(R.drawable.profile).circleCrop()
                            .into(binding.thirdProfile);
                }
                binding.firstWinerName.setText(items.get(0).getName());
                binding.firstWinerZone.setText(items.get(0).getZone());
                // Empty text for missing slots keeps a shorter group's podium from showing names
                // from a previous group.
                binding.secondWinerName.setText(items.size() > 1 ? items.get(1).getName() : "");
                binding.secondWinerZone.setText(items.size() > 1 ? items.get(1).getZone() : "");
                binding.thirdWinerName.setText(items.size() > 2 ? items.get(2).getName() : "");
                binding.thirdWinerZone.setText(items.size() > 2 ? items.get(2).getZone() : "");
            }else {
                // An empty ranking only shows a toast, so the previous group's podium and list
                // stay on screen.
                Utils.showToast(getActivity(), "Data Not Observe");
            }
        });

        // The row click callback ignores a null view.
        profileItemAdapter = new LeaderProfileItemAdapter((view, position) -> {
            if (view == null) return;

            int id = view.getId();

        });
        // A LinearLayoutManager with the default settings lays the rows out vertically.
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(profileItemAdapter);
    }

    /**
     * Does nothing when there are no groups, so no ranking is requested and the board stays blank.
     */
    public void salesGroupSpinnerData(List<String> groupData){
        if(!groupData.isEmpty()) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                    R.layout.row_spinner, groupData);
            binding.spGroupName.autoComTv.setAdapter(adapter);
            // The clicked index i is used against salesGroups, which relies on the names having
            // been built in that list's order.
            binding.spGroupName.autoComTv.setOnItemClickListener((adapterView, view, i, l) -> {
                String groupCode = salesGroups.get(i).getCode();
                leaderBoardViewModel.getSuperManagerData(context, groupCode);
            });
            // Passing false to setText fills the field with the first group's name without
            // filtering or opening the dropdown.
            binding.spGroupName.autoComTv.setText("" + groupData.get(0), false);
            // Requests the first group's ranking at once, so the board has data before the user
            // picks anything.
            leaderBoardViewModel.getSuperManagerData(context, ""+salesGroups.get(0).getCode());
        }
    }

}
