/*
 * Track candidate that sorts by pixel count. Its 0 or 1 preference flag is set from format support
 * and returned as the track type.
 */
package unnamed;

public final class ResolutionCandidate extends TrackHolder implements Comparable {
    public final int pixelCount;
    public final int preferred;

    public ResolutionCandidate(int rendererIndex, TrackGroup trackGroup, int trackIndex, SelectionParameters parameters, int formatSupport) {
        super(rendererIndex, trackGroup, trackIndex);
        // preferred is 1 when the support check on formatSupport passes for
        // parameters.allowTextNonSeamless, otherwise 0.
        boolean supported = LongHasher.hasFlag(formatSupport, parameters.allowTextNonSeamless);
        preferred = (supported) ? 1 : 0;
        Format format = this.format;
        int width = format.width;
        // A width or height of -1 leaves the count at -1, so such tracks compare below any known
        // size. For example, 1920x1080 gives 2073600.
        int pixels = -1;
        if (width != -1) {
            int height = format.height;
            if (height != -1) {
                pixels = width * height;
            }
        }
        pixelCount = pixels;
    }

    @Override
    public final int compareTo(Object other) {
        ResolutionCandidate candidate = (ResolutionCandidate) other;
        return Integer.compare(pixelCount, candidate.pixelCount);
    }

    @Override
    public final int getTrackType() {
        return preferred;
    }
}
