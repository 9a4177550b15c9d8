/*
 * A measuring unit that a unit conversion converts to.
 */
package kd.bos.inte.api;

public class Unit {
}
