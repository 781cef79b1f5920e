/*
 * Fills NewsFragment's WebView, progress bar and title TextView from the given layout root, and
 * nulls the same three fields in unbind.
 */
package com.obbenix.gemstonehub.Activity.main.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and names
    // the field from the quoted string.
    target.webView = Utils.findRequiredViewAsType(source, R.id.id_webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_web_progressbar, "field 'progressBar'", ProgressBar.class);
    target.navTitleTextView = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'navTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.navTitleTextView = null;
  }
}
