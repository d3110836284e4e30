/*
 * Wraps an ExtractorOutput and passes most calls straight through, but wraps type 3 tracks in
 * DrmTrackOutput objects kept in a SparseArray by id. When endTracks runs after a track of a type
 * other than 3 or 5 was requested, every stored wrapper is marked ended.
 */
package unnamed;

import android.util.SparseArray;

public final class TrackOutputMultiplexer implements ExtractorOutput {
    public final ExtractorOutput extractorOutput;
    public final DrmSessionManager drmSessionManager;
    public final SparseArray tracks;
    public boolean hasVideoTrack;

    public TrackOutputMultiplexer(ExtractorOutput extractorOutput, DrmSessionManager drmSessionManager) {
        this.extractorOutput = extractorOutput;
        this.drmSessionManager = drmSessionManager;
        this.tracks = new SparseArray();
    }

    @Override
    public void endTracks(){
        extractorOutput.endTracks();

        // Set DrmTrackOutput as ended
        if(hasVideoTrack){
            for(int i = 0; i < this.tracks.size(); i++)
                ((DrmTrackOutput)this.tracks.valueAt(i)).ended = true;
        }
    }

    @Override
    public ListenerRegistry track(int id, int type){
        // Only types other than 3 and 5 set the flag. For example, track(1, 2) sets it and
        // track(2, 3) does not.
        if(type != 3 && type != 5)
            hasVideoTrack = true;

        ExtractorOutput output = extractorOutput;
        if(type != 3)
            return output.track(id,type);

        DrmTrackOutput currentTrack = (DrmTrackOutput)this.tracks.get(id);
        // Repeated requests for the same id return the stored wrapper, so the inner output's track
        // is requested only once per id.
        if(currentTrack != null)
            return currentTrack;

        currentTrack = new DrmTrackOutput(output.track(id,type),
                drmSessionManager);
        this.tracks.put(id,currentTrack);
        return currentTrack;
    }

    @Override
    public void setSeekMap(SeekMap seekMap){
        extractorOutput.setSeekMap(seekMap);
    }
}
