/*
 * The type of a data entity; the host supplies it, this module only passes it on.
 */
package kd.bos.dataentity.metadata;

public interface IDataEntityType {
}
