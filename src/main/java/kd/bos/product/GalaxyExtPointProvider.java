/*
 * Gives access to extension point implementations through a provider chosen by create.
 */
package kd.bos.product;

import kd.bos.dataentity.TypesContainer;

/**
 * 扩展点实现器
 */
public interface GalaxyExtPointProvider {

    /**
     * Instantiates a fixed implementation class by name; any exception or a null result falls back
     * to the default provider, so create never returns null.
     */
    static GalaxyExtPointProvider create(){
        String className = "kd.bos.product.GalaxyExtPointProviderImpl";
        GalaxyExtPointProvider extPointProvider = null;
        try {
            extPointProvider = (GalaxyExtPointProvider) TypesContainer.createInstance(className);
        } catch (Exception ex) {
            // 无法创建实现类时使用默认实现
        }
        if (extPointProvider == null) {
            extPointProvider = new DefGalaxyExtPointProvider();
        }
        return extPointProvider;
    }

    <R> R getExtPointImpl(Class<R> extPointInterface);
}
