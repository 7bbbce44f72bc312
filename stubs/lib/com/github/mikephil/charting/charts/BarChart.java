// Stand-in for the MPAndroidChart library, which no registry serves: a view that keeps its BarData and draws it as plain bars (stacked entries as
// stacked segments) with their values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends Chart<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return getData();
    }

    /** Draws a grey bar over the whole value range behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Values are written beyond the bar's end (true) or just inside it (false). */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    @Override
    protected List<Entry> entries(BarData data) {
        List<Entry> all = new ArrayList<>();
        for (IBarDataSet set : data.getDataSets())
            for (int i = 0; i < set.getEntryCount(); i++) all.add(set.getEntryForIndex(i));
        return all;
    }

    @Override
    protected List<LegendEntry> legendEntries(BarData data) {
        List<LegendEntry> items = new ArrayList<>();
        for (IBarDataSet set : data.getDataSets())
            if (set.getLabel() != null && !set.getLabel().isEmpty()) items.add(new LegendEntry(set.getLabel(), set.getColor(0)));
        return items;
    }

    @Override
    protected float xPadding(BarData data) {
        return data.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas, BarData data, RectF c) {
        float half = data.getBarWidth() / 2f;
        boolean h = isHorizontal();
        canvas.save();
        canvas.clipRect(c);
        List<IBarDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            IBarDataSet set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(rect(c, e.getX() - half, e.getX() + half, yMin, yMax), paint);
                }
                float[] stack = e.getYVals() == null ? new float[]{e.getY()} : e.getYVals();
                float base = 0f;
                for (int k = 0; k < stack.length; k++) {
                    paint.setColor(set.getColor(e.getYVals() == null ? i : k));
                    canvas.drawRect(rect(c, e.getX() - half, e.getX() + half, base, base + stack[k]), paint);
                    base += stack[k];
                }
                String text = data.getValueFormatter() == null ? format(e.getY())
                        : data.getValueFormatter().getFormattedValue(e.getY(), e, s, viewPortHandler);
                if (text == null) continue;
                float ts = data.getValueTextSize() * dp;
                float[] end = point(c, e.getX(), e.getY());
                float out = (drawValueAboveBar ? 1 : -1) * 4 * dp;
                paint.setColor(Color.DKGRAY);
                paint.setTextSize(ts);
                paint.setTextAlign(h ? (drawValueAboveBar ? Paint.Align.LEFT : Paint.Align.RIGHT) : Paint.Align.CENTER);
                if (h) canvas.drawText(text, end[0] + out, end[1] + ts / 3, paint);
                else canvas.drawText(text, end[0], drawValueAboveBar ? end[1] - 4 * dp : end[1] + ts + 4 * dp, paint);
            }
        }
        canvas.restore();
    }

    private RectF rect(RectF c, float x0, float x1, float y0, float y1) {
        float[] a = point(c, x0, y0), b = point(c, x1, y1);
        RectF r = new RectF(a[0], a[1], b[0], b[1]);
        r.sort();
        return r;
    }
}
