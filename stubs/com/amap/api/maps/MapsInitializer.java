// Stand-in for the AMap SDK's MapsInitializer (com.amap.api.maps): keeps the privacy consent the app reports.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private static boolean privacyShown, privacyContained, privacyAgreed;

    private MapsInitializer() {}

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
