// Stand-in for the Qiniu streaming SDK: no camera or stream here, nothing real is done.
package com.qiniu.pili.droid.streaming;

import com.qiniu.android.dns.DnsManager;

import java.net.URISyntaxException;

/**
 * Every setter ignores its argument and returns this, and the nested profile classes keep none of
 * their constructor values, unlike the Qiniu profile, which applies these settings to the stream.
 */
public class StreamingProfile {
    public enum H264Profile {
        MAIN
    }

    public enum BitrateAdjustMode {
        Auto
    }

    public enum EncoderRCModes {
        QUALITY_PRIORITY
    }

    public static class StreamStatus {
    }

    public static class AudioProfile {
        public AudioProfile(int sampleRate, int bitrate) {
        }
    }

    public static class VideoProfile {
        public VideoProfile(int fps, int bitrate, int maxKeyFrameInterval, H264Profile profile) {
        }
    }

    public static class AVProfile {
        public AVProfile(VideoProfile videoProfile, AudioProfile audioProfile) {
        }
    }

    public static class StreamStatusConfig {
        public StreamStatusConfig(int intervalSeconds) {
        }
    }

    public static class SendingBufferProfile {
        public SendingBufferProfile(float low, float high, float durationLimit, long lowThresholdTimeout) {
        }
    }

    public StreamingProfile setPublishUrl(String url) throws URISyntaxException {
        return this;
    }

    public StreamingProfile setVideoQuality(int quality) {
        return this;
    }

    public StreamingProfile setAudioQuality(int quality) {
        return this;
    }

    public StreamingProfile setEncodingSizeLevel(int level) {
        return this;
    }

    public StreamingProfile setBitrateAdjustMode(BitrateAdjustMode mode) {
        return this;
    }

    public StreamingProfile setStreamStatusConfig(StreamStatusConfig config) {
        return this;
    }

    public StreamingProfile setDnsManager(DnsManager dnsManager) {
        return this;
    }

    public StreamingProfile setEncoderRCMode(EncoderRCModes mode) {
        return this;
    }

    public StreamingProfile setQuicEnable(boolean on) {
        return this;
    }

    public StreamingProfile setVideoAdaptiveBitrateRange(int min, int max) {
        return this;
    }

    public StreamingProfile setSendingBufferProfile(SendingBufferProfile profile) {
        return this;
    }

    public StreamingProfile setAVProfile(AVProfile profile) {
        return this;
    }
}
