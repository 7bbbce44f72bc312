package com.ralleria.wheel.collection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Collection;
import com.ralleria.wheel.businessObject.CollectionList;
import com.ralleria.wheel.model.CollectionModel;

/**
 * Lists the collections stored on the device. Tapping one opens its receipt for printing; the
 * status button opens the server's collection status list.
 */
public class CollectionFragment extends Fragment {
    CollectionList collectionList = new CollectionList();
    CollectionListAdapter collectionListAdapter;

    public CollectionFragment() {
        // Required empty public constructor
    }

    public static CollectionFragment newInstance() {
        CollectionFragment fragment = new CollectionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_collection, container, false);

        collectionList.setCollectionArray(new CollectionModel(getActivity().getContentResolver()).printCollectionList());
        collectionListAdapter = new CollectionListAdapter(getActivity().getApplicationContext(), collectionList.getCollectionArray());
        ListView lvCollectionList = (ListView) view.findViewById(R.id.lvCollectionList);
        lvCollectionList.setAdapter(collectionListAdapter);

        lvCollectionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // CollectionListAdapter keeps the collection on the row's txtCollectionId view.
                Collection collection = (Collection) view.findViewById(R.id.txtCollectionId).getTag();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, PrintCollectionFragment.newInstance(collection));
                transaction.commit();
            }
        });

        Button btnCollectionStatus = (Button) view.findViewById(R.id.btnCollectionStatus);
        btnCollectionStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, CollectionStatusFragment.newInstance());
                transaction.commit();
            }
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Back returns to the SR list, the first screen of the collection activity.
        if (item.getItemId() == R.id.back) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container, CollectionSrFragment.newInstance());
            ft.commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
