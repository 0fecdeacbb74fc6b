// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, served by no registry
// here), not the real library: only the members this app calls (legacy/data/api/*RemoteDataSource,
// AozoraBunkoViewerApplication, app/tokens/AppCheckTokenBridge). Written from the callers. Data is kept
// in memory by path for the life of the process; listeners are called on the main thread.
package com.google.firebase.database;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Converts between app objects and the stored plain values. */
final class Mapper {
    private Mapper() {
    }

    // ---- object -> stored ----------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e15 ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Number) return ((Number) value).longValue();
        // A char is stored as a one-character string in this stub, while Firebase rejects
        // Characters with a DatabaseException.
        if (value instanceof Character) return value.toString();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Map) {
            Map<String, Object> node = Tree.newNode();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new DatabaseException("Maps with non-string keys are not supported");
                }
                node.put((String) e.getKey(), toPlain(e.getValue()));
            }
            return node;
        }
        if (value instanceof Collection) {
            return listNode(new ArrayList<Object>((Collection<Object>) value));
        }
        // Arrays are stored as an index-keyed list node in this stub, while Firebase refuses to
        // serialize arrays and throws a DatabaseException.
        if (value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) list.add(Array.get(value, i));
            return listNode(list);
        }
        return beanToNode(value);
    }

    private static Map<String, Object> listNode(List<Object> list) {
        Map<String, Object> node = Tree.newNode();
        for (int i = 0; i < list.size(); i++) node.put(String.valueOf(i), toPlain(list.get(i)));
        return node;
    }

    /** A bean's properties: its public getters (getX, isX) and public fields. */
    private static Map<String, Object> beanToNode(Object bean) {
        Class<?> type = bean.getClass();
        if (type.getName().startsWith("java.") || type.getName().startsWith("android.")) {
            throw new DatabaseException("Serializing a " + type.getName() + " is not supported");
        }
        Map<String, Object> node = Tree.newNode();
        try {
            for (Method m : type.getMethods()) {
                if (Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length != 0
                        || m.getDeclaringClass() == Object.class || m.getReturnType() == void.class) continue;
                String name = propertyName(m.getName(), m.getReturnType());
                if (name == null) continue;
                node.put(name, toPlain(m.invoke(bean)));
            }
            for (Field f : type.getFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
                if (!node.containsKey(f.getName())) node.put(f.getName(), toPlain(f.get(bean)));
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not serialize " + type.getName(), e);
        }
        return node;
    }

    private static String propertyName(String method, Class<?> returnType) {
        String rest;
        if (method.startsWith("get") && method.length() > 3) rest = method.substring(3);
        else if (method.startsWith("is") && method.length() > 2 && (returnType == boolean.class || returnType == Boolean.class)) rest = method.substring(2);
        else return null;
        if (!Character.isUpperCase(rest.charAt(0))) return null;
        return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }

    // ---- stored -> object ----------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    static <T> T fromPlain(Object value, Class<T> type) {
        return (T) convert(value, type);
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Object value, Type target) {
        Class<?> raw = rawClass(target);
        if (value == null) {
            if (raw.isPrimitive()) return primitiveZero(raw);
            return null;
        }
        if (raw == Object.class) return value;
        if (raw == String.class) {
            if (value instanceof String) return value;
            throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to String");
        }
        if (raw == boolean.class || raw == Boolean.class) {
            if (value instanceof Boolean) return value;
            throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to boolean");
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            if (!(value instanceof Number)) {
                throw new DatabaseException("Failed to convert a value of type " + value.getClass().getName() + " to " + raw.getName());
            }
            Number n = (Number) value;
            // The number is narrowed with Java's casts, so a stored 3000000000 read as int
            // silently becomes -1294967296. Firebase instead throws a DatabaseException when a
            // value is outside the 32-bit range.
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == long.class || raw == Long.class) return n.longValue();
            if (raw == double.class || raw == Double.class) return n.doubleValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
            // Short and byte targets are filled here by narrowing, while Firebase does not
            // deserialize to short or byte and throws.
            if (raw == short.class || raw == Short.class) return n.shortValue();
            if (raw == byte.class || raw == Byte.class) return n.byteValue();
            return n;
        }
        if (raw.isEnum()) {
            // An unknown constant name lets Enum.valueOf's IllegalArgumentException escape.
            // Firebase wraps that case in a DatabaseException.
            return Enum.valueOf((Class) raw, value.toString());
        }
        if (Map.class.isAssignableFrom(raw)) {
            Type valueType = typeArgument(target, 1);
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : asNode(value).entrySet()) {
                map.put(e.getKey(), convert(e.getValue(), valueType));
            }
            return map;
        }
        if (List.class.isAssignableFrom(raw) || raw == Collection.class) {
            Type itemType = typeArgument(target, 0);
            List<Object> list = new ArrayList<>();
            for (Object item : asNode(value).values()) list.add(convert(item, itemType));
            return list;
        }
        return nodeToBean(asNode(value), raw);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asNode(Object value) {
        if (value instanceof Map) return (Map<String, Object>) value;
        throw new DatabaseException("Expected a node but got a " + value.getClass().getName());
    }

    /** A new bean (no-argument constructor) with each stored child set through its setter, else its field. */
    private static Object nodeToBean(Map<String, Object> node, Class<?> type) {
        Object bean;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + type.getName() + " does not define a no-argument constructor.", e);
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not make a " + type.getName(), e);
        }
        for (Map.Entry<String, Object> e : node.entrySet()) {
            String name = e.getKey();
            try {
                Method setter = findSetter(type, name);
                if (setter != null) {
                    setter.invoke(bean, convert(e.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field field = findField(type, name);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(bean, convert(e.getValue(), field.getGenericType()));
                }
                // A child with no matching property is ignored.
            } catch (ReflectiveOperationException ex) {
                throw new DatabaseException("Could not set " + name + " of " + type.getName(), ex);
            }
        }
        return bean;
    }

    private static Method findSetter(Class<?> type, String name) {
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method m : type.getMethods()) {
            if (m.getName().equals(setter) && m.getParameterTypes().length == 1 && !Modifier.isStatic(m.getModifiers())) {
                return m;
            }
        }
        return null;
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                if (!Modifier.isStatic(f.getModifiers())) return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) type).getRawType();
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (index < args.length) return args[index];
        }
        return Object.class;
    }

    private static Object primitiveZero(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == char.class) return '\0';
        if (type == long.class) return 0L;
        if (type == double.class) return 0d;
        if (type == float.class) return 0f;
        if (type == short.class) return (short) 0;
        if (type == byte.class) return (byte) 0;
        return 0;
    }
}
