// Stand-in for MaterialTabs' MaterialTab: one tab of a MaterialTabHost, shown as a text view; a click on it selects it.
package it.neokree.materialtabs;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class MaterialTab {
    private final TextView view;
    private MaterialTabListener listener;
    int position;

    MaterialTab(final MaterialTabHost host) {
        // The tab is only a centred text view, with no icon or selection indicator as the
        // library's tab has.
        view = new TextView(host.getContext());
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.setSelectedNavigationItem(position);
            }
        });
    }

    public MaterialTab setText(CharSequence text) {
        view.setText(text);
        return this;
    }

    public CharSequence getText() {
        return view.getText();
    }

    public MaterialTab setTabListener(MaterialTabListener listener) {
        this.listener = listener;
        return this;
    }

    MaterialTabListener getTabListener() {
        return listener;
    }

    public int getPosition() {
        return position;
    }

    public View getView() {
        return view;
    }
}
