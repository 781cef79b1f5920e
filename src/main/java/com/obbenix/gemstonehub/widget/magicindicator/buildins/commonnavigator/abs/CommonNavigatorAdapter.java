package com.obbenix.gemstonehub.widget.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Supplies a CommonNavigator with its titles (each an IPagerTitleView that is a View) and the
 * indicator drawn under the selected one (an IPagerIndicator that is a View).
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
