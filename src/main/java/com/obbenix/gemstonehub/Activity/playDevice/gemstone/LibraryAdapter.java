/*
 * Binds each builder library folder to a list row, showing an icon and a title. The icon is looked
 * up through the folder's stored index into Common.libraryIcons.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.Activity.Common;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.bean.LibraryBean;
import com.obbenix.gemstonehub.R;

import java.util.List;

/**
 * The builder library folders: icon and name.
 */
public class LibraryAdapter extends BaseQuickAdapter<LibraryBean, BaseViewHolder> {

    public LibraryAdapter(int layoutResId, List<LibraryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LibraryBean bean) {
        // libraryIcon must be a valid position in Common.libraryIcons; an index out of range
        // throws when the row is bound.
        holder.setImageResource(R.id.id_item_icon_imageView, Common.libraryIcons[bean.getLibraryIcon()]);
        holder.setText(R.id.id_item_title_textView, bean.getLibraryName());
    }
}
