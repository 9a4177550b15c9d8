/*
 * Describes the read-only request handed to a script controller. It exposes the HTTP method, path
 * variables, query parameters, headers and the body. Each map getter has a single-name companion,
 * and typed companions convert values to String, Integer, Long, Boolean or Date.
 */
package kd.bos.kwc.v1.controller;

import java.util.Date;
import java.util.Map;

import kd.sdk.annotation.SdkPublic;

/**
 * 脚本请求
 * <p>
 * 通过<code>getXXX</code>方法获取参数
 */
@SdkPublic
public interface ScriptRequest {
    /**
     * 获取请求方式: GET, POST etc.
     * @return 请求方式：GET/POST/PUT/PATCH/DELETE etc.
     */
    String getHttpMethod();

    /**
     * 获取路径变量（只能获取<code>value</code>属性为路径变量名的参数）
     * <p>
     * 不支持获取脚本文件路径通配符，使用<code>@PathVariable("applicationPath")</code>或等效
     *
     * @return 路径变量
     */
    Map<String, String> getPathVariables();
    /**
     * Looks up a single entry of the getPathVariables map by name; the wildcard is not covered.
     */
    String getPathVariable(String name);

    /**
     * 获取路径变量（只能获取<code>value</code>属性为路径变量名的参数），并转成Long
     * <p>
     * 不支持获取脚本文件路径通配符，使用<code>@PathVariable("applicationPath")</code>或等效
     *
     * @return 路径变量
     */
    Long getLongPathVariable(String name);

    /**
     * 获取请求URL参数，参数类型可能为{@link String}或{@link String#[]}，具体类型取决于url中，
     *   有相同名字的参数的个数。如果url中没有同名参数，那么参数类型为{@link String}，
     *   否则为{@link String#[]}数组。
     * @return 请求参数
     */
    Map<String, Object> getQueryParams();
    /**
     * Declared as Object because, as described above, the value is a String for a name that
     * appears once and a String[] for a repeated name.
     */
    Object getQueryParam(String name);

    /**
     * 获取String类型的请求URL参数
     * @return 请求参数
     */
    String getStringQueryParam(String name);

    /**
     * 获取Integer类型的请求URL参数
     * @return 请求参数
     */
    Integer getIntQueryParam(String name);

    /**
     * 获取Long类型的请求URL参数
     * @return 请求参数
     */
    Long getLongQueryParam(String name);

    /**
     * 获取Boolean类型的请求URL参数
     * @return 请求参数
     */
    Boolean getBooleanQueryParam(String name);

    /**
     * 获取Date类型的请求URL参数
     * @return 请求参数
     */
    Date getDateQueryParam(String name);

    /**
     * 获取请求头
     * @return 请求头信息
     */
    Map<String, Object> getHeaders();
    /**
     * Returns Object, matching the value type of the getHeaders map.
     */
    Object getHeader(String name);

    /**
     * 获取请求体，一般为JSON对象，具体类型取决于Content-Type请求头
     *
     * @return 请求体
     */
    Object getBody();

    /**
     * 获取字符串类型的请求体，一般为JSON文本
     *
     * @return JSON字符串请求体
     */
    String getStringBody();

    /**
     * 获取JSON对象类型的请求体
     *
     * @return JSON对象请求体
     */
    Map<String, Object> getMapBody();
}
