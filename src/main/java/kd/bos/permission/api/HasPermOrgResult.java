/*
 * The orgs a user may act in for one permission item. When hasAllOrgPerm is true the list is not
 * meant to be read.
 */
package kd.bos.permission.api;

import java.util.List;

public interface HasPermOrgResult {

    boolean hasAllOrgPerm();

    List<Long> getHasPermOrgs();
}
