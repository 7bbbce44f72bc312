/*
 * Shows stored notices in a list and lets the user swipe a row to set its status, saving the
 * change through CommonDao. The view model loads the notices and publishes them as LiveData. The
 * observer copies the list into items, hands it to the adapter and shows the empty-state text when
 * the list is empty. A swipe goes from the touch helper callback to the adapter and back into the
 * lambda passed to the adapter. That lambda updates the item at that position, writes it to the
 * database and redraws the row.
 */
package com.ralleria.wheel.noticeBoard.view;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralleria.wheel.common.db.dao.CommonDao;
import com.ralleria.wheel.databinding.ActivityNoticeBoardBinding;
import com.ralleria.wheel.noticeBoard.NoticeItemTouchHelperCallback;
import com.ralleria.wheel.noticeBoard.adapter.NoticeItemAdapter;
import com.ralleria.wheel.noticeBoard.model.NoticeItem;
import com.ralleria.wheel.noticeBoard.viewModel.NoticeBoardViewModel;

import java.util.List;

public class NoticeBoardActivity extends AppCompatActivity {

    /**
     * Holds the application context, not the activity, so the static field does not keep a
     * finished activity alive.
     */
    private static Context context;
    private ActivityNoticeBoardBinding binding;
    private NoticeBoardViewModel noticeBoardViewModel;
    private NoticeItemAdapter noticeItemAdapter;
    public List<NoticeItem> items;
    private CommonDao commonDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoticeBoardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    private void init() {
        context = getApplicationContext();
        // If there is no context, the screen is left without a toolbar, data or list wiring.
        if(context == null) return;

        // Set toolbar
        setSupportActionBar(binding.layToolbar.toolbar);
        setTitle("Notice Board");
        if(getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // initialize noticeBoard viewModel
        noticeBoardViewModel = new ViewModelProvider(this).get(NoticeBoardViewModel.class);
        noticeBoardViewModel.init(context);
        noticeBoardViewModel.getData();
        commonDao = new CommonDao(context);


        // This observer uses noticeItemAdapter, which is only created further down. It still works
        // because LiveData does not deliver during onCreate, and getData publishes through
        // postValue, so the adapter already exists by the first delivery.
        noticeBoardViewModel.noticeItemObserver().observe(this, items -> {
            // Kept in a field because the swipe lambda below reads items by position, and this is
            // the same list the adapter shows.
            NoticeBoardActivity.this.items = items;
            noticeItemAdapter.setItems(NoticeBoardActivity.this.items);
            binding.tvNotFound.setVisibility(NoticeBoardActivity.this.items.isEmpty() ? View.VISIBLE : View.GONE);
        });

        noticeItemAdapter = new NoticeItemAdapter((status, position) -> {
            // The position comes from the swiped view holder, so it indexes the list most recently
            // delivered by the observer.
            NoticeItem item = items.get(position);
            // Stored as an int, with true becoming 1 and false becoming 0.
            item.setStatus(status ? 1: 0);

            commonDao.updateNotification(item);
            // Rebinds the swiped row so it is drawn again with its new status.
            noticeItemAdapter.notifyItemChanged(position);
        });

        NoticeItemTouchHelperCallback callback = new NoticeItemTouchHelperCallback(noticeItemAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recycler);

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(noticeItemAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow enabled in init simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
