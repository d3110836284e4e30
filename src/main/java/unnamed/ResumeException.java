package unnamed;

/**
 * Thrown out of a continuation's step; unchecked, as Kotlin's exceptions are, since the step
 * overrides Kotlin's invokeSuspend, which declares none.
 */
public class ResumeException extends RuntimeException {
}
