/*
 * Builds the About alert, titled with the app name and showing the about text, for dialog id 0,
 * which ActionBarHelper.handleOptionsItem requests.
 */
package com.mivorio.dev260931.app317474;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Creates dialog 0 of the pages, the About dialog.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    public static Dialog createDialog(Activity activity) {
        // The OK button has no listener, so pressing it only dismisses the dialog.
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.about_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
