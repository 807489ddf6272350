/*
 * Turns an integer action bar mode into bar state and routes the About menu item. A page reads its
 * mode with getActionBarMode, then setupActionBar decides whether the title shows and
 * applyActionBarMode shows or hides the whole bar. handleOptionsItem asks the activity for dialog
 * 0, which DialogFactory builds.
 */
package com.mivorio.dev260931.app317474;

import android.app.Activity;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar set-up of the pages. Modes: 0 title shown, 1 icon only, 2 hidden.
 */
public final class ActionBarHelper {

    private ActionBarHelper() {
    }

    /** The mode from the app's settings. */
    public static int getActionBarMode(Activity activity) {
        // Read from an integer resource, so every caller gets the same value.
        return activity.getResources().getInteger(R.integer.action_bar_mode);
    }

    public static void setDisplayOption(ActionBar actionBar, boolean homeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public static void setupActionBar(ActionBar actionBar, int mode) {
        // Only mode 0 shows the title; modes 1 and 2 both hide it.
        actionBar.setDisplayShowTitleEnabled(mode == 0);
    }

    public static void applyActionBarMode(ActionBar actionBar, int mode) {
        if (actionBar == null) {
            return;
        }
        if (mode == 2) {
            actionBar.hide();
        } else {
            actionBar.show();
        }
    }

    /** Shows the About dialog for the About item; returns false for any other item. */
    @SuppressWarnings("deprecation")
    public static boolean handleOptionsItem(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.about) {
            activity.showDialog(0);
            return true;
        }
        return false;
    }
}
