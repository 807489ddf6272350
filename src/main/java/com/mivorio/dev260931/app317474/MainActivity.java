/*
 * Launcher list: the adapter shows the launcher_entries strings, and a tap either opens a page
 * activity or runs one of two store-link intents. onCreate records the installer package first,
 * which the store links depend on.
 */
package com.mivorio.dev260931.app317474;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * Launcher: lists the six pages and the two store links.
 */
public class MainActivity extends SherlockListActivity {
    /** The pages, in the order of the first entries of launcher_entries. */
    static final Class<?>[] PAGES = {
            Custompage143713.class, Custompage143715.class, Custompage143716.class,
            Custompage143717.class, Custompage143718.class, Custompage143719.class,
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before setListAdapter so the list in R.layout.main exists when the adapter is set.
        setContentView(R.layout.main);
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.launcher_entries)));
        AppInitializer.initialize(this);
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        // With eight entries, positions 0 to 5 open PAGES in order, 6 runs Market19888, and 7 or
        // any later position runs Market19889.
        if (position < PAGES.length) {
            startActivity(new Intent(this, PAGES[position]));
        } else if (position == PAGES.length) {
            new Market19888().runIntent(this);
        } else {
            new Market19889().runIntent(this);
        }
    }
}
