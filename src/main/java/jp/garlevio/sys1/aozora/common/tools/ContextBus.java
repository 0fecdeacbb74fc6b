/*
 * Keeps one Otto Bus per Context in a static map keyed by weak references, so the same bus is
 * returned while its context is still reachable. Lookups scan entries and compare referents, and
 * entries whose context is gone are purged whenever a new bus is made.
 */
package jp.garlevio.sys1.aozora.common.tools;

import android.content.Context;

import com.squareup.otto.Bus;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ContextBus {

    private static final BusFactory DEFAULT_FACTORY = new DefaultBusFactory();
    /**
     * WeakReference compares by identity, not by referent, so the inherited get would never match
     * a Context key. The override scans every entry and compares each referent with equals, which
     * takes time linear in the map size.
     */
    private static final Map<WeakReference<Context>, Bus> HASH_MAP = new HashMap<WeakReference<Context>, Bus>() {
        @Override
        public Bus get(Object key) {
            return getValue(key);
        }

        // looks up the entry whose weakly referenced context equals the key
        private Bus getValue(Object _key) {
            if (_key == null) {
                return null;
            } else if (_key instanceof Context) {
                Iterator<Map.Entry<WeakReference<Context>, Bus>> iterator = entrySet().iterator();
                while(iterator.hasNext()) {
                    Map.Entry<WeakReference<Context>, Bus> entry = iterator.next();
                    if (_key.equals(entry.getKey().get())) {
                        return entry.getValue();
                    }
                }
            }
            return null;
        }
    };

    public static Bus getContextBus(Context key) {
        return getContextBus(key, DEFAULT_FACTORY);
    }

    public static Bus getContextBus(Context key, BusFactory factory) {
        if (key == null) {
            return null;
        }
        Bus bus = HASH_MAP.get(key);
        if (bus != null) {
            return bus;
        } else {
            bus = factory.create();
            // Collected contexts are dropped only here, when a new bus is being created.
            for (Iterator<WeakReference<Context>> it = HASH_MAP.keySet().iterator(); it.hasNext(); ) {
                if (it.next().get() == null) {
                    it.remove();
                }
            }
            HASH_MAP.put(new WeakReference<Context>(key), bus);
            return bus;
        }
    }

}
