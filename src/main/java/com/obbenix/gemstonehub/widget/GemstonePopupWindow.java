/*
 * Builds a popup whose content is a RecyclerView laid out as a grid of spanCount columns over the
 * given adapter, sized to its content and drawn on the popup background colour. The adapter is
 * kept so callers can reach it through getAdapter after construction.
 */
package com.obbenix.gemstonehub.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbenix.gemstonehub.R;

/**
 * A drop-down list of the adapter's items in spanCount columns.
 */
public class GemstonePopupWindow extends PopupWindow {
    private PopupWindowAdapter adapter;

    public GemstonePopupWindow(Context context, PopupWindowAdapter adapter, int spanCount) {
        super(context);
        this.adapter = adapter;
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.color_popup_background)));
        // Focusable and outside-touchable, so the popup takes focus and a touch outside it
        // dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public PopupWindowAdapter getAdapter() {
        return adapter;
    }
}
