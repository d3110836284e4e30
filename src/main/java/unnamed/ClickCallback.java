package unnamed;

/** Kotlin's Function0 as the settings rows name their click handlers (hp1 under another name). */
public interface ClickCallback extends hp1 {
}
