/*
 * Declares a deprecated tips service in which every method has a do-nothing default: getHotTips
 * returns an empty list, syncTips and clearHotTipsCache do nothing, and enableHotTips reports
 * false. An implementation therefore changes behavior only by overriding these methods.
 */
package kd.bos.service.tips;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 获取操作提示 Service
 */
@Deprecated
public interface IHotTipsService {
  


  /**
   * 缓存key客户端回调信息，适用于时间轴缓存一定时间，避免重复推送
   */
  String BOS_HOTTIPS_CLIENT_CALLBACK = "bos.hottips.client.callback";
  
  /**
   * 获取所有的提示。 包含全局的和数据库中本页面的
   * 
   * @param pageId
   *          界面的标识
   * @return 提示列表
   */
  @Deprecated
  default List<Object> getHotTips(String pageId){
    // EMPTY_LIST is a raw, immutable list that is returned through an unchecked conversion, so
    // callers cannot add to it.
    return Collections.EMPTY_LIST;
  }
  
  /**
   * 加载标准方案的
   * 
   * @param param
   *         key:insertSql json格式的
   *         key:deleteSql json格式的
   * 
   */
  @Deprecated
  default void syncTips(Map<String, Object> param){
    
  }

  /**
   * 清除缓存
   */
  @Deprecated
  default void clearHotTipsCache() {

  }

  /**
   * 标识是否启用tips
   * @return
   */
  @Deprecated
  default boolean  enableHotTips(){
    return false;
  }
}
