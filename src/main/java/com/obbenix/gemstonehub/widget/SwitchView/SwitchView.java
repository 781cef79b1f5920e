package com.obbenix.gemstonehub.widget.SwitchView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The app's own copy of a switch widget library whose source is missing: an on/off switch; its
 * callers only set its state (setChecked) and listen to its clicks.
 */
public class SwitchView extends SwitchCompat {

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
