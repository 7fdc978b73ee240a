/*
 * Holds a single public constant, enabled, fixed to Boolean.TRUE.
 */
package com.prilania.reading_1104;

public final class BindingFlags {
    public static final Boolean enabled = Boolean.TRUE;
}
