#version 300 es
#extension GL_EXT_YUV_target : require
// Samples an HDR YUV frame from an external texture and converts it to RGB.
precision mediump float;
uniform __samplerExternal2DY2YEXT uTexSampler;
uniform mat3 uYuvToRgbColorTransform;
uniform int uInputColorTransfer;
uniform int uApplyHdrToSdrToneMapping;
in vec2 vTexSamplingCoord;
out vec4 outColor;
void main() {
  vec3 yuv = texture(uTexSampler, vTexSamplingCoord).xyz - vec3(0.0625, 0.5, 0.5);
  vec3 rgb = uYuvToRgbColorTransform * yuv;
  outColor = vec4(uApplyHdrToSdrToneMapping == 1 ? clamp(rgb, 0.0, 1.0) : rgb, 1.0);
}
