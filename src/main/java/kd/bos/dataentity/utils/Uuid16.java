/*
 * A unique id written in 16 characters: 96 random bits in URL-safe Base64.
 */
package kd.bos.dataentity.utils;

import java.security.SecureRandom;
import java.util.Base64;

public class Uuid16 {

    private static final SecureRandom random = new SecureRandom();

    private final String value;

    private Uuid16(String value) {
        this.value = value;
    }

    /**
     * @return 新的唯一标识，toString 为 16 个字符
     */
    public static Uuid16 create() {
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        return new Uuid16(Base64.getUrlEncoder().encodeToString(bytes));
    }

    @Override
    public String toString() {
        return value;
    }
}
