/*
 * Facts about this running instance of the platform, read from system properties.
 */
package kd.bos.instance;

public class Instance {

    /**
     * @return 本实例的应用名，取系统属性 appName
     */
    public static String getAppName() {
        return System.getProperty("appName");
    }
}
