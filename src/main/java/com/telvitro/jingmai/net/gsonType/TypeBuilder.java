/*
 * Builds a generic Type for Gson step by step: newInstance(Raw) then addTypeParam for each argument, with
 * beginSubType/endSubType opening and closing a nested parameterized argument, e.g.
 * Raw<List<Bean>> = newInstance(Raw).beginSubType(List).addTypeParam(Bean).endSubType().build().
 */
package com.telvitro.jingmai.net.gsonType;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each builder is one level of the type being built. A nested level stays separate until
 * endSubType adds its finished type to the parent's arguments. For example,
 * newInstance(Map).addTypeParam(String).beginSubType(List).addTypeParam(Bean).endSubType().build()
 * gives Map<String, List<Bean>>.
 */
public class TypeBuilder {

    /**
     * This is null on the builder made by newInstance. Calling endSubType on that root builder
     * therefore fails.
     */
    private final TypeBuilder parent;
    private final Class raw;
    private final List<Type> args = new ArrayList<>();

    private TypeBuilder(Class raw, TypeBuilder parent) {
        this.raw = raw;
        this.parent = parent;
    }

    public static TypeBuilder newInstance(Class raw) {
        return new TypeBuilder(raw, null);
    }

    public TypeBuilder beginSubType(Class raw) {
        return new TypeBuilder(raw, this);
    }

    public TypeBuilder endSubType() {
        // Must be called on a builder from beginSubType. It returns the parent so the chain can
        // continue.
        parent.args.add(getType());
        return parent;
    }

    public TypeBuilder addTypeParam(Type type) {
        args.add(type);
        return this;
    }

    public Type build() {
        return getType();
    }

    private Type getType() {
        if (args.isEmpty()) {
            // With no arguments the raw class itself is returned, so newInstance(String).build()
            // gives String.class.
            return raw;
        }
        // This snapshots the arguments. Parameters added after the type is built do not change it.
        Type[] typeArgs = args.toArray(new Type[0]);
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                // Returns a copy so callers cannot change the stored arguments.
                return typeArgs.clone();
            }

            @Override
            public Type getRawType() {
                return raw;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }

            @Override
            public boolean equals(Object o) {
                // Two types are equal when their raw class and arguments match and the other type
                // also has no owner. This holds whatever class implements the other
                // ParameterizedType.
                return o instanceof ParameterizedType && raw.equals(((ParameterizedType) o).getRawType())
                        && ((ParameterizedType) o).getOwnerType() == null
                        && Arrays.equals(typeArgs, ((ParameterizedType) o).getActualTypeArguments());
            }

            @Override
            public int hashCode() {
                // Built from the same two parts equals compares, so equal types give equal hashes.
                return Arrays.hashCode(typeArgs) ^ raw.hashCode();
            }
        };
    }
}
