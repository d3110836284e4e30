/*
 * Immutable result carrying an error name and an integer code.
 */
package unnamed;

public final class ErrorInfo extends ResultKt {
    public final String name;
    public final int code;

    public ErrorInfo(String name, int code){
        this.name = name;
        this.code = code;
    }
}
