/*
 * Stand-in for the older device-id SDK's listener (com.bun.supplier), which no registry serves.
 */
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
