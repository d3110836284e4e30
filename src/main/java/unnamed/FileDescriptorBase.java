package unnamed;

/**
 * Base of the file-descriptor-backed data sources (AssetFileDescriptorDataSource). The sources
 * keep their own descriptor; no caller reads through the base, so it holds nothing itself.
 */
public abstract class FileDescriptorBase {
}
