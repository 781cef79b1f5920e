/*
 * Loads every country through the presenter, which calls onCountries with the result. onCountries
 * keeps its own copy in countries, fills the A-Z list and re-runs the current search. The letter
 * bar scrolls the A-Z list by scanning that copy, and the search field filters the same copy into
 * the second list, which shows only while the field has focus. A click in either list goes to
 * pick, which sets the result and closes the page.
 */
package com.obbenix.gemstonehub.Activity.country;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.widget.SideLetterBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picks a country or region for sign-in, registration and password reset: an A-Z list with a
 * letter index, and a search list shown while the search field has focus. A tap returns the
 * name (EXTRA_NAME) and the dial code without "+" (EXTRA_CODE).
 */
public class CountryActivity extends BaseMvpActivity<CountryPresenter> implements CountryContract.View {
    /**
     * The caller passes this request code to startActivityForResult and checks it again in
     * onActivityResult, as the sign-in page does.
     */
    public static final int REQUEST_COUNTRY = 300;
    public static final String EXTRA_NAME = "countryName";
    public static final String EXTRA_CODE = "countryCode";

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_search_editText)
    EditText searchEditText;
    @BindView(R.id.id_cancel_btn)
    Button cancelBtn;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.id_locate_sidelatterbar)
    SideLetterBar sideLetterBar;
    @BindView(R.id.id_letter_overlay)
    TextView latterTextView;
    @BindView(R.id.id_search_recyclerView)
    RecyclerView searchRecyclerView;

    /**
     * Only the A-Z list shows letter headers; the search list's rows are a filtered selection, so
     * headers are turned off there.
     */
    private final CountryAdapter adapter = new CountryAdapter(true);
    private final CountryAdapter searchAdapter = new CountryAdapter(false);
    /**
     * Holds the full list from the last load, which both the letter bar and search read. It stays
     * empty until onCountries runs, so before that the letter bar does not scroll and search finds
     * nothing.
     */
    private final List<CountryBean> countries = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country;
    }

    @Override
    protected void initView() {
        mPresenter = new CountryPresenter();
        mPresenter.attachView(this);

        toolbarTitle.setText(R.string.country_title);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> pick(adapter.getItem(position)));
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener((a, view, position) -> pick(searchAdapter.getItem(position)));

        sideLetterBar.setOverlay(latterTextView);
        sideLetterBar.setOnLetterChangedListener(letter -> {
            // The first country of this letter, or of the next letter that has one.
            for (int i = 0; i < countries.size(); i++) {
                // Letters compare as strings, so with letters A, B and D a tap on C stops at the
                // first D. If no letter is at or after the tapped one, the list stays where it is.
                if (countries.get(i).getLetter().compareTo(letter) >= 0) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        });

        mPresenter.queryCountries();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnFocusChange(R.id.id_search_editText)
    void editTextFocus(boolean hasFocus) {
        // Focus alone decides whether the search list and the cancel button show, so losing focus
        // hides the results even while text is still in the field.
        searchRecyclerView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        cancelBtn.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    @OnTextChanged(R.id.id_search_editText)
    void onTextChanged(CharSequence s, int start, int before, int count) {
        search(s.toString());
    }

    @OnClick(R.id.id_cancel_btn)
    void cancelSearch(View view) {
        // Clearing the text fires onTextChanged, whose empty query matches every name. Focus is
        // then dropped, which hides the search list.
        searchEditText.setText("");
        searchEditText.clearFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    /** Countries whose name contains the text. */
    private void search(String text) {
        // Both sides are trimmed and lower-cased in the device locale, so " FRA" finds "France",
        // and an empty query matches every country.
        String query = text.trim().toLowerCase(Locale.getDefault());
        List<CountryBean> found = new ArrayList<>();
        for (CountryBean country : countries) {
            if (country.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                found.add(country);
            }
        }
        searchAdapter.setList(found);
    }

    private void pick(CountryBean country) {
        // The code goes back as digits only, such as "44", and the caller adds the "+" itself.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_NAME, country.getName()).putExtra(EXTRA_CODE, country.getCode()));
        finish();
    }

    @Override
    public void onCountries(List<CountryBean> list) {
        countries.clear();
        // The list is copied in rather than kept, so the letter bar and search work on this
        // activity's own list.
        countries.addAll(list);
        adapter.setList(list);
        // Applies any text typed before the load finished, so the search list is not left stale.
        search(searchEditText.getText().toString());
    }

    @Override
    public void showProgress() {
        showProgress(null);
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void onError(String errMsg) {
        // Dismisses the dialog that showProgress opened, then shows the error text.
        dismissProgress();
        showInfo(errMsg);
    }
}
