/*
 * Lists the sites of one sales representative and lets the user narrow them with a search box;
 * picking a site opens NewCollectionActivity for it. The representative arrives through the
 * fragment arguments in onCreate. onCreateView loads the full site list once into siteList, while
 * siteListTemp holds what the adapter shows. Each query change rebuilds siteListTemp from
 * siteList, and the back item swaps CollectionSrFragment into the container.
 */
package com.ralleria.wheel.collection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesRepresentative;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.SiteList;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.model.CollectionModel;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CollectionSiteFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class CollectionSiteFragment extends Fragment  {
    /**
     * Bundle key shared by newInstance, which stores the representative, and onCreate, which reads
     * it back.
     */
    private static final String ARG_SALES_REPRESENTATIVE = "salesRepresentative";

    SalesMan salesRepresentative;
    SearchView srSite;
    /**
     * Full site list for the representative. The query handler always filters from here, so one
     * search never narrows the next.
     */
    SiteList siteList = new SiteList();
    SiteList siteListTemp = new SiteList();
    SiteListAdapter srListAdapter;



    public CollectionSiteFragment() {
        // Required empty public constructor
    }

    public static CollectionSiteFragment newInstance(SalesRepresentative salesRepresentative  ) {
        CollectionSiteFragment fragment = new CollectionSiteFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SALES_REPRESENTATIVE, salesRepresentative);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Without arguments, salesRepresentative stays null and is passed on as null to the site
        // query and to the intent.
        if (getArguments() != null) {
            salesRepresentative = (SalesMan) getArguments().getParcelable(ARG_SALES_REPRESENTATIVE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collection_site, container, false);
        srSite = (SearchView)view.findViewById(R.id.srSite);

        CollectionModel collectionModel = new CollectionModel(getActivity().getContentResolver());

        // Sites are read through CollectionModel on the content resolver each time the view is
        // created, and siteListTemp starts out holding the same array.
        siteList.setSiteArray(collectionModel.srSiteList(salesRepresentative).getSiteArray());
        siteListTemp.setSiteArray(siteList.getSiteArray());
        srListAdapter = new SiteListAdapter(getActivity().getApplicationContext(), siteListTemp.getSiteArray() );
        final ListView lvSrList = (ListView)view.findViewById(R.id.lvSiteList );
        lvSrList.setAdapter(srListAdapter);
        srSite.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query restores the full list; otherwise filterSiteByText supplies the
                // matches. Either way, the result is sorted by id before the adapter is notified.
                if (TextUtils.isEmpty(newText)) {
                    siteListTemp.setSiteArray(siteList.getSiteArray());
                } else {
                    siteListTemp.setSiteArray(siteList.filterSiteByText(newText));
                }
                siteListTemp.sortById();
                srListAdapter.notifyDataSetChanged();
                return true;
            }
        });

        lvSrList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row's txtId view is expected to carry its Site as the tag; the tapped
                // position is not used.
                View textView = view.findViewById(R.id.txtId);
                Site site = (Site) textView.getTag();

                Gson gson = new Gson();
                Intent i = new Intent(getContext(), NewCollectionActivity.class);
                // The representative travels as a JSON string under "data", while the Site goes in
                // as an extra object under "site".
                i.putExtra("data", gson.toJson(salesRepresentative));
                i.putExtra("site", site);
                startActivity(i);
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
        // Handle item selection
        switch (item.getItemId()) {
            // Back replaces this fragment with a new CollectionSrFragment instead of popping a
            // back stack, because no transaction here is added to one.
            case R.id.back:
                FragmentTransaction transaction =  getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, CollectionSrFragment.newInstance());
                transaction.commit();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
