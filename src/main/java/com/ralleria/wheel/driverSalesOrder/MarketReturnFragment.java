/*
 * Lists a site's market returns and opens one screen for a tapped return according to its status.
 * Returns with status 23 open the delivery screen, which receives the site and sales
 * representative passed on from here. Returns with status 11 open the memo screen, and any other
 * status only shows a toast.
 */
package com.ralleria.wheel.driverSalesOrder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MarketReturn;
import com.ralleria.wheel.businessObject.MarketReturnList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.dashboard.model.SalesMan;

public class MarketReturnFragment extends Fragment {
    MarketReturnList marketReturnList;
    Site site;
    SalesMan salesRepresentative;

    /**
     * The list and site are stored as parcelables and the representative as JSON under "data";
     * onCreate reads back the same three keys.
     */
    public static MarketReturnFragment newInstance(MarketReturnList marketReturnList, Site site, SalesMan salesRepresentative) {
        MarketReturnFragment fragment = new MarketReturnFragment();
        Bundle args = new Bundle();
        args.putParcelable("marketReturnList", marketReturnList);
        args.putParcelable("site", site);
        args.putString("data",salesRepresentative.toJson());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            marketReturnList = getArguments().getParcelable("marketReturnList");
            site = getArguments().getParcelable("site");
            salesRepresentative = SalesMan.fromJson(getArguments().getString("data"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market_return, container, false);
        MarketReturnAdapter marketReturnAdapter = new MarketReturnAdapter(getActivity().getApplicationContext(), marketReturnList.getMarketReturnArray() );
        final ListView listView = (ListView) view.findViewById(R.id.lvMarketReturn);
        listView.setAdapter(marketReturnAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The return is taken from the tag on the row's txtReturnId view, not from the
                // list by position.
                MarketReturn marketReturn = (MarketReturn)view.findViewById(R.id.txtReturnId).getTag();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Status 11 is the value the delivery screen stores after saving, so a saved
                // return reopens as its memo. The transaction is committed only in the two routed
                // branches.
                if(marketReturn.getStatusId() == 23) {
                    fragmentTransaction.replace(R.id.container, MarketReturnDeliveryFragment.newInstance(marketReturn,site,salesRepresentative));
                    fragmentTransaction.commit();
                }else if(marketReturn.getStatusId()== 11){
                    fragmentTransaction.replace(R.id.container, MarketReturnMemoFragment.newInstance(marketReturn));
                    fragmentTransaction.commit();
                }else{
                    Toast.makeText(getActivity(),"Status Changed",Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }
}
