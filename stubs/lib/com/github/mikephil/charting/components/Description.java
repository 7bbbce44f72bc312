// Stand-in for the MPAndroidChart library, which no registry serves: the text written in the chart's lower right corner.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
