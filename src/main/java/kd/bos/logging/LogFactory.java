/*
 * Hands out logs that write through the JDK's own logging under the given name.
 */
package kd.bos.logging;

import java.util.logging.Logger;

public class LogFactory {

    public static Log getLog(String name) {
        return Logger.getLogger(name)::info;
    }
}
