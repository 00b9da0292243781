// Stand-in for the vivo ad SDK's unified ad request parameters.
package com.vivo.mobilead.unified.base;

public class AdParams {
    private final String posId;

    AdParams(String posId) {
        this.posId = posId;
    }

    public String getPositionId() {
        return posId;
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        // Taken and ignored: the placeholder ad has no video.
        public Builder setVideoPolicy(int policy) {
            return this;
        }

        public AdParams build() {
            return new AdParams(posId);
        }
    }
}
