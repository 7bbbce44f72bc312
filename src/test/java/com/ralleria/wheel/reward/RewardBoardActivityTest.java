package com.ralleria.wheel.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.reward.view.RewardBoardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.StandInServer;

/** The toolbar's reward board shows offers and gifts from the server and redeems a gift. */
@RunWith(RobolectricTestRunner.class)
public class RewardBoardActivityTest {
    private TestSession s;
    private RewardBoardActivity a;

    @Before
    public void setUp() {
        s = TestSession.start();
        User user = s.login("sr_bd", "pass1001");
        user.setRewordPoint("100");   // the balance: no answer of this tree carries it (README)
        a = Robolectric.buildActivity(RewardBoardActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private static View row(RecyclerView list, int i) {
        return TestSession.laidOut(list).getChildAt(i);
    }

    @Test
    public void showsOffersAndGiftsAndRedeemsOne() {
        RecyclerView gifts = a.findViewById(R.id.recyclerGifts);
        RecyclerView offers = a.findViewById(R.id.recyclerOffer);
        TestSession.waitFor(() -> gifts.getAdapter().getItemCount() == 2 && offers.getAdapter().getItemCount() == 1);
        assertEquals("1", s.server.requests("api/v2/OrderModuleData/reWardsGiftList").get(0).fields.get("slgp_id"));

        assertFalse(row(gifts, 1).findViewById(R.id.btnCollect).isEnabled());   // 900 points, more than the balance
        View cap = row(gifts, 0).findViewById(R.id.btnCollect);
        assertTrue(cap.isEnabled());
        cap.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btnConfirmation).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/v2/OrderModuleData/SubmitUseRewardPoint").isEmpty());

        StandInServer.Received sent = s.server.requests("api/v2/OrderModuleData/SubmitUseRewardPoint").get(0);
        assertEquals("50", sent.fields.get("use_point"));
        assertEquals("1001", sent.fields.get("emp_id"));
        List<JsonObject> statement = s.server.table("reward_statement");
        assertEquals(50, statement.get(statement.size() - 1).get("use_point").getAsInt());

        a.findViewById(R.id.icPointDetails).performClick();
        TestSession.idle();
        RecyclerView details = a.findViewById(R.id.recyclerPointDetails);
        TestSession.waitFor(() -> details.getAdapter().getItemCount() == 2);
    }
}
