/*
 * Keeps frame counters over buffers owned by a FrameProcessor, either a SpectralProcessor or a
 * SimpleProcessor chosen at construction. processBuffer consumes frames from the start of the
 * input buffer and appends stretched frames at outputFrames. It then shifts unconsumed input back
 * to index 0. When rateRatio times pitch is not 1, the frames made by that call go to the resample
 * buffer and are interpolated back into the output buffer. outFrameIndex and inFrameIndex carry
 * the interpolation phase across calls.
 */
package unnamed;

/**
 * Changes the speed and pitch of audio frames by copying and overlap-adding pitch periods, then
 * resamples the result linearly.
 */
public final class TimeStretchProcessor {

  /**
   * Frames waiting at the start of the input buffer. processBuffer leaves this at the count it
   * could not use yet.
   */
  public int inputFrames;
  public int outputFrames;
  /**
   * Frames in the resample buffer. After a resampling pass that stepped through frames, this is 1,
   * the frame kept for the next call.
   */
  public int finalOutputFrames;
  public int outFrameIndex;
  public int inFrameIndex;
  /**
   * Input frames still to copy unchanged before the next period search. It is set only when
   * actualSpeed is between 0.5 and 2.
   */
  public int pendingSkip;
  public int lastPeriod;
  /**
   * Rounding remainder of the last frame count. It is added to the next count so the error does
   * not grow over many periods.
   */
  public double fractionalOffset;
  public final int sampleRate;
  public final int channelCount;
  public final float speed;
  public final float pitch;
  /**
   * Input rate over output rate, for example 48000 Hz in and 44100 Hz out give about 1.088.
   */
  public final float rateRatio;
  public final int minPeriod;
  public final int maxPeriod;
  public final int overlapLength;
  public final FrameProcessor processor;

  public TimeStretchProcessor(
      int sampleRate,
      int channelCount,
      float speed,
      float pitch,
      int outputSampleRateHz,
      boolean enableSpectralProcessing) {
    this.sampleRate = sampleRate;
    this.channelCount = channelCount;
    this.speed = speed;
    this.pitch = pitch;
    rateRatio = (float) sampleRate / outputSampleRateHz;

    // Pitch periods are searched between 65 Hz and 400 Hz.
    minPeriod = sampleRate / 400;
    maxPeriod = sampleRate / 65;
    // For example, at 44100 Hz the bounds are 110 and 678 frames and the overlap length is 1356.
    overlapLength = maxPeriod * 2;

    processor = enableSpectralProcessing ? new SpectralProcessor(this) : new SimpleProcessor(this);
  }

  /**
   * Appends input to the output buffer. This is used in a number of places to shuffle around
   * samples without modifying them.
   */
  public final void appendInput(int startOffset, int numInputFrames) {
    FrameProcessor processor = this.processor;
    processor.ensureCapacity(numInputFrames);
    Object frameBatch = processor.getInputBuffer();
    int channels = channelCount;
    // Samples are channel-interleaved, so frame offsets and counts are multiplied by the channel
    // count. For example, stereo frames 10 to 12 are samples 20 to 25.
    System.arraycopy(frameBatch, startOffset * channels, processor.getOutputBuffer(), outputFrames * channels, channels * numInputFrames);
    outputFrames += numInputFrames;
  }

  /**
   * Processes the input buffer to add as much output as it can. Some of the buffer will be left
   * there because it requires more data to finish processing the last segment of data.
   */
  public final void processBuffer() {
    int initialOutputFrames = this.outputFrames;
    float playbackSpeed = speed;
    float pitch = this.pitch;
    // Speed is split into stretching by speed over pitch and resampling by rateRatio times pitch.
    // For example, speed 1 and pitch 2 at equal rates give actualSpeed 0.5 and resampleSpeed 2, so
    // the frame count is doubled and then halved.
    double actualSpeed = playbackSpeed / pitch;
    float resampleSpeed = rateRatio * pitch;
    int inputSampleRate = sampleRate;

    FrameProcessor processor = this.processor;
    int channels = channelCount;
    if (actualSpeed > 1.0000100135803223 || actualSpeed < 0.9999899864196777) {
      int searchFrames = inputFrames;
      int overlapLength = this.overlapLength;
      // With fewer than overlapLength frames buffered, nothing is stretched and the input waits
      // for the next call.
      if (searchFrames >= overlapLength) {
        int inputPosition = 0;
        do {
          if (pendingSkip > 0) {
            int framesToCopy = Math.min(overlapLength, pendingSkip);
            appendInput(inputPosition, framesToCopy);
            pendingSkip -= framesToCopy;
            inputPosition += framesToCopy;
          } else {
            // At high sample rates the period is first searched on downsampled data.
            int downsampleFactor;
            if (inputSampleRate > 4000) {
              // For example, 44100 Hz gives factor 11. The coarse search covers periods 10 to 61
              // on data strided by 11. Then the scaled estimate plus or minus 44 frames is
              // searched at full resolution, and each new bound is kept only if it stays within
              // 110 to 678.
              downsampleFactor = inputSampleRate / 4000;
            } else {
              downsampleFactor = 1;
            }
            int maxSearchSpace = this.maxPeriod;
            int minSearchSpace = this.minPeriod;
            int period;
            if (channels == 1 && downsampleFactor == 1) {
              period = processor.findPeriodInRange(inputPosition, minSearchSpace, maxSearchSpace);
            } else {
              processor.setStride(inputPosition, downsampleFactor);
              period =
                  processor.findPeriod(
                      minSearchSpace / downsampleFactor, maxSearchSpace / downsampleFactor);

              if (downsampleFactor != 1) {
                // Refine the period around the downsampled estimate.
                int downsampledPeriodTimesFactor = period * downsampleFactor;
                int lowerBound = downsampledPeriodTimesFactor - (downsampleFactor * 4);
                int upperBound = downsampledPeriodTimesFactor + (downsampleFactor * 4);
                if (lowerBound >= minSearchSpace) {
                  minSearchSpace = lowerBound;
                }
                if (upperBound <= maxSearchSpace) {
                  maxSearchSpace = upperBound;
                }
                if (channels == 1) {
                  period =
                      processor.findPeriodInRange(inputPosition, minSearchSpace, maxSearchSpace);
                } else {
                  processor.setStride(inputPosition, 1);
                  period = processor.findPeriod(minSearchSpace, maxSearchSpace);
                }
              }
            }

            int usedPeriod;
            // When the processor reports a previous period, the one found on the previous
            // iteration is used now, and the one just found goes to lastPeriod for the next
            // iteration.
            if (processor.hasPreviousPeriod()) {
              usedPeriod = lastPeriod;
            } else {
              usedPeriod = period;
            }
            processor.advance();
            lastPeriod = period;
            double offset = fractionalOffset;
            if (actualSpeed > 1.0) {
              int newFrames;
              // Speeding up: overlapAdd makes newFrames frames, reading from inputPosition and
              // from inputPosition plus usedPeriod, and the input then moves past both. For
              // example, period 100 at speed 3 gives 50 out for 150 in. At speed 1.5 it gives 100
              // out for 200 in, plus a 100-frame skip, so 200 out for 300 in.
              if (actualSpeed >= 2.0) {
                double frames = usedPeriod / (actualSpeed - 1.0) + offset;
                newFrames = (int) Math.round(frames);
                fractionalOffset = frames - newFrames;
              } else {
                double frames = (2.0 - actualSpeed) * usedPeriod / (actualSpeed - 1.0) + offset;
                pendingSkip = (int) Math.round(frames);
                fractionalOffset = frames - pendingSkip;
                newFrames = usedPeriod;
              }
              processor.ensureCapacity(newFrames);
              processor.overlapAdd(
                  newFrames,
                  channelCount,
                  outputFrames,
                  inputPosition,
                  inputPosition + usedPeriod);
              outputFrames += newFrames;
              inputPosition = usedPeriod + newFrames + inputPosition;
            } else {
              int newFrames;
              // Slowing down: the period is copied, then overlapAdd makes newFrames more frames,
              // while only newFrames input frames are consumed. For example, period 120 at speed
              // 0.25 gives 160 out for 40 in. Period 100 at speed 0.75 gives 200 out for 100 in,
              // plus a 200-frame skip, so 400 out for 300 in.
              if (actualSpeed < 0.5) {
                double frames = usedPeriod * actualSpeed / (1.0 - actualSpeed) + offset;
                newFrames = (int) Math.round(frames);
                fractionalOffset = frames - newFrames;
              } else {
                double frames = (2.0 * actualSpeed - 1.0) * usedPeriod / (1.0 - actualSpeed) + offset;
                pendingSkip = (int) Math.round(frames);
                fractionalOffset = frames - pendingSkip;
                newFrames = usedPeriod;
              }
              int totalFrames = usedPeriod + newFrames;
              processor.ensureCapacity(totalFrames);
              System.arraycopy(
                  processor.getInputBuffer(),
                  inputPosition * channels,
                  processor.getOutputBuffer(),
                  outputFrames * channels,
                  usedPeriod * channels);
              int overlapStart = outputFrames + usedPeriod;
              processor.overlapAdd(newFrames, channelCount, overlapStart, usedPeriod + inputPosition, inputPosition);
              outputFrames += totalFrames;
              inputPosition += newFrames;
            }
          }
        } while (inputPosition + overlapLength <= searchFrames);
        // The tail moved to index 0 is shorter than overlapLength, because the loop ends only when
        // less than that is left.
        int remainingFrames = inputFrames - inputPosition;
        System.arraycopy(
            processor.getInputBuffer(),
            inputPosition * channels,
            processor.getInputBuffer(),
            0,
            remainingFrames * channels);
        inputFrames = remainingFrames;
      }
    } else {
      // Just copy it over if we're at the same rate.
      appendInput(0, inputFrames);
      inputFrames = 0;
    }

    if (resampleSpeed != 1f && outputFrames != initialOutputFrames) {
      // For example, 48000 Hz at resampleSpeed 2 gives 24000 and 48000, which the halving below
      // reduces to 375 and 750. Only common factors of 2 are removed.
      long outRate = (long) (inputSampleRate / resampleSpeed);
      long inRate = inputSampleRate;
      // Reduce both rates to their simplest parts.
      while (outRate != 0
          && inRate != 0
          && (outRate % 2) == 0
          && (inRate % 2) == 0) {
        outRate = outRate / 2;
        inRate = inRate / 2;
      }

      // Append the new output to the resample buffer so that old values can be read from it.
      int outputRemaining = outputFrames - initialOutputFrames;
      processor.reserveOutput(outputRemaining);
      System.arraycopy(
          processor.getOutputBuffer(),
          initialOutputFrames * channels,
          processor.getResampleBuffer(),
          finalOutputFrames * channels,
          outputRemaining * channels);

      // Write new values over it, and then finally commit it to the output buffer.
      outputFrames = initialOutputFrames;
      finalOutputFrames = finalOutputFrames + outputRemaining;
      int check = 0;
      int lastPosition;
      while (true) {
        // Frames up to the one before the last are stepped through, and the last one is kept for
        // the next call.
        lastPosition = finalOutputFrames - 1;
        if (check >= lastPosition) {
          break;
        }
        int nextOutIndex;
        long nextOut;
        long inIndex;
        while (true) {
          nextOutIndex = outFrameIndex + 1;
          nextOut = nextOutIndex;
          inIndex = inFrameIndex;
          // Frames are interpolated, each advancing inFrameIndex, until inFrameIndex times inRate
          // reaches outFrameIndex plus 1 times outRate. For example, with outRate 1 and inRate 2
          // starting from zero, the first source frame emits one frame and the second none, which
          // halves the count.
          if (nextOut * outRate <= inIndex * inRate) {
            break;
          }
          processor.ensureCapacity(1);
          processor.interpolate(check, inRate, outRate);
          inFrameIndex++;
          outputFrames++;
        }
        outFrameIndex = nextOutIndex;
        // A cycle ends after inRate source steps, at which point inFrameIndex must equal outRate.
        // Both counters then restart at 0, so the products compared above stay small.
        if (nextOut == inRate) {
          outFrameIndex = 0;
          Assertions.checkState(inIndex == outRate);
          inFrameIndex = 0;
        }
        check++;
      }

      if (lastPosition == 0) {
        return;
      }

      // Keep the last sample at the start of the resample buffer for the next call.
      System.arraycopy(
          processor.getResampleBuffer(),
          lastPosition * channels,
          processor.getResampleBuffer(),
          0,
          (finalOutputFrames - lastPosition) * channels);
      finalOutputFrames -= lastPosition;
    }
  }
}
