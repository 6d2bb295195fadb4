/*
 * Edit text that, once hideContextMenu runs, offers no selection or paste menu and reports
 * suggestions as disabled; nothing in the class turns this back on.
 */
package com.alvenia.libs.formui.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText whose copy/paste context menu can be turned off.
 */
public class HideOrShowMenuEditText extends AppCompatEditText {

    private boolean menuHidden;

    public HideOrShowMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hideContextMenu() {
        menuHidden = true;
        setLongClickable(false);
        setTextIsSelectable(false);
        // Returning false from onCreateActionMode cancels the action mode, so neither the
        // selection menu nor the insertion (paste) menu appears.
        ActionMode.Callback noMenu = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) { }
        };
        setCustomSelectionActionModeCallback(noMenu);
        setCustomInsertionActionModeCallback(noMenu);
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // Once the menu is hidden, suggestions stay off whatever the parent would allow.
        return !menuHidden && super.isSuggestionsEnabled();
    }
}
