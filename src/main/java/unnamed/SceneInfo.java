/*
 * Info event that wraps one scene. Equality requires the exact class and equal scenes, and the
 * hash is the scene's hash.
 */
package unnamed;

public final class SceneInfo extends InfoEvent {
    public final Scene scene;

    public SceneInfo(Scene scene) {
        this.scene = scene;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || SceneInfo.class != other.getClass()) {
            return false;
        }
        SceneInfo sceneInfo = (SceneInfo) other;
        return MetadataParser.areEqual(this.scene, sceneInfo.scene);
    }

    @Override
    public final int hashCode() {
        // Dereferences the scene, so a null scene throws NullPointerException here.
        return this.scene.hashCode();
    }

    @Override
    public final String toString() {
        return "SceneInfo(scene=" + this.scene + ")";
    }
}
