package com.obbenix.gemstonehub.beans;

/**
 * One entry of a pick list: a key the code checks, the text shown and the icon shown.
 */
public class KeyValueResBean {
    private Object key;
    private String value;
    private int resId;

    public KeyValueResBean(Object key, String value, int resId) {
        this.key = key;
        this.value = value;
        this.resId = resId;
    }

    public Object getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public int getResId() {
        return resId;
    }
}
