/*
 * Stand-in for the device-id service's supplier (com.bun.miitmdid), which no registry serves.
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();
}
