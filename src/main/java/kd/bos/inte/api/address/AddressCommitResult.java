/*
 * The result of saving address settings.
 */
package kd.bos.inte.api.address;

public class AddressCommitResult {
}
