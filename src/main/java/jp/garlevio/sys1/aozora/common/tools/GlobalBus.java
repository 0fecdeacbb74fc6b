/*
 * Holds one process-wide Otto Bus, created when the class initializes and shared by every caller.
 */
package jp.garlevio.sys1.aozora.common.tools;

import com.squareup.otto.Bus;

public class GlobalBus {
    private static final Bus INSTANCE = new Bus();
    public static Bus getInstance() {
        return INSTANCE;
    }
}
