/*
 * Contract for a development assistant that processes free-text user input for an entity org type
 * and can turn input into an ORM filter.
 */
package kd.bos.gpt.api;

import kd.bos.orm.query.QFilter;

/**
 * 开发助手服务接口
 */
public interface DevAssistantService {

    /**
     * 处理用户输入
     *
     * @param entityOrgType 类型
     * @param userInput     用户输入
     * @return 处理结果
     */
    public Object process(String entityOrgType, String userInput);

    /**
     * 将用户输入转换为ORM过滤条件
     *
     * @param entityNumber 实体编码
     * @param userInput    用户的输入
     * @return 过滤条件，默认返回null
     */
    public default QFilter ormSearchToQFilter(String entityNumber, String userInput) {
        // Null by default, so callers must allow for no filter being produced.
        return null;
    }
}
