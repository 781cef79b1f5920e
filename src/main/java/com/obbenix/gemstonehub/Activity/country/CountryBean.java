package com.obbenix.gemstonehub.Activity.country;

/**
 * A country or region with its dial code (digits, no "+") and the index letter of its name.
 */
public class CountryBean {
    private final String name;
    private final String code;
    private final String letter;

    public CountryBean(String name, String code, String letter) {
        this.name = name;
        this.code = code;
        this.letter = letter;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getLetter() {
        return letter;
    }
}
