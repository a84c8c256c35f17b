package com.ellenia;

/**
 * Deprecated placeholder; the coal armor material is built in {@link ModItems}.
 */
@Deprecated
public final class CoalArmorMaterial {
    /**
     * Has no members and cannot be instantiated.
     */
    private CoalArmorMaterial() {}
}
