// Stand-in for MaterialTabs' MaterialTabHost: a row that shows the tabs it is given, side by side. The first tab starts
// selected; selecting another one (by a click or by setSelectedNavigationItem) tells the listeners of the old and new tab.
package it.neokree.materialtabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MaterialTabHost extends LinearLayout {
    private final List<MaterialTab> tabs = new ArrayList<>();
    private int selected = -1;

    public MaterialTabHost(Context context) {
        super(context);
    }

    public MaterialTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialTab newTab() {
        return new MaterialTab(this);
    }

    public void addTab(MaterialTab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.getView(), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        if (selected < 0) {
            selected = 0;
            tab.getView().setSelected(true);
        }
    }

    public void setSelectedNavigationItem(int position) {
        MaterialTab tab = tabs.get(position);
        if (position == selected) {
            tab.getTabListener().onTabReselected(tab);
            return;
        }
        MaterialTab old = tabs.get(selected);
        selected = position;
        old.getView().setSelected(false);
        tab.getView().setSelected(true);
        old.getTabListener().onTabUnselected(old);
        tab.getTabListener().onTabSelected(tab);
    }

    public int getSelectedPosition() {
        return selected;
    }
}
