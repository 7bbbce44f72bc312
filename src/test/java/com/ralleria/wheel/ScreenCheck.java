package com.ralleria.wheel;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen as a phone of the test's size (360 x 740 dp in the walk) shows it: lays the window out at the display's
 * size, prints each view's size and place, writes a picture under target/screens/, and lists the faults of the
 * controls that show: 0 px, off the screen (or off the content of the list or scroll view that holds it), a
 * touch at its centre that another view takes, text in its background's colour, a button with no word or image.
 */
public final class ScreenCheck {
    private ScreenCheck() {
    }

    /** The activity's window laid out at the display's size; its faults (empty when it is usable). */
    public static List<String> check(String name, Activity activity) {
        return check(name, activity.getWindow().getDecorView(), true);
    }

    /** The dialog's window laid out as it opens on the display (its own width, at most the display's). */
    public static List<String> check(String name, Dialog dialog) {
        return check(name, dialog.getWindow().getDecorView(), false);
    }

    private static List<String> check(String name, View root, boolean fill) {
        layOut(root, fill);
        List<String> faults = new ArrayList<>();
        System.out.println("== " + name + " " + root.getWidth() + "x" + root.getHeight());
        walk(root, root, 1, faults);
        picture(name, root);
        for (String f : faults) System.out.println("   FAULT " + f);
        return faults;
    }

    /** Touches the view at its centre as a finger does (down, up at window coordinates, through the root). */
    public static void touch(View view) {
        View root = view.getRootView();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        layOut(root, root.getLayoutParams() == null || root.getLayoutParams().width != ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!reached(root, view)) throw new AssertionError("a touch does not reach " + describe(view));
        float[] at = centre(root, view);
        dispatch(root, MotionEvent.ACTION_DOWN, at);
        dispatch(root, MotionEvent.ACTION_UP, at);
        TestSession.idle();
    }

    /** The activity's window laid out at the display's size (after a list scrolled, before its rows are looked up). */
    public static void layOut(Activity activity) {
        layOut(activity.getWindow().getDecorView(), true);
    }

    private static void layOut(View root, boolean fill) {
        int w = root.getResources().getDisplayMetrics().widthPixels;
        int h = root.getResources().getDisplayMetrics().heightPixels;
        int mode = fill ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, mode), View.MeasureSpec.makeMeasureSpec(h, mode));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    private static void walk(View root, View v, int depth, List<String> faults) {
        if (v.getVisibility() != View.VISIBLE) return;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        System.out.println("   " + "  ".repeat(depth) + describe(v) + " " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight());
        if (isControl(v)) faults(root, v, at, faults);
        if (v instanceof ViewGroup && !(v instanceof AdapterView && ((ViewGroup) v).getChildCount() > 6)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) walk(root, g.getChildAt(i), depth + 1, faults);
        }
    }

    /** A view that code looks up (it has an id) or that takes input or shows a word. */
    private static boolean isControl(View v) {
        return v.getId() != View.NO_ID && !(v instanceof ViewGroup && !showsAChild((ViewGroup) v) && !v.hasOnClickListeners())
                || v instanceof TextView && ((TextView) v).getText().length() > 0;
    }

    /** An empty container, or one whose views code has all hidden, is left for code to fill or show. */
    private static boolean showsAChild(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View child = g.getChildAt(i);
            if (child.getVisibility() != View.GONE && (!(child instanceof ViewGroup) || showsAChild((ViewGroup) child))) return true;
        }
        return false;
    }

    private static void faults(View root, View v, int[] at, List<String> faults) {
        String what = describe(v);
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            faults.add(what + " is 0 px (" + v.getWidth() + "x" + v.getHeight() + ")");
            return;
        }
        View scroller = scroller(v);
        Rect area = new Rect(0, 0, root.getWidth(), root.getHeight());
        if (scroller != null) {
            int[] s = new int[2];
            scroller.getLocationInWindow(s);
            int contentW = scroller instanceof HorizontalScrollView || scroller instanceof RecyclerView || scroller instanceof ViewPager || scroller instanceof ViewPager2
                    ? Integer.MAX_VALUE / 4 : scroller.getWidth();
            int contentH = scroller instanceof ScrollView || scroller instanceof NestedScrollView || scroller instanceof AbsListView
                    || scroller instanceof RecyclerView ? Integer.MAX_VALUE / 4 : scroller.getHeight();
            area = new Rect(Integer.MIN_VALUE / 4, Integer.MIN_VALUE / 4, s[0] + contentW, s[1] + contentH);
        }
        if (at[0] < area.left || at[1] < area.top || at[0] + v.getWidth() > area.right + 1 || at[1] + v.getHeight() > area.bottom + 1) {
            faults.add(what + " is off the screen at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight());
            return;
        }
        if (touchable(v) && scroller == null && !reached(root, v)) faults.add(what + " is covered: a touch at its centre goes elsewhere");
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            Integer back = background(v);
            int fore = ((TextView) v).getCurrentTextColor();
            if (back != null && Math.abs(luma(fore) - luma(back)) < 60)
                faults.add(what + " has text in its background's colour (#" + Integer.toHexString(fore) + " on #" + Integer.toHexString(back) + ")");
        }
        if (v.hasOnClickListeners() && !(v instanceof ViewGroup) && !hasWordOrImage(v))
            faults.add(what + " is a button with no word or image");
    }

    private static boolean touchable(View v) {
        return v.isEnabled() && (v.hasOnClickListeners() || v instanceof EditText || v instanceof CompoundButton || v instanceof AdapterView);
    }

    private static boolean hasWordOrImage(View v) {
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || hasDrawable((TextView) v))) return true;
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) return true;
        return v.getBackground() != null && !(v.getBackground() instanceof ColorDrawable && Color.alpha(((ColorDrawable) v.getBackground()).getColor()) == 0);
    }

    private static boolean hasDrawable(TextView t) {
        for (Drawable d : t.getCompoundDrawables()) if (d != null) return true;
        return false;
    }

    private static View scroller(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent())
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView || p instanceof AbsListView
                    || p instanceof RecyclerView || p instanceof ViewPager || p instanceof ViewPager2) return (View) p;
        return null;
    }

    private static Integer background(View v) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            Drawable d = ((View) p).getBackground();
            if (d instanceof ColorDrawable && Color.alpha(((ColorDrawable) d).getColor()) > 200) return ((ColorDrawable) d).getColor();
            if (d != null && !(d instanceof ColorDrawable)) return null;
        }
        return null;
    }

    private static int luma(int c) {
        return (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
    }

    /** Whether a touch at the view's centre, dispatched through the root, comes to the view or to a view inside it. */
    private static boolean reached(View root, View v) {
        List<View> within = new ArrayList<>();
        collect(v, within);
        List<Object> old = new ArrayList<>();
        boolean[] hit = {false};
        for (View w : within) {
            Object info = field(w, View.class, "mListenerInfo");
            Object listener = info == null ? null : field(info, info.getClass(), "mOnTouchListener");
            old.add(listener);
            w.setOnTouchListener((view, e) -> {
                hit[0] = true;
                return listener != null && ((View.OnTouchListener) listener).onTouch(view, e);
            });
        }
        float[] at = centre(root, v);
        dispatch(root, MotionEvent.ACTION_DOWN, at);
        dispatch(root, MotionEvent.ACTION_CANCEL, at);
        for (int i = 0; i < within.size(); i++) within.get(i).setOnTouchListener((View.OnTouchListener) old.get(i));
        return hit[0] || !v.isEnabled();
    }

    private static void collect(View v, List<View> into) {
        into.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
    }

    private static float[] centre(View root, View v) {
        int[] at = new int[2], r = new int[2];
        v.getLocationInWindow(at);
        root.getLocationInWindow(r);
        return new float[] {at[0] - r[0] + v.getWidth() / 2f, at[1] - r[1] + v.getHeight() / 2f};
    }

    private static void dispatch(View root, int action, float[] at) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, at[0], at[1], 0);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    private static Object field(Object o, Class<?> type, String name) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static String describe(View v) {
        String id = v.getId() == View.NO_ID ? "" : "#" + name(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + id + text;
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toString(v.getId());
        }
    }

    private static void picture(String name, View root) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
