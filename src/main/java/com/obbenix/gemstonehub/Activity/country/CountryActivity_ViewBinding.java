/*
 * Wires a CountryActivity to its layout: toolbar and title, a search box whose focus changes go to
 * editTextFocus and whose edits go to onTextChanged, a cancel button calling cancelSearch, and
 * list views for the full list, a SideLetterBar, a letter overlay and a separate search results
 * list. The search box and cancel button carry listeners, so their views are also kept here.
 * Unbind clears every activity field, detaches the focus, text and click listeners from those kept
 * views, and throws if it has already run.
 */
package com.obbenix.gemstonehub.Activity.country;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.SideLetterBar;

public class CountryActivity_ViewBinding implements Unbinder {
    private CountryActivity target;
    /**
     * The search view and its watcher are retained because unbind must remove two listeners from
     * it, and removal needs the original watcher instance.
     */
    private View searchEditView;
    private TextWatcher searchTextWatcher;
    /**
     * Retained only so unbind can clear the cancel button's click listener.
     */
    private View cancelBtnView;

    public CountryActivity_ViewBinding(CountryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CountryActivity_ViewBinding(final CountryActivity target, View source) {
        this.target = target;

        View view;

        //ToolBar
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);

        //search
        view = Utils.findRequiredView(source, R.id.id_search_editText, "field 'searchEditText', method 'editTextFocus', and method 'onTextChanged'");
        target.searchEditText = Utils.castView(view, R.id.id_search_editText, "field 'searchEditText'", EditText.class);
        searchEditView = view;
        // Only the focus flag is passed on, not the view, so editTextFocus sees true when the
        // search box gains focus and false when it loses it.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.editTextFocus(hasFocus);
            }
        });
        // Edits are forwarded from onTextChanged alone. Pasting "fr" into an empty box reports
        // start 0, before 0, count 2.
        searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) { }
        };
        ((TextView) view).addTextChangedListener(searchTextWatcher);

        view = Utils.findRequiredView(source, R.id.id_cancel_btn, "field 'cancelBtn' and method 'cancelSearch'");
        target.cancelBtn = Utils.castView(view, R.id.id_cancel_btn, "field 'cancelBtn'", Button.class);
        cancelBtnView = view;
        // The debouncing listener suppresses rapid repeat taps, so cancelSearch runs once per
        // burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelSearch(p0);
            }
        });

        //about list
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.sideLetterBar = Utils.findRequiredViewAsType(source, R.id.id_locate_sidelatterbar, "field 'sideLetterBar'", SideLetterBar.class);
        target.latterTextView = Utils.findRequiredViewAsType(source, R.id.id_letter_overlay, "field 'latterTextView'", TextView.class);

        //search list
        target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_search_recyclerView, "field 'searchRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CountryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first means a second unbind hits the exception above instead of
        // touching already-cleared views.
        this.target = null;

        //ToolBar
        target.toolbar = null;
        target.toolbarTitle = null;

        target.searchEditText = null;
        target.cancelBtn = null;
        target.recyclerView = null;
        target.sideLetterBar = null;
        target.latterTextView = null;
        target.searchRecyclerView = null;
        // Both listeners are detached from the stored search view, since the activity's
        // searchEditText field has already been nulled.
        searchEditView.setOnFocusChangeListener(null);
        ((TextView) searchEditView).removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        searchEditView = null;
        // Removing the click listener keeps taps after unbind from reaching cancelSearch.
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
    }
}
