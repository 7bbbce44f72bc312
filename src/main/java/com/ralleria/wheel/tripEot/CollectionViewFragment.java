package com.ralleria.wheel.tripEot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.CollectionList;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.model.CollectionModel;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CollectionViewFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CollectionViewFragment extends Fragment {

    CollectionModel collectionModel;
    CollectionList collectionList = new CollectionList();
    TextView txtTotalNetAmount;
    Trip trip;

    public CollectionViewFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param trip the trip whose collections are shown.
     * @return A new instance of fragment CollectionViewFragment.
     */
    public static CollectionViewFragment newInstance(Trip trip) {
        // The trip goes through the arguments bundle, which Android restores when it recreates the
        // fragment.
        CollectionViewFragment fragment = new CollectionViewFragment();
        Bundle args = new Bundle();
        args.putParcelable("trip",trip);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, trip stays null and is passed as null to collectionList(trip) in
        // onCreateView.
        if (getArguments() != null) {
            trip = getArguments().getParcelable("trip");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_collection_view, container, false);

        ListView lvCollection = view.findViewById(R.id.lvCollection);
        txtTotalNetAmount = view.findViewById(R.id.txtTotalNetAmount);

        collectionModel = new CollectionModel(getActivity().getContentResolver());

        // The list's array is replaced with the one loaded for this trip. The adapter below gets
        // the same array, so the rows and the total come from one load.
        collectionList.setCollectionArray(collectionModel.collectionList(trip).getCollectionArray());

        lvCollection.setAdapter(new CollectionListAdapter(getActivity().getApplicationContext(),collectionList.getCollectionArray()));

        // Must run after txtTotalNetAmount is assigned above.
        refreshTotal();

        return view;
    }

    /**
     * Recomputes the shown total from collectionList. txtTotalNetAmount is only assigned in
     * onCreateView, so call this only after that.
     */
    public void refreshTotal(){
        txtTotalNetAmount.setText(Maths.formatPrice(collectionList.netTotalAmount()));
    }
}
