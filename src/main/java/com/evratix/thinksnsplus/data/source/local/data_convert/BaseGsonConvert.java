package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores an object property of an entity as JSON text in its column and reads it back. A null
 * property is stored as NULL; text that no longer parses into the type reads back as null rather
 * than failing the whole row.
 */
public abstract class BaseGsonConvert<T> implements PropertyConverter<T, String> {

    /**
     * Gson instances are thread-safe, so all converters share one.
     */
    private static final Gson GSON = new Gson();

    /**
     * Kept as a Type, not a Class, so generic lists keep their element type on read.
     */
    private final Type type;

    /**
     * type is the property's full type, e.g. a TypeToken's type for a list.
     */
    protected BaseGsonConvert(Type type) {
        this.type = type;
    }

    @Override
    public T convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        try {
            // The text "null" also reads back as null. Fields missing from older JSON keep their
            // default values.
            return GSON.fromJson(databaseValue, type);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String convertToDatabaseValue(T entityProperty) {
        // An empty list is stored as "[]", not NULL, so it reads back empty rather than null.
        return entityProperty == null ? null : GSON.toJson(entityProperty, type);
    }
}
