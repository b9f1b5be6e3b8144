// Stand-in for the Kuaishou Turbo SDK's settings: keeps what its builder is given.
package com.kwai.monitor.log;

import android.content.Context;

public class TurboConfig {
    private String appId;
    private String appName;
    private OAIDProxy oaidProxy;
    private boolean enableDebug;

    @Override
    public String toString() {
        return "appId=" + appId + ", appName=" + appName + ", enableDebug=" + enableDebug
                + ", oaid=" + (oaidProxy == null ? null : oaidProxy.getOAID());
    }

    public static class TurboConfigBuilder {
        private final TurboConfig config = new TurboConfig();

        /**
         * The context is ignored here, though the real builder keeps it for the SDK to use.
         */
        public static TurboConfigBuilder create(Context context) { return new TurboConfigBuilder(); }

        public TurboConfigBuilder setAppId(String appId) { config.appId = appId; return this; }

        public TurboConfigBuilder setAppName(String appName) { config.appName = appName; return this; }

        public TurboConfigBuilder setOAIDProxy(OAIDProxy proxy) { config.oaidProxy = proxy; return this; }

        public TurboConfigBuilder setEnableDebug(boolean enableDebug) { config.enableDebug = enableDebug; return this; }

        public TurboConfig build() { return config; }
    }
}
