/*
 * Looks up WebActivity's toolbar, title, progress bar and web view by id and stores them in the
 * activity's fields. No listeners are attached, so unbind only nulls those fields, and each lookup
 * throws if its id is absent or its view has the wrong type.
 */
package com.obbenix.gemstonehub.Activity.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class WebActivity_ViewBinding implements Unbinder {
   private WebActivity target;

   public WebActivity_ViewBinding(WebActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   public WebActivity_ViewBinding(WebActivity target, View source) {
      this.target = target;

      target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
      target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
      target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_xWalkView_progressbar, "field 'progressBar'", ProgressBar.class);
      // The view under this id must be an android.webkit.WebView, or the type check throws.
      target.webView = Utils.findRequiredViewAsType(source, R.id.id_xWalkView, "field 'webView'", WebView.class);
   }

   @Override
   public void unbind() {
      WebActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.toolbar = null;
      target.toolbarTitle = null;
      target.progressBar = null;
      target.webView = null;
   }
}
