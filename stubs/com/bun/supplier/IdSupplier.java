/*
 * Stand-in for the older device-id SDK's supplier (com.bun.supplier), which no registry serves.
 */
package com.bun.supplier;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();
}
