/*
 * An IInteService as a host would register it: user 1001 writes dates as "yyyy/MM/dd HH:mm",
 * every other user has a blank format. The rest is left unanswered.
 */
package kd.bos.inte.api;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

public class UserFormatInteService implements IInteService {

    @Override
    public String getDateFormat(Long userId) {
        return userId == 1001L ? "yyyy/MM/dd HH:mm" : " ";
    }

    @Override
    public DynamicObject getSysTimezone() { return null; }

    @Override
    public DynamicObject getUserTimezone(Long userId) { return null; }

    @Override
    public DynamicObject getOrgTimezone(Long orgId) { return null; }

    @Override
    public DynamicObject getBizOrgTimezone(Long orgId) { return null; }

    @Override
    public Map<String, Object> getUserFormat(Long userId) { return null; }

    @Override
    public Map<String, Object> getUserFormFormat(Long userId) { return null; }

    @Override
    public void saveUserTimezone(Long userId, DynamicObject timezone) { }

    @Override
    public void saveOrgTimezone(Long orgId, DynamicObject timezone) { }

    @Override
    public Map<String, String> getTimeFormat(Long userId) { return null; }

    @Override
    public Map<String, String> getNumberFormat(Long userId, int type) { return null; }

    @Override
    public Map<String, String> getCurrencyFormat(Long userId) { return null; }
}
