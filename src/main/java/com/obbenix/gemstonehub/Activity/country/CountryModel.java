/*
 * Builds the list lazily inside an Observable: nothing runs until a subscriber arrives, then one
 * list is emitted and the stream completes.
 */
package com.obbenix.gemstonehub.Activity.country;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.text.Collator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.core.Observable;

/**
 * The regions libphonenumber knows, each with its dial code and its name in the device language.
 */
public class CountryModel implements CountryContract.Model {

    @Override
    public Observable<List<CountryBean>> queryCountries() {
        return Observable.fromCallable(() -> {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            List<CountryBean> countries = new ArrayList<>();
            for (String region : util.getSupportedRegions()) {
                // The name comes from the default locale, so the same region reads differently in
                // each device language.
                String name = new Locale("", region).getDisplayCountry();
                // "Åland Islands" is indexed under A.
                String letter = Normalizer.normalize(name.substring(0, 1), Normalizer.Form.NFD).substring(0, 1).toUpperCase(Locale.ROOT);
                // The dial code becomes its decimal digits, such as "33", with no "+".
                countries.add(new CountryBean(name, String.valueOf(util.getCountryCodeForRegion(region)), letter));
            }
            Collator collator = Collator.getInstance();
            // Sorting with the locale's Collator keeps accented names beside their plain forms
            // instead of placing them after Z.
            countries.sort((a, b) -> collator.compare(a.getName(), b.getName()));
            return countries;
        });
    }
}
