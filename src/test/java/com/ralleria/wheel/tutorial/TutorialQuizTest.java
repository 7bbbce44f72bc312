package com.ralleria.wheel.tutorial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.tutorial.view.QuestionActivity;
import com.ralleria.wheel.tutorial.view.TutorialActivity;
import com.ralleria.wheel.tutorial.view.VideoActivity;
import com.ralleria.wheel.tutorial.view.WonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Menu 42 lists the tutorials; a topic opens its video with the quiz, whose answers end on WonActivity's score. */
@RunWith(RobolectricTestRunner.class)
public class TutorialQuizTest {
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
        s.login("sr_bd", "pass1001");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /** Opens the tutorial list and taps its first topic; returns the intent for the video screen. */
    private Intent openFirstTopic() {
        TutorialActivity a = Robolectric.buildActivity(TutorialActivity.class,
                new Intent(s.context, TutorialActivity.class)).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler);
        TestSession.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        TestSession.laidOut(rv).getChildAt(0).performClick();
        Intent video = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("vid0001", video.getStringExtra("videoId"));
        return video;
    }

    /**
     * Answers the single question with the given option card (a wrong pick is confirmed with Submit;
     * a right pick on the last question ends the quiz at once) and returns WonActivity's intent.
     */
    private Intent answer(Intent video, int option, boolean submit) {
        QuestionActivity q = Robolectric.buildActivity(QuestionActivity.class,
                new Intent(s.context, QuestionActivity.class).putExtra("quiz_list", video.getStringExtra("quiz_list")))
                .setup().get();
        assertEquals("Which menu takes an order?", ((TextView) q.findViewById(R.id.tvQuestionName)).getText().toString());
        q.findViewById(option).performClick();
        if (submit) q.findViewById(R.id.btnSubmit).performClick();
        Intent won = shadowOf(q).getNextStartedActivity();
        assertEquals(WonActivity.class.getName(), won.getComponent().getClassName());
        return won;
    }

    @Test
    public void rightAnswerScoresOne() {
        Intent won = answer(openFirstTopic(), R.id.optionOne, false);
        assertEquals(1, won.getIntExtra("correct", -1));
        WonActivity w = Robolectric.buildActivity(WonActivity.class, won).setup().get();
        assertEquals("Score: 1 / 1", ((TextView) w.findViewById(R.id.tvResult)).getText().toString());
    }

    @Test
    public void wrongAnswerIsCountedWrong() {
        Intent won = answer(openFirstTopic(), R.id.optionTwo, true);
        assertEquals(0, won.getIntExtra("correct", -1));
        assertEquals(1, won.getIntExtra("wrong", -1));
    }
}
