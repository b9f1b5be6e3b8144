// Stand-in for the Kuaishou Turbo SDK's OAID provider, which the game implements.
package com.kwai.monitor.log;

public interface OAIDProxy {
    String getOAID();
}
