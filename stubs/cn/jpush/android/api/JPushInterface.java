// Stand-in for JPush's JPushInterface (cn.jpush.android.api): keeps the push SDK's init and alias state; no push service is reached.
package cn.jpush.android.api;

import android.content.Context;

import cn.jiguang.api.utils.JCollectionAuth;

/**
 * init takes effect only once JCollectionAuth allows collection; setAlias and deleteAlias change the
 * alias only after init, as the push service would.
 */
public final class JPushInterface {

    private static volatile boolean debugMode;
    private static volatile boolean initialized;
    private static volatile String alias;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (JCollectionAuth.getAuth(context)) {
            initialized = true;
        }
    }

    /** sequence identifies the call to the push service's answer; the alias is kept. */
    public static void setAlias(Context context, int sequence, String alias) {
        if (initialized) {
            JPushInterface.alias = alias;
        }
    }

    public static void deleteAlias(Context context, int sequence) {
        if (initialized) {
            alias = null;
        }
    }
}
