/*
 * The data permission of a user; the host fills it.
 */
package kd.bos.permission.api;

public class DataPermissionResult {
}
