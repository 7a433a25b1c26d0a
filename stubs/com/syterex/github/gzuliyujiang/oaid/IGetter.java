/*
 * Replacement for the OAID helper's callback (com.syterex.github.gzuliyujiang.oaid), which no
 * registry serves.
 */
package com.syterex.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
