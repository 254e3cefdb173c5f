// Stand-in for MPAndroidChart 2.1.0's Legend: keeps where the legend sits and the form of its keys.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    private LegendPosition position;
    private LegendForm form;

    public enum LegendPosition {
        BELOW_CHART_LEFT
    }

    public enum LegendForm {
        LINE
    }

    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    public LegendPosition getPosition() {
        return position;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }
}
