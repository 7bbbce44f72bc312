package com.ralleria.wheel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralleria.wheel.common.utility.User;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn -q test -Dtest=StartApp): starts the stand-in server, points the
 * app at it, launches SplashActivity under Robolectric and follows it to the login screen, signs in
 * there, then launches again with the stored session to reach the home screen. Prints what each
 * screen shows and writes a screenshot of each to target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        TestSession s = TestSession.start();
        System.out.println("Stand-in server at " + s.baseUrl);
        try {
            Activity login = launch();
            show("login", login);
            ((EditText) login.findViewById(R.id.opCode)).setText(TestSession.OP_CODE);
            ((EditText) login.findViewById(R.id.email)).setText("sr_bd");
            ((EditText) login.findViewById(R.id.password)).setText("pass1001");
            login.findViewById(R.id.emailSignInButton).performClick();
            User user = new User(login);
            TestSession.waitFor(user::isLogin);
            System.out.println("Signed in as " + user.getFullName() + " (" + user.getUserName() + ")");

            show("home", launch());
        } finally {
            s.stop();
        }
    }

    /** Brings up the launcher, plays its animation to the end and opens the screen it routes to. */
    private static Activity launch() throws IOException {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show("splash", splash);
        return TestSession.open(TestSession.routedFromLauncher());
    }

    /** Prints the screen's visible texts and writes its screenshot. */
    private static void show(String name, Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        int w = 480, h = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ") " + texts);

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + png.getPath());
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence text = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), texts);
        }
    }
}
