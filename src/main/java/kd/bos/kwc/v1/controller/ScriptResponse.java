package kd.bos.kwc.v1.controller;

import kd.sdk.annotation.SdkPublic;

/**
 * 脚本响应
 */
@SdkPublic
public interface ScriptResponse {
    /**
     * 设置返回体，状态码设置为OK（200）
     *
     * @param body 返回体
     */
    void ok(Object body);

    /**
     * 设置返回体和状态码
     *
     * @param status 状态码
     * @param body   返回体
     */
    void of(int status, Object body);

    /**
     * 设置异常信息，抛出异常
     *
     * @param errorCode 错误码
     * @param status 状态码
     * @param message 异常信息
     */
    void throwException(String errorCode, int status, String message);
}
