/*
 * Makes objects from class names: a new instance on every createInstance call, or one instance
 * per class name, kept for the life of the class loader, from getOrRegisterSingletonInstance.
 */
package kd.bos.dataentity;

import java.util.HashMap;
import java.util.Map;

public class TypesContainer {

    private static final Map<String, Object> singletons = new HashMap<>();

    /**
     * 通过无参构造方法创建实例
     *
     * @param className 类名（包含包路径）
     * @return 新实例；类无法加载或创建时抛出运行时异常
     */
    public static Object createInstance(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            throw new IllegalStateException("Cannot create an instance of " + className, e);
        }
    }

    /**
     * 按类名获取或注册单例对象
     *
     * @param className 类名（包含包路径）
     * @return 该类名的唯一实例
     */
    public static synchronized Object getOrRegisterSingletonInstance(String className) {
        // Not computeIfAbsent: a constructor that looks up another singleton re-enters here, which
        // the monitor allows and which a map must not see in the middle of an update.
        Object instance = singletons.get(className);
        if (instance == null) {
            instance = createInstance(className);
            singletons.put(className, instance);
        }
        return instance;
    }
}
