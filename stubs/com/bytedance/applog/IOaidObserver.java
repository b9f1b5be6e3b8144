// Stand-in for the ByteDance AppLog SDK's OAID callback. No device OAID service runs here, so it is never called.
package com.bytedance.applog;

public interface IOaidObserver {
    void onOaidLoaded(Oaid oaid);

    class Oaid {
    }
}
