/*
 * Exposes one permission name as a compile-time string constant, nested under a
 * non-instantiable-by-convention holder class.
 */
package com.sk.stickynotes;

public final class Manifest {
    public final static class permission {
        public static final String C2D_MESSAGE="com.sk.stickynotes.permission.C2D_MESSAGE";
    }
}
