package unnamed;

/** Compose's mutableStateOf as the files call it under this name. */
public final class DateFormatting {
    private DateFormatting() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }
}
