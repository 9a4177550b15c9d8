/*
 * Product setting queries for blacklisted forms, fields and menus, all defaulting to no
 * restriction. Each getter returns a new empty list and both cache-clearing methods do nothing, so
 * an implementation can override any one method without affecting the others.
 */
package kd.bos.product;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>基础云产品设置</p>
 */
public interface ICoreProductSettingService {

    /**
     * 获取表单的visit字段黑名单
     * @param formNum
     * @return
     */
    default List<String> getFormDisVisitField(String formNum) {
        // A fresh list is made per call, so a caller may add to it without touching any other
        // caller's result.
        return new ArrayList<>();
    }

    /**
     * 根据应用获取实体黑名单列表
     * @param appId appId
     * @return
     */
    default List<String> getFormBlackListByAppId(String appId) {
        return new ArrayList<>();
    }

    /**
     * 根据应用获取单据菜单黑名单列表
     *
     * @param appNum appId
     * @return
     */
    default List<String> getAppMenuBlackList(String appNum) {
        return new ArrayList<>();
    }

    /**
     * 获取实体黑名单列表，不限应用
     * @return
     */
    default List<String> getFormBlackList() {
        return new ArrayList<>();
    }

    /**
     * 获取单据菜单黑名单列表，不限应用
     * @return
     */
    default List<String> getAllAppMenuBlackList() {
        return new ArrayList<>();
    }

    /**
     * 清除服务端缓存
     */
    default void clearAllCache() {
    }

    /**
     * 清除服务端缓存
     */
    default void clearCacheInService() {
    }
}
