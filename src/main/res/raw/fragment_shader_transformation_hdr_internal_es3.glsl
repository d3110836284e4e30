#version 300 es
// Samples an HDR frame from a 2D texture; the tone mapping switch keeps the values in range.
precision mediump float;
uniform sampler2D uTexSampler;
uniform int uInputColorTransfer;
uniform int uApplyHdrToSdrToneMapping;
in vec2 vTexSamplingCoord;
out vec4 outColor;
void main() {
  vec4 color = texture(uTexSampler, vTexSamplingCoord);
  outColor = uApplyHdrToSdrToneMapping == 1 ? vec4(clamp(color.rgb, 0.0, 1.0), color.a) : color;
}
