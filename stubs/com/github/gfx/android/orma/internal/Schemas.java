// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma.internal;

import com.github.gfx.android.orma.Schema;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The registry of schema instances, by model class. */
public final class Schemas {
    private static final Map<Class<?>, Schema<?>> SCHEMAS = new ConcurrentHashMap<>();

    private Schemas() {
    }

    /** Registers a schema under its model class and returns it. */
    public static <S extends Schema<?>> S register(S schema) {
        SCHEMAS.put(schema.getModelClass(), schema);
        return schema;
    }

    @SuppressWarnings("unchecked")
    public static <Model> Schema<Model> get(Class<Model> modelClass) {
        Schema<Model> schema = (Schema<Model>) SCHEMAS.get(modelClass);
        if (schema == null) {
            throw new IllegalArgumentException("No schema registered for " + modelClass.getName());
        }
        return schema;
    }
}
