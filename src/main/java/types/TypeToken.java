/*
 * Holds a reflective Type together with its raw class and a cached hash. The Type comes either
 * from the caller or, through the no-argument constructor, from the type argument of a subclass.
 * Normalising the type, deriving the raw class, equality and toString are delegated to helpers in
 * nb.
 */
package types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import nb.a_2;
import nb.b_2;

public class TypeToken<T> {
    public final Class<? super T> rawType;
    public final Type type;

    /**
     * Computed once from the type, so hashCode does no work on each call.
     */
    public final int hash;

    public TypeToken(Type type) {
        this.type = b_2.d(a_2.b(type));
        this.rawType = (Class<? super T>) b_2.m(this.type);
        this.hash = this.type.hashCode();
    }

    public TypeToken() {
        // Reads the type argument of the subclass, so new TypeToken<List<String>>() {} yields
        // List<String>.
        this.type = resolveSuperclassType(getClass());
        this.rawType = (Class<? super T>) b_2.m(this.type);
        this.hash = this.type.hashCode();
    }

    public static <T> TypeToken<T> ofClass(Class<T> cls) {
        return new TypeToken<>(cls);
    }

    public static TypeToken<?> ofType(Type type2) {
        return new TypeToken<>(type2);
    }

    public static Type resolveSuperclassType(Class<?> cls) {
        Type genericSuperclass = cls.getGenericSuperclass();
        if (genericSuperclass instanceof Class) {
            // Thrown when no type argument is declared. For example, with a plain new TypeToken(),
            // getClass() is TypeToken and its superclass Object is a Class.
            throw new RuntimeException("Missing type parameter.");
        }
        return b_2.d(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
    }

    public final Class<? super T> getRawType() {
        return this.rawType;
    }

    public final Type getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality compares only the stored types, not rawType or hash.
        return o instanceof TypeToken && b_2.h(this.type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return b_2.v(this.type);
    }
}
