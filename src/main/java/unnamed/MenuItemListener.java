/*
 * Callbacks for an item in a MenuBuilder menu being selected or checked.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuItemListener {
    void onItemSelected(MenuBuilder menu, MenuItem item);

    void onItemChecked(MenuBuilder menu, MenuItem item);
}
