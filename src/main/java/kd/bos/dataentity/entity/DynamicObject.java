/*
 * A data entity instance; the host fills it, this module only passes it on.
 */
package kd.bos.dataentity.entity;

public class DynamicObject {
}
