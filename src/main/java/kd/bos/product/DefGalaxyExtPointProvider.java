/*
 * Fallback provider whose lookup returns null for every interface, meaning no implementation is
 * found.
 */
package kd.bos.product;

/**
 * 默认提供扩展点实现器
 */
class DefGalaxyExtPointProvider implements GalaxyExtPointProvider{

    @Override
    public <R> R getExtPointImpl(Class<R> extPointInterface) {
        return null;
    }

}
