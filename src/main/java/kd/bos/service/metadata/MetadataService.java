/*
 * Declares the contract for reading and rebuilding form and entity metadata, along with
 * conversion, write-back and balance rules, warnings, page scripts and permission checks. Nearly
 * every payload travels as a JSON string or as a list or map of strings, so callers parse the
 * results themselves. Every implementation must supply the abstract methods. The default methods
 * either return an empty value or build on abstract ones: batchLoadRuntimeMetadataVersion loops
 * over getRuntimeMetadataVersion, getControls calls loadFormRuntimeMeta, and the five-argument
 * getExportWriter calls the four-argument one.
 */
package kd.bos.service.metadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.sdk.annotation.SdkPublic;

/**
 * Adding an abstract method here breaks every existing implementation, but adding a default method
 * does not; the default bodies below keep that property.
 */
@SdkPublic
public interface MetadataService {

	/**
	 * 获取实体的元数据字符串
	 * 
	 * @param entityId 实体number
	 * @return json
	 */
	String loadEntityMeta(String entityId);

    /**
     * 获取多个实体的元数据信息
     *
     * @param numbers 实体number标识
     * @return 实体元数据集合
     */
    default Map<String, String> loadEntityMetas(Collection<String> numbers) {
        // The fallback returns null rather than an empty map, so callers must null-check before
        // iterating. It does not delegate to loadEntityMeta, so it gives nothing even for entities
        // that loadEntityMeta could load.
        return null;
    }

	/**
	 * 根据应用编码获取appinfo
	 *
	 * @param number 应用编码
	 * @return 应用信息
	 */
	default String loadAppInfo(String number) {return null;}

	/**
	 * 获取云和应用信息
	 *
	 * @return 云信息和应用信息
	 */
	default Map<String, String> loadAllCloudInfo() {return null;}

	/**
	 * 加载应用信息
	 *
	 * @return 应用信息
	 */
	default Map<String, String> loadAllAppInfo() {return null;}

	/**
	 * 加载应用下的菜单信息
	 *
	 * @return 菜单信息
	 */
	default Map<String, String> loadAllAppMenusInfo() {return null;}

	/**
	 * 获取应用id和名称的键值对
	 *
	 * @return 应用id和名称的键值对
	 */
	default Map<String, String> getAppNumbers() {return null;}

	/** 获取平台灰度状态
	 * 
	 * @return <spaceid 云id,appid 应用id,operationid>
	 */
	List<String> loadGrayAppInfoList();
	
	/** 获取灰度列表
	 * 
	 * @return 灰度列表
	 */
	List<String> loadGrayFormConfigList(String appId);
	
	/** 获取树节点及其下级数据
	 * 
	 * @param number
	 * @return 树节点及其下级数据
	 */
	default String getAppMenusInfoByAppId(String number) {return null;}
	
	/**
	 * 获取实体的元数据字符串
	 * 
	 * @param entityId 实体number
	 * @return json
	 */
	String loadEntityMetaFromCache(String entityId);

	/**
	 * 获取表定义字符串
	 *
	 * @param entityId  实体number
	 * @param tableName 表名
	 * @return 表定义信息
	 */
	String loadTableDefine(String entityId, String tableName);

	/**
	 * 获取表定义字符串
	 *
	 * @param tableId 表id
	 * @return 表定义信息
	 */
	String loadTableDefine(Long tableId);

	/**
	 * 
	 * @param entityId     实体number
	 * @param operationKey 操作number
	 */
	String loadEntityOperationMeta(String entityId, String operationKey);

	/**
	 * 返回指定实体所有操作元数据
	 *
	 * @param entityId 实体number
	 * @return 实体的所有操作元数据
	 */
	List<String> loadEntityAllOperationMeta(String entityId);

	/**
	 * 返回指定实体所有支持逐个明细网控的操作元数据
	 *
	 * @param entityId 实体number
	 * @return 实体网控操作集合
	 */
	List<String> loadEntityNetCtrlOperationMeta(String entityId);

	/**
	 * 请求实体的负责人字段关联的关联字段
	 * 
	 * @param entityId 实体number
	 * @return 负责人字段关联字段
	 */
	String loadEntityPrincipalRelationMeta(String entityId);

    /**
     * 获取实体所包含的权限项清单
     *
     * @param entityId 实体number
     * @return 权限项清单
     */
    default Set<String> loadPermissionItems(String entityId) {
        // Returns a new mutable HashSet on every call, so a caller may add to the result without
        // affecting anyone else; an empty set means no permission items are known.
        return new HashSet<>();
    }

	/**
	 * 请求实体的元数据字符串
	 * 
	 * @param entityId        实体number
	 * @param dataEntityProps 0=all, 1=net control,2=included operations
	 * @param operationKey    operation number
	 * @return json
	 */
	String loadEntityRuntimeMeta(String entityId, int dataEntityProps, String operationKey);

	/**
	 * 获取字典运行时的版本号
	 *
	 * @param entityId 实体number
	 * @return 版本号
	 */
	String getRuntimeMetadataVersion(String entityId);

    /**
     * 批量请求字典的运行时版本号
     *
     * @param numbers 实体number集合
     * @return 版本号映射
     */
    default Map<String, String> batchLoadRuntimeMetadataVersion(Collection<String> numbers) {
        // A null or empty input short-circuits to an immutable empty map, so callers must not put
        // entries into that result.
        if (numbers == null || numbers.isEmpty()) {
            return Collections.emptyMap();
        }
        // The size is only an initial capacity hint; duplicate ids in the collection collapse to a
        // single key.
        Map<String, String> map = new HashMap<>(numbers.size());
        // Each id costs one getRuntimeMetadataVersion call, so n ids make n separate lookups; for
        // example, ["a","b"] yields {a: version(a), b: version(b)}. If any lookup throws, the
        // exception propagates and no partial map is returned.
        for (String entityId : numbers) {
            // A null version is kept as a null value rather than being skipped.
            map.put(entityId, getRuntimeMetadataVersion(entityId));
        }
        return map;
    }

	/**
	 * 更新字典的运行时版本号
	 *
	 * @param entityId 实体number
	 */
	void removeCache(String entityId);

	/**
	 * 获取 form的 元数据
	 * 
	 * @param appId
	 * @return json
	 */
	String loadFormMeta(String appId);

	/**
	 * 获取 client form的 元数据
	 * 
	 * @param appId
	 * @return json
	 */
	String loadClientFormMeta(String appId);

    /**
     * 获取json脚本+对应的html脚本
     *
     * @param formId 表单id
     * @return 脚本内容
     */
    default String getPageJs(String formId) {
        // An empty string, not null, stands for no script, so callers can concatenate the result
        // or test isEmpty without a null check.
        return "";
    }

    /**
     * 获取json脚本+对应的html脚本
     *
     * @param params 参数
     * @return 脚本内容
     */
    default String getPageJs2(Map<String, Object> params) {
        // Ignores params entirely and returns the same empty-string fallback as getPageJs.
        return "";
    }

    /**
     * 获取表单的元数据
     *
     * @param formId 表单Id
     * @return 元数据
     */
    default String getControls(String formId) {
        // Passes formId both as the form id and as the appId argument, with metaType 1. For
        // example, getControls("x") becomes loadFormRuntimeMeta("x", 1, "x"). The cast to short is
        // needed because the literal 1 is an int.
        return loadFormRuntimeMeta(formId, (short) 1, formId);
    }

	/**
	 * 请求界面的元数据字符串
	 * 
	 * @param formId
	 * @param metaType metaType 表单元数据类型 参考 RuntimeFormMetadataType (0:表单停用数据
	 *                 不包含cache;1:纯运行态表单元数据，耦合度低;2:表单元数据设计器需要的,直接返回comboform;3
	 *                 加载带lang字段的表单元数据)
	 * @param appId    字符串
	 * @return String
	 */
	String loadFormRuntimeMeta(String formId, short metaType, String appId);

	/**
	 * 可注册实体和应用编码对应关系
	 * 
	 * @param formId
	 * @return {"appid", "", "entityid": ''}
	 */
	String loadFormConfig(String formId);

	/**
	 * 服务器表单插件脚本
	 * 
	 * @param formId
	 * @param pluginId
	 * @return String
	 */
	String loadFormPluginScriptMeta(String formId, String pluginId);

	/**
	 * 通过单据类型ID获取单据编码
	 * 
	 * @param id
	 * @return String
	 */
	String getEntityNumberById(String id);

	/**
	 * 根据appid获取appnumber
	 * 
	 * @param id
	 * @return String
	 */
	String getAppNumberById(String id);

	/**
	 * 获取基础资料过滤元数据
	 * 
	 * @param entityId 单据number
	 * @param fieldKey 基础资料key
	 * @return String
	 */
	String loadBaseDataFieldFilterMeta(String entityId, String fieldKey);

	/**
	 * 重建界面和单据英文名称的映射
	 * 
	 * @param appId 界面id
	 */
	void rebuildFormRuntimeMeta(String appId);

	/**
	 * 重建某个业务类型、版本的元数据 基于差异版本
	 * 
	 * @param versionId
	 */
	void rebuildRuntimeMetaDiffVer(String versionId);

	/**
	 * 重建多个界面元数据 成功返回{'success':true}； 错误返回{'success':false,'error':'错误代码'}
	 * 错误代码：not_a_controls_string-表单内容为单据记录 not_a_form-元数据不是表单，可能是实体等
	 * 
	 * @param resultMap 参数
	 * @return Map
	 */
	Map<String, Object> rebuildForms(Map<String, Object> resultMap);

	/**
	 * 重建所有具体业务类型和版本号下的元数据 基于base
	 * 
	 * @param isOnline boolean
	 * @return Map
	 */
	Map<String, Object> rebuildAll(boolean isOnline);

	/**
	 * 重建所有具体业务类型和版本号下的元数据 基于appid
	 *
	 * @param apps
	 * @return Map
	 */
	Map<String, Object> rebuildAllApp(List<String> apps);

	/**
	 * 重建具体业务类型、版本的元数据
	 * 
	 * @param isOnline
	 * @param appIds
	 * @return Map
	 */
	Map<String, Object> rebuildByApps(boolean isOnline, List<String> appIds);

	/**
	 * 重建某个业务类型、版本的元数据 基于差异版本
	 * 
	 * @param isOnline
	 * @param rebuildEntity
	 * @return Map
	 */
	Map<String, Object> rebuildAllDiffVer(boolean isOnline, boolean rebuildEntity);

	/**
	 * 获取转化规则
	 * 
	 * @param ruleId
	 * @return String
	 */
	String loadConvertRule(String ruleId);

	/**
	 * 获取转化规则，如果同时有多条转换规则，则把多条返回。
	 * 
	 * @param tgtEntityNumber 单据number
	 * @param srcEntityNumber 单据number
	 * @return 转换规则集合
	 */
	List<String> loadConvertRules(String tgtEntityNumber, String srcEntityNumber);

    /**
     * 获取转化规则ID，如果同时有多条转换规则，则把多条ID返回。
     *
     * @param sourceEntityNumber 源单据number
     * @param targetEntityNumber 目标单据number
     * @return <ruleId>
     */
    default List<String> loadConvertRuleIds(String sourceEntityNumber, String targetEntityNumber) {
        // Returns a new empty list instead of null, so an implementation without conversion rules
        // reports that none were found and callers that iterate do not fail.
        return new ArrayList<>();
    }

	/**
	 * 获取集团转化规则
	 * 
	 * @param ruleId
	 * @return
	 */
	String loadCtConvertRule(String ruleId);

	/**
	 * 获取集团协同转化规则
	 *
	 * @param ruleId
	 * @param convertVersion
	 * @param tgtEntityNumber
	 * @return
	 */
	String loadCtConvertRuleByVerId(String ruleId,String convertVersion, String tgtEntityNumber);

	/**
	 * 获取集团转化规则，如果同时有多条转换规则，则把多条返回。
	 * 
	 * @param srcCtId
	 * @param srcApp
	 * @param srcEntityNumber
	 * @param tgtCtId
	 * @param tgtApp
	 * @param tgtEntityNumber
	 * @return 转换规则集合
	 */
	List<String> loadCtConvertRules(String srcCtId, String srcApp, String srcEntityNumber, 
			String tgtCtId, String tgtApp, String tgtEntityNumber);

    /**
     * 获取集团转化规则IDS
     *
     * @param sourceTenant       源租户
     * @param sourceDataCenter   源数据中心
     * @param sourceEntityNumber 源单据number
     * @param targetTenant       目标租户
     * @param targetDataCenter   目标数据中心
     * @param targetEntityNumber 目标单据number
     * @return <ruleId>
     */
    default List<String> loadCtConvertRuleIds(String sourceTenant, String sourceDataCenter, String sourceEntityNumber,
        String targetTenant, String targetDataCenter, String targetEntityNumber) {
        // This fallback ignores all six tenant, data-center and entity arguments.
        return new ArrayList<>();
    }

	/**
	 * 获取回写规则
	 * 
	 * @param ruleId 规则id
	 * @return String
	 */
	default String loadWriteBackRule(String ruleId) {
		// The write-back fallbacks return "" for a single rule and a fresh mutable empty list for
		// collections, matching the conversion-rule lookups.
		return "";
	}
	
	/**
	 * @param verId
	 * @return
	 */
	default String loadWriteBackRuleVersion(long verId) {
		// verId is a primitive long, so unlike the String-keyed lookups a caller cannot pass null
		// here.
		return "";
	}
	
	/**
	 * @param targetEntityNumber
	 * @return
	 */
	default List<String> loadWriteBackRules(String targetEntityNumber) {
		return new ArrayList<>();
	}
	
	/**
	 * @param targetEntityNumber
	 * @return
	 */
	default List<String> loadWriteBackRuleIds(String targetEntityNumber) {
        return new ArrayList<>();
    }

	/**
	 * <p>
	 * {
	 * "basisEntrys":[{
	 * "fieldName":"封面",
	 * "Introduction:":"查询科目纲要",
	 * "IDBasis:"1111",
	 * "Subquotation:""2222"
	 * }],
	 * "balanceField:":{
	 * "fieldName":"封面",
	 * "Introduction:":"按当前安排建立可更新的纲要和分表计划",
	 * "Tilte:"ddd",
	 * "Detail:":"dfsdf"
	 * }
	 * }
	 * </p>
	 * 
	 * @param ruleNumber
	 * @return String
	 */
	default String loadBalanceRule(String ruleNumber) {
        // The balance-rule fallbacks likewise answer "" for one rule and a new empty list for a
        // rule set, and they ignore their arguments.
        return "";
    }

	/**
	 * <p>
	 * [{
	 * "ruleNumber":"sdfsd",
	 * "sourceEntityNumber:":"查询科目纲要",
	 * "id:"121212"
	 * }]
	 * </p>
	 * 
	 * @param sourceEntityNumber
	 * @return 多个平衡规则
	 */
	default List<String> loadBalanceRuleByBill(String sourceEntityNumber) {
        return new ArrayList<>();
    }

	/**
	 * <p>
	 * [{
	 * "ruleNumber":"sdfsd",
	 * "sourceEntityNumber:":"查询科目纲要",
	 * "id:"121212"
	 * }]
	 * </p>
	 * 
	 * @param balanceTableNumber
	 * @return 多个平衡规则
	 */
	default List<String> loadBalanceRuleByBalTable(String balanceTableNumber) {
        return new ArrayList<>();
    }

	/**
	 * <p>
	 * {
	 * "classname":"查询科目纲要",
	 * "id:"kd.macc.cas.writer.BalanceTableWriter2",
	 * }
	 * </p>
	 * 
	 * @param formId
	 * @param templateId
	 * @param plugin
	 * @param extenddata
	 * @return String 全路径类名实例
	 */
	String getExportWriter(String formId, long templateId, String plugin, String extenddata);

    /**
     *
     * <p>
     * {
     * "classname":"查询科目纲要",
     * "id:"kd.macc.cas.writer.BalanceTableWriter2",
     * }
     * </p>
     *
     * @param formId
     * @param templateId
     * @param plugin
     * @param importPluginType
     * @param extenddata
     * @return String 全路径类名实例
     */
	 default String getExportWriter(String formId, long templateId, String plugin, String importPluginType, String extenddata) {
        // importPluginType is dropped, so an implementation that overrides only the four-argument
        // method returns the same writer whatever plugin type is given.
        return getExportWriter(formId, templateId, plugin, extenddata);
    }

    /**
     * 获取预警信息元数据
     *
     * @param earlyWarnId 预警id
     * @return 预警信息元数据
     */
    default String loadEarlyWarn(String earlyWarnId) {
        // Warning lookups return an empty string when not overridden.
        return "";
    }

    /**
     * 获取预警任务信息元数据
     *
     * @param warnScheduleId 预警任务id
     * @return 预警任务信息元数据
     */
    default String loadWarnSchedule(String warnScheduleId) {
        return "";
    }

	/**
	 * 是否被引
	 * 
	 * @param entityId
	 * @param item
	 * @return boolean
	 */
	boolean isEntityItemReferenced(String entityId, String item);

	/**
	 * 获取设计时元数据
	 * 
	 * @param formId           表单id
	 * @param designerMetaType 设计时元数据类型
	 * @param lang             语言
	 * @return String 设计时元数据
	 */
	default String getDesignerMetadata(String formId, String designerMetaType, String lang) {
        // The designer-metadata fallbacks return null, unlike the empty-string fallbacks above, so
        // callers must handle null separately from empty content.
        return null;
    }

	/**
	 * 获取设计时元数据
	 * 
	 * @param formId           表单id
	 * @param designerMetaType 设计时元数据类型
	 * @param lang             语言
	 * @param srcFormId        源表单id
	 * @param srcScriptId      源脚本id
	 * @return String 设计时元数据
	 */
	default String getDesignerMetadata2(String formId, String designerMetaType, String lang,
			String srcFormId, String srcScriptId) {
        // srcFormId and srcScriptId are not forwarded to getDesignerMetadata; this fallback does
        // not delegate.
        return null;
    }

	/**
	 * 功能: 通过用户输入的SQL查询语句得到集合 输入:条件对象 输出：实体集合
	 * 
	 * @param map
	 * @param parames
	 * @return
	 */
	List<Map<String, Object>> getFiledReferencedList(Map<String, Object> map, List<Map<String, Object>> parames);

    /**
     * 获取可用控件的 map结构数据, eg: enabled_controls, readonly_controls, hasDt等
     *
     * @param formId 表单id
     * @return 可用控件数据
     */
    default Map<String, List<String>> getEnabledControlsMap(String formId) {
        // Returns a new HashMap with initial capacity 16 that callers may fill. No keys such as
        // enabled_controls are present until an implementation supplies them.
        return new HashMap<>(16);
    }

	/**
	 * 通过 id 获取form界面元数据
	 * 
	 * @param id
	 * @return
	 */
	String loadFormFunctions(String id);

	/**
	 * 校验当前用户的权限是否符合传入的条件
	 * 
	 * @param userId     用户ID
	 * @param orgId      组织ID
	 * @param appId      应用ID
	 * @param entityNum  单据编码(eg. "bd_material")或应用编码
	 * @param permItemId 权限ID
	 * @return boolean
	 */
	default boolean checkPermission(Long userId, Long orgId, String appId, String entityNum, String permItemId) {
        // Denies by default: without an override, every permission check answers false, whatever
        // user, organization or permission item is given.
        return false;
    }

    /**
     * 获取行业版本下的应用信息
     *
     * @param productNumber 产品编码
     * @return 应用信息集合
     */
    default List<Map<String, Object>> getIndustryVersion(String productNumber) {
        // Collections.emptyList and emptyMap are immutable, so unlike the ArrayList fallbacks
        // these results throw UnsupportedOperationException if a caller modifies them.
        return Collections.emptyList();
    }

    /**
     * 根据单据编码集合获取应用编码集合
     *
     * @param entityNumbers 单据编码集合
     * @return 应用编码集合
     */
    default Map<String, String> getAppNumberByEntityNumbers(List<Object> entityNumbers) {
        // Gives the same immutable empty result. Because the parameter is typed List<Object>, any
        // element type compiles.
        return Collections.emptyMap();
    }

	/**
	 * 保存或者更新pagejs, srcFormId+srcScriptId+带后缀的baseVersion才能确定唯一一个pagejs
	 *
	 */
    default Map<String, Object> savePageJsScript(Map<String, Object> scriptContext) {
        // The page-script save and load fallbacks return null, so without an override a caller
        // cannot tell an unsupported service from a missing script.
        return null;
    }

	/**
	 * 按照appId, scriptId, srcScriptId批量查询pagejs
	 * 
	 * @param scriptIds
	 * @return
	 */
    default List<Object> loadPageJsScript(List<String> scriptIds) {
        return null;
    }
    
    /**
	 * 按照appId, scriptId, srcScriptId批量查询pagejs
	 * 
	 * @param scriptIds
	 * @return
	 */
    default Map<String, Object> loadPageJsScriptV2(List<String> scriptIds) {
        return null;
    }

    /**
     * 返回实体对应的操作number集合
     *
     * @param entityNumbers 实体集合
     * @return 操作number集合
     */
    default Map<String, List<String>> getDataEntityOperationKeys(Collection<String> entityNumbers) {
        // Immutable empty map; a caller that wants to merge results into it must copy it first.
        return Collections.emptyMap();
    }

    /**
     * 批量加载表单运行态术语元数据缓存
     *
     * @param formNumber 表单number
     * @param resId 资源id
     * @return 术语元数据
     */
    default Map<String, String> loadFormRuntimeTermValueFromCache(String formNumber, String resId) {
        // Returns null rather than an empty map for the term cache.
        return null;
    }

    /**
     * 根据表单主键获取表单编码
     *
     * @param formPkValue 表单主键
     * @return 表单编码
     */
    default String getFormNumberById(String formPkValue) {
        // Form and entity number lookups return null when not overridden, so the cached and
        // uncached variants behave alike in that case.
        return null;
    }

    /**
     * 请求表单的实体编码
     *
     * @param formNumber 表单number
     * @return 实体编码
     */
    default String getEntityNumber(String formNumber) {
        return null;
    }

    /**
     * 从缓存请求表单的实体编码
     *
     * @param formNumber 表单number
     * @return 实体编码
     */
    default String getEntityNumberFromCache(String formNumber) {
        return null;
    }

    /**
     * 获取元数据树
     *
     * @param qFilterJson 搜索条件
     * @return 元数据树
     */
    default List<Map<String, Object>> getCloudAppMetadataTree(String qFilterJson) {
        // The tree fallbacks return new mutable empty lists, meaning no nodes, and they ignore
        // qFilterJson and parentId.
        return new ArrayList<>();
    }

    /**
     * 获取元数据树
     *
     * @param parentId 节点id
     * @param qFilterJson 搜索条件
     * @return 元数据树
     */
    default List<Map<String, Object>> getCloudAppMetadataTreeChildren(String parentId, String qFilterJson) {
        return new ArrayList<>();
    }
}
