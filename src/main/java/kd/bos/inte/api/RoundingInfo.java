/*
 * How a unit conversion rounds its result.
 */
package kd.bos.inte.api;

public class RoundingInfo {
}
