/*
 * Returns a new, unshared Otto Bus on every call, for local use.
 */
package jp.garlevio.sys1.aozora.common.tools;

import com.squareup.otto.Bus;

public class LocalBus {
    public static Bus createLocalBus() {
        return new Bus();
    }

}
