/*
 * Declares the platform's unified experience service: time zones, user display formats, enabled
 * languages, unit conversion, address settings, working-calendar date math, country configuration
 * and calendar conversion. Only the time zone and format lookups and saves are abstract, so every
 * implementation must provide them. Everything else is a default method that returns a fixed
 * fallback, such as null, an empty result or a single zh_CN language. An implementation overrides
 * only what it supports. The interface holds no state, so each call stands alone and no call order
 * is required.
 */
package kd.bos.inte.api;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.inte.api.address.AddressCommitResult;
import kd.bos.inte.api.address.AddressConfigInfo;
import kd.bos.inte.api.enums.ChronoLocalDateType;
import kd.sdk.annotation.SdkPublic;

/**
 * 统一体验服务接口
 */
@SdkPublic
public interface IInteService {

    /**
     * 获取系统默认的时区
     * @return
     */
    DynamicObject getSysTimezone();

    /**
     * 获取用户的时区
     * @return
     */
    DynamicObject getUserTimezone(Long userId);
    /*
     * 获取用户对应的公司的时区
     */
    DynamicObject getOrgTimezone(Long orgId);
    /*
     * 获取单据所属事业部，没有则取单据盈利中心
     */
    DynamicObject getBizOrgTimezone(Long orgId);
    /**
     * 获取用户设置的格式信息
     *
     * @param userId
     * @return
     */
    Map<String, Object> getUserFormat(Long userId);
    /**
     * Abstract like getUserFormat: it takes a user id, returns a string-keyed map, and every
     * implementation must supply it.
     */
    Map<String, Object> getUserFormFormat(Long userId);
    /*
     * 设置用户客户端时区为当前设置时间
     */
    void saveUserTimezone(Long userId, DynamicObject timezone);

    /*
     * 保存公司对应的时区
     */
    void saveOrgTimezone(Long orgId, DynamicObject timezone);

    /**
     * 保存公司对应的时区
     *
     * @param orgTimeZoneMap key: orgId, value: dyTimeZone
     */
    default void saveOrgTimezone(Map<Long, DynamicObject> orgTimeZoneMap) {

    }

    /**
     * 获取系统或者用户当前设置的日期格式
     *
     * @param UserID
     * @return 日期不用于显示的时候，格式从长到短，如yyyy-MM-dd HH:mm:ss, 那么日期，时间必须符合 short-time、long-time的规定
     */
    String getDateFormat(Long UserID);

    /**
     * 获取系统或者用户当前设置的时间格式,24小时制和12小时制
     *
     * @param UserID
     * @return
     */
    Map<String, String> getTimeFormat(Long UserID);

    /**
     * 获取系统或者用户当前设置的数值
     *
     * @param UserID
     * @param type 获取类型 数值类型：1、金额；2、数量；3、单价
     * @return 保证数值的精度
     */
    Map<String, String> getNumberFormat(Long UserID, int type);

    /**
     * 获取系统或者用户当前设置的货币字段格式
     *
     * @param UserID
     * @return 
     */
    Map<String, String> getCurrencyFormat(Long UserID);

    /**
     * 获取系统或者用户当前设置的格式
     *
     * @param userID
     * @return
     * getDateFormat() + getTimeFormat() + getNumberFormat() + getCurrencyFormat()
     */
    default Map<String, Object> getFormat(Long userID) {
        // The default returns null. The merged map of date, time, number and currency formats
        // described above exists only in implementations that override this method, so callers
        // must handle null.
        return null;
    }
    
    /**
     * set the time zone of user for the given client type
     * @param userID
     * @param timezone
     * @param clientType
     */
    default void saveUserTimezone(Long userID, DynamicObject timezone, String clientType) {
        
    }
    
    /**
     * get the time zone of user by client type
     * @param userID
     * @param clientType
     * @return
     */
    default DynamicObject getUserTimezone(Long userID, String clientType) {
        // Returns null for every client type by default. The one-argument getUserTimezone(Long) is
        // abstract and always implemented.
        return null;
    }
    
    /**
     * get enabled lang
     * @return
     */
    default List<EnabledLang> getEnabledLang(){
        // The fallback holds exactly one entry: number zh_CN, code CN, marked as the default. Its
        // name is loaded through ResManager under key IInteService_0 in bos-core-api, so it is
        // localized. The 3 is only an initial capacity.
        List<EnabledLang> enabledLangList = new ArrayList<>(3);
        EnabledLang defaultEnabledLang = new EnabledLang();
        defaultEnabledLang.setNumber("zh_CN");
        defaultEnabledLang.setName(
            ResManager.loadKDString("简体中文", "IInteService_0", "bos-core-api"));
        defaultEnabledLang.setLangCode("CN");
        defaultEnabledLang.setIsDefault(true);
        enabledLangList.add(defaultEnabledLang);
        return enabledLangList;
    }

    /**
     * 获取启用的多语，保证有默认语言
     * @return
     */
    default List<EnabledLang> getMultiLangEnabledLang(){
        // Builds the same single zh_CN default entry as getEnabledLang, which keeps the documented
        // promise that a default language is always present.
        List<EnabledLang> enabledLangList = new ArrayList<>(3);
        EnabledLang defaultEnabledLang = new EnabledLang();
        defaultEnabledLang.setNumber("zh_CN");
        defaultEnabledLang.setName(
            ResManager.loadKDString("简体中文", "IInteService_0", "bos-core-api"));
        defaultEnabledLang.setLangCode("CN");
        defaultEnabledLang.setIsDefault(true);
        enabledLangList.add(defaultEnabledLang);
        return enabledLangList;
    }
    
    /**
     * get user lang
     * @param userID
     * @return
     */
    default EnabledLang getUserLang(Long userID) {
        // Unlike the list fallbacks, this sets a fixed id string and leaves isDefault unset. A new
        // object is built on every call, so a caller may change it without affecting other
        // callers.
        EnabledLang defaultLang = new EnabledLang();
        defaultLang.setNumber("zh_CN");
        defaultLang.setName(
            ResManager.loadKDString("简体中文", "IInteService_0", "bos-core-api"));
        defaultLang.setLangCode("CN");
        defaultLang.setId("328738425610159104");
        return defaultLang;
    };

    /**
     * Returns null for any userID unless overridden.
     */
    default EnabledLang getSysLang(Long userID) {
        return null;
    };
    
    default Map<String , Object> saveSysLang(Long userId, String langNumber){
        // The fallback reports failure: isSuccess is false and errMsg is "empty result". Callers
        // should test isSuccess before assuming the language was saved.
        Map<String , Object> result = new HashMap<>();
        result.put("isSuccess", false);
        result.put("errMsg", "empty result");
        return result;
    };

    /**
     * Both unitConvert overloads, the String one and the BigDecimal one, return null by default
     * whatever the input, unit or rounding.
     */
    default String unitConvert(String bd, Unit convertUnit,
                               RoundingInfo roundingInfo) {
        return null;
    }

    default String unitConvert(java.math.BigDecimal bd, Unit convertUnit,
                               RoundingInfo roundingInfo) {
        return null;
    }

    /**
     * 获取单据打印所支持的语言
     * @param type
     * @return
     */
    default List<EnabledLang> getLocalLangForPrint(String type){
        // The print fallback ignores type and returns one non-default entry, LR. Its name "Local
        // Reporting" is a plain string and is not loaded through ResManager.
        List<EnabledLang> enabledLangList = new ArrayList<>(3);
        EnabledLang defaultEnabledLang = new EnabledLang();
        defaultEnabledLang.setNumber("LR");
        defaultEnabledLang.setName("Local Reporting");
        defaultEnabledLang.setLangCode("LR");
        defaultEnabledLang.setIsDefault(false);
        enabledLangList.add(defaultEnabledLang);
        return enabledLangList;
    }

    /**
     * 地址库参数管理 保存接口
     * @param addressInfo
     * @return
     */
    default AddressCommitResult commitAddressInfo(Map<String, Object> addressInfo) {

        // Returns a new, unpopulated AddressCommitResult. Nothing from addressInfo is stored.
        return new AddressCommitResult();

    }

    /**
     * 多语地址配置信息 保存接口
     * @param addressConfigInfo
     * @return
     */
    default AddressCommitResult commitAddressConfig(AddressConfigInfo addressConfigInfo) {

        // Likewise returns an empty result and ignores addressConfigInfo.
        return new AddressCommitResult();

    }

    /**
     * 根据工作日历和日期、间隔和间隔类型，计算下一次日期
     * @param workingPlanId 工作日历id
     * @param date 起始日期
     * @param interval 日期间隔
     * @param intervalType 间隔类型
     * @param outputIntervalType 输出间隔类型
     * @return 详细介绍如下:
     *   "data": {
     *         "errcode": 0, // 0,成功，非0失败
     *         "date" :"2019-01-02",
     *         "msg": "" // 结果信息
     *     }
     */
    default Map<String , Object> calculateDateByInterval(Long workingPlanId,
                                                         Date date,
                                                         Integer interval,
                                                         Integer intervalType,
                                                         Integer outputIntervalType){
        // The default returns null, not the errcode/date map shown above, so check for null before
        // reading errcode.
        return null;
    };

    /**
     * 根据日期间隔计算间隔天数
     * @param workingPlanId 工作日历id
     * @param startDate 起始日期
     * @param endDate  结束日期
     * @return
     * "data": {
     *         "errcode": 0, // 0,成功，非0失败
     *         "dayDiff" :"2019-01-02",
     *         "msg": "" // 结果信息
     *     }
     */
    default Map<String , Object> calculateDateByStartAndEndDate(Long workingPlanId,
                                                                Date startDate,
                                                                Date endDate){
        // Returns null by default, so the dayDiff map exists only when an implementation overrides
        // this.
        return null;
    };

    /**
     * 获取配置国家配置的证件类型信息、地址库信息、银行信息
     * @param countryId 国家ID
     * @return
     * "data": {
     *     certificateType: DynamicObject[],//证件类型DynamicObject数组
     *     taxtypelist: DynamicObject[],//税务类型DynamicObject数组
     *     addresslibrary: DynamicObject[],//地址类型DynamicObject数组
     *     bankLibrary: DynamicObject[],//银行相关信息 // DynamicObject数组
     *     bizPartner: DynamicObject[],  // 业务伙伴集合 入参 bizPartnerId 无效 返回结果param:  {id:xxx / number:""}
     *     industry: DynamicObject[], // 行业字典集合  入参 bizPartnerId 无效 返回结果param:  {id:xxx / number:""}
     *     vatValidation: DynamicObject[], //增值税校验规则
     *     idcardnolength: DynamicObject[], // 身份证明号长度
     *     vatInvoiceType: DynamicObject[], // 增值税发票类型
     *     errcode: errcode,//错误码 0 表示成功
     *     msg: errmsg,//错误信息
     *     vatPrepressdayscfg: DynamicObject[], //增值税预提天数
     *     vatRateValidation: DynamicObject[], // 增值税税率校验规则
     *            }
     */
    default Map<String, DynamicObject> getCountryConfiguration(Long countryId){
        // Returns null by default for any country.
        return null;
    }


    /**
     * 校验证件身份证明
     * @param countryId 国家标识
     * @param identityNo 证件信息
     * @return
     * {
     *    "isvalid":false  // 是否通过校验
     *     "msg": "" // 结果信息
     * }
     */
    default Map<String , Object> validIdentityCardNo(Long countryId,
                                                     String identityNo){
        // Returns null, not a map with isvalid set. Callers that read isvalid must check for null
        // first.
        return null;
    };


    /**
     * 获取用户的信息
     * @param userID
     * @return
     * "data":{
     *      "logo":"", // logo
     *      "domainName":"",
     *      "workGroupName":"",
     *      "logoutUrl":""
     *
     *  }
     */
    default Map<String , Object> getUserInfo(Long userID){
        // Returns null by default for any user.
        return null;
    };

    /**
     * 更新用户时区
     * @param userId
     * @param timeZoneNum 时区编号
     * @return
     * "data":{
     *      "errcode":0,           // 返回代码
     *      "errmsg":""          // 返回信息
     *  }
     */
    default Map<String , Object> updateUserTimeZone(Long userId, String timeZoneNum){
        // Returns null by default and performs no time zone update.
        return null;
    };

    /**
     * 重构元数据，提供语言选择
     * @return
     */
    default List<EnabledLang> getRebuildMetaLang(){
        // Builds the same single localized zh_CN default entry as getEnabledLang.
        List<EnabledLang> enabledLangList = new ArrayList<>(3);
        EnabledLang defaultEnabledLang = new EnabledLang();
        defaultEnabledLang.setNumber("zh_CN");
        defaultEnabledLang.setName(
                ResManager.loadKDString("简体中文", "IInteService_0", "bos-core-api"));
        defaultEnabledLang.setLangCode("CN");
        defaultEnabledLang.setIsDefault(true);
        enabledLangList.add(defaultEnabledLang);
        return enabledLangList;
    };

    /**
     * 获取默认国家
     * @return
     */
    default Long getDefaultCountry(){
        // Returns a null Long. Unboxing it into a primitive long throws NullPointerException.
        return null;
    };

    /**
     * 进行日期转换
     * @param sourceType 源日期类型
     * @param targetType 目标日期类型
     * @param sourceDate 源日期 yyyy-MM-dd
     * @return 目标日期
     */
    default String convertDate(ChronoLocalDateType sourceType,
                               ChronoLocalDateType targetType,
                               String sourceDate) {
        // Returns null for every source and target type and every date string.
        return null;
    }

    /**
     * 查询语言的文字方向
     * @param lang 语言
     * @return ltr从左到右 rtl从右到左
     */
    default String queryDirectionByLang(String lang) {
        // Always returns "ltr" whatever lang is, so right-to-left handling exists only when
        // overridden.
        return "ltr";
    }

    /**
     * 查询当前币别是否为阿拉伯币别
     * @return
     */
    default boolean isArabicCurrency(String currencySymbol) {
        // Returns false for every currency symbol.
        return false;
    }

    /**
     * 获取多语言包最新安装时间
     * @return 最新安装时间 若未安装 则返回0
     */
    default Long getLastestMultiLangPackageInstallTime(){
        // Returns 0L, which the contract above defines as "not installed".
        return 0L;
    }
}
