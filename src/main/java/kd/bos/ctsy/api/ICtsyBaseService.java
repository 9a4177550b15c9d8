/*
 * Defines tenant lookups and callbacks for cross-cloud work as default methods that do nothing and
 * return null or empty collections, so an implementer overrides only the operations it supports.
 * Callers must treat null or empty results as "not provided".
 */
package kd.bos.ctsy.api;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 租户服务接口
 *
 */
public interface ICtsyBaseService {
    /**
     * 根据组织id获取租户信息
     *
     * @param orgId 组织id
     * @return 租户信息，默认返回null
     */
    default CtsyTenant getCtsyTenant(Long orgId) {
        // Unlike the batch lookups, which return empty collections, this default returns null, so
        // callers must null-check it.
        return null;
    }

    /**
     * 根据组织id集合获取租户信息
     *
     * @param orgIds 组织id集合
     * @return 组织id与租户信息的映射，默认返回空
     */
    default Map<Long, CtsyTenant> getCtsyTenant(List<Long> orgIds) {
        // Collections.emptyMap is immutable; putting into this default result throws
        // UnsupportedOperationException.
        return Collections.emptyMap();
    }

    /**
     * 查是否有配置方案
     *
     * @param tenantId 租户id
     * @param entityId 实体编码集合
     * @return 实体编码与是否有方案的映射，默认返回空
     */
    default Map<String, Boolean> hasDistributionScheme(String tenantId, List<String> entityId) {
        // An empty map means no entity is reported as having a scheme, whatever ids are passed.
        return Collections.emptyMap();
    }

    /**
     * 查询【发布实例】列表
     *
     * @param tenantId  租户id
     * @param accountId 账套id
     * @return List<ISCDataBaseLink>
     */
    default List<ISCDataBaseLink> getISCDataBaseLink(String tenantId, String accountId) {
        // Immutable empty list by default; the account id is ignored here.
        return Collections.emptyList();
    }

    /**
     * 批量获取【发布实例】列表
     *
     * @param tenantIds 租户id集合
     * @return 租户id与发布实例的映射，默认返回空
     */
    default Map<String, ISCDataBaseLink> getISCDataBaseLinks(List<String> tenantIds) {
        // One link per tenant id at most, since the map is keyed by tenant id.
        return Collections.emptyMap();
    }

    /**
     * 核对数据回调通知方法
     *
     * @param callbackParams 回调参数
     */
    default void callbackForComparisonResult(Map<String, Object> callbackParams) {
        // No-op by default: the callback parameters are dropped unless an implementation overrides
        // this.
        return;
    }

}
