package com.ralleria.wheel.noticeBoard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.db.dao.CommonDao;
import com.ralleria.wheel.mainManu.MainMenuActivity;
import com.ralleria.wheel.mainManu.MainMenuActivityTest;
import com.ralleria.wheel.noticeBoard.adapter.NoticeItemAdapter;
import com.ralleria.wheel.noticeBoard.model.NoticeItem;
import com.ralleria.wheel.noticeBoard.view.NoticeBoardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The toolbar bell's notice board lists the stored notices; a swipe marks one read. */
@RunWith(RobolectricTestRunner.class)
public class NoticeBoardActivityTest {
    private TestSession s;
    private Thread.UncaughtExceptionHandler handler;
    private ActivityController<MainMenuActivity> home;

    @Before
    public void setUp() {
        handler = Thread.getDefaultUncaughtExceptionHandler();   // the home screen installs its crash handler
        s = TestSession.start();
        s.login("sr_bd", "pass1001");
    }

    @After
    public void tearDown() {
        if (home != null) home.pause().stop().destroy();
        Thread.setDefaultUncaughtExceptionHandler(handler);
        s.stop();
    }

    @Test
    public void listsNoticesAndASwipeMarksOneRead() {
        NoticeItem notice = new NoticeItem();
        notice.setNoticeTitle("Stock count on Friday");
        notice.setNoticeBody("Count the van stock before the trip.");
        notice.setCreatedAt("2025-01-02 09:00:00");
        new CommonDao(s.context).addNotification(notice);   // as an incoming notice is stored

        // The home's bell, as soon as the home is open, counts the unread notice and opens the board.
        home = Robolectric.buildActivity(MainMenuActivity.class).setup();
        View bell = ((Toolbar) home.get().findViewById(R.id.toolbar)).getMenu().findItem(R.id.noticeBoard).getActionView();
        assertEquals("1", ((TextView) bell.findViewById(R.id.tvNoCount)).getText().toString());
        bell.performClick();
        NoticeBoardActivity a = Robolectric.buildActivity(NoticeBoardActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        TestSession.idle();
        RecyclerView list = a.findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.tvNotFound).getVisibility());
        assertEquals("Stock count on Friday",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvNotificationTitle)).getText().toString());

        ((NoticeItemAdapter) list.getAdapter()).checkStatus(0, true);   // what a swipe to the end reports
        assertEquals(1, new CommonDao(s.context).getNotifications().get(0).getStatus());
        TestSession.waitFor(MainMenuActivityTest::settled);   // the home's download and upload end before the stand-in
    }

    @Test
    public void emptyBoardSaysSo() {
        NoticeBoardActivity a = Robolectric.buildActivity(NoticeBoardActivity.class).setup().get();
        TestSession.idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvNotFound).getVisibility());
    }
}
