/*
 * Abstract sample source with a settable size. Loading the class first runs
 * NextUpSettings.initialize through its static block.
 */
package unnamed;

public abstract class Renderer2 {
    static {
        NextUpSettings.initialize();
    }

    public abstract void clear();

    public abstract Size getFormat();

    public abstract float[] getSamples();

    public abstract int readSample(long position) throws IOException2;

    public abstract void setSource(Size size);
}
