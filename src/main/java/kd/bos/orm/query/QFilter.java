/*
 * A query filter of the ORM layer; the host builds and reads it, this module only passes it on.
 */
package kd.bos.orm.query;

public class QFilter {
}
