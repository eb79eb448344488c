/*
 * Maps a reflected Type to its raw class, for example List<String> to List, and a plain class to
 * itself.
 */
package app.module.common.util.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Raw class of a generic type argument.
 */
public final class TypeArgumentResolver {

    private TypeArgumentResolver() {}

    /**
     * A class is its own raw class and a parameterized type gives its raw type; a type variable or
     * wildcard has none, so null.
     */
    public static Class<?> resolve(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            // Recursion ends after one step when the raw type is a Class.
            return resolve(((ParameterizedType) type).getRawType());
        }
        return null;
    }
}
