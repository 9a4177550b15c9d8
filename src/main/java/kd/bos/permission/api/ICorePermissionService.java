/*
 * Defines the core permission service contract entirely as default methods, so an implementation
 * overrides only what it needs and everything else falls back to permissive or empty answers.
 * Those defaults are results that report access to all orgs and dimension objects, binding checks
 * that return true, null filters, empty collections and a constant 1 from checkPermission. Many
 * overloads only fill in missing arguments and forward. As a result the data rule lookups end in
 * two terminal methods, one keyed by entity number and one by IDataEntityType, and overriding a
 * terminal method changes every overload that reaches it.
 */
package kd.bos.permission.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.orm.query.QFilter;
import kd.bos.permission.api.req.GetDimObjDocReq;

public interface ICorePermissionService {

    /**
     * Key constants whose values are identical to their names; no default method in this interface
     * reads them.
     */
    String PERM_IGNORE_CHECKAPP = "PERM_IGNORE_CHECKAPP";
    String PERM_BDCTRL_USEORG = "PERM_BDCTRL_USEORG";
    String PERM_SAVEOP_NEEDCHECKPERM = "PERM_SAVEOP_NEEDCHECKPERM";

    /**
     * Default grants every org: hasAllOrgPerm is true while getHasPermOrgs is an empty list, so a
     * caller must test the flag before the list, or full access would be read as no access.
     */
    default HasPermOrgResult getAllPermOrgs(long userId, String appId, String entityNum, String permItemId){
        return new HasPermOrgResult() {
            @Override
            public boolean hasAllOrgPerm() {
                return true;
            }

            @Override
            public List<Long> getHasPermOrgs() {
                return new ArrayList<>();
            }
        };
    }

    /**
     * Default reports the form as bound to the add-new permission for any formNum, including null.
     */
    default boolean isBindingAddNewPerm(String formNum) {
        return true;
    }

    /**
     * 获取操作规则过滤条件
     * @param appId 应用标识
     * @param entityNum 单据标识
     * @param operationKey 操作标识
     * @param orgId 使用组织id
     */
    @Deprecated
    default QFilter getOperationRuleFilter(String appId, String entityNum, String operationKey, Long orgId){
        // Forwards with a null sbNotMatchTips, so no mismatch tips can be gathered through this
        // overload; both it and its target return null unless overridden.
        return getOperationRuleFilter(appId, entityNum, operationKey, orgId, null);
    }

    /**
     * 获取操作规则过滤条件
     * @param userId 用户id
     * @param appId 应用标识
     * @param entityNum 单据标识
     * @param operationKey 操作标识
     * @param sbNotMatchTips 返回不匹配过滤规则的提示
     */
    default QFilter getOperationRuleFilter(Long userId, String appId, String entityNum, String operationKey, StringBuilder sbNotMatchTips){
        // Returns null by default, so callers that combine this result with other QFilters must
        // allow for a null.
        return null;
    }

    /**
     * Terminal of the orgId-based operation-rule overloads; the default ignores every argument and
     * leaves the StringBuilder unchanged.
     */
    @Deprecated
    default QFilter getOperationRuleFilter(String appId, String entityNum, String operationKey, Long orgId, StringBuilder sbNotMatchTips){
        return null;
    }

    default QFilter getDataRuleForBdProp(long userId, String appId, String entityNum, String propKey){
        // A fresh map with initial capacity 16 is made per call, so downstream methods always
        // receive a non-null, mutable customParam that is not shared between calls.
        Map<String, Object> customParam = new HashMap<>(16);
        return getDataRuleForBdProp(userId, appId, entityNum, propKey, customParam);
    }

    default QFilter getDataRuleForBdProp(long userId, String appId, String entityNum, String propKey, Map<String, Object> customParam){
        // Inserts a null permItemId and continues down the entity-number chain: (u, a, "e", "p",
        // map) becomes (u, a, "e", "p", null, map), then (u, a, "e", "p", null, null, true, map).
        return getDataRuleForBdProp(userId, appId, entityNum, propKey, null, customParam);
    }

    default QFilter getDataRuleForBdProp(long userId, String appId, String entityNum, String propKey, String permItemId){
        Map<String, Object> customParam = new HashMap<>(16);
        return getDataRuleForBdProp(userId, appId, entityNum, propKey, permItemId, customParam);
    }

    default QFilter getDataRuleForBdProp(long userId, String appId, String entityNum, String propKey, String permItemId, Map<String, Object> customParam){
        // Defaults dimObjIds to null and needLoadBdEntTypeDataRule to true before reaching the
        // entity-number terminal method.
        return getDataRuleForBdProp(userId, appId, entityNum, propKey, permItemId, null, true, customParam);
    }

    default QFilter getDataRuleForBdProp(long userId, String appId, String entityNum, String propKey, List<Long> dimObjIds){
        Map<String, Object> customParam = new HashMap<>(16);
        // Passes dimObjIds with a null permItemId, so this overload always leaves the permission
        // item unspecified.
        return getDataRuleForBdProp(userId, appId, entityNum, propKey, null, dimObjIds, true, customParam);
    }

    default QFilter getDataRuleForBdProp(long userId, String appId, String entityNum, String propKey, List<Long> dimObjIds, boolean needLoadBdEntTypeDataRule){
        Map<String, Object> customParam = new HashMap<>(16);
        // The only entity-number overload that lets the caller switch off loading of the bound
        // base-data entity type rules.
        return getDataRuleForBdProp(userId, appId, entityNum, propKey, null, dimObjIds, needLoadBdEntTypeDataRule, customParam);
    }

    default QFilter getDataRuleForBdProp(long userId, String appId, String entityNum, String propKey, String permItemId, List<Long> dimObjIds, Map<String, Object> customParam){
        return getDataRuleForBdProp(userId, appId, entityNum, propKey, permItemId, dimObjIds, true, customParam);
    }

    default QFilter getDataRuleForBdProp(long userId, String appId, IDataEntityType dataEntityType, String propKey, String permItemId, List<Long> dimObjIds, Map<String, Object> customParam){
        // Routes to the IDataEntityType terminal method with needLoadBdEntTypeDataRule true; the
        // entity-number and entity-type chains never cross into each other.
        return getDataRuleForBdProp(userId, appId, dataEntityType, propKey, permItemId, dimObjIds, true, customParam);
    }

    /**
     * 功能描述：根据基础资料字段propkey 获取数据规则过滤条件
     * @param userId 获取过滤条件对应的用户id
     * @param appId 应用id
     * @param dataEntityType 数据实体
     * @param propKey 基础资料字段propkey
     * @param permItemId 权限项id
     * @param dimObjIds 维度对象id集合
     * @param needLoadBdEntTypeDataRule 是否加载捆绑的基础资料标识实体类型的数据规则
     * @param customParam 自定义参数
     */
    default QFilter getDataRuleForBdProp(long userId, String appId, IDataEntityType dataEntityType, String propKey, String permItemId, List<Long> dimObjIds, boolean needLoadBdEntTypeDataRule, Map<String, Object> customParam){
        // Terminal of the IDataEntityType chain; it returns null for every input, so every
        // overload that reaches it also yields null until an implementation overrides this method.
        return null;
    }

    /**
     * Same permissive shape as getAllPermOrgs: all dimension objects are allowed, and the empty id
     * list must not be read as no permission.
     */
    default HasPermDimObjResult getHasPermDimObjs(long userId, String appId, String entityNum, String permItemId) {
        return new HasPermDimObjResult() {
            @Override
            public boolean hasAllDimObjPerm() {
                return true;
            }

            @Override
            public List<Long> getHasPermDimObjs() {
                return new ArrayList<>();
            }
        };
    }

    default QFilter getDataPermWithOrg(long userId, String appId, String entityNum){
        return null;
    }

    /**
     * Ignores customParam and, like the three-argument form, returns null; the two overloads do
     * not delegate to each other, so each must be overridden separately.
     */
    default QFilter getDataPermWithOrg(long userId, String appId, String entityNum, Map<String, Object> customParam){
        return null;
    }

    /**
     * 获取数据权限集合
     *
     * @param userId
     * @param orgId
     * @param appId
     * @param entityNum
     * @param permItemId
     */
    @Deprecated
    default DataPermissionResult getDataPermission(long userId, long orgId, String appId, String entityNum, String permItemId) {
        // Returns a newly constructed DataPermissionResult on each call, so callers never share
        // one instance.
        return new DataPermissionResult();
    }

    /**
     * 获取用户数据权限，根据组织&查看（适用单根组织视内模式）
     *
     * @param userId
     * @param appId
     * @param entityNum
     * @param orgId     组织id
     * @return
     */
    default QFilter getDataPermission(long userId, String appId, String entityNum, Long orgId) {
        // Wraps the single org in a one-element list and delegates, so overriding the list
        // overload covers both; a null orgId becomes a list holding one null element, not an empty
        // list.
        List<Long> orgIds = new ArrayList<>();
        orgIds.add(orgId);
        return getDataPermission(userId, appId, entityNum, orgIds);
    }

    /**
     * 获取用户数据权限，根据组织&查看
     *
     * @param userId
     * @param appId
     * @param entityNum
     * @param orgIds    组织id
     * @return
     */
    default QFilter getDataPermission(long userId, String appId, String entityNum, List<Long> orgIds) {
        return null;
    }

    /**
     * 获取用户数据权限，根据查看
     *
     * @param userId
     * @param appId
     * @param entityNum
     * @return
     */
    default QFilter getDataPermission(long userId, String appId, String entityNum) {
        // Returns null by default and does not delegate to the org-based overloads.
        return null;
    }

    /**
     * Like isBindingAddNewPerm, this returns true for every formNum.
     */
    default boolean isBindingViewPerm(String formNum) {
        return true;
    }

    default QFilter getDataRuleForBdProp(long userId, String appId, String entityNum, String propKey, String permItemId, List<Long> dimObjIds, boolean needLoadBdEntTypeDataRule, Map<String, Object> customParam){
        // Terminal of the entity-number chain; every entity-number overload of
        // getDataRuleForBdProp ends here and gets null by default.
        return null;
    }

    default QFilter getDataRuleForBdProp(long userId, String appId, IDataEntityType dataEntityType, String propKey){
        // Fills the optional arguments with a null permItemId, null dimObjIds, true and a new
        // empty map, then enters the IDataEntityType terminal method.
        return getDataRuleForBdProp(userId, appId, dataEntityType, propKey, null, null, true, new HashMap<>(16));
    }

    default List<Object> getHasPermPkIdsForMulBdProp(long userId, String appId, IDataEntityType dataEntityType, String mulBdPropKey, List<Object> selectedPkIds,
                                                     List<Long> dimObjIds, Map<String, Object> customParam){
        // The has-perm and no-perm pk lookups all default to a new empty list whatever
        // selectedPkIds holds, so by default no selected id is reported in either group.
        return new ArrayList<>();
    }

    default List<Object> getHasPermPkIdsForMulBdProp(long userId, String appId, String entityNum, String mulBdPropKey, List<Object> selectedPkIds,
                                                     List<Long> dimObjIds, Map<String, Object> customParam){
        return new ArrayList<>();
    }

    default List<Object> getNoPermPkIdsForMulBdProp(long userId, String appId, IDataEntityType dataEntityType, String mulBdPropKey, List<Object> selectedPkIds,
                                                    List<Long> dimObjIds, Map<String, Object> customParam){
        return new ArrayList<>();
    }

    default List<Object> getNoPermPkIdsForMulBdProp(long userId, String appId, String entityNum, String mulBdPropKey, List<Object> selectedPkIds,
                                                    List<Long> dimObjIds, Map<String, Object> customParam){
        return new ArrayList<>();
    }

    /**
     * 获取包含权限的pkId
     *
     * @param userId             用户Id
     * @param appId              应用ID
     * @param dataEntityType     主实体类型
     * @param mulBaseDataPropKey 主实体中多基础资料属性名
     * @param selectedPkIds      查询的PkId
     * @param dimObjIds          使用组织
     * @param customParam        自定义参数
     */
    default Map<String, Object> getAblePkIdsForMulBdProp(long userId, String appId, IDataEntityType dataEntityType, String mulBaseDataPropKey, List<Object> selectedPkIds,
                                                         List<Long> dimObjIds, Map<String, Object> customParam){
        // Both overloads return a new empty map regardless of selectedPkIds; the map's keys are
        // left to implementations.
        return new HashMap<>();
    }

    default Map<String, Object> getAblePkIdsForMulBdProp(long userId, String appId, String entityNum, String mulBaseDataPropKey, List<Object> selectedPkIds,
                                                         List<Long> dimObjIds, Map<String, Object> customParam){
        return new HashMap<>();
    }

    /**
     * 获取已经设置了捆绑设置的多基础资料字段
     * @param userId 用户Id
     * @param appId 应用ID
     * @param entityNum 主实体Number
     * @param customParam 自定义参数
     */
    default Set<String> getMulBdPropKeysByHasSetDataRule(long userId, String appId, String entityNum, Map<String, Object> customParam){
        // Default reports no multi-base-data field with a bound rule, which agrees with
        // existsMulBdPropDataRule returning false.
        return new HashSet<>();
    }

    /**
     * 是否存在多基础字段的捆绑规则
     * @param userId 用户Id
     * @param appId 应用ID
     * @param entityNum 主实体Number
     * @param mulBdPropKey 主实体中多基础资料属性名
     * @param customParam 自定义参数
     */
    default boolean existsMulBdPropDataRule(long userId, String appId, String entityNum, String mulBdPropKey, Map<String, Object> customParam){
        return false;
    }

    default boolean existsMulBdPropDataRule(long userId, String appId, IDataEntityType dataEntityType, String mulBdPropKey, Map<String, Object> customParam){
        return false;
    }

    /**
     * 获取操作规则过滤条件
     * @param appId 应用标识
     * @param entityNum 实体标识
     * @param operationKey 操作标识
     * @param sbNotMatchTips 不匹配时的提示信息
     */
    default QFilter getOperationRuleFilter(String appId, String entityNum, String operationKey, StringBuilder sbNotMatchTips) {
        return null;
    }

    /**
     * 权限校验
     */
    default int checkPermission(Long userId, Long orgId,String appId,String entityNum,String permItemId){
        // Returns the constant 1 for every combination of arguments, including null ids.
        return 1;
    }

    /**
     * 某应用PI列表
     */
    default List<String> getAllCheckPermAppIds(String pFormNum) {
        // Returned empty, with zero initial capacity.
        return new ArrayList<>(0);
    }

    /**
     * 根据请求参数返回组织树数据
     */
    default DynamicObjectCollection getDimObjDoc(GetDimObjDocReq req) {
        // Ignores the whole request, including its filter and paging values, and returns a new
        // empty collection.
        return new DynamicObjectCollection();
    }
}
