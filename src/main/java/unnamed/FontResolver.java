package unnamed;

/**
 * Maps a string to a jt2 through its single resolve method.
 */
public interface FontResolver {
    jt2 resolve(String str);
}
