package unnamed;

/**
 * Holds a value that is read once when the class loads.
 */
public abstract class ProcessorInfo {

    // number of processors available to the VM
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

}
