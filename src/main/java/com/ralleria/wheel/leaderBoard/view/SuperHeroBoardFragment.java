/*
 * Shows the Super Hero ranking: the first three entries go on a podium with picture, name and
 * zone, and the rest go in a vertical list. It gets a LeaderBoardViewModel scoped to the host
 * activity, so every fragment in that activity shares one instance. It then calls init and
 * getSuperHeroData on it and observes the resulting list for as long as the view lives. Each
 * delivered list replaces the podium content and the adapter's items.
 */
package com.ralleria.wheel.leaderBoard.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.FragmentSuperHeroBoardBinding;
import com.ralleria.wheel.leaderBoard.adapter.LeaderProfileItemAdapter;
import com.ralleria.wheel.leaderBoard.model.LeaderProfile;
import com.ralleria.wheel.leaderBoard.viewModel.LeaderBoardViewModel;

import java.util.ArrayList;
import java.util.List;

public class SuperHeroBoardFragment extends Fragment {
    private FragmentSuperHeroBoardBinding binding;
    private Context context;
    private List<LeaderProfile> OthersLeaderItems;
    private List<LeaderProfile> items;
    private LeaderBoardViewModel leaderBoardViewModel;
    private LeaderProfileItemAdapter profileItemAdapter;

    public SuperHeroBoardFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSuperHeroBoardBinding.inflate(getLayoutInflater());
        init();
        return binding.getRoot();
    }

    /**
     * If there is no context it returns early, which leaves an inflated view with no observer and
     * no adapter.
     */
    private void init(){
        context = getContext();
        if(context == null){
            return;
        }
        // Scoped to the activity, not this fragment, so the manager board gets the same view model
        // object.
        leaderBoardViewModel = new ViewModelProvider(requireActivity()).get(LeaderBoardViewModel.class);
        leaderBoardViewModel.init(context);
        leaderBoardViewModel.getSuperHeroData(context);
        // LiveData calls this only once the view lifecycle is started, which is after init has
        // returned, so profileItemAdapter is already assigned when the lambda uses it.
        leaderBoardViewModel.superHeroLeaderItemObserver().observe(getViewLifecycleOwner(), superHeroItems ->{
            // The podium code below reads entries 0, 1 and 2. A podium slot without an entry shows
            // the default profile drawable and empty text.
            if(superHeroItems.size() > 0 && !superHeroItems.isEmpty()){
                items = superHeroItems;
                OthersLeaderItems = new ArrayList<>();
                // Copies ranks from the fourth entry on into new LeaderProfile objects. For
                // example, 5 entries give a list of 2 (indexes 3 and 4), and 3 or fewer give an
                // empty list.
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
                // The stored image value is added to the storage base URL. When it is null or
                // empty, the default drawable is loaded instead, so an earlier picture is
                // replaced.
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
                // The size check comes first, so a list of one entry never reads index 1.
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
                // No size check is needed here because the branch only runs when the list is
                // non-empty.
                binding.firstWinerName.setText(items.get(0).getName());
                binding.firstWinerZone.setText(items.get(0).getZone());
                // Empty text for missing slots clears names left over from a longer earlier list.
                binding.secondWinerName.setText(items.size() > 1 ? items.get(1).getName() : "");
                binding.secondWinerZone.setText(items.size() > 1 ? items.get(1).getZone() : "");
                binding.thirdWinerName.setText(items.size() > 2 ? items.get(2).getName() : "");
                binding.thirdWinerZone.setText(items.size() > 2 ? items.get(2).getZone() : "");
            }else {
                // An empty list only shows a toast, and the podium and list keep whatever they
                // showed before.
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
}
