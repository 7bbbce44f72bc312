// Stand-in for the MPAndroidChart library, which no registry serves: the common part of the chart
// views. It keeps the data, axes, legend and description and draws axis labels, grid lines and the
// legend around the data area; the subclasses draw the data itself.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T> extends View {
    private T data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private boolean drawGridBackground;
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float dp;
    /** The value range drawn, set at each draw. */
    protected float xMin, xMax, yMin, yMax;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = context.getResources().getDisplayMetrics().density;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /** null = no description. */
    public void setDescription(Description description) {
        this.description = description;
    }

    /** This stand-in does not zoom by touch, so there is nothing to switch. */
    public void setPinchZoom(boolean enabled) {
    }

    /** Fills the data area with light grey. */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Every entry of every data set. */
    protected abstract List<Entry> entries(T data);

    /** The data sets' labels and colours for the legend. */
    protected abstract List<LegendEntry> legendEntries(T data);

    /** Draws the data into content. */
    protected abstract void drawData(Canvas canvas, T data, RectF content);

    /** Extra room on both x ends, in x units. */
    protected float xPadding(T data) {
        return 0f;
    }

    /** Bars lying along the x direction: x runs top to bottom, values left to right. */
    protected boolean isHorizontal() {
        return false;
    }

    /** The screen point of (x, y) in content. */
    protected float[] point(RectF c, float x, float y) {
        float fx = xMax == xMin ? 0.5f : (x - xMin) / (xMax - xMin);
        float fy = yMax == yMin ? 0f : (y - yMin) / (yMax - yMin);
        if (isHorizontal()) return new float[]{c.left + fy * c.width(), c.top + fx * c.height()};
        return new float[]{c.left + fx * c.width(), c.bottom - fy * c.height()};
    }

    /** Default value text: whole numbers without decimals, others with one. */
    protected static String format(float v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.1f", v);
    }

    private static boolean labelsShown(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float ts = 10 * dp;
        paint.setTextSize(ts);
        paint.setStyle(Paint.Style.FILL);
        List<Entry> entries = data == null ? new ArrayList<>() : entries(data);
        if (entries.isEmpty()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        calcRange(entries);

        List<LegendEntry> legendItems = new ArrayList<>();
        if (legend.getCustom() != null) {
            for (LegendEntry e : legend.getCustom()) legendItems.add(e);
        } else {
            legendItems.addAll(legendEntries(data));
        }
        float legendHeight = legendItems.isEmpty() ? 0 : ts + 8 * dp;

        boolean h = isHorizontal();
        boolean xShown = labelsShown(xAxis);
        XAxis.XAxisPosition pos = xAxis.getPosition();
        float gap = 8 * dp, yLabelRoom = 44 * dp, xLabelRoom = ts + 8 * dp;
        RectF c = new RectF(getPaddingLeft() + gap, getPaddingTop() + gap,
                getWidth() - getPaddingRight() - gap, getHeight() - getPaddingBottom() - gap - legendHeight);
        if (h) {
            if (labelsShown(axisLeft)) c.top += xLabelRoom;
            if (labelsShown(axisRight)) c.bottom -= xLabelRoom;
            if (xShown && pos == XAxis.XAxisPosition.BOTTOM) c.left += yLabelRoom;
            if (xShown && pos == XAxis.XAxisPosition.TOP) c.right -= yLabelRoom;
        } else {
            if (labelsShown(axisLeft)) c.left += yLabelRoom;
            if (labelsShown(axisRight)) c.right -= yLabelRoom;
            if (xShown && pos == XAxis.XAxisPosition.BOTTOM) c.bottom -= xLabelRoom;
            if (xShown && pos == XAxis.XAxisPosition.TOP) c.top += xLabelRoom;
        }
        viewPortHandler.getContentRect().set(c);

        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, paint);
        }
        drawValueAxes(canvas, c, ts);
        drawXAxis(canvas, c, entries, ts);
        drawData(canvas, data, c);
        drawLegend(canvas, legendItems, getHeight() - getPaddingBottom() - legendHeight, ts);
        if (description != null && description.getText() != null && !description.getText().isEmpty()) {
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - gap, getHeight() - gap / 2, paint);
        }
    }

    private void calcRange(List<Entry> entries) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = 0f;
        for (Entry e : entries) {
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY());
            maxY = Math.max(maxY, e.getY());
        }
        float pad = xPadding(data);
        xMin = Float.isNaN(xAxis.getAxisMinimum()) ? minX - pad : xAxis.getAxisMinimum();
        xMax = Float.isNaN(xAxis.getAxisMaximum()) ? maxX + pad : xAxis.getAxisMaximum();
        yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? minY : axisLeft.getAxisMinimum();
        yMax = Float.isNaN(axisLeft.getAxisMaximum()) ? maxY + (maxY - minY) * 0.1f : axisLeft.getAxisMaximum();
        if (yMax <= yMin) yMax = yMin + 1f;
    }

    /** Value labels and grid lines of the left (and right) axis. */
    private void drawValueAxes(Canvas canvas, RectF c, float ts) {
        if (!axisLeft.isEnabled() && !axisRight.isEnabled()) return;
        int count = axisLeft.getLabelCount();
        float step = (yMax - yMin) / (count - 1);
        if (!axisLeft.isForceLabelsEnabled() && step < axisLeft.getGranularity()) step = axisLeft.getGranularity();
        boolean h = isHorizontal();
        for (float v = yMin; v <= yMax + step / 1000; v += step) {
            float[] p0 = point(c, xMin, v), p1 = point(c, xMax, v);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(p0[0], p0[1], p1[0], p1[1], paint);
            }
            paint.setColor(Color.DKGRAY);
            String text = format(v);
            if (labelsShown(axisLeft)) {
                paint.setTextAlign(h ? Paint.Align.CENTER : Paint.Align.RIGHT);
                canvas.drawText(text, h ? p0[0] : c.left - 4 * dp, h ? c.top - 4 * dp : p0[1] + ts / 3, paint);
            }
            if (labelsShown(axisRight)) {
                paint.setTextAlign(h ? Paint.Align.CENTER : Paint.Align.LEFT);
                canvas.drawText(text, h ? p0[0] : c.right + 4 * dp, h ? c.bottom + ts + 2 * dp : p0[1] + ts / 3, paint);
            }
            if (step <= 0) break;
        }
    }

    /** One label (and grid line) per distinct entry x, at least granularity apart. */
    private void drawXAxis(Canvas canvas, RectF c, List<Entry> entries, float ts) {
        if (!xAxis.isEnabled()) return;
        List<Float> xs = new ArrayList<>();
        for (Entry e : entries) if (!xs.contains(e.getX())) xs.add(e.getX());
        java.util.Collections.sort(xs);
        boolean h = isHorizontal();
        XAxis.XAxisPosition pos = xAxis.getPosition();
        float shift = xAxis.isCenterAxisLabelsEnabled() ? 0.5f : 0f;
        Float last = null;
        for (float x : xs) {
            if (last != null && x - last < xAxis.getGranularity()) continue;
            last = x;
            float at = x + shift;
            if (at < xMin || at > xMax) continue;
            float[] p0 = point(c, at, yMin), p1 = point(c, at, yMax);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(p0[0], p0[1], p1[0], p1[1], paint);
            }
            if (!xAxis.isDrawLabelsEnabled()) continue;
            String text = xAxis.getValueFormatter() == null ? format(x) : xAxis.getValueFormatter().getFormattedValue(x, xAxis);
            if (text == null) continue;
            paint.setColor(Color.DKGRAY);
            if (h) {
                boolean top = pos == XAxis.XAxisPosition.TOP, inside = pos == XAxis.XAxisPosition.BOTTOM_INSIDE;
                paint.setTextAlign(top || inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float tx = top ? c.right + 4 * dp : inside ? c.left + 4 * dp : c.left - 4 * dp;
                canvas.drawText(text, tx, p0[1] + ts / 3, paint);
            } else {
                paint.setTextAlign(Paint.Align.CENTER);
                float ty = pos == XAxis.XAxisPosition.TOP ? c.top - 4 * dp
                        : pos == XAxis.XAxisPosition.BOTTOM_INSIDE ? c.bottom - 4 * dp : c.bottom + ts + 2 * dp;
                canvas.drawText(text, p0[0], ty, paint);
            }
        }
    }

    private void drawLegend(Canvas canvas, List<LegendEntry> items, float top, float ts) {
        float x = getPaddingLeft() + 8 * dp, y = top + 4 * dp;
        paint.setTextAlign(Paint.Align.LEFT);
        for (LegendEntry e : items) {
            paint.setColor(e.formColor);
            canvas.drawRect(x, y, x + ts * 0.8f, y + ts * 0.8f, paint);
            x += ts;
            paint.setColor(Color.BLACK);
            String label = e.label == null ? "" : e.label;
            canvas.drawText(label, x, y + ts * 0.8f, paint);
            x += paint.measureText(label) + legend.getXEntrySpace() * dp;
        }
    }
}
