/*
 * Binds one country per row from the item layout; showLetters decides whether a row may show its
 * letter header at all.
 */
package com.obbenix.gemstonehub.Activity.country;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;

/**
 * Country rows: name and "+code", and in the A-Z list the letter above the first row of each
 * letter.
 */
public class CountryAdapter extends BaseQuickAdapter<CountryBean, BaseViewHolder> {
    private final boolean showLetters;

    public CountryAdapter(boolean showLetters) {
        super(R.layout.item_country);
        this.showLetters = showLetters;
    }

    @Override
    protected void convert(BaseViewHolder holder, CountryBean country) {
        int position = holder.getLayoutPosition();
        // A row starts a letter when it is the first row or its letter differs from the row above.
        // With Albania then Algeria, both under A, only Albania's header shows, which relies on
        // the data being grouped by letter.
        boolean first = position == 0 || !getData().get(position - 1).getLetter().equals(country.getLetter());
        holder.setText(R.id.id_item_letter_textView, country.getLetter());
        holder.setGone(R.id.id_item_letter_textView, !(showLetters && first));
        holder.setText(R.id.id_item_title_textView, country.getName());
        holder.setText(R.id.id_item_message_textView, "+" + country.getCode());
    }
}
