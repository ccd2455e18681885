/*
 * Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (not served): persistent cookies in
 * the app's SharedPreferences, one entry per name, domain and path.
 */
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> out = new ArrayList<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            String[] k = e.getKey().split("\\|", 3);
            HttpUrl url = HttpUrl.parse((k[0].equals("s") ? "https://" : "http://") + k[2]);
            Cookie c = url == null ? null : Cookie.parse(url, String.valueOf(e.getValue()));
            if (c != null) out.add(c);
        }
        return out;
    }

    public void save(Cookie c) {
        // Stores the cookie's header text under a key of its own form, unlike the library's
        // serialized entries, so neither reads the other's preferences.
        prefs.edit().putString(key(c), c.toString()).apply();
    }

    public void remove(Cookie c) {
        prefs.edit().remove(key(c)).apply();
    }

    private static String key(Cookie c) {
        return (c.secure() ? "s" : "h") + "|" + c.name() + "|" + c.domain() + c.path();
    }
}
