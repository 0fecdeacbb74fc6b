/*
 * Makes Otto Bus instances, letting ContextBus take a custom creator.
 */
package jp.garlevio.sys1.aozora.common.tools;

import com.squareup.otto.Bus;

interface BusFactory {
    Bus create();
}
