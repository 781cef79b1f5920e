/*
 * Finds the web view, progress bar and toolbar title inside the given root view and stores them in
 * the fragment's fields. unbind clears the fields so the fragment no longer holds those views.
 */
package com.obbenix.gemstonehub.Activity.main.support;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class SupportFragment_ViewBinding implements Unbinder {
  private SupportFragment target;

  public SupportFragment_ViewBinding(SupportFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // text names the field in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.id_webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_web_progressbar, "field 'progressBar'", ProgressBar.class);
    target.navTitleTextView = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'navTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SupportFragment target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.navTitleTextView = null;
  }
}
