/*
 * A published instance (database link) of a tenant.
 */
package kd.bos.ctsy.api;

public class ISCDataBaseLink {
}
