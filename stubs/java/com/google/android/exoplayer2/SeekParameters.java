/*
 * Stand-in for ExoPlayer (com.google.android.exoplayer:exoplayer-core, not served by the package registry): only the members this project calls.
 */
package com.google.android.exoplayer2;

/**
 * How a seek snaps to sync frames; only NEXT_SYNC is used (through GSYVideoPlayer's Exo2PlayerManager).
 */
public final class SeekParameters {

    public static final SeekParameters NEXT_SYNC = new SeekParameters(0, Long.MAX_VALUE);

    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }
}
