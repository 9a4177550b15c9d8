/*
 * Reports the current run mode and product model, loads app, cloud and entity blacklists for a
 * selected run-mode code, and clears cached data per app.
 */
package kd.bos.mservice.runmode;

import java.util.List;
import java.util.Map;

public interface RunModeService {

    int getRunModeCode();

    ProductModelType getModelType();

    /**
     * 加载应用黑名单
     * @param selectedRunModeCode      运行模式（四个环境）
     * @return appNumber, runMode
     */
    Map<String, String> loadAppBlacklist(int selectedRunModeCode);

    /**
     * Same selection input as loadAppBlacklist, returning a string-to-string map.
     */
    Map<String, String> loadCloudBlacklist(int selectedRunModeCode);

    /**
     * 加载受控的实体黑名单
     * @param selectedRunModeCode      运行模式（四个环境）
     * @return entityNumber, runMode
     */
    Map<String, String> loadEntityBlacklist(int selectedRunModeCode);

    /**
     * Returns the list of entries for one app under the selected run-mode code.
     */
    List<String> loadEntityBlacklistByAppNumber(int selectedRunModeCode, String appNumber);

    /**
     * Clears cached data keyed by appNumber.
     */
    void removeCache(String appNumber);
}
