#extension GL_OES_EGL_image_external : require
// Samples an SDR frame from an external (surface) texture.
precision mediump float;
uniform samplerExternalOES uTexSampler;
varying vec2 vTexSamplingCoord;
void main() {
  gl_FragColor = texture2D(uTexSampler, vTexSamplingCoord);
}
