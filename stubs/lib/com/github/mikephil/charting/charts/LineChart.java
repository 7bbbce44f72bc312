// Stand-in for the MPAndroidChart library, which no registry serves: a view that keeps its LineData and draws each data set as a plain line through its
// points.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends Chart<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<Entry> entries(LineData data) {
        List<Entry> all = new ArrayList<>();
        for (LineDataSet set : data.getDataSets()) all.addAll(set.getEntries());
        return all;
    }

    @Override
    protected List<LegendEntry> legendEntries(LineData data) {
        List<LegendEntry> items = new ArrayList<>();
        for (LineDataSet set : data.getDataSets()) items.add(new LegendEntry(set.getLabel(), set.getColor()));
        return items;
    }

    @Override
    protected void drawData(Canvas canvas, LineData data, RectF c) {
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            paint.setColor(set.getColor());
            paint.setStyle(Paint.Style.FILL);
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float[] p = point(c, e.getX(), e.getY());
                if (first) path.moveTo(p[0], p[1]);
                else path.lineTo(p[0], p[1]);
                first = false;
                canvas.drawCircle(p[0], p[1], 3 * dp, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * dp);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
        }
    }
}
