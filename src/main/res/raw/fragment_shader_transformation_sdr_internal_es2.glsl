// Samples an SDR frame from a 2D texture (bitmap or texture input).
precision mediump float;
uniform sampler2D uTexSampler;
uniform int uInputColorTransfer;
varying vec2 vTexSamplingCoord;
void main() {
  gl_FragColor = texture2D(uTexSampler, vTexSamplingCoord);
}
