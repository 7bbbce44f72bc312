/*
 * Holds the notice list for the notice board screen and reads and writes notices through
 * CommonDao. init must run before getData or insertData, because it creates the DAO and the
 * LiveData. Calling init again replaces listOfItems, so observers attached earlier stop receiving
 * values. getData reads the notices with a direct DAO call on the calling thread and publishes
 * them. insertData stores one notice with fixed text and the current time.
 */
package com.ralleria.wheel.noticeBoard.viewModel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralleria.wheel.common.db.dao.CommonDao;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.noticeBoard.model.NoticeItem;

import java.util.ArrayList;
import java.util.List;

public class NoticeBoardViewModel extends ViewModel {
    private CommonDao dao;
    protected User user;
    private List<NoticeItem> items;
    /**
     * The LiveData the activity observes. It is created in init, or lazily by noticeItemObserver
     * if that is called first.
     */
    private MutableLiveData<List<NoticeItem>> listOfItems;

    public void init(Context context) {
        user = new User(context);
        items = new ArrayList<>();
        listOfItems = new MutableLiveData<>();
        dao = new CommonDao(context);
    }

    /**
     * Lazy creation lets an observer attach before init. A later init would still swap in a new
     * instance that this observer never sees.
     */
    public MutableLiveData<List<NoticeItem>> noticeItemObserver() {
        if (listOfItems == null) {
            listOfItems = new MutableLiveData<>();
        }
        return listOfItems;
    }

    public void getData() {
        // Replaces the held list with whatever the DAO returns, so there is no merging with
        // earlier results.
        items = dao.getNotifications();
        // postValue hands the value to the main thread later, so this may be called from any
        // thread. If several posts land before delivery, only the last one reaches observers.
        listOfItems.postValue(items);
    }

    public void insertData() {
        NoticeItem item = new NoticeItem();
        // The timestamp comes from Utils at the moment of insertion, not when the notice is later
        // shown.
        item.setCreatedAt(Utils.getCurrentDateTime());
        item.setNoticeTitle("\u09b8\u0995\u09b2\u09c7\u09b0 \u0985\u09ac\u0997\u09a4\u09bf\u09b0 \u099c\u09a8\u09cd\u09af \u099c\u09be\u09a8\u09be\u09a8\u09cb \u09af\u09be\u099a\u09cd\u099b\u09c7 \u09af\u09c7");
        // The body text holds several paragraphs separated by blank lines and numbered 1 to 3.
        item.setNoticeBody("\u09ae\u09cd\u09af\u09be\u09a8\u09c7\u099c\u09ae\u09c7\u09a8\u09cd\u099f \u098f\u09b0 \u09b8\u09bf\u09a6\u09cd\u09a7\u09be\u09a8\u09cd\u09a4 \u0985\u09a8\u09c1\u09af\u09be\u09df\u09c0 \u0986\u0997\u09be\u09ae\u09c0\u0995\u09be\u09b2 \u09a5\u09c7\u0995\u09c7 \u09a8\u09ae\u09c1\u09a8\u09be \u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf\u09b0 \u09b8\u0995\u09b2 \u098f\u09b8\u0986\u09b0 \u09ad\u09be\u0987\u09a6\u09c7\u09b0 SPRO APP \u098f \u09eb\u09e6 \u09ae\u09bf\u099f\u09be\u09b0 \u09aa\u09b2\u09bf\u09b8\u09bf \u098f\u0995\u09cd\u099f\u09bf\u09ad \u0995\u09b0\u09c7 \u09a6\u09c7\u0993\u09df\u09be \u09b9\u09ac\u09c7\u0964\n" +
                "\n" +
                "1. \u09eb\u09e6 \u09ae\u09bf\u099f\u09be\u09b0 \u09aa\u09b2\u09bf\u09b8\u09bf \u098f\u0995\u09cd\u099f\u09bf\u09ad \u09b9\u0993\u09df\u09be\u09b0 \u09aa\u09b0\u09c7 \u098f\u09b8\u0986\u09b0 \u09ad\u09be\u0987\u09df\u09c7\u09b0\u09be \u09b6\u09c1\u09a7\u09c1\u09ae\u09be\u09a4\u09cd\u09b0 \u09eb\u09e6\u09ae\u09bf\u099f\u09be\u09b0\u09c7\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7\u09b0 \u09a6\u09cb\u0995\u09be\u09a8 \u09a6\u09c7\u0996\u09a4\u09c7 \u09aa\u09be\u09ac\u09c7\u09a8\u0964\n" +
                "\n" +
                "2. \u098f\u09b8\u0986\u09b0 \u09ad\u09be\u0987\u09df\u09c7\u09b0\u09be \u09b0\u09c1\u099f \u09a7\u09b0\u09c7 \u098f\u0997\u09cb\u09a4\u09c7 \u09a5\u09be\u0995\u09b2\u09c7 \u09eb\u09e6 \u09ae\u09bf\u099f\u09be\u09b0 \u098f\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7\u09b0 \u09a6\u09cb\u0995\u09be\u09a8 \u09a6\u09c3\u09b6\u09cd\u09af\u09ae\u09be\u09a8 \u09b9\u09a4\u09c7 \u09a5\u09be\u0995\u09ac\u09c7 \u098f\u09ac\u0982 \u09eb\u09e6 \u09ae\u09bf\u099f\u09be\u09b0 \u098f\u09b0 \u09ac\u09be\u0987\u09b0\u09c7\u09b0 \u09a6\u09cb\u0995\u09be\u09a8 \u0985\u09a6\u09c3\u09b6\u09cd\u09af \u09b9\u09df\u09c7 \u09af\u09be\u09ac\u09c7\u0964 \u098f\u09b8\u0986\u09b0 \u09ad\u09be\u0987\u09df\u09c7\u09df\u09be \u09b6\u09c1\u09a7\u09c1\u09ae\u09be\u09a4\u09cd\u09b0 \u09a6\u09c3\u09b6\u09cd\u09af\u09ae\u09be\u09a8 \u09a6\u09cb\u0995\u09be\u09a8 \u09a5\u09c7\u0995\u09c7 \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09b8\u0982\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8\u0964\n" +
                "\n" +
                "3. \u09a5\u09be\u09a8\u09be \u09a5\u09c7\u0995\u09c7 \u09a6\u09cb\u0995\u09be\u09a8 \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1\u09c7\u09b0 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8 \u09b9\u09b2\u09c7 \u09a4\u09be \u09b6\u09c1\u09a7\u09c1\u09ae\u09be\u09a4\u09cd\u09b0 \u09eb\u09e6 \u09ae\u09bf\u099f\u09be\u09b0 \u098f\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7 \u09a5\u09c7\u0995\u09c7\u0987 \u0995\u09b0\u09be \u09b8\u09ae\u09cd\u09ad\u09ac \u09b9\u09ac\u09c7\u0964\n" +
                "\u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6");

        // The new row is only written to the database. listOfItems is not updated here, so
        // observers see it after the next getData.
        dao.addNotification(item);
    }
}
