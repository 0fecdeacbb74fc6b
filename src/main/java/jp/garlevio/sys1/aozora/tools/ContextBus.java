/*
 * Hands out one event bus per Android Context from a static map whose keys hold each Context only
 * weakly. forContext returns the bus already registered for an equal Context. Only on a miss does
 * it create a bus, drop keys whose Context was collected, and register the new pair.
 */
package jp.garlevio.sys1.aozora.tools;

import android.content.Context;

import com.squareup.otto.Bus;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ContextBus {
    /**
     * Each lookup scans every entry, so its cost grows with the number of Contexts registered.
     */
    private static final Map<WeakReference<Context>, Bus> buses =  new HashMap<WeakReference<Context>, Bus>() {
        // Looks up by the referenced Context, not by the WeakReference itself
        @Override
        public final Bus get(final Object key) {
            if (key != null && key instanceof Context) {
                for (Map.Entry<WeakReference<Context>, Bus> entry : entrySet()) {
                    if (key.equals(entry.getKey().get())) {
                        return entry.getValue();
                    }
                }
            }

            return null;
        }
    };

    /** {@link Context}に紐づくイベントバスを取得する */
    public static Bus forContext(final Context context) {
        if (context == null) {
            // A null Context gets null, not a bus.
            return null;
        }
        Bus bus = buses.get(context);
        if (bus != null) {
            return bus;
        }
        bus = new Bus();
        // Drop entries whose Context has already been collected.
        for (Iterator<WeakReference<Context>> it = buses.keySet().iterator(); it.hasNext(); ) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
        // The purge runs only when a bus is created, so cleared keys stay in the map until the
        // next miss.
        buses.put(new WeakReference<Context>(context), bus);

        return bus;
    }

}
