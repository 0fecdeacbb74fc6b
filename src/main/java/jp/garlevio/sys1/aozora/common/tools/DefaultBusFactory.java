/*
 * BusFactory that ContextBus uses by default; each call returns a new Bus.
 */
package jp.garlevio.sys1.aozora.common.tools;

import com.squareup.otto.Bus;

class DefaultBusFactory implements BusFactory {
    public Bus create() {
        return new Bus();
    }
}
