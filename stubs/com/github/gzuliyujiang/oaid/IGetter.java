/*
 * Replacement for the OAID helper's callback (com.github.gzuliyujiang.oaid), which no
 * registry serves.
 */
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
