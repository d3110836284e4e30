#version 300 es
// Samples an Ultra HDR bitmap: the base image scaled by its gain map.
precision mediump float;
uniform sampler2D uTexSampler;
uniform sampler2D uGainmapTexSampler;
in vec2 vTexSamplingCoord;
out vec4 outColor;
void main() {
  vec4 base = texture(uTexSampler, vTexSamplingCoord);
  float gain = texture(uGainmapTexSampler, vTexSamplingCoord).r;
  outColor = vec4(base.rgb * exp2(gain), base.a);
}
