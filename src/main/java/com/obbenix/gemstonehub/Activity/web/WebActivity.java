/*
 * Loads the "url" extra into a WebView, with a WebViewClient so links open inside it. The chrome
 * client drives the progress bar and copies the page title into the toolbar. The up arrow closes
 * the page.
 */
package com.obbenix.gemstonehub.Activity.web;

import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.base.BasePresenter;

/**
 * Shows the page of the "url" extra, with a progress bar while it loads and its title in the
 * toolbar.
 */
public class WebActivity extends BaseMvpActivity<BasePresenter> {

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_xWalkView_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.id_xWalkView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A plain WebViewClient keeps link navigation inside this WebView rather than handing URLs
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100: at 40 the bar shows 40, and at 100 it is hidden.
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Replaces the toolbar title, which initView left empty, with the loaded page's
                // title.
                toolbarTitle.setText(title);
            }
        });
        // Shown before loading so the bar is visible before the first progress callback arrives.
        progressBar.setVisibility(View.VISIBLE);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
