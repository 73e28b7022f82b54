// Stand-in for JiGuang's JCollectionAuth (cn.jiguang.api.utils): keeps whether the user allowed the push SDK to collect data.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {

    private static volatile boolean auth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
    }

    /** Whether collection is allowed; push init does nothing until it is. */
    public static boolean getAuth(Context context) {
        return auth;
    }
}
