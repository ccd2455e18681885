/*
 * Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar, JitPack, not
 * served): an OkHttp cookie jar that keeps cookies in a memory cache and writes the persistent ones
 * through the persistor, so they survive a restart.
 */
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {
    private final SetCookieCache cache;
    private final SharedPrefsCookiePersistor persistor;

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        for (Cookie c : cookies) if (c.persistent()) persistor.save(c);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie c = it.next();
            if (c.expiresAt() < System.currentTimeMillis()) {
                it.remove();
                persistor.remove(c);
            } else if (c.matches(url)) {
                out.add(c);
            }
        }
        return out;
    }
}
