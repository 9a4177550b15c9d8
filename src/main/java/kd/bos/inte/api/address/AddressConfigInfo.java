/*
 * Multi-language address settings to save.
 */
package kd.bos.inte.api.address;

public class AddressConfigInfo {
}
