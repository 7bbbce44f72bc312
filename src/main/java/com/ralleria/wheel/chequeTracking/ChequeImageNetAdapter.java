/*
 * Pages through cheque images, one network image per page, each fetched by appending a name from
 * the given list to a fixed base address. The pager builds pages on demand through instantiateItem
 * and removes them through destroyItem. All pages share one Volley ImageLoader, created lazily
 * when the first page is built.
 */
package com.ralleria.wheel.chequeTracking;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;

import java.util.ArrayList;

public class ChequeImageNetAdapter extends PagerAdapter {
    Context context;
    ArrayList<String> arraylist_image_url;
    LayoutInflater inflater;
    ImageLoader imageLoader;
    User user;

    public ChequeImageNetAdapter(Context context, ArrayList<String> arraylist_image_url) {
        this.context = context;
        this.arraylist_image_url = arraylist_image_url;
        inflater = LayoutInflater.from(this.context);
        user = new User(context);
    }

    @Override
    public int getCount() {
        // One page per image name; an empty list gives no pages.
        return arraylist_image_url.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its inflated layout, so an identity comparison matches a page
        // to its view.
        return view == ((ViewGroup) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Inflated without a parent; the layout is attached to the pager only by the addView
        // below.
        View ImageLayout = inflater.inflate(R.layout.row_imageadapter, null);

        ViewHolder holder = new ViewHolder();
        holder.imageview = (NetworkImageView) ImageLayout.findViewById(R.id.imageview_machin_image);
        holder.textview_count = (TextView) ImageLayout.findViewById(R.id.textview_loadingimage);

        // One loader, queue and cache are built on the first page and shared by all pages.
        // LruCache(10) with the default sizeOf counts entries, so it holds at most 10
        // bitmaps.
        if (imageLoader == null) {
        imageLoader = new com.android.volley.toolbox.ImageLoader(
                Volley.newRequestQueue(context),
                new com.android.volley.toolbox.ImageLoader.ImageCache() {
                    private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>(10);

                    @Override
                    public void putBitmap(String key, Bitmap bitmap) {
                        mCache.put(key, bitmap);
                    }

                    @Override
                    public Bitmap getBitmap(String key) {
                        return mCache.get(key);
                    }
                });
        }
        // NetworkImageView starts the fetch through the shared loader, and a bitmap already cached
        // for the same address is reused.
        holder.imageview.setImageUrl("https://images.cheque-store.example/" + arraylist_image_url.get(position), imageLoader);

        container.addView(ImageLayout);
        return ImageLayout;
    }

    /**
     * Detaches the page when the pager drops it; the loader and its cache remain for later pages.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((ViewGroup) object);
    }

    public class ViewHolder {
        NetworkImageView imageview;
        TextView textview_count;
    }

}
