// Stand-in for the sign-in SDK's session factory: a plain stand-in, no sign-in service behind it.
// The one session initialises whenever it is given a context.
package com.tango.sdk;

import android.content.Context;

public class SessionFactory {
    private static final Session s_session = new Session();

    public static Session getSession() {
        return s_session;
    }

    public static class Session {
        public boolean initForNative(Context context, String appName, String appId) {
            return context != null;
        }
    }
}
