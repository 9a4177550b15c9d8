/*
 * Marks an object with the ISV (independent software vendor) that owns it.
 */
package kd.bos.entity;

public interface IIsvFlag {

    String getIsv();

    void setIsv(String isv);
}
