// Stand-in for the engine's JSON serialiser: writes and reads an object's non-static fields by reflection.
package com.badlogic.gdx.utils;

import c.c.a.t.m;
import c.c.a.t.o;
import c.c.a.t.z;
import c.c.a.t.j0.c_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class Json {
    public o a;

    public o.a_2 d = o.a_2.json;

    /** Reads an object of the type from a parsed object value; fields missing from it keep their defaults. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> T i(Class<T> type, Class elementType, m.a_2 value) {
        if (value == null) return null;
        if (!(value.a instanceof JSONObject)) throw new z("Not a JSON object for class: " + type.getName());
        JSONObject json = (JSONObject) value.a;
        try {
            T object = (T) c.c.a.e.D(type).b();
            for (Field field : f(type)) {
                String n = field.getName();
                Class t = field.getType();
                if (!json.has(n)) continue;
                if (t == int.class) field.setInt(object, json.getInt(n));
                else if (t == long.class) field.setLong(object, json.getLong(n));
                else if (t == boolean.class) field.setBoolean(object, json.getBoolean(n));
                else if (json.isNull(n)) field.set(object, null);
                else if (t.isEnum()) field.set(object, Enum.valueOf(t, json.getString(n)));
                else field.set(object, json.getString(n));
            }
            return object;
        } catch (c_2 | JSONException | IllegalAccessException | IllegalArgumentException ex) {
            throw new z("Error reading class: " + type.getName() + ": " + ex.getMessage(), ex);
        }
    }

    /** Writes the object's fields as one JSON object through the writer a. */
    public void r(Object object, Class knownType, Class elementType) {
        try {
            a.c();
            for (Field field : f(object.getClass())) {
                Object v = field.get(object);
                a.d(field.getName(), v instanceof Enum ? ((Enum<?>) v).name() : v);
            }
            a.e();
        } catch (IOException | IllegalAccessException ex) {
            throw new z("Error writing class: " + object.getClass().getName(), ex);
        }
    }

    /** The class's own serialisable fields: not static, transient or synthetic, made accessible. */
    private static List<Field> f(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // Only the class's own declared fields; the engine's serialiser also takes inherited ones.
        for (Field field : type.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) continue;
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }
}
