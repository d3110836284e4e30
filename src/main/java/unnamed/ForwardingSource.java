package unnamed;

public final class ForwardingSource extends GridItemData {

  public final Source source;

  public ForwardingSource(Source mediaSource) {
    super(mediaSource);
    // The same source handed to the superclass is also kept here.
    source = mediaSource;
  }
}
