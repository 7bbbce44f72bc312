package com.ralleria.wheel.siteVerify;

import android.content.Context;

import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.newSite.SiteAdapter;

import java.util.ArrayList;

/**
 * Site rows of a supervisor's route: the same site_item rows as the new-site screens, each keeping
 * its Site as the tag of txtSiteId, which RouteSiteListFragment reads on a click.
 */
public class RouteSiteListAdapter extends SiteAdapter {

    public RouteSiteListAdapter(Context context, ArrayList<Site> sites) {
        super(context, sites);
    }
}
