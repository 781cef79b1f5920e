/*
 * Feeds HelpBean pages to a Banner: each page is inflated from one layout holding both an image
 * and a text block, and onBindView shows one block and hides the other depending on whether the
 * bean carries an image. On text pages, taps on the link and on the close button go to the
 * OnUrlClickListener given at construction; image pages set no click handlers.
 */
package com.obbenix.gemstonehub.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.beans.HelpBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Help pages for a Banner: image pages, and text pages whose link and close button go to the
 * listener.
 */
public class HelpBannerAdapter extends BannerAdapter<HelpBean, HelpBannerAdapter.HelpHolder> {
    private Context context;
    private OnUrlClickListener listener;

    /**
     * Receives taps from text pages: onClick gets the bean whose link was tapped, onClose a tap on
     * the close button.
     */
    public interface OnUrlClickListener {
        void onClick(HelpBean bean);

        void onClose();
    }

    public HelpBannerAdapter(Context context, List<HelpBean> beans, OnUrlClickListener listener) {
        super(beans);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public HelpHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new HelpHolder(LayoutInflater.from(context).inflate(R.layout.item_help_banner, parent, false));
    }

    @Override
    public void onBindView(HelpHolder holder, HelpBean bean, int position, int size) {
        // An image of -1 marks a text page; both visibilities are set on every bind because a
        // holder can be reused for a page of the other kind.
        boolean isImage = bean.getImage() != -1;
        holder.imageView.setVisibility(isImage ? View.VISIBLE : View.GONE);
        holder.textLayout.setVisibility(isImage ? View.GONE : View.VISIBLE);
        if (isImage) {
            holder.imageView.setImageResource(bean.getImage());
        } else {
            holder.titleView.setText(bean.getTitle());
            holder.messageView.setText(bean.getMessage());
            holder.urlView.setText(bean.getUrl());
            // The lambda captures this bind's bean, so a reused holder reports the page it now
            // shows.
            holder.urlView.setOnClickListener(v -> listener.onClick(bean));
            holder.closeView.setOnClickListener(v -> listener.onClose());
        }
    }

    static class HelpHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View textLayout;
        TextView titleView;
        TextView messageView;
        TextView urlView;
        View closeView;

        HelpHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.id_item_help_imageView);
            textLayout = view.findViewById(R.id.id_item_help_text_layout);
            titleView = view.findViewById(R.id.id_item_help_title_textView);
            messageView = view.findViewById(R.id.id_item_help_message_textView);
            urlView = view.findViewById(R.id.id_item_help_url_textView);
            closeView = view.findViewById(R.id.id_item_help_close_btn);
        }
    }
}
