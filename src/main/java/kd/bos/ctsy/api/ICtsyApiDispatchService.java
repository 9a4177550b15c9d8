/*
 * Declares the contract for cross-cloud calls, where a request is routed by organization id, by
 * tenant id plus app number, or by tenant plus isv number. Each method family (post with a JSON
 * string body, get with a map of parameters, invokeWebApi returning a response object,
 * invokeWebApiByOrgId) is overloaded in steps: each longer signature adds one option, such as the
 * asyn or isSync flag, an orgId, headers and query maps, or retry count and interval. getUrl
 * exposes the address lookup by app and tenant or by organization. The interface holds no state
 * and no call order is required; all routing, transport and retry behaviour belongs to the
 * implementation.
 */
package kd.bos.ctsy.api;

import java.util.Map;

/**
 * 跨云远程服务接口
 *
 */
public interface ICtsyApiDispatchService {

    /**
     * 跨云调用
     *
     * @param orgId    组织id
     * @param appId    应用编号
     * @param apiName  服务名
     */
    String post(Long orgId, String appId, String apiName);

    /**
     * 跨云调用
     *
     * @param tenantId 租户Id
     * @param appId    应用编号
     * @param apiName  服务名
     * @param param    参数 json
     */
    String post(String tenantId, String appId, String apiName, String param);

    /**
     * 跨云调用
     *
     * @param tenantId    租户Id
     * @param appId       应用编号
     * @param apiName     服务名
     * @param param       参数 json
     * @param asyn 异步同步
     */
    String post(String tenantId, String appId, String apiName, String param, boolean asyn);

    /**
     * Same as the asyn overload above, plus an orgId that also identifies the target organization
     * alongside the tenant id.
     */
    String post(String tenantId, String appId, String apiName, String param, boolean asyn, Long orgId);
    /**
     * Widest post overload: adds request headers as a string-to-string map, on top of the asyn
     * flag and orgId.
     */
    String post(String tenantId, String appId, String apiName, String param, boolean asyn, Long orgId, Map<String, String> headers);

    /**
     * 跨云调用
     *
     * @param tenantId   租户Id
     * @param appId      应用编号
     * @param apiName    服务名
     * @param param      参数 json
     * @param retryTimes 重试次数
     * @param retryTtl   重试间隔
     */
    String post(String tenantId, String appId, String apiName, String param, int retryTimes, int retryTtl);

    /**
     * 跨云调用
     *
     * @param orgId    组织id
     * @param appId    应用编号
     * @param param    参数
     */
    String get(Long orgId, String appId, Map<String, Object> param);

    /**
     * 跨云调用
     *
     * @param tenantId 租户Id
     * @param appId    应用编号
     * @param apiName  服务名
     * @param param    参数
     */
    String get(String tenantId, String appId, String apiName, Map<String, Object> param);

    /**
     * @param tenantId    租户Id
     * @param appId       应用编号
     * @param apiName     服务名
     * @param param       参数
     * @param asyn 异步同步
     */
    String get(String tenantId, String appId, String apiName, Map<String, Object> param, boolean asyn);

    /**
     * Get variant carrying the asyn flag and an organization id in addition to the tenant and app.
     */
    String get(String tenantId, String appId, String apiName, Map<String, Object> param, boolean asyn, Long orgId);

    /**
     * Widest get overload: adds string-to-string request headers; note these headers are typed
     * differently from the Object-valued header maps of invokeWebApi.
     */
    String get(String tenantId, String appId, String apiName, Map<String, Object> param, boolean asyn, Long orgId, Map<String, String> headers);

    /**
     * 跨云调用
     *
     * @param tenantId   租户Id
     * @param appId      应用编号
     * @param apiName    服务名
     * @param param      参数
     * @param retryTimes 重试次数
     * @param retryTtl   重试间隔
     */
    String get(String tenantId, String appId, String apiName, Map<String, Object> param, int retryTimes, int retryTtl);

    /**
     * @param appId    应用编号
     * @param tenantId 租户id
     */
    String getUrl(String appId, String tenantId);

    /**
     * @param orgId 组织id
     */
    String getUrl(Long orgId);

    /**
     * 跨云调用
     *
     * @param tenantId customer租户id
     * @param isvId    isv号
     * @param format   服务名
     * @param param    请求参数  request
     * @return Object 响应报文: response
     */
    Object invokeWebApi(String tenantId, String isvId, String format, Map<String, Object> param);

    /**
     * 跨云调用
     *
     * @param tenantId customer租户id
     * @param isvId    isv号
     * @param format   服务名
     * @param param    请求参数  request
     * @param isSync   是否同步
     * @return 响应报文: response
     */
    Object invokeWebApi(String tenantId, String isvId, String format, Map<String, Object> param, boolean isSync);

    /**
     * isSync overload extended with an organization id next to the tenant and isv number.
     */
    Object invokeWebApi(String tenantId, String isvId, String format, Map<String, Object> param, boolean isSync, Long orgId);
    /**
     * 跨云调用，附带header和query
     *
     * @param tenantId customer租户id
     * @param isvId    isv号
     * @param format   服务名
     * @param param    请求参数  request
     * @param headers  请求头
     * @param query    查询参数
     * @return 响应报文: response
     */
    Object invokeWebApi(String tenantId, String isvId, String format, Map<String, Object> param, Map<String, Object> headers, Map<String, Object> query);

    /**
     * Header and query overload with the isSync flag added.
     */
    Object invokeWebApi(String tenantId, String isvId, String format, Map<String, Object> param, Map<String, Object> headers, Map<String, Object> query, boolean isSync);

    /**
     * Widest invokeWebApi overload: body, headers, query, isSync flag and organization id
     * together.
     */
    Object invokeWebApi(String tenantId, String isvId, String format, Map<String, Object> param, Map<String, Object> headers, Map<String, Object> query, boolean isSync, Long orgId);

    /**
     * 根据orgId调用跨云接口
     **/
    Object invokeWebApiByOrgId(Long orgId, String apiName, Map<String, Object> param);

    /**
     * 根据orgId调用跨云接口，附带header和query
     *
     * @param orgId   组织id
     * @param apiName 服务名
     * @param param   请求参数  request
     * @param headers 请求头
     * @param query   查询参数
     * @return 响应报文: response
     */
    Object invokeWebApiByOrgId(Long orgId, String apiName, Map<String, Object> param, Map<String, Object> headers, Map<String, Object> query);
}
