// Stand-in for MaterialTabs' MaterialTabListener: told when a tab of a MaterialTabHost is selected, selected again or left.
package it.neokree.materialtabs;

public interface MaterialTabListener {
    void onTabSelected(MaterialTab tab);

    void onTabReselected(MaterialTab tab);

    void onTabUnselected(MaterialTab tab);
}
