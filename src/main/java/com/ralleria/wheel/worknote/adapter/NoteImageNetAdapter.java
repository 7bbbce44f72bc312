/*
 * Pages through remote images in a ViewPager: each page is inflated when the pager asks for it,
 * Glide loads base_url joined with that page's relative path, and the page view itself is returned
 * as the page's key. isViewFromObject and destroyItem both depend on that key being the view,
 * comparing it by identity and removing it from the container.
 */
package com.ralleria.wheel.worknote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;

import java.util.ArrayList;

public class NoteImageNetAdapter extends PagerAdapter {


    Context context;
    LayoutInflater inflater;
    ArrayList<String> arraylist_image_url;
    User user;
    String base_url;


    public NoteImageNetAdapter(Context context, ArrayList<String> arraylist_image_url, String base_url) {

        this.context = context;
        this.arraylist_image_url = arraylist_image_url;
        inflater = LayoutInflater.from(context);
        user = new User(context);
        this.base_url = base_url;

    }

    @Override
    public int getCount() {
        return arraylist_image_url.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the inflated page itself as
        // its key; object must be a ViewGroup or the cast fails.
        return view == ((ViewGroup) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        final View itemView;
        itemView = inflater.inflate(R.layout.row_imageadapter, null);

        ViewHolder holder = new ViewHolder();

        holder.imageview = itemView.findViewById(R.id.imageview_machin_image);
        holder.textview_count = itemView.findViewById(R.id.textview_loadingimage);

        // The URL is plain string concatenation, so base_url or each entry must carry any needed
        // separator; the placeholder shows until loading finishes, and centerInside scales a
        // larger image down to fit without cropping.
        Glide.with(itemView)
                .load(base_url + arraylist_image_url.get(position))
                .placeholder(R.drawable.image)
                .centerInside()
                .into(holder.imageview);

        // The page has to be attached here because the pager itself only keeps the returned key.
        container.addView(itemView);
        return itemView;
    }

    /**
     * Removal casts the container to ViewPager, so this adapter only works inside a ViewPager
     * whose pages have a ViewGroup root.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        ((ViewPager) container).removeView((ViewGroup) object);
    }

    public class ViewHolder {

        ImageView imageview;
        TextView textview_count;
    }
}
