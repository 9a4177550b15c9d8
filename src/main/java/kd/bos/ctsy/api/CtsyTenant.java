/*
 * A tenant of a cross-cloud (suite) scheme.
 */
package kd.bos.ctsy.api;

public class CtsyTenant {
}
