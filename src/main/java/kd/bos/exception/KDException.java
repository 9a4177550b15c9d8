/*
 * The platform's unchecked exception. Its message is the ErrorCode's message with the args filled
 * into its placeholders; the ErrorCode and the cause are kept.
 */
package kd.bos.exception;

public class KDException extends RuntimeException {

    private final ErrorCode errorCode;

    public KDException(ErrorCode errorCode, Object... args) {
        this(null, errorCode, args);
    }

    public KDException(Throwable cause, ErrorCode errorCode, Object... args) {
        super(args == null || args.length == 0 ? errorCode.getMessage() : String.format(errorCode.getMessage(), args), cause);
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
