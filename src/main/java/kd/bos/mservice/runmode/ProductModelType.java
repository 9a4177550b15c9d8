/*
 * Identifies the product model by an integer code and maps codes back to constants.
 */
package kd.bos.mservice.runmode;

public enum ProductModelType {
    COSMIC(1), GALAXY(2);

    private final int product;

    ProductModelType(int product) {
        this.product = product;
    }

    public int getProduct() {
        return product;
    }

    public static ProductModelType convert(int product) {
        for (ProductModelType value : ProductModelType.values()) {
            if (value.getProduct() == product) {
                return value;
            }
        }

        // Unknown codes fall back to COSMIC. For example, convert(2) returns GALAXY, while
        // convert(3) matches nothing and returns COSMIC.
        return ProductModelType.COSMIC;
    }
}
