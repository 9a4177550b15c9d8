/*
 * A named log that callers write messages to.
 */
package kd.bos.logging;

public interface Log {

    void info(String message);
}
