/*
 * The dimension objects a user may act on for one permission item. When hasAllDimObjPerm is true
 * the list is not meant to be read.
 */
package kd.bos.permission.api;

import java.util.List;

public interface HasPermDimObjResult {

    boolean hasAllDimObjPerm();

    List<Long> getHasPermDimObjs();
}
